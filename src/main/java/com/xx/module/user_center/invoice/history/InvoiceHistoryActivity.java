/*
 * The invoices already applied for, a page at a time through HistoryPresenter; a row opens its invoice read-only.
 */
package com.xx.module.user_center.invoice.history;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.xx.common.base.BaseActivity;
import com.xx.common.entity.InvoiceAppDto;
import com.xx.common.widget.DefaultToolbar;
import com.xx.hwt.R;

import java.util.ArrayList;
import java.util.List;

import app.invoice.history.HistoryAdapter;
import app.invoice.history.HistoryContract;
import app.invoice.history.HistoryPresenter;
import app.route.paths.RoutePaths;

@Route(path = RoutePaths.INVOICE_HISTORY)
public class InvoiceHistoryActivity extends BaseActivity<HistoryPresenter, HistoryContract.PageCallback> {

    private final List<InvoiceAppDto> invoices = new ArrayList<>();
    private HistoryAdapter adapter;
    private View emptyView;
    private boolean finished;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_list);
        DefaultToolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.invoice_history_title);
        toolbar.getBackView().setOnClickListener(v -> finish());
        emptyView = findViewById(R.id.empty_view);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new HistoryAdapter(this, invoices);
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
    public HistoryPresenter createPresenter() {
        return new HistoryPresenter();
    }

    @Override
    public HistoryContract.PageCallback getContract() {
        return new HistoryContract.PageCallback() {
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
