/*
 * Copies the int extras typeId and topId into ServiceListActivity's fields during ARouter
 * injection; a missing typeId keeps -1 and a missing topId keeps 0.
 */
package com.xx.module.club365.service_list.activity;

import com.alibaba.android.arouter.facade.template.ISyringe;

public class ServiceListActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    ServiceListActivity substitute = (ServiceListActivity)target;
    substitute.typeId = substitute.getIntent().getIntExtra("typeId", substitute.typeId);
    substitute.topId = substitute.getIntent().getIntExtra("topId", substitute.topId);
  }
}
