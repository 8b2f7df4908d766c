/*
 * Reads the int extra id into CouponActiveListActivity.id during ARouter injection, keeping 0 if
 * the extra is absent.
 */
package com.xx.module.club365.service_list.coupon;

import com.alibaba.android.arouter.facade.template.ISyringe;

public class CouponActiveListActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    CouponActiveListActivity substitute = (CouponActiveListActivity)target;
    substitute.id = substitute.getIntent().getIntExtra("id", substitute.id);
  }
}
