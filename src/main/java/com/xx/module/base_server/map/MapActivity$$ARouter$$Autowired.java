/*
 * When ARouter inject is called, this casts the target to MapActivity and sets entity from the
 * intent's "entity" parcelable extra. The field is null when the extra is missing.
 */
package com.xx.module.base_server.map;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MapActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MapActivity substitute = (MapActivity)target;
    substitute.entity = substitute.getIntent().getParcelableExtra("entity");
  }
}
