/*
 * Copies the "id" int extra of the target activity's Intent into orderId.
 */
package com.xx.module.user_center.order_restaurant_info;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OrderRestaurantInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrderRestaurantInfoActivity substitute = (OrderRestaurantInfoActivity)target;
    // getIntExtra falls back to the field's current value, so orderId stays -1 when no "id" extra
    // exists.
    substitute.orderId = substitute.getIntent().getIntExtra("id", substitute.orderId);
  }
}
