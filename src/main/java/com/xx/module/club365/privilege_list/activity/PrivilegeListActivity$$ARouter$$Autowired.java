/*
 * Copies the int extras typeId and topId into PrivilegeListActivity's fields during ARouter
 * injection; each field's current value is the fallback, so a missing typeId stays -1 and a
 * missing topId stays 0.
 */
package com.xx.module.club365.privilege_list.activity;

import com.alibaba.android.arouter.facade.template.ISyringe;

public class PrivilegeListActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    PrivilegeListActivity substitute = (PrivilegeListActivity)target;
    substitute.typeId = substitute.getIntent().getIntExtra("typeId", substitute.typeId);
    substitute.topId = substitute.getIntent().getIntExtra("topId", substitute.topId);
  }
}
