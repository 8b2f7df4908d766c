/*
 * The orders that can be invoiced, a page at a time through InvoiceListPresenter; a row opens its invoice form, the toolbar's right button the invoice history. The list reloads on return.
 */
package com.xx.module.user_center.invoice;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xx.common.base.BaseActivity;
import com.xx.common.entity.InvoiceAppDto;
import com.xx.common.widget.DefaultToolbar;
import com.xx.hwt.R;

import java.util.ArrayList;
import java.util.List;

import app.invoice.list.InvoiceListAdapter;
import app.invoice.list.InvoiceListContract;
import app.invoice.list.InvoiceListPresenter;
import app.route.paths.RoutePaths;

@Route(path = RoutePaths.INVOICE_LIST)
public class InvoiceActivity extends BaseActivity<InvoiceListPresenter, InvoiceListContract.PageCallback> {

    private final List<InvoiceAppDto> invoices = new ArrayList<>();
    private InvoiceListAdapter adapter;
    private View emptyView;
    private boolean finished;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_list);
        DefaultToolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.invoice_title);
        toolbar.getBackView().setOnClickListener(v -> finish());
        toolbar.setEditVisible(true);
        toolbar.setEditText(R.string.invoice_history_title);
        toolbar.getEditView().setOnClickListener(v -> ARouter.getInstance().build(RoutePaths.INVOICE_HISTORY).navigation(this));
        emptyView = findViewById(R.id.empty_view);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new InvoiceListAdapter(this, invoices);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                if (dy > 0 && !finished && !rv.canScrollVertically(1)) {
                    presenter.getContract().onRefresh(false);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        finished = false;
        presenter.getContract().onRefresh(true);
    }

    @Override
    public InvoiceListPresenter createPresenter() {
        return new InvoiceListPresenter();
    }

    @Override
    public InvoiceListContract.PageCallback getContract() {
        return new InvoiceListContract.PageCallback() {
            @Override
            public void onPageLoaded(boolean refresh, List<InvoiceAppDto> list) {
                if (refresh) {
                    invoices.clear();
                }
                if (list != null) {
                    invoices.addAll(list);
                }
                adapter.notifyDataSetChanged();
                emptyView.setVisibility(invoices.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void finished() {
                finished = true;
            }
        };
    }
}
