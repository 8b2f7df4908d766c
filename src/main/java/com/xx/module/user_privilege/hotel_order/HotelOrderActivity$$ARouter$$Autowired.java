/*
 * Copies the route extras into HotelOrderActivity on injection. The int "id" keeps the field's
 * current value when absent, while the strings "name" and "price" become null when absent.
 */
package com.xx.module.user_privilege.hotel_order;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/** Fills the @Autowired fields of HotelOrderActivity from its extras, as arouter-compiler generates it. */
public class HotelOrderActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;
    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        HotelOrderActivity substitute = (HotelOrderActivity)target;
        substitute.id = substitute.getIntent().getIntExtra("id", substitute.id);
        substitute.hotelName = substitute.getIntent().getStringExtra("name");
        substitute.hotelPrice = substitute.getIntent().getStringExtra("price");
    }
}
