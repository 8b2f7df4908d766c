/*
 * Copies the three routed extras of a RestaurantListActivity's intent into its public fields
 * whenever ARouter injects that activity.
 */
package com.xx.module.user_privilege.restaurant_list;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/** Fills the @Autowired fields of RestaurantListActivity from its extras, as arouter-compiler generates it. */
public class RestaurantListActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;
    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        // The cast throws ClassCastException if target is not a RestaurantListActivity.
        RestaurantListActivity substitute = (RestaurantListActivity)target;
        // The long and boolean reads fall back to the field's current value, so cityId stays -1
        // when no extra is passed; getStringExtra has no default and leaves level null when
        // "level" is absent.
        substitute.cityId = substitute.getIntent().getLongExtra("cityId", substitute.cityId);
        substitute.level = substitute.getIntent().getStringExtra("level");
        substitute.isRecommend = substitute.getIntent().getBooleanExtra("isRecommend", substitute.isRecommend);
    }
}
