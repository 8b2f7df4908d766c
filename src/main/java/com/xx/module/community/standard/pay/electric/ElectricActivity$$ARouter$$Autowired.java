/*
 * Copies the Parcelable room extra from the intent into an ElectricActivity target after casting
 * it, and keeps ARouter's SerializationService, found by navigation, in a field.
 */
package com.xx.module.community.standard.pay.electric;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ElectricActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ElectricActivity substitute = (ElectricActivity)target;
    substitute.room = substitute.getIntent().getParcelableExtra("room");
  }
}
