/*
 * Keeps the paging state for the available-coupon list and turns each refresh or load-more into at
 * most one page request. Page numbers start at 1, and totalPages is updated from every successful
 * response.
 */
package app.coupon.available;

import com.xx.common.base.BasePresenter;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.util.ToastUtil;

import com.xx.common.entity.ListAppDto;
import com.xx.common.entity.Paginable;

import java.util.List;

public class CouponListPresenter extends BasePresenter<CouponListFragment, CouponListModel, CouponListContract.RefreshCallback> {
  /** 当前页索引*/
  private int page = 0;
  /** 总页数*/
  private int totalPages = 1;
  /** 每页长度*/
  private final int pageSize = 10;

  @Override
  public CouponListContract.RefreshCallback getContract() {
    // The lambda is built anew on each call, but page and totalPages are fields, so paging carries
    // across calls.
    return isRefresh -> {
      if (model == null) {
        return;
      }
      // A failed request, a refresh too, puts paging back here, where the shown list stands.
      final int shownPage = page, shownTotal = totalPages;
      if (isRefresh) {
        // Resetting to 0 and 1 makes the check below pass and request page 1.
        page = 0;
        totalPages = 1;
      }
      // With totalPages 3 after the first reply, load-more asks for pages 2 and 3; the next call
      // finds 3 < 3 false and reports finished instead.
      if (page < totalPages) {
        page++;
        model.getContract().loadPage(page, pageSize, new ApiCallback<Paginable<ListAppDto>>() {
          @Override
          public void onError(int errorCode, String message) {
            page = shownPage;
            totalPages = shownTotal;
            if (getView() != null) {
              ToastUtil.show(message);
              // Passing null still ends the refresh or load-more state in the fragment, and shows
              // the empty view if nothing was loaded.
              getView().getContract().onDataLoaded(null);
            }
          }

          @Override
          public void onSuccess(Paginable<ListAppDto> data) {
            // A detached view or a null body returns before totalPages or the list is touched.
            if (getView() == null || data == null) {
              return;
            }
            totalPages = data.getTotalPage();
            List<ListAppDto> list = data.getList();
            getView().getContract().onDataLoaded(list);
          }
        });
      } else {
        if (getView() == null) {
          return;
        }
        getView().getContract().finished();
      }
    };
  }

  @Override
  public CouponListModel createModel() {
    return new CouponListModel(this);
  }
}
