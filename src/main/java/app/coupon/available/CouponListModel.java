/*
 * Supplies the network source for available coupons: each loadPage call queues an asynchronous
 * getCouponList request and passes the result to the presenter's ApiCallback through
 * ApiCallbackAdapter.
 */
package app.coupon.available;

import com.xx.common.base.BaseModel;
import com.xx.common.net.ServiceLocator;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.net.callback.ApiCallbackAdapter;

import com.xx.common.entity.ListAppDto;
import com.xx.common.entity.Paginable;

public class CouponListModel extends BaseModel<CouponListPresenter, CouponListContract.DataSource> {

  public CouponListModel(CouponListPresenter presenter) {
    super(presenter);
  }

  @Override
  public CouponListContract.DataSource getContract() {
    return new CouponListContract.DataSource() {
      @Override
      public void loadPage(int page, int pageSize, ApiCallback<Paginable<ListAppDto>> callback) {
        // The third argument true is the only difference from UnavailableCouponModel, which passes
        // false.
        ServiceLocator.getInstance().getApiService().getMyCouponList(page, pageSize, true).enqueue(
            new ApiCallbackAdapter<>(callback));
      }
    };
  }
}
