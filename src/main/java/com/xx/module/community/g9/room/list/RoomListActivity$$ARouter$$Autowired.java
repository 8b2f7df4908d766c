/*
 * Fills RoomListActivity's title and roomId from intent extras when ARouter injects it. A missing
 * "title" leaves title null, and a missing "id" keeps roomId's current value, which is 0 by
 * default.
 */
package com.xx.module.community.g9.room.list;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RoomListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RoomListActivity substitute = (RoomListActivity)target;
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.roomId = substitute.getIntent().getIntExtra("id", substitute.roomId);
  }
}
