/*
 * Copies the boolean "back" extra of the target activity's intent into its back field, keeping the
 * field's current value when there is no such extra; it needs the activity's intent to be set.
 */
package com.xx.module.user_center.address_list;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/** Fills the @Autowired fields of AddressListActivity from its extras, as arouter-compiler generates it. */
public class AddressListActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;
    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        // The cast throws ClassCastException for any target that is not an AddressListActivity.
        AddressListActivity substitute = (AddressListActivity)target;
        substitute.back = substitute.getIntent().getBooleanExtra("back", substitute.back);
    }
}
