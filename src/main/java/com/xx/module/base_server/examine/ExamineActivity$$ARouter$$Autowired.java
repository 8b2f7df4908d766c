/*
 * Copies the "status" and "msg" string extras from the target ExamineActivity's intent into its
 * fields, replacing the "" defaults with null when an extra is absent. It also fetches
 * SerializationService into a field.
 */
package com.xx.module.base_server.examine;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ExamineActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ExamineActivity substitute = (ExamineActivity)target;
    substitute.status = substitute.getIntent().getStringExtra("status");
    substitute.msg = substitute.getIntent().getStringExtra("msg");
  }
}
