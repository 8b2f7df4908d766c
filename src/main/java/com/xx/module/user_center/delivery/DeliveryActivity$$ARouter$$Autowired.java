/*
 * Copies the "info" and "address" string extras from DeliveryActivity's launch intent into its
 * public fields of the same role.
 */
package com.xx.module.user_center.delivery;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DeliveryActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a DeliveryActivity; a missing extra leaves its field null.
    DeliveryActivity substitude = (DeliveryActivity)target;
    substitude.infoJson = substitude.getIntent().getStringExtra("info");
    substitude.address = substitude.getIntent().getStringExtra("address");
  }
}
