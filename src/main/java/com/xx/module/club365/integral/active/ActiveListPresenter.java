/*
 * Drives the paged activity list. Each loadActivities call either requests the next page from the
 * model or, once every known page is loaded, tells the view finished(). Page position and the
 * server's page count live in this presenter's fields and are shared between the loader lambda and
 * its request callbacks.
 */
package com.xx.module.club365.integral.active;

import com.xx.common.base.BasePresenter;
import com.xx.common.entity.Paginable;
import com.xx.common.entity.V1ActivityAppDto;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.util.ToastUtil;

/** Pages through the activities: a refresh starts again at page 1; past the last page the view hears finished(). */
public class ActiveListPresenter extends BasePresenter<IntegralActiveListActivity, ActiveListModel, ActiveListContract.Loader> {
    /**
     * Last page asked for; 0 means none yet, so the first request is page 1.
     */
    private int pageIndex = 0;
    private final int pageSize = 10;
    /**
     * Starts at 1 so a fresh list is allowed its first request before the server reports a real
     * count.
     */
    private int totalPages = 1;

    @Override
    public ActiveListModel createModel() {
        return new ActiveListModel(this);
    }

    @Override
    public ActiveListContract.Loader getContract() {
        return refresh -> {
            if (refresh) {
                pageIndex = 0;
                totalPages = 1;
            }
            // Example: with 3 total pages, calls ask for pages 1, 2 and 3, and the fourth call
            // reaches finished() without a request. A server count of 0 stops at the next call.
            if (pageIndex >= totalPages) {
                if (getView() != null) {
                    getView().getContract().finished();
                }
                return;
            }
            pageIndex++;
            // Kept so onError can tell whether a newer request already moved pageIndex on.
            final int requestedPage = pageIndex;
            model.getContract().fetchActivities(pageIndex, pageSize, new ApiCallback<Paginable<V1ActivityAppDto>>() {
                @Override
                public void onSuccess(Paginable<V1ActivityAppDto> page) {
                    if (getView() != null) {
                        // The server's page count becomes the bound for the next call.
                        totalPages = page.getTotalPage();
                        getView().getContract().showActivities(page.getList(), refresh);
                    }
                }

                @Override
                public void onError(int code, String message) {
                    // Rolls back only if this was the newest request, so the next load asks for
                    // the same page again. Example: page 2 fails while pageIndex is still 2, so
                    // pageIndex returns to 1.
                    if (pageIndex == requestedPage) {
                        pageIndex--;
                    }
                    ToastUtil.show(message);
                    if (getView() != null) {
                        // A null list still reaches the view so it can end its refresh or
                        // load-more state.
                        getView().getContract().showActivities(null, refresh);
                    }
                }
            });
        };
    }
}
