/*
 * Injects the id extra into a RefundActivity. inject casts the target, looks up ARouter's
 * SerializationService, and sets id from the "id" int extra. When the extra is missing, the field
 * keeps its current value.
 */
package com.xx.module.community.restaurant_supermarket.refund;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/** Fills the @Autowired fields of RefundActivity from its extras, as arouter-compiler generates it. */
public class RefundActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;
    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        RefundActivity substitute = (RefundActivity)target;
        substitute.id = substitute.getIntent().getIntExtra("id", substitute.id);
    }
}
