/*
 * The orders that can be invoiced, a page at a time through InvoiceListPresenter; a row opens its invoice form, the toolbar's right button the invoice history. The list reloads on return.
 */
package com.xx.module.user_center.invoice;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xx.common.entity.InvoiceAppDto;
import com.xx.common.widget.DefaultToolbar;
import com.xx.hwt.R;

import java.util.List;

import app.invoice.list.InvoiceListAdapter;
import app.invoice.list.InvoiceListContract;
import app.invoice.list.InvoiceListPresenter;
import app.route.paths.RoutePaths;

/**
 * Supplies the base class with the title, adapter and page requests. The activity is also its own
 * PageCallback, so the page results and the end-of-list signal land in the base class's
 * onPageLoaded and finished.
 */
@Route(path = RoutePaths.INVOICE_LIST)
public class InvoiceActivity extends InvoicePagesActivity<InvoiceListPresenter, InvoiceListContract.PageCallback>
        implements InvoiceListContract.PageCallback {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // super.onCreate sets the content view and the title, so the toolbar looked up next
        // already exists.
        super.onCreate(savedInstanceState);
        DefaultToolbar toolbar = findViewById(R.id.toolbar);
        // Shows the toolbar's right-hand button, labelled with the history title, which opens the
        // invoice history screen.
        toolbar.setEditVisible(true);
        toolbar.setEditText(R.string.invoice_history_title);
        toolbar.getEditView().setOnClickListener(v -> ARouter.getInstance().build(RoutePaths.INVOICE_HISTORY).navigation(this));
    }

    @Override
    protected int title() {
        return R.string.invoice_title;
    }

    @Override
    protected RecyclerView.Adapter<?> createAdapter(List<InvoiceAppDto> invoices) {
        // The adapter gets the base class's own list, so rows appear as the base class fills it.
        return new InvoiceListAdapter(this, invoices);
    }

    @Override
    protected void loadPage(boolean refresh) {
        // true asks for the first page and false for the next one. The base class picks which.
        presenter.getContract().onRefresh(refresh);
    }

    @Override
    public InvoiceListPresenter createPresenter() {
        return new InvoiceListPresenter();
    }

    @Override
    public InvoiceListContract.PageCallback getContract() {
        // Returns the activity itself as the callback, through the PageCallback methods it
        // inherits from the base class.
        return this;
    }
}
