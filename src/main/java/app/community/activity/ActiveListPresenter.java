/*
 * Drives paged loading of activities. loadPage advances a page counter and asks the model for that
 * page. The server's totalPage from each successful response limits how far later calls may go.
 * Results go to the view together with the caller's reset flag, and once the counter reaches
 * totalPage the view gets finished() instead of another request. Every call does nothing if the
 * model is null.
 */
package app.community.activity;

import com.xx.common.entity.CommunityActivityAppDto;
import com.xx.common.entity.Paginable;
import com.xx.module.community.standard.active.list.ActiveListActivity;

import app.notification.route.DebugLog;

import com.xx.common.net.callback.ApiCallback;
import com.xx.common.base.BasePresenter;
import com.xx.common.util.ToastUtil;

import java.util.List;

/**
 * Title 活动列表
 */
public class ActiveListPresenter extends BasePresenter<ActiveListActivity, ActiveModel, ActiveContract.Presenter> {

    /**
     * The last page number requested. It is 0 before any request, so the first request asks for
     * page 1.
     */
    private int page = 0;
    private int pageSize = 10;
    /**
     * Starts at 1 so the first load is allowed before the server has reported a page count.
     */
    private int totalPage = 1;

    @Override
    public ActiveContract.Presenter getContract() {
        return new ActiveContract.Presenter() {

            @Override
            public void trackEvent(String displayName, String event) {
                if (model != null) {
                    model.getContract().trackEvent(displayName, event, new ApiCallback<String>() {
                        @Override
                        public void onError(int code, String message) {
                            DebugLog.error("埋点失败");
                        }

                        @Override
                        public void onSuccess(String result) {
                            DebugLog.error("埋点成功");
                        }
                    });
                }
            }

            @Override
            public void loadPage(boolean reset, int status) {
                if (model != null) {
                    if (reset) {
                        // Rewinding both values makes the next request ask for page 1 again,
                        // whatever was reached before.
                        page = 0;
                        totalPage = 1;
                    }
                    // Example: a first response reports totalPage 3, so pages 1, 2 and 3 are
                    // fetched. The fourth call then finds 3 < 3 false and reports finished.
                    if (page < totalPage) {
                        page++;
                        final int requestedPage = page;
                        model.getContract().fetchActivities(status, page, pageSize, new ApiCallback<Paginable<CommunityActivityAppDto>>() {
                            @Override
                            public void onError(int code, String message) {
                                if (page == requestedPage) {
                                    page--;
                                }
                                if (getView() != null) {
                                    ToastUtil.show(message);
                                    // On failure the view still gets the reset flag, with a null
                                    // list.
                                    getView().getContract().showList(reset, null);
                                }
                            }

                            @Override
                            public void onSuccess(Paginable<CommunityActivityAppDto> data) {
                                if (getView() != null) {
                                    if (data != null) {
                                        // totalPage changes only when the response has a body. A
                                        // null body leaves the previous limit in place.
                                        totalPage = data.getTotalPage();
                                        List<CommunityActivityAppDto> list = data.getList();
                                        getView().getContract().showList(reset, list);
                                    } else {
                                        getView().getContract().showList(reset, null);
                                    }
                                }
                            }
                        });
                    } else {
                        if (getView() != null) {
                            // No request is sent here. The view only learns that no more pages
                            // remain.
                            getView().getContract().finished();
                        }
                    }
                }
            }
        };
    }

    @Override
    public ActiveModel createModel() {
        // The model gets a back-reference to this presenter.
        return new ActiveModel(this);
    }
}
