/*
 * Gives the presenter a loader that fetches one invoice page with the flag true. It wraps the
 * caller's callback in ApiCallbackAdapter so the enqueued call reports back through it.
 */
package app.invoice.history;

import com.xx.common.base.BaseModel;
import com.xx.common.net.ServiceLocator;
import com.xx.common.net.callback.ApiCallbackAdapter;

public class HistoryModel extends BaseModel<HistoryPresenter, HistoryContract.PageLoader> {
    public HistoryModel(HistoryPresenter presenter) {
        super(presenter);
    }

    @Override
    public HistoryContract.PageLoader getContract() {
        return (pageIndex, pageSize, callback) -> ServiceLocator.getInstance().getApiService().getInvoiceList(pageIndex, pageSize, true).enqueue(new ApiCallbackAdapter<>(callback));
    }
}
