/*
 * Copies the "id" int extra of a FamilyInfoActivity's Intent into its id field. The field's
 * current value is the default, so a missing extra leaves it unchanged, and a target of any other
 * type fails the cast.
 */
package com.xx.module.shop.family_info;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/** Fills the @Autowired fields of FamilyInfoActivity from its extras, as arouter-compiler generates it. */
public class FamilyInfoActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;
    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        FamilyInfoActivity substitute = (FamilyInfoActivity)target;
        substitute.id = substitute.getIntent().getIntExtra("id", substitute.id);
    }
}
