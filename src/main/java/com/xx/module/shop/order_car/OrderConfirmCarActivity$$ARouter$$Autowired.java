/*
 * Sets OrderConfirmCarActivity.goodsList from the intent's serializable "goodsList" extra with an
 * unchecked cast; a missing extra leaves the field null, which the activity treats as an empty
 * list.
 */
package com.xx.module.shop.order_car;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

public class OrderConfirmCarActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrderConfirmCarActivity substitute = (OrderConfirmCarActivity)target;
    substitute.goodsList = (ArrayList<com.xx.common.entity.GoodsCarItemAppDto>)substitute.getIntent().getSerializableExtra("goodsList");
  }
}
