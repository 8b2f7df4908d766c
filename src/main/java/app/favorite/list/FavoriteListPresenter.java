/*
 * Keeps the paging state for the favorites list and turns the view's load and delete requests into
 * model calls. loadPage moves a 1-based page counter forward only while it is below the last known
 * page total, which every successful response updates. Once the pages run out, it calls the view's
 * finished callback instead of making a request. Results reach the view only if one is still
 * attached when the callback runs.
 */
package app.favorite.list;

import com.xx.common.entity.FavoriteAppDto;
import com.xx.common.entity.Paginable;
import com.xx.common.entity.V1ActivityAppDto;

import com.xx.common.base.BasePresenter;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.util.ToastUtil;

import java.util.List;

public class FavoriteListPresenter extends BasePresenter<FavoriteListFragment, FavoriteRemoteModel, FavoriteListContract.FavoriteActions> {

    /**
     * Number of the last page requested. 0 means none yet, so the first request asks for page 1.
     */
    private int pageIndex;

    private int pageSize;
    /**
     * Starts at 1 so the first request always goes out before the server has reported the real
     * count.
     */
    private int totalPages;

    public FavoriteListPresenter() {
        pageIndex = 0;
        pageSize = 10;
        totalPages = 1;
    }

    @Override
    public FavoriteListContract.FavoriteActions getContract() {
        return new FavoriteListContract.FavoriteActions() {
            @Override
            public void loadPage(boolean reset) {
                if (model != null) {
                    if (reset) {
                        // A reset goes back to before page 1 and assumes that at least one page
                        // exists.
                        pageIndex = 0;
                        totalPages = 1;
                    }
                    // Example: with totalPages 3, calls request pages 1, 2 and 3. A fourth call
                    // finds pageIndex 3 is not below 3 and reports finished.
                    if (pageIndex < totalPages) {
                        // The counter moves forward before the response arrives.
                        pageIndex++;
                        model.getContract().fetchPage(
                                pageIndex,
                                pageSize,
                                new ApiCallback<Paginable<FavoriteAppDto<V1ActivityAppDto>>>() {
                                    @Override
                                    public void onSuccess(Paginable<FavoriteAppDto<V1ActivityAppDto>> data) {
                                        if (getView() != null && data != null) {
                                            // The server's total replaces the local one on every
                                            // page, so the limit follows the latest response.
                                            totalPages = data.getTotalPage();
                                            List<FavoriteAppDto<V1ActivityAppDto>> activityAppDtos = data.getList();
                                            // reset is captured from loadPage, so the view can
                                            // tell a refresh from an appended page.
                                            getView().getContract().onDataLoaded(reset, activityAppDtos);
                                        }
                                    }

                                    @Override
                                    public void onError(int code, String msg) {
                                        // Step back so the same page is requested again next time.
                                        pageIndex--;
                                        if (getView() != null) {
                                            ToastUtil.show(msg);
                                            getView().getContract().onDataLoaded(reset, null);
                                        }
                                    }
                                });
                    } else {
                        if (getView() != null) {
                            getView().getContract().finished();
                        }
                    }

                }
            }

            @Override
            public void deleteItem(int index, String ids) {
                if (model != null) {
                    model.getContract().deleteFavorite(ids, new ApiCallback<String>() {
                        @Override
                        public void onSuccess(String data) {
                            if (getView() != null) {
                                // index is passed back as given, -1 for batch deletes, so the view
                                // decides whether to remove a single row.
                                getView().getContract().onDeleteResult(index, data);
                            }
                        }

                        @Override
                        public void onError(int i, String message) {
                            if (getView() != null) {
                                // The error message is shown only while a view is attached.
                                ToastUtil.show(message);
                            }
                        }
                    });
                }
            }
        };
    }

    @Override
    public FavoriteRemoteModel createModel() {
        return new FavoriteRemoteModel(this);
    }
}
