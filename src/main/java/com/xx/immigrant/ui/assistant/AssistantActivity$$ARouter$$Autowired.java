/*
 * Copies the int extra "id" from the target activity's intent into assistantId, and keeps the
 * field's current value when the extra is missing.
 */
package com.xx.immigrant.ui.assistant;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AssistantActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be an AssistantActivity, otherwise the cast throws ClassCastException.
    AssistantActivity substitute = (AssistantActivity)target;
    substitute.assistantId = substitute.getIntent().getIntExtra("id",substitute.assistantId);
  }
}
