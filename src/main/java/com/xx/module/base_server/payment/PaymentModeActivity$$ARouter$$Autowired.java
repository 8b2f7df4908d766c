/*
 * When ARouter inject is called, this casts the target to PaymentModeActivity and sets payment
 * from the intent's "payment" parcelable extra. The field is null when that extra is missing.
 */
package com.xx.module.base_server.payment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PaymentModeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PaymentModeActivity substitute = (PaymentModeActivity)target;
    substitute.payment = substitute.getIntent().getParcelableExtra("payment");
  }
}
