/*
 * Copies the "info" parcelable extra from the target activity's intent into its info field. If the
 * extra is absent, the field ends up null. It also looks up ARouter's SerializationService, and a
 * target of any other type fails the cast.
 */
package com.xx.module.user_center.card.consume;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/** Fills the @Autowired fields of ConsumeListActivity from its extras, as arouter-compiler generates it. */
public class ConsumeListActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;
    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        ConsumeListActivity substitute = (ConsumeListActivity)target;
        substitute.info = substitute.getIntent().getParcelableExtra("info");
    }
}
