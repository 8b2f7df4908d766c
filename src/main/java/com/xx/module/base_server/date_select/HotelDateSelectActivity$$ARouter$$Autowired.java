/*
 * Reads the "date" serializable extra from the target HotelDateSelectActivity's intent and casts
 * it into its hotel field, which becomes null when the extra is missing. It also fetches
 * SerializationService into a field.
 */
package com.xx.module.base_server.date_select;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xx.common.entity.HotelEntity;

public class HotelDateSelectActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HotelDateSelectActivity substitute = (HotelDateSelectActivity)target;
    substitute.hotel = (HotelEntity) substitute.getIntent().getSerializableExtra("date");
  }
}
