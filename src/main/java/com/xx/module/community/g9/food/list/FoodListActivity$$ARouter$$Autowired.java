/*
 * Copies the launching intent's extras into FoodListActivity when ARouter's inject is called:
 * "title" becomes a string that is null when the extra is absent, and "id" becomes an int that
 * falls back to the field's current value.
 */
package com.xx.module.community.g9.food.list;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FoodListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FoodListActivity substitute = (FoodListActivity)target;
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.id = substitute.getIntent().getIntExtra("id", substitute.id);
  }
}
