/*
 * Fills SpaceListActivity.id from the int extra "id", keeping the current value when the extra is
 * absent. It also sets title from the string extra "title", which becomes null when missing and
 * makes the page use its default title.
 */
package com.xx.module.community.g9.space.list;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SpaceListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SpaceListActivity substitute = (SpaceListActivity)target;
    substitute.id = substitute.getIntent().getIntExtra("id", substitute.id);
    substitute.title = substitute.getIntent().getStringExtra("title");
  }
}
