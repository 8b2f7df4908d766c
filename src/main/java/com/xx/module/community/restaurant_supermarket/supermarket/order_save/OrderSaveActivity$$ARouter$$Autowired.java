/*
 * Reads the "ids" string extra of the OrderSaveActivity intent into that activity's ids field.
 * ARouter.inject in the activity's onCreate calls inject with the activity as the target.
 */
package com.xx.module.community.restaurant_supermarket.supermarket.order_save;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/** Fills the @Autowired fields of OrderSaveActivity from its extras, as arouter-compiler generates it. */
public class OrderSaveActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;
    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        OrderSaveActivity substitute = (OrderSaveActivity)target;
        // getStringExtra returns null when the extra is absent, and the activity counts that as
        // zero goods.
        substitute.ids = substitute.getIntent().getStringExtra("ids");
    }
}
