/*
 * Copies the intent's images string extra into a BillActivity target after casting it, and keeps
 * ARouter's SerializationService, found by navigation, in a field.
 */
package com.xx.module.community.standard.pay.bill;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BillActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BillActivity substitute = (BillActivity)target;
    substitute.images = substitute.getIntent().getStringExtra("images");
  }
}
