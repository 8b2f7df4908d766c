/*
 * Copies the "time" and "id" int extras from the launching intent into the activity's time and
 * activityId fields when ARouter injection runs. If an extra is missing, the field keeps its
 * current value, which is 0 for a freshly created activity.
 */
package com.xx.module.club365.integral.active;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class IntegralActiveListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    IntegralActiveListActivity substitute = (IntegralActiveListActivity)target;
    substitute.time = substitute.getIntent().getIntExtra("time", substitute.time);
    substitute.activityId = substitute.getIntent().getIntExtra("id", substitute.activityId);
  }
}
