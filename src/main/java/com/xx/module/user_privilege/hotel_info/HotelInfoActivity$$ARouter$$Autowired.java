/*
 * Copies the int extra "id" from the intent into HotelInfoActivity.id when ARouter injects the
 * activity. A missing extra leaves the field's current value, which is 0 before any injection.
 */
package com.xx.module.user_privilege.hotel_info;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/** Fills the @Autowired fields of HotelInfoActivity from its extras, as arouter-compiler generates it. */
public class HotelInfoActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;
    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        HotelInfoActivity substitute = (HotelInfoActivity)target;
        substitute.id = substitute.getIntent().getIntExtra("id", substitute.id);
    }
}
