/*
 * When ARouter injects a ShareInfoActivity, this looks up the SerializationService from ARouter
 * and keeps it in a field, then reads only the id field from the launching intent.
 */
package com.xx.module.club365.share_info;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/** Fills the @Autowired fields of ShareInfoActivity from its extras, as arouter-compiler generates it. */
public class ShareInfoActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;
    @Override
    public void inject(Object target) {
        // The lookup repeats on every inject call.
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        ShareInfoActivity substitute = (ShareInfoActivity)target;
        // If there is no id extra, the current value of 0 stays.
        substitute.id = substitute.getIntent().getIntExtra("id", substitute.id);
    }
}
