/*
 * Copies the "key" string extra of a SearchInfoActivity's Intent into its key field.
 * getStringExtra returns null when the extra is absent, so the field is then null, and a target of
 * any other type fails the cast.
 */
package com.xx.module.shop.search_info;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/** Fills the @Autowired fields of SearchInfoActivity from its extras, as arouter-compiler generates it. */
public class SearchInfoActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;
    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        SearchInfoActivity substitute = (SearchInfoActivity)target;
        substitute.key = substitute.getIntent().getStringExtra("key");
    }
}
