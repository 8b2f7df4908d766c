/*
 * Gives the presenter a loader that requests one invoice page from the shared API with the flag
 * false and routes the outcome to the given callback through ApiCallbackAdapter.
 */
package app.invoice.list;

import app.base.mvp.BaseModel;
import app.base.net.ServiceLocator;
import app.base.net.callback.ApiCallbackAdapter;

public class InvoiceListModel extends BaseModel<InvoiceListPresenter, InvoiceListContract.PageLoader> {
    public InvoiceListModel(InvoiceListPresenter presenter) {
        super(presenter);
    }

    @Override
    public InvoiceListContract.PageLoader createLoader() {
        return (pageIndex, pageSize, callback) -> ServiceLocator.getInstance().api().getInvoicePage(pageIndex, pageSize, false).enqueue(new ApiCallbackAdapter<>(callback));
    }
}
