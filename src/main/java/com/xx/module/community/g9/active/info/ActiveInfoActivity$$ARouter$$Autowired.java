/*
 * Copies the "id" int extra from the launching intent into ActiveInfoActivity.activityId during
 * ARouter injection, and keeps the field's current value (-1 by default) when the extra is absent.
 */
package com.xx.module.community.g9.active.info;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ActiveInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ActiveInfoActivity substitute = (ActiveInfoActivity)target;
    substitute.activityId = substitute.getIntent().getIntExtra("id", substitute.activityId);
  }
}
