/*
 * Fills a PrivilegeBuyActivity's privilegeService from the Parcelable extra "info" of the intent
 * that started it. onCreate triggers this through ARouter's inject before it reads the field.
 */
package com.xx.module.user_privilege.privilege_buy;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PrivilegeBuyActivity$$ARouter$$Autowired implements ISyringe{
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PrivilegeBuyActivity substitute = (PrivilegeBuyActivity)target;
    substitute.privilegeService = substitute.getIntent().getParcelableExtra("info");
  }
}
