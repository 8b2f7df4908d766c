/*
 * Fills FoodSubmitActivity from the launching intent when ARouter's inject is called. "price" is
 * read as a string, so the field's "" default becomes null if the extra is absent. "list" is read
 * as a Serializable and cast to the list of food items.
 */
package com.xx.module.community.g9.food.submit;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FoodSubmitActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FoodSubmitActivity substitute = (FoodSubmitActivity)target;
    substitute.price = substitute.getIntent().getStringExtra("price");
    substitute.selectedFoods = (java.util.ArrayList<com.xx.common.entity.ClubFoodAppDto>) substitute.getIntent().getSerializableExtra("list");
  }
}
