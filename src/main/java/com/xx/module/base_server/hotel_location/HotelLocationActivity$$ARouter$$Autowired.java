/*
 * Injection helper that ARouter runs for HotelLocationActivity; it reads the "type" int extra from
 * the activity's intent into locationType.
 */
package com.xx.module.base_server.hotel_location;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class HotelLocationActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HotelLocationActivity substitute = (HotelLocationActivity) target;
    // With no "type" extra, getIntExtra returns the field's current value, so locationType stays
    // unchanged.
    substitute.locationType = substitute.getIntent().getIntExtra("type", substitute.locationType);
  }
}
