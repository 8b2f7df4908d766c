/*
 * Reads the int extra id into CouponPrivilegeListActivity.id during ARouter injection; without
 * that extra the field keeps 0.
 */
package com.xx.module.club365.privilege_list.coupon;

import com.alibaba.android.arouter.facade.template.ISyringe;

public class CouponPrivilegeListActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    CouponPrivilegeListActivity substitute = (CouponPrivilegeListActivity)target;
    substitute.id = substitute.getIntent().getIntExtra("id", substitute.id);
  }
}
