/*
 * Copies route extras into a PropertyActivity, type into payType and room into room, when onCreate
 * calls ARouter.inject.
 */
package com.xx.module.community.standard.pay.property;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PropertyActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        PropertyActivity substitute = (PropertyActivity) target;
        // Without a type extra, payType keeps its current value.
        substitute.payType = substitute.getIntent().getIntExtra("type", substitute.payType);
        // room has no fallback and becomes null when the extra is absent.
        substitute.room = substitute.getIntent().getParcelableExtra("room");
    }
}
