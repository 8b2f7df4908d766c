/*
 * Fills OrderPrivilegeInfoActivity.orderId from the launching intent's id extra when ARouter
 * injects it.
 */
package com.xx.module.user_center.order_privilege_info;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OrderPrivilegeInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrderPrivilegeInfoActivity substitute = (OrderPrivilegeInfoActivity)target;
    // The field's current value, -1 by default, is the fallback when the intent has no id extra.
    substitute.orderId = substitute.getIntent().getIntExtra("id", substitute.orderId);
  }
}
