/*
 * Pages the privilege list for one category and top class, and forwards tracking events. A counter
 * is advanced before each page request, the page total is taken from each successful response, and
 * the view is told the list is finished once the counter reaches that total. Each successful page
 * reaches the fragment with the refresh flag of the call that requested it. Failed page requests
 * produce no view call.
 */
package app.privilege.list2;

import com.xx.common.entity.Paginable;
import com.xx.common.entity.V1PrivilegeServiceAppDto;

import com.xx.common.base.BasePresenter;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.util.ToastUtil;
import app.notification.route.DebugLog;

import java.util.List;

public class PrivilegePresenter extends BasePresenter<PrivilegeListFragment, PrivilegeModel, PrivilegeContract.PrivilegeActions> {
    /**
     * Last page requested. Page numbers start at 1 because this is incremented before use.
     */
    private int pageIndex = 0;
    private int pageSize = 10;
    /**
     * Taken from the latest successful response. Starting at 1 allows the first request before any
     * answer.
     */
    private int totalPages = 1;

    @Override
    public PrivilegeContract.PrivilegeActions getContract() {
        return new PrivilegeContract.PrivilegeActions() {

            @Override
            public void loadList(boolean isRefresh, int category_id, int top_class_id) {
                if (null != model) {
                    // A refresh resets both counters so the next request is page 1 again.
                    if (isRefresh) {
                        pageIndex = 0;
                        totalPages = 1;
                    }
                    // Example: with totalPages 2, calls fetch pages 1 and 2. The third call finds
                    // 2, which is not below 2, and calls finished.
                    if (pageIndex < totalPages) {
                        ++pageIndex;
                        model.getContract().fetchPage(category_id, top_class_id, pageIndex, pageSize,new ApiCallback<Paginable<V1PrivilegeServiceAppDto>>() {

                            // A failed page request is toasted and ends the spinner with no rows, as
                            // an empty page does.
                            @Override
                            public void onError(int code, String msg) {
                                // A failed load-more page was not loaded, so the next load requests it again.
                                if (!isRefresh) pageIndex--;
                                if (getView() != null) {
                                    ToastUtil.show(msg);
                                    getView().getContract().showList(isRefresh, null);
                                }
                            }

                            @Override
                            public void onSuccess(Paginable<V1PrivilegeServiceAppDto> result) {
                                if (null != getView() && null != result) {
                                    totalPages = result.getTotalPage();
                                    List<V1PrivilegeServiceAppDto> list = result.getList();
                                    // isRefresh is the flag of the loadList call that sent this
                                    // request, so the fragment clears rows only for refresh
                                    // results.
                                    getView().getContract().showList(isRefresh, list);
                                }
                            }


                        });
                    } else {
                        if (null != getView()) {
                            getView().getContract().finished();
                        }
                    }

                }
            }

            @Override
            public void trackEvent(String event_id, String event_value) {
                // Without a model the event is dropped. Otherwise the outcome is only logged and
                // never shown to the user.
                if(null != model){
                    model.getContract().sendEvent(event_id,event_value,new ApiCallback<String>() {
                        @Override
                        public void onError(int code, String msg) {
                            DebugLog.error("埋点失败");
                        }

                        @Override
                        public void onSuccess(String result) {
                            DebugLog.error("埋点成功");
                        }
                    });
                }
            }
        };
    }

    @Override
    public PrivilegeModel createModel() {
        return new PrivilegeModel(this);
    }


}
