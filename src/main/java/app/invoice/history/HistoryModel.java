/*
 * Gives the presenter a loader that fetches one invoice page with the flag true. It wraps the
 * caller's callback in ApiCallbackAdapter so the enqueued call reports back through it.
 */
package app.invoice.history;

import app.base.mvp.BaseModel;
import app.base.net.ServiceLocator;
import app.base.net.callback.ApiCallbackAdapter;

public class HistoryModel extends BaseModel<HistoryPresenter, HistoryContract.PageLoader> {
    public HistoryModel(HistoryPresenter presenter) {
        super(presenter);
    }

    @Override
    public HistoryContract.PageLoader createLoader() {
        return (pageIndex, pageSize, callback) -> ServiceLocator.getInstance().api().getInvoicePage(pageIndex, pageSize, true).enqueue(new ApiCallbackAdapter<>(callback));
    }
}
