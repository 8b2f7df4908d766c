/*
 * Provides the history model: getContract returns a HistoryApi that enqueues a getOtherFeeList request
 * on the shared API and hands the paged result to the caller through ApiCallbackAdapter.
 */
package app.pay.history;

import com.xx.common.entity.CommunityOtherFeeAppDto;
import com.xx.common.entity.Paginable;

import com.xx.common.base.BaseModel;
import com.xx.common.net.ServiceLocator;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.net.callback.ApiCallbackAdapter;

public class HistoryRepository extends BaseModel<HistoryPresenter, PayHistoryContract.HistoryApi> {
    public HistoryRepository(HistoryPresenter historyPresenter) {
        super(historyPresenter);
    }

    @Override
    public PayHistoryContract.HistoryApi getContract() {
        return new PayHistoryContract.HistoryApi() {
            @Override
            public void fetchHistory(int page, int pageSize, ApiCallback<Paginable<CommunityOtherFeeAppDto>> callback) {
                // page and pageSize are sent unchanged; the presenter numbers pages from 1.
                ServiceLocator.getInstance().getApiService().getOtherFeeList(page, pageSize).enqueue(new ApiCallbackAdapter<>(callback));
            }
        };
    }
}
