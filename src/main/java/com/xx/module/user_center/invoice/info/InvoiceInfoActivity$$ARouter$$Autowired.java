/*
 * Sets InvoiceInfoActivity's id and submit fields from the "id" and "submit" extras. Each field
 * keeps its current value when its extra is missing. It also looks up ARouter's
 * SerializationService, and a target of any other type fails the cast.
 */
package com.xx.module.user_center.invoice.info;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/** Fills the @Autowired fields of InvoiceInfoActivity from its extras, as arouter-compiler generates it. */
public class InvoiceInfoActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;
    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        InvoiceInfoActivity substitute = (InvoiceInfoActivity)target;
        substitute.id = substitute.getIntent().getIntExtra("id", substitute.id);
        substitute.submit = substitute.getIntent().getBooleanExtra("submit", substitute.submit);
    }
}
