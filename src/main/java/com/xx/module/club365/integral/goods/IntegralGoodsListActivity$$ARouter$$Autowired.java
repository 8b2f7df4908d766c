/*
 * Copies the "time" and "id" int extras from the launching intent into the goods list activity's
 * time and activityId fields when ARouter injection runs. A missing extra leaves the field's
 * current value, which is 0 for a new instance.
 */
package com.xx.module.club365.integral.goods;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class IntegralGoodsListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    IntegralGoodsListActivity substitute = (IntegralGoodsListActivity)target;
    substitute.time = substitute.getIntent().getIntExtra("time", substitute.time);
    substitute.activityId = substitute.getIntent().getIntExtra("id", substitute.activityId);
  }
}
