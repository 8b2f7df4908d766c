/*
 * Fills ActiveListActivity's title from the "title" string extra, which is null when absent. It
 * fills activityId from the "id" int extra and keeps the field's current value, 0 unless set
 * earlier, when that extra is absent.
 */
package com.xx.module.community.g9.active.list;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ActiveListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ActiveListActivity substitute = (ActiveListActivity)target;
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.activityId = substitute.getIntent().getIntExtra("id", substitute.activityId);
  }
}
