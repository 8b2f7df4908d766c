/*
 * Keeps the paging state for the unavailable-coupon list and turns each refresh or load-more into
 * at most one page request. Pages are numbered from 1, and totalPages is updated from each
 * successful response.
 */
package app.coupon.unavailable;

import com.xx.common.base.BasePresenter;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.util.ToastUtil;

import com.xx.common.entity.ListAppDto;
import com.xx.common.entity.Paginable;

import java.util.List;

public class UnavailableCouponPresenter extends BasePresenter<UnavailableCouponFragment, UnavailableCouponModel, UnavailableCouponContract.RefreshCallback> {
  /** 当前页索引*/
  private int page = 0;
  /** 总页数*/
  private int totalPages = 1;
  /** 每页长度*/
  private final int pageSize = 10;

  @Override
  public UnavailableCouponContract.RefreshCallback getContract() {
    // A new lambda is returned on each call, but page and totalPages live in fields, so paging
    // carries across calls.
    return isRefresh -> {
      if (model == null) {
        return;
      }
      // A failed request, a refresh too, puts paging back here, where the shown list stands.
      final int shownPage = page, shownTotal = totalPages;
      if (isRefresh) {
        // Resetting to 0 and 1 makes the check below request page 1.
        page = 0;
        totalPages = 1;
      }
      // page is advanced before the request is sent; with totalPages 2, the calls ask for pages 1
      // and 2, and the third call reports finished.
      if (page < totalPages) {
        page++;
        final int requestedPage = page;
        model.getContract().loadPage(page, pageSize, new ApiCallback<Paginable<ListAppDto>>() {
          @Override
          public void onError(int errorCode, String message) {
            // Step back so the failed page is requested again on the next call.
            if (page == requestedPage) {
              page = shownPage;
              totalPages = shownTotal;
            }
            if (getView() != null) {
              ToastUtil.show(message);
              // Passing null still ends the spinner in the fragment, and shows the empty view if
              // nothing was loaded.
              getView().getContract().onDataLoaded(null);
            }
          }

          @Override
          public void onSuccess(Paginable<ListAppDto> data) {
            // A detached view or a null body returns before paging state or the list is changed.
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
  public UnavailableCouponModel createModel() {
    return new UnavailableCouponModel(this);
  }
}
