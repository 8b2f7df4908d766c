/*
 * Presenter that drives the paged hotel list. It keeps a page cursor across calls and requests the
 * next page only while pages remain. Each loaded page is forwarded to the view; once none remain,
 * the view is told the list is finished. The cursor fields belong to the presenter, so every
 * ListActions object returned by getContract advances the same paging.
 */
package app.hotel.list;

import com.xx.common.entity.HotelAppDto;
import com.xx.common.entity.Paginable;
import com.xx.module.user_privilege.hotel_list.HotelListActivity;

import app.notification.route.DebugLog;
import com.xx.common.base.BasePresenter;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.util.ToastUtil;

public class ListPresenter extends
        BasePresenter<HotelListActivity, ListModel, ListContract.ListActions> {

    /**
     * Last page number requested, 0 before any request; it is raised before the request is sent,
     * not when the response arrives.
     */
    private int pageIndex = 0;
    /**
     * Fixed page size sent with every request.
     */
    private int pageSize = 10;
    /**
     * Page count from the server's most recent response; starting at 1 makes the first call always
     * fetch page 1.
     */
    private int totalPages = 1;

    @Override
    public ListModel createModel() {
        return new ListModel(this);
    }

    @Override
    public ListContract.ListActions getContract() {
        return new ListContract.ListActions() {
            @Override
            public void track(String actionKey, String extra) {
                if (model != null) {
                    model.getContract().postTrack(actionKey, extra,
                            new ApiCallback<String>() {
                                @Override
                                public void onSuccess(String result) {
                                    DebugLog.error("埋点成功");
                                }

                                @Override
                                public void onError(int code, String error) {
                                    DebugLog.error("埋点失败");
                                }
                            });
                }
            }

            @Override
            public void loadList(boolean refresh, String keyword, String city, long checkIn,
                          long checkOut) {
                if (model == null) {
                    return;
                }
                // A refresh rewinds the cursor so the next request is page 1 again; the same flag
                // is handed back to the view with that page.
                if (refresh) {
                    pageIndex = 0;
                    totalPages = 1;
                }
                // Pages are 1-based; once the last page is loaded, report completion instead.
                if (pageIndex < totalPages) {
                    // Example: the first response reports totalPages as 3, so the second and third
                    // calls fetch pages 2 and 3. On the fourth call pageIndex is 3, which is not
                    // below 3, so finished() is sent instead.
                    pageIndex++;
                    final int requestedPage = pageIndex;
                    // The city argument goes into the repository's category position.
                    model.getContract().fetchList(pageIndex, pageSize, keyword, city,
                            checkIn, checkOut,
                            new ApiCallback<Paginable<HotelAppDto>>() {
                                @Override
                                public void onSuccess(Paginable<HotelAppDto> result) {
                                    if (result != null && getView() != null) {
                                        // A null result leaves totalPages unchanged and delivers
                                        // nothing to the view.
                                        totalPages = result.getTotalPage();
                                        getView().getContract().onListLoaded(refresh, result.getList());
                                    }
                                }

                                @Override
                                public void onError(int code, String errorMessage) {
                                    if (pageIndex == requestedPage) {
                                        pageIndex = requestedPage - 1;
                                    }
                                    if (getView() != null) {
                                        // A null list tells the view the load ended with nothing
                                        // to add.
                                        ToastUtil.show(errorMessage);
                                        getView().getContract().onListLoaded(refresh, null);
                                    }
                                }
                            });
                } else {
                    if (getView() != null) {
                        getView().getContract().finished();
                    }
                }
            }
        };
    }
}
