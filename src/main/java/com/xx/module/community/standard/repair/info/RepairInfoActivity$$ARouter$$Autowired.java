/*
 * Copies the int extra "id" into RepairInfoActivity.id when the activity asks ARouter to inject
 * it.
 */
package com.xx.module.community.standard.repair.info;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/** Fills the @Autowired fields of RepairInfoActivity from its extras, as arouter-compiler generates it. */
public class RepairInfoActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;
    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        RepairInfoActivity substitute = (RepairInfoActivity)target;
        // getIntExtra falls back to the field's current value, so a missing extra leaves id as it
        // was.
        substitute.id = substitute.getIntent().getIntExtra("id", substitute.id);
    }
}
