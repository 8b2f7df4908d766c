/*
 * Copies the int extra "id" from the target activity's intent into order_id, keeping the field's
 * current value, -1 by default, when no such extra is present.
 */
package com.xx.module.user_center.order_club.field;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OrderFieldInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrderFieldInfoActivity substitute = (OrderFieldInfoActivity)target;
    substitute.order_id = substitute.getIntent().getIntExtra("id", substitute.order_id);
  }
}
