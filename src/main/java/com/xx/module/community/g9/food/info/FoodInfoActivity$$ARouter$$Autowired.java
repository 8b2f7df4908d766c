/*
 * Fills the target activity's id, position and total fields from the launching intent's int
 * extras. Each read uses the field's current value as the default, so a missing "id" leaves foodId
 * at -1 and a missing position or total stays 0.
 */
package com.xx.module.community.g9.food.info;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FoodInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  @SuppressWarnings("unchecked")
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FoodInfoActivity substitute = (FoodInfoActivity)target;
    substitute.foodId = substitute.getIntent().getIntExtra("id",substitute.foodId);
    substitute.position = substitute.getIntent().getIntExtra("position",substitute.position);
    substitute.total = substitute.getIntent().getIntExtra("total",substitute.total);
  }
}
