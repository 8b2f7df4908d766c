/*
 * Copies the "id" intent extra into OrderActiveInfoActivity.mId when ARouter's inject is called on
 * that activity.
 */
package com.xx.module.user_center.order_club.alrevo;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OrderActiveInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    com.xx.module.user_center.order_club.alrevo.OrderActiveInfoActivity substitute = (com.xx.module.user_center.order_club.alrevo.OrderActiveInfoActivity)target;
    // The field's current value, -1 by default, is kept when the intent has no "id" extra.
    substitute.mId = substitute.getIntent().getIntExtra("id", substitute.mId);
  }
}
