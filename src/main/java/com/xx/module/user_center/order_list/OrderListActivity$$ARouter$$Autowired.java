/*
 * Copies the title, type and tabs extras of the launching intent into an OrderListActivity when
 * ARouter injects it. Type and tabs are assigned whether or not each extra is present; title keeps
 * its default when its extra is absent.
 */
package com.xx.module.user_center.order_list;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OrderListActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        OrderListActivity substitute = (OrderListActivity)target;
        java.lang.String title = substitute.getIntent().getStringExtra("title");
        if (title != null) substitute.title = title;
        substitute.type = substitute.getIntent().getStringExtra("type");
        // tabs is read as a Serializable and cast, unchecked, to a list of string pairs.
        substitute.tabs = (java.util.ArrayList<com.xx.common.entity.KeyValueAppDto<java.lang.String, java.lang.String>>)substitute.getIntent().getSerializableExtra("tabs");
    }
}
