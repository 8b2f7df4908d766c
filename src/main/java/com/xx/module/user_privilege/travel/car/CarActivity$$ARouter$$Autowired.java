/*
 * Copies the trip's start and end coordinates, order type and use time from a CarActivity's intent
 * extras into its public fields whenever ARouter injects that activity.
 */
package com.xx.module.user_privilege.travel.car;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/** Fills the @Autowired fields of CarActivity from its extras, as arouter-compiler generates it. */
public class CarActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;
    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        // The cast throws ClassCastException if target is not a CarActivity.
        CarActivity substitute = (CarActivity)target;
        // Each numeric read falls back to the field's current value. These fields start at 0, so a
        // missing coordinate or useTime becomes 0 rather than raising an error.
        substitute.startLongitude = substitute.getIntent().getDoubleExtra("startLongitude", substitute.startLongitude);
        substitute.startLatitude = substitute.getIntent().getDoubleExtra("startLatitude", substitute.startLatitude);
        substitute.endLongitude = substitute.getIntent().getDoubleExtra("endLongitude", substitute.endLongitude);
        substitute.endLatitude = substitute.getIntent().getDoubleExtra("endLatitude", substitute.endLatitude);
        // orderType has no default and is null when the extra is absent.
        substitute.orderType = substitute.getIntent().getStringExtra("orderType");
        substitute.useTime = substitute.getIntent().getLongExtra("useTime", substitute.useTime);
    }
}
