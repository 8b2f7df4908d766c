/*
 * Sends club coupon requests through the shared service locator's API, wrapping each caller
 * callback in ApiCallbackAdapter so replies return as ApiCallback success or failure. getContract
 * returns a new implementation that holds no state on each call.
 */
package app.coupon.list;

import com.xx.common.entity.ClubCouponAppDto;
import com.xx.common.entity.Paginable;

import com.xx.common.net.ServiceLocator;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.net.callback.ApiCallbackAdapter;
import com.xx.common.base.BaseModel;

public class ClubCouponModel extends BaseModel<ClubCouponPresenter, ClubCouponContract.ClubCouponApi> {
    public ClubCouponModel(ClubCouponPresenter presenter) {
        super(presenter);
    }

    @Override
    public ClubCouponContract.ClubCouponApi getContract() {
        return new ClubCouponContract.ClubCouponApi() {
            @Override
            public void getCouponPage(int pageIndex, int pageSize, ApiCallback<Paginable<ClubCouponAppDto>> callback) {
                // The page request is queued, so the callback runs after this method returns.
                ServiceLocator.getInstance().getApiService().getCouponList(pageIndex, pageSize).enqueue(new ApiCallbackAdapter<Paginable<ClubCouponAppDto>>(callback));
            }

            @Override
            public void exchangeCoupon(int id, String type, ApiCallback<String> callback) {
                // An exchange sends both the id and the type to useCoupon, because the same id
                // alone may not pick the coupon.
                ServiceLocator.getInstance().getApiService().useCoupon(id, type).enqueue(new ApiCallbackAdapter<String>(callback));
            }
        };
    }
}
