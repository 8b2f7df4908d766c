/*
 * Copies the launching intent's int "id" extra into OrderFoodInfoActivity.orderId when ARouter's
 * inject is called on it.
 */
package com.xx.module.user_center.order_club.fendatra;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OrderFoodInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrderFoodInfoActivity substitute = (OrderFoodInfoActivity)target;
    // When the extra is missing, the field's current value (-1 by default) is kept.
    substitute.orderId = substitute.getIntent().getIntExtra("id", substitute.orderId);
  }
}
