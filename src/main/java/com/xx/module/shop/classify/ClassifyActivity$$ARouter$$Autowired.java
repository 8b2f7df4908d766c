/*
 * Copies three extras of ClassifyActivity into its public fields: the Parcelable base, the int id
 * and the String bannerType.
 */
package com.xx.module.shop.classify;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/** Fills the @Autowired fields of ClassifyActivity from its extras, as arouter-compiler generates it. */
public class ClassifyActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;
    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        ClassifyActivity substitute = (ClassifyActivity)target;
        // An absent extra gives null for base and bannerType, while id keeps its current value.
        substitute.base = substitute.getIntent().getParcelableExtra("base");
        substitute.id = substitute.getIntent().getIntExtra("id", substitute.id);
        substitute.bannerType = substitute.getIntent().getStringExtra("bannerType");
    }
}
