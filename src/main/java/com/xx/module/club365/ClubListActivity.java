/*
 * A club list (activity_club_list), a page at a time: pull to refresh, load more until the presenter
 * says the list is finished; an empty list shows the empty view.
 */
package com.xx.module.club365;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.xx.common.base.BaseActivity;
import com.xx.common.base.BasePresenter;
import com.xx.common.util.ToastUtil;
import com.xx.hwt.R;
import com.xx.module.club365.databinding.ActivityClubListBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Subclasses supply the title, the adapter and loadPage; their presenter answers with showItems
 * for a page or with finished when no pages remain. P and C are passed on to BaseActivity, and T
 * is the item type.
 */
public abstract class ClubListActivity<P extends BasePresenter, C, T> extends BaseActivity<P, C>
        implements OnRefreshLoadMoreListener {

    /**
     * Protected so subclasses can reach the views once super.onCreate has inflated them, as
     * CouponUsesActivity does to add row spacing.
     */
    protected ActivityClubListBinding binding;
    private RecyclerView.Adapter<?> adapter;
    /**
     * The same list instance is handed to the adapter once and is only changed in place
     * afterwards, so the adapter always reads the current items.
     */
    private final List<T> items = new ArrayList<>();
    /**
     * Set by load, so showItems knows whether the answer replaces the list and which indicator,
     * the header or the footer, to stop.
     */
    private boolean refreshing;

    protected abstract String title();

    protected abstract RecyclerView.Adapter<?> createAdapter(List<T> items);

    /** Asks the presenter for the first page (refresh) or the next one. */
    protected abstract void loadPage(boolean refresh);

    /** A page the presenter loaded. */
    protected void showItems(List<T> dataList) {
        // A refresh replaces the list and stops the header; a load more appends to the list and
        // stops the footer.
        if (refreshing) {
            items.clear();
            binding.refreshLayout.finishRefresh();
        } else {
            binding.refreshLayout.finishLoadMore();
        }
        // A null page is treated as an empty one: the indicator is still stopped and the list is
        // left as it is.
        if (dataList != null) {
            items.addAll(dataList);
        }
        // The empty view depends on the whole list, not on this page, so an empty later page keeps
        // the earlier rows visible.
        binding.emptyView.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        adapter.notifyDataSetChanged();
    }

    /** The presenter has no more pages. */
    protected void finished() {
        // The footer is stopped and load more is turned off; onRefresh turns it back on at the
        // next pull to refresh.
        ToastUtil.show(getString(R.string.no_more_data));
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subclass fields marked @Autowired are filled before title() and loadPage can read them.
        ARouter.getInstance().inject(this);
        binding = ActivityClubListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleBar.setTitle(title());
        binding.titleBar.getBackView().setOnClickListener(v -> finish());
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter must exist before the first load, since showItems notifies it.
        adapter = createAdapter(items);
        binding.recyclerView.setAdapter(adapter);
        // The first page is requested as a refresh, so its answer clears the list and stops the
        // refresh header.
        load(true);
    }

    private void load(boolean refresh) {
        refreshing = refresh;
        loadPage(refresh);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Re-enables the load more that finished() turned off, because a refresh starts the pages
        // over.
        refreshLayout.setEnableLoadMore(true);
        load(true);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        load(false);
    }
}
