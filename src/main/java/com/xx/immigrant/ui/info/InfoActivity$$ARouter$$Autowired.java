/*
 * Fills InfoActivity's routed fields from the launching intent's extras when ARouter injects it.
 * The images, telephone, GoType and share values come straight from the extras. id keeps its
 * current value when its extra is absent.
 */
package com.xx.immigrant.ui.info;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xx.common.entity.ShareEntity;

public class InfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    InfoActivity substitute = (InfoActivity)target;
    substitute.images = substitute.getIntent().getStringExtra("images");
    // getStringExtra returns null for a missing extra, so telephone becomes null rather than
    // keeping "0".
    substitute.telephone = substitute.getIntent().getStringExtra("telephone");
    substitute.id = substitute.getIntent().getIntExtra("id", substitute.id);
    substitute.goType = substitute.getIntent().getStringExtra("GoType");
    substitute.share = (ShareEntity) substitute.getIntent().getParcelableExtra("share");
  }
}
