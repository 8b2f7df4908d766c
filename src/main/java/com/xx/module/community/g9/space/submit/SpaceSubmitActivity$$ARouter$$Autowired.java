/*
 * Copies the "info" parcelable extra of the launching intent into SpaceSubmitActivity.clubField
 * whenever ARouter injects into that activity.
 */
package com.xx.module.community.g9.space.submit;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SpaceSubmitActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // Any target other than a SpaceSubmitActivity makes this cast throw ClassCastException.
    SpaceSubmitActivity substitute = (SpaceSubmitActivity)target;
    substitute.clubField = substitute.getIntent().getParcelableExtra("info");
  }
}
