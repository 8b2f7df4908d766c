/*
 * Copies the "data" parcelable from the target's launching intent into OrderGiftActivity.gift when
 * ARouter injects it. gift is left null when the extra is absent.
 */
package com.xx.module.user_center.gift.order;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OrderGiftActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrderGiftActivity substitute = (OrderGiftActivity)target;
    substitute.gift = substitute.getIntent().getParcelableExtra("data");
  }
}
