/*
 * Copies the int extras id and position into THYInfoActivity's fields during ARouter injection;
 * without them id stays 0 and position stays -1.
 */
package com.xx.module.club365.thy_info;

import com.alibaba.android.arouter.facade.template.ISyringe;

public class THYInfoActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    THYInfoActivity substitute = (THYInfoActivity)target;
    substitute.id = substitute.getIntent().getIntExtra("id", substitute.id);
    substitute.position = substitute.getIntent().getIntExtra("position", substitute.position);
  }
}
