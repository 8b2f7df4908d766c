/*
 * Copies ARouter route extras from the launching Intent into the activity's fields when ARouter
 * injects it.
 */
package com.xx.immigrant.ui.overseas;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NationalProjectsActivity2$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;
    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        NationalProjectsActivity2 substitute = (NationalProjectsActivity2)target;
        // A missing int extra falls back to the field's current value, so projectId and
        // functionFlags keep theirs (0 by default). A missing name leaves title null.
        substitute.projectId = substitute.getIntent().getIntExtra("id", substitute.projectId);
        substitute.functionFlags = substitute.getIntent().getIntExtra("hwFunction", substitute.functionFlags);
        substitute.title = substitute.getIntent().getStringExtra("name");
    }
}
