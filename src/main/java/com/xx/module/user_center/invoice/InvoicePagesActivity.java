/*
 * A list of invoices, a page at a time: scrolling to the end asks for the next page until the
 * presenter says the list is finished; the list reloads whenever the screen comes back, and an empty
 * list shows the empty view. Subclasses implement their screen's page callback with onPageLoaded and
 * finished.
 */
package com.xx.module.user_center.invoice;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.xx.common.base.BaseActivity;
import com.xx.common.base.BasePresenter;
import com.xx.common.entity.InvoiceAppDto;
import com.xx.common.widget.DefaultToolbar;
import com.xx.hwt.R;

import java.util.ArrayList;
import java.util.List;

public abstract class InvoicePagesActivity<P extends BasePresenter, C> extends BaseActivity<P, C> {

    private final List<InvoiceAppDto> invoices = new ArrayList<>();
    private RecyclerView.Adapter<?> adapter;
    private View emptyView;
    private boolean finished;

    @StringRes
    protected abstract int title();

    protected abstract RecyclerView.Adapter<?> createAdapter(List<InvoiceAppDto> invoices);

    /** Asks the presenter for the first page (refresh) or the next one. */
    protected abstract void loadPage(boolean refresh);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_list);
        DefaultToolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(title());
        toolbar.getBackView().setOnClickListener(v -> finish());
        emptyView = findViewById(R.id.empty_view);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = createAdapter(invoices);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                if (dy > 0 && !finished && !rv.canScrollVertically(1)) {
                    loadPage(false);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        finished = false;
        loadPage(true);
    }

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

    public void finished() {
        finished = true;
    }
}
