/*
 * Fills the id, index and tabId fields of an ActiveInfoActivity from the extras of its launching
 * Intent. When an extra is absent, the field keeps its current value as the default. It also
 * fetches the router's SerializationService before copying.
 */
package com.xx.module.club365.active_info;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ActiveInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ActiveInfoActivity substitute = (ActiveInfoActivity)target;
    substitute.id = substitute.getIntent().getIntExtra("id", substitute.id);
    substitute.index = substitute.getIntent().getIntExtra("index", substitute.index);
    substitute.tabId = substitute.getIntent().getLongExtra("tabId", substitute.tabId);
  }
}
