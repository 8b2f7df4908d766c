/*
 * Tracks the paging position for the all-wishes screen and turns its page and support requests
 * into model calls. loadPage compares the page counter with the total the server last reported,
 * advances it, and passes the reply to the view with the same refresh flag it was called with; a
 * failure steps the counter back. support forwards one wish id and returns the updated wish with
 * its row position. Each reply checks that a view is still attached before touching it.
 */
package com.xx.module.club365.dream.all;

import com.xx.common.base.BasePresenter;
import com.xx.common.entity.Paginable;
import com.xx.common.entity.WishAppDto;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.util.ToastUtil;

/** Pages through all wishes (a refresh starts at page 1; past the last page the view hears finished()) and supports one. */
public class DreamListPresenter extends BasePresenter<DreamListActivity, DreamListModel, DreamListContract.Loader> {
    /**
     * Last page requested, counted from 1; 0 means nothing has been requested since the last
     * refresh.
     */
    private int page = 0;
    private final int pageSize = 10;
    /**
     * Starts at 1 so the first request goes out before the real total is known; each successful
     * reply sets it.
     */
    private int totalPage = 1;

    @Override
    public DreamListModel createModel() {
        return new DreamListModel(this);
    }

    @Override
    public DreamListContract.Loader getContract() {
        return new DreamListContract.Loader() {
            @Override
            public void loadPage(boolean refresh) {
                if (refresh) {
                    page = 0;
                    totalPage = 1;
                }
                // Worked case: after a refresh, page is 0 and totalPage is 1, so page 1 is
                // fetched. If the reply reports 3 pages, later calls fetch 2 and 3, and the next
                // finds 3 >= 3 and reports finished without calling the server.
                if (page >= totalPage) {
                    if (getView() != null) {
                        getView().getContract().finished();
                    }
                    return;
                }
                // The counter advances before the request; onError undoes it so the same page is
                // requested next time.
                page++;
                model.getContract().fetchWishes(page, pageSize, new ApiCallback<Paginable<WishAppDto>>() {
                    @Override
                    public void onSuccess(Paginable<WishAppDto> result) {
                        if (getView() != null) {
                            // totalPage changes only while a view is attached, so a reply after
                            // the screen is gone leaves it as it was.
                            totalPage = result.getTotalPage();
                            getView().getContract().showWishes(refresh, result.getList());
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        page--;
                        ToastUtil.show(message);
                        if (getView() != null) {
                            // The view still gets a null list so its spinners stop; with refresh
                            // true it also clears its rows.
                            getView().getContract().showWishes(refresh, null);
                        }
                    }
                });
            }

            @Override
            public void support(int wishId, int position) {
                model.getContract().support(wishId, new ApiCallback<WishAppDto>() {
                    @Override
                    public void onSuccess(WishAppDto wish) {
                        if (getView() != null) {
                            // position passes through untouched, so it names the row as it was
                            // when tapped.
                            getView().getContract().showWish(wish, position);
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        // On failure the row keeps its old state; only the message is shown.
                        ToastUtil.show(message);
                    }
                });
            }
        };
    }
}
