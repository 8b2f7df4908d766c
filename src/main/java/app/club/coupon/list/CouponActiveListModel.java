/*
 * Turns page requests from the coupon list presenter into calls on the shared API service:
 * requestActivities enqueues the activity page request and relays its outcome to the caller's
 * callback through ApiCallbackAdapter.
 */
package app.club.coupon.list;

import com.xx.common.entity.Paginable;
import com.xx.common.entity.V1ActivityAppDto;

import com.xx.common.net.ServiceLocator;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.net.callback.ApiCallbackAdapter;
import com.xx.common.base.BaseModel;

public class CouponActiveListModel extends BaseModel<CouponActiveListPresenter, CouponActiveListContract.ActiveListDataSource> {

    public CouponActiveListModel(CouponActiveListPresenter presenter) {
        super(presenter);
    }

    @Override
    public CouponActiveListContract.ActiveListDataSource getContract() {
        // Each call returns a fresh data source that holds no state, so callers may fetch it for
        // every request.
        return new CouponActiveListContract.ActiveListDataSource() {
            @Override
            public void requestActivities(int typeId, int page, int pageSize, ApiCallback<Paginable<V1ActivityAppDto>> callback) {
                ServiceLocator.getInstance().getApiService().getCouponActivityList(typeId,page,pageSize).enqueue(new ApiCallbackAdapter<>(callback));
            }
        };
    }
}
