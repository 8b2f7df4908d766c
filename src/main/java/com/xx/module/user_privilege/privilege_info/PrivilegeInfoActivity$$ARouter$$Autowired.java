/*
 * Copies the route extras into PrivilegeInfoActivity on injection. The int "id" keeps its current
 * value when absent, and the string "tabId" becomes null when absent.
 */
package com.xx.module.user_privilege.privilege_info;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/** Fills the @Autowired fields of PrivilegeInfoActivity from its extras, as arouter-compiler generates it. */
public class PrivilegeInfoActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;
    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        PrivilegeInfoActivity substitute = (PrivilegeInfoActivity)target;
        substitute.id = substitute.getIntent().getIntExtra("id", substitute.id);
        substitute.tabId = substitute.getIntent().getStringExtra("tabId");
    }
}
