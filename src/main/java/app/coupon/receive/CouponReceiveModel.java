/*
 * Turns the receive-coupon API into network requests through the shared service locator. Each
 * caller callback is wrapped in ApiCallbackAdapter, so results come back as ApiCallback success or
 * failure. Every getContract call builds a new anonymous implementation that holds no state of its
 * own.
 */
package app.coupon.receive;

import com.xx.common.entity.ListAppDto;
import com.xx.common.entity.Paginable;

import app.main.common.network.ServiceLocator;
import app.main.common.network.callback.ApiCallback;
import app.main.common.network.callback.ApiCallbackAdapter;
import app.main.common.mvp.BaseModel;

public class CouponReceiveModel extends BaseModel<CouponReceivePresenter, CouponReceiveContract.CouponReceiveApi> {
    public CouponReceiveModel(CouponReceivePresenter presenter) {
        super(presenter);
    }

    @Override
    public CouponReceiveContract.CouponReceiveApi getContract() {
        return new CouponReceiveContract.CouponReceiveApi() {
            @Override
            public void receiveCoupon(int couponId, ApiCallback<String> callback) {
                // The request is queued, not run inline, so this returns before the callback
                // fires.
                ServiceLocator.getInstance().getApi().receiveCoupon(couponId).enqueue(new ApiCallbackAdapter<String>(callback));
            }

            @Override
            public void getCouponPage(int pageIndex, int pageSize, ApiCallback<Paginable<ListAppDto>> callback) {
                // The page index is passed unchanged; the presenter counts pages from 1.
                ServiceLocator.getInstance().getApi().getReceivableCoupons(pageIndex,pageSize).enqueue(new ApiCallbackAdapter<>(callback));
            }
        };
    }
}
