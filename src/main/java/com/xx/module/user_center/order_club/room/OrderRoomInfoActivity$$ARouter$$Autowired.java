/*
 * Fills the target activity's roomId from its launch intent, and is called through ARouter's
 * inject in onCreate.
 */
package com.xx.module.user_center.order_club.room;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OrderRoomInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrderRoomInfoActivity substitute = (OrderRoomInfoActivity)target;
    // Falls back to the field's current value, -1, when the intent has no "id" extra.
    substitute.roomId = substitute.getIntent().getIntExtra("id", substitute.roomId);
  }
}
