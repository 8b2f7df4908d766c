/*
 * Drives the complaint list: it pages through complaints, changes a complaint's status and posts
 * replies. Each of these goes through a fresh API object from the model, and the results are
 * pushed to the activity's list view. Paging state lives in pageIndex and totalPages, which
 * loadPage reads and updates across calls, so refreshes and load-more requests must share one
 * presenter. Every callback checks getView() first, so a response that arrives while no view is
 * attached is dropped.
 */
package complain.list;

import com.xx.common.entity.CommunityComplainAppDto;
import com.xx.common.entity.Paginable;
import com.xx.module.community.standard.complain.list.ComplainListActivity;

import com.xx.common.net.callback.ApiCallback;
import com.xx.common.base.BasePresenter;
import com.xx.common.util.ToastUtil;

import java.util.List;

public class ComplainPresenter extends BasePresenter<ComplainListActivity, ComplainModel, ComplainContract.Presenter> {

    /**
     * Holds the last page requested, counted from 1. A value of 0 means nothing has been requested
     * since the last refresh.
     */
    private int pageIndex = 0;
    private int pageSize = 10;
    /**
     * Holds the total page count reported by the server. It starts at 1 so the first request is
     * always allowed.
     */
    private int totalPages = 1;

    @Override
    public ComplainContract.Presenter getContract() {
        return new ComplainContract.Presenter() {
            @Override
            public void loadPage(boolean isRefresh) {
                if (model != null) {
                    // A refresh resets both counters, so the next request fetches page 1 again.
                    if (isRefresh) {
                        pageIndex = 0;
                        totalPages = 1;
                    }
                    // Example: after a refresh, pageIndex becomes 1 and page 1 is requested. If
                    // the server reports 3 pages, later calls fetch pages 2 and 3. The fourth call
                    // finds 3 < 3 false and calls finished() instead.
                    if (pageIndex < totalPages) {
                        // The index is advanced before the request is sent, so it already names
                        // the page in flight.
                        pageIndex++;
                        model.getContract().loadPage(pageIndex, pageSize, new ApiCallback<Paginable<CommunityComplainAppDto>>() {
                            @Override
                            public void onError(int code, String msg) {
                                pageIndex--;
                                if (getView() != null) {
                                    ToastUtil.show(msg);
                                    // A failure is shown as a toast and still reported to showList
                                    // with a null list, keeping the same isRefresh flag.
                                    getView().getContract().showList(isRefresh, null);
                                }
                            }

                            @Override
                            public void onSuccess(Paginable<CommunityComplainAppDto> result) {
                                if (getView() != null) {
                                    if (result != null) {
                                        // totalPages changes only on a non-null result, so a null
                                        // result leaves the previous limit in place.
                                        totalPages = result.getTotalPage();
                                        List<CommunityComplainAppDto> items = result.getList();
                                        getView().getContract().showList(isRefresh, items);
                                    } else {
                                        getView().getContract().showList(isRefresh, null);
                                    }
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
            public void updateStatus(int id, boolean approved, int position) {
                if (model != null) {
                    if (getView() != null) {
                        // The loading indicator is shown before the request and hidden on both
                        // outcomes.
                        getView().showLoading();
                    }
                    model.getContract().updateStatus(id, approved, new ApiCallback<String>() {
                        @Override
                        public void onError(int code, String msg) {
                            if (getView() != null) {
                                getView().hideLoading();
                                ToastUtil.show(msg);
                            }
                        }

                        @Override
                        public void onSuccess(String result) {
                            if (getView() != null) {
                                getView().hideLoading();
                                // The row is updated locally from the known position and flag,
                                // without reloading the list.
                                getView().getContract().updateItem(position, approved);
                            }
                        }
                    });
                }
            }

            @Override
            public void submitReply(int id, String content) {
                if (model != null) {
                    // Replies show no loading indicator, and failures are only toasted.
                    model.getContract().submitReply(id, content, new ApiCallback<String>() {
                        @Override
                        public void onError(int i, String s) {
                            if (getView() != null) {
                                ToastUtil.show(s);
                            }
                        }
                        @Override
                        public void onSuccess(String s) {
                            if (getView() != null) {
                                getView().getContract().showError(s);
                            }
                        }
                    });
                }
            }
        };
    }

    @Override
    public ComplainModel createModel() {
        return new ComplainModel(this);
    }

}
