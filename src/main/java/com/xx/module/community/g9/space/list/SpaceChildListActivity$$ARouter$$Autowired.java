/*
 * Copies the Parcelable intent extra "info" into SpaceChildListActivity.listInfo during ARouter
 * injection. A missing extra leaves listInfo null, so the page shows nothing.
 */
package com.xx.module.community.g9.space.list;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SpaceChildListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SpaceChildListActivity substitute = (SpaceChildListActivity)target;
    substitute.listInfo = substitute.getIntent().getParcelableExtra("info");
  }
}
