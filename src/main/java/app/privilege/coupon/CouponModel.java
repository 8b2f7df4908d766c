/*
 * Supplies the coupon API by forwarding each page request to the shared service endpoint and
 * wrapping the caller's callback, so the presenter never works with the network layer directly.
 */
package app.privilege.coupon;

import com.xx.common.entity.Paginable;
import com.xx.common.entity.V1PrivilegeServiceAppDto;

import com.xx.common.base.BaseModel;
import com.xx.common.net.ServiceLocator;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.net.callback.ApiCallbackAdapter;

public class CouponModel extends BaseModel<CouponPresenter,CouponContract.CouponApi> {
    public CouponModel(CouponPresenter presenter) {
        super(presenter);
    }

    @Override
    public CouponContract.CouponApi getContract() {
        return new CouponContract.CouponApi(){

            @Override
            public void fetchPage(int tabId, int pageIndex, int pageSize, ApiCallback<Paginable<V1PrivilegeServiceAppDto>> cb) {
                // The request is enqueued, so the callback runs later, after fetchPage has already
                // returned.
                ServiceLocator.getInstance().getApiService().getCouponPrivilegeServiceList(tabId,pageIndex,pageSize).enqueue(new ApiCallbackAdapter<>(cb));
            }
        };
    }
}
