/*
 * Drives paged loading of the review list: the view calls onRefresh, the presenter picks the next
 * page number, asks the model for it and hands the items to the view. The page and totalPage
 * counters persist across calls, so pages are requested in order and the view is told finished
 * once the last page has been requested.
 */
package app.club.review.list;

import com.xx.common.entity.ActivityReviewAppDto;
import com.xx.common.entity.Paginable;
import com.xx.module.club365.review.ReviewListActivity;

import com.xx.common.base.BasePresenter;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.util.ToastUtil;

public class ReviewListPresenter extends BasePresenter<ReviewListActivity, ReviewListModel, ReviewListContract.RefreshCallback> {
    // 0 means no page loaded yet; the first request asks for page 1
    private int page = 0;
    /**
     * Starts at 1 so the first request always runs, then is replaced by the server's total after
     * each successful page.
     */
    private int totalPage = 1;
    private int pageSize = 10;


    @Override
    public ReviewListModel createModel() {
        return new ReviewListModel(this);
    }

    @Override
    public ReviewListContract.RefreshCallback getContract() {
        return new ReviewListContract.RefreshCallback() {
            @Override
            public void onRefresh(boolean isRefresh) {
                if (model == null) return;
                if (isRefresh) {
                    // Resetting both counters makes a refresh start again from page 1 however far
                    // paging had gone.
                    page = 0;
                    totalPage = 1;
                }
                if (page < totalPage) {
                    // Incremented before the request so each call asks for the next page; with
                    // totalPage 3 after page 1, later calls load pages 2 and 3 and the one after
                    // reaches finished.
                    page++;
                    final int requestedPage = page;
                    if (getView() != null) getView().showLoading();
                    model.getContract().loadPage(page, pageSize, new ApiCallback<Paginable<ActivityReviewAppDto>>() {
                        @Override
                        public void onError(int code, String msg) {
                            if (!isRefresh && page == requestedPage) page--;
                            if (getView() == null) return;
                            getView().hideLoading();
                            ToastUtil.show(msg);
                        }

                        @Override
                        public void onSuccess(Paginable<ActivityReviewAppDto> paginable) {
                            if (getView() == null) return;
                            getView().hideLoading();
                            if (paginable != null) {
                                totalPage = paginable.getTotalPage();
                                getView().getContract().onItemsLoaded(paginable.getList());
                            }
                        }
                    });
                } else {
                    if (getView() != null) getView().getContract().finished();
                }
            }
        };
    }
}
