/*
 * Turns the receive-coupon API into network requests through the shared service locator. Each
 * caller callback is wrapped in ApiCallbackAdapter, so results come back as ApiCallback success or
 * failure. Every getContract call builds a new anonymous implementation that holds no state of its
 * own.
 */
package app.coupon.receive;

import com.xx.common.entity.ListAppDto;
import com.xx.common.entity.Paginable;

import com.xx.common.net.ServiceLocator;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.net.callback.ApiCallbackAdapter;
import com.xx.common.base.BaseModel;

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
                ServiceLocator.getInstance().getApiService().couponReceive(couponId).enqueue(new ApiCallbackAdapter<String>(callback));
            }

            @Override
            public void getCouponPage(int pageIndex, int pageSize, ApiCallback<Paginable<ListAppDto>> callback) {
                // The page index is passed unchanged; the presenter counts pages from 1.
                ServiceLocator.getInstance().getApiService().getCoupons(pageIndex,pageSize).enqueue(new ApiCallbackAdapter<>(callback));
            }
        };
    }
}
