/*
 * Gives the presenter a loader that requests one invoice page from the shared API with the flag
 * false and routes the outcome to the given callback through ApiCallbackAdapter.
 */
package app.invoice.list;

import com.xx.common.base.BaseModel;
import com.xx.common.net.ServiceLocator;
import com.xx.common.net.callback.ApiCallbackAdapter;

public class InvoiceListModel extends BaseModel<InvoiceListPresenter, InvoiceListContract.PageLoader> {
    public InvoiceListModel(InvoiceListPresenter presenter) {
        super(presenter);
    }

    @Override
    public InvoiceListContract.PageLoader getContract() {
        return (pageIndex, pageSize, callback) -> ServiceLocator.getInstance().getApiService().getInvoiceList(pageIndex, pageSize, false).enqueue(new ApiCallbackAdapter<>(callback));
    }
}
