/*
 * Copies the "mode" intent extra into CheckInActivity.mode when ARouter's inject is called on the
 * activity.
 */
package com.xx.module.club365.check_in;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/** Fills the @Autowired fields of CheckInActivity from its extras, as arouter-compiler generates it. */
public class CheckInActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;
    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        CheckInActivity substitute = (CheckInActivity)target;
        // The field's current value serves as the default, so when the extra is absent mode keeps
        // whatever it already held.
        substitute.mode = substitute.getIntent().getIntExtra("mode", substitute.mode);
    }
}
