/*
 * Copies the "info" parcelable extra from the target activity's launching intent into its info
 * field. The field becomes null when the extra is absent.
 */
package com.xx.module.community.g9.active.submit;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ActiveSubmitActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  @SuppressWarnings("unchecked")
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ActiveSubmitActivity substitute = (ActiveSubmitActivity)target;
    substitute.info = substitute.getIntent().getParcelableExtra("info");
  }
}
