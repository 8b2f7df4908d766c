/*
 * Copies the "id" intent extra into RoomInfoActivity.roomId when ARouter injects the activity. If
 * the extra is missing, getIntExtra returns the field's current value, so -1 stays.
 */
package com.xx.module.community.g9.room.info;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RoomInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RoomInfoActivity substitute = (RoomInfoActivity)target;
    substitute.roomId = substitute.getIntent().getIntExtra("id", substitute.roomId);
  }
}
