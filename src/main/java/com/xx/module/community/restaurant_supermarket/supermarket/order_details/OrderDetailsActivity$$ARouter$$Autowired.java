/*
 * Copies the int extra "id" into OrderDetailsActivity.id when ARouter.inject is called on that
 * page.
 */
package com.xx.module.community.restaurant_supermarket.supermarket.order_details;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/** Fills the @Autowired fields of OrderDetailsActivity from its extras, as arouter-compiler generates it. */
public class OrderDetailsActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;
    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        OrderDetailsActivity substitute = (OrderDetailsActivity)target;
        // If the intent has no "id" extra, the field keeps its current value, which is 0 unless
        // set earlier.
        substitute.id = substitute.getIntent().getIntExtra("id", substitute.id);
    }
}
