/*
 * Copies the "id" int extra of a CouponGoodsListActivity's Intent into its id field. The field's
 * current value is the default, so a missing extra leaves it unchanged, and a target of any other
 * type fails the cast.
 */
package com.xx.module.shop.goods.coupon;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/** Fills the @Autowired fields of CouponGoodsListActivity from its extras, as arouter-compiler generates it. */
public class CouponGoodsListActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;
    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        CouponGoodsListActivity substitute = (CouponGoodsListActivity)target;
        substitute.id = substitute.getIntent().getIntExtra("id", substitute.id);
    }
}
