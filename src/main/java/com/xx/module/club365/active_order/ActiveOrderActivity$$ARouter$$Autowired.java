package com.xx.module.club365.active_order;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xx.common.entity.ActivityCourseInfoAppDto;

/**
 * THE AUTO GENERATE, DO NOT EDIT IT!!!
 */
public class ActiveOrderActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ActiveOrderActivity substitute = (ActiveOrderActivity)target;
    substitute.activityInfo = (ActivityCourseInfoAppDto)substitute.getIntent().getSerializableExtra("data");
  }
}
