/*
 * The invoices already applied for, a page at a time through HistoryPresenter; a row opens its invoice read-only.
 */
package com.xx.module.user_center.invoice.history;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.xx.common.entity.InvoiceAppDto;
import com.xx.hwt.R;
import com.xx.module.user_center.invoice.InvoicePagesActivity;

import java.util.List;

import app.invoice.history.HistoryAdapter;
import app.invoice.history.HistoryContract;
import app.invoice.history.HistoryPresenter;
import app.route.paths.RoutePaths;

/**
 * Supplies the base class with the history title, the adapter and page requests. As its own
 * PageCallback, it receives results through the base class's onPageLoaded and finished.
 */
@Route(path = RoutePaths.INVOICE_HISTORY)
public class InvoiceHistoryActivity extends InvoicePagesActivity<HistoryPresenter, HistoryContract.PageCallback>
        implements HistoryContract.PageCallback {

    @Override
    protected int title() {
        return R.string.invoice_history_title;
    }

    @Override
    protected RecyclerView.Adapter<?> createAdapter(List<InvoiceAppDto> invoices) {
        // The adapter is handed the base class's list, which is filled and cleared as pages
        // arrive.
        return new HistoryAdapter(this, invoices);
    }

    @Override
    protected void loadPage(boolean refresh) {
        // refresh is true for the first page, which the base class requests on every resume, and
        // false for later pages.
        presenter.getContract().onRefresh(refresh);
    }

    @Override
    public HistoryPresenter createPresenter() {
        return new HistoryPresenter();
    }

    @Override
    public HistoryContract.PageCallback getContract() {
        // The activity is the callback itself, so the presenter's results reach the base class
        // directly.
        return this;
    }
}
