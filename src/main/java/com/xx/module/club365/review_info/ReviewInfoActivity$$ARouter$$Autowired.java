/*
 * Sets ReviewInfoActivity.id from the int extra id during ARouter injection, leaving it at 0 when
 * the extra is missing.
 */
package com.xx.module.club365.review_info;

import com.alibaba.android.arouter.facade.template.ISyringe;

public class ReviewInfoActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    ReviewInfoActivity substitute = (ReviewInfoActivity)target;
    substitute.id = substitute.getIntent().getIntExtra("id", substitute.id);
  }
}
