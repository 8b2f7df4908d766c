/*
 * Fills the two @Autowired fields of OrderConfirmGoodsActivity from the Intent that launched it,
 * when ARouter's inject is called on that activity.
 */
package com.xx.module.shop.order_goods;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xx.common.entity.GoodsInfoAppDto;
import com.xx.common.entity.GoodsSKUAppDto;

public class OrderConfirmGoodsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrderConfirmGoodsActivity substitute = (OrderConfirmGoodsActivity)target;
    // The keys "sku" and "info" must match the extras the caller put. A missing extra leaves its
    // field null, and initView checks for that before filling the goods views.
    substitute.goodsSku = (GoodsSKUAppDto) substitute.getIntent().getParcelableExtra("sku");
    substitute.goodsInfo = (GoodsInfoAppDto) substitute.getIntent().getParcelableExtra("info");
  }
}
