/*
 * Pages through payment history on request. Each setLoading call either restarts from the first
 * page or continues, fetches the next page through the model, and gives the list to the activity's
 * HistoryView, with the reset flag passed back unchanged. The page and totalPages fields are
 * shared between calls and updated from the server's answers, so the result depends on the order
 * of calls.
 */
package app.pay.history;

import com.xx.common.entity.CommunityOtherFeeAppDto;
import com.xx.common.entity.Paginable;
import com.xx.module.community.standard.pay.history.PayHistoryActivity;

import com.xx.common.base.BasePresenter;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.util.ToastUtil;

import java.util.List;

public class HistoryPresenter extends BasePresenter<PayHistoryActivity, HistoryRepository, PayHistoryContract.LoadingView> {

    /**
     * Last page number requested; 0 means none yet, so the next request asks for page 1.
     */
    private int page = 0;
    private int pageSize = 10;
    /**
     * Page count from the last successful answer; it starts at 1 so the first call fetches.
     */
    private int totalPages = 1;

    @Override
    public HistoryRepository createModel() {
        return new HistoryRepository(this);
    }

    @Override
    public PayHistoryContract.LoadingView getContract() {
        return new PayHistoryContract.LoadingView() {
            @Override
            public void setLoading(boolean reset) {
                if (model != null) {
                    // Resetting returns page to 0 and totalPages to 1, so the check below passes
                    // and page 1 is fetched again.
                    if (reset) {
                        page = 0;
                        totalPages = 1;
                    }
                    if (page < totalPages) { //如果还有下一页才去请求数据
                        // page advances before the request. Example: after a reset page becomes 1;
                        // if the answer reports 3 pages, later calls fetch 2 and 3, and the call
                        // after that finds 3 < 3 false and reports finished.
                        page++;
                        model.getContract().fetchHistory(page, pageSize, new ApiCallback<Paginable<CommunityOtherFeeAppDto>>() {
                            @Override
                            public void onError(int code, String msg) {
                                page--;
                                if (getView() != null) {
                                    ToastUtil.show(msg);
                                    // On error the view still receives onLoaded with a null list.
                                    getView().getContract().onLoaded(reset, null);
                                }
                            }

                            @Override
                            public void onSuccess(Paginable<CommunityOtherFeeAppDto> history) {
                                if (getView() != null) {
                                    if (history != null) {
                                        // totalPages is replaced by the server's count, which
                                        // bounds later calls; a null body leaves it unchanged.
                                        totalPages = history.getTotalPage();
                                        List<CommunityOtherFeeAppDto> list = history.getList();
                                        getView().getContract().onLoaded(reset, list);
                                    } else {
                                        getView().getContract().onLoaded(reset, null);
                                    }
                                }
                            }
                        });
                    } else {
                        if (getView() != null) {
                            // When no pages remain no request is made and the view is told loading
                            // has finished.
                            getView().getContract().finished();
                        }
                    }
                }
            }
        };
    }

}
