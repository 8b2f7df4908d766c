/*
 * Copies the "type" int extra from the launching intent into ForeignActivity.type when ARouter
 * injects that activity.
 */
package com.xx.immigrant.ui.foreign;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ForeignActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ForeignActivity substitute = (ForeignActivity)target;
    // getIntExtra falls back to the field's own value, so a missing extra keeps the initializer
    // default of 1.
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
