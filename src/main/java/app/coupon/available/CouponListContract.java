/*
 * Declares the roles of the available-coupon screen: the fragment receives pages through
 * ListCallback, the presenter supplies RefreshCallback, and the model supplies DataSource.
 */
package app.coupon.available;

import com.xx.common.net.callback.ApiCallback;

import com.xx.common.entity.ListAppDto;
import com.xx.common.entity.Paginable;

import java.util.List;

public interface CouponListContract {
  interface ListCallback {
    void onDataLoaded(List<ListAppDto> data);
    void finished();
  }

  interface RefreshCallback {
    void refresh(boolean isRefresh);
  }

  interface DataSource {
    void loadPage(int page, int pageSize, ApiCallback<Paginable<ListAppDto>> callback);
  }
}
