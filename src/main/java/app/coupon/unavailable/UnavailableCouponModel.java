/*
 * Supplies the network source for unavailable coupons: each loadPage call builds and queues an
 * asynchronous getCouponList request and passes its outcome through ApiCallbackAdapter to the
 * presenter's callback.
 */
package app.coupon.unavailable;

import com.xx.common.base.BaseModel;
import com.xx.common.net.ServiceLocator;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.net.callback.ApiCallbackAdapter;

import com.xx.common.entity.ListAppDto;
import com.xx.common.entity.Paginable;

public class UnavailableCouponModel extends BaseModel<UnavailableCouponPresenter, UnavailableCouponContract.DataSource> {

  public UnavailableCouponModel(UnavailableCouponPresenter presenter) {
    super(presenter);
  }

  @Override
  public UnavailableCouponContract.DataSource getContract() {
    return new UnavailableCouponContract.DataSource() {
      @Override
      public void loadPage(int page, int pageSize, ApiCallback<Paginable<ListAppDto>> callback) {
        // Passing false here is what separates this list from the available-coupon list, whose
        // model makes the same call with true.
        ServiceLocator.getInstance().getApiService().getMyCouponList(page, pageSize, false).enqueue(
            new ApiCallbackAdapter<>(callback));
      }
    };
  }
}
