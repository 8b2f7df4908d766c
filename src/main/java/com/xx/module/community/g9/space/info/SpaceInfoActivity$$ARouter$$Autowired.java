/*
 * Sets SpaceInfoActivity.fieldId from the int intent extra "id" during ARouter injection. The
 * field's current value (-1) is the default, so a missing extra changes nothing.
 */
package com.xx.module.community.g9.space.info;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SpaceInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SpaceInfoActivity substitute = (SpaceInfoActivity)target;
    substitute.fieldId = substitute.getIntent().getIntExtra("id", substitute.fieldId);
  }
}
