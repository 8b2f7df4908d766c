/*
 * Copies two route extras into the IntegralPrivilegeListActivity passed as target: the int extra
 * "time" goes into countdownSeconds and "id" into activityId. Each keeps the field's current value
 * when its extra is absent.
 */
package com.xx.module.club365.integral.privilege;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class IntegralPrivilegeListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    IntegralPrivilegeListActivity substitute = (IntegralPrivilegeListActivity) target;
    substitute.countdownSeconds = substitute.getIntent().getIntExtra("time", substitute.countdownSeconds);
    substitute.activityId = substitute.getIntent().getIntExtra("id", substitute.activityId);
  }
}
