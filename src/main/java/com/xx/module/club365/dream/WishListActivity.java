/*
 * A list of wishes, a page at a time: each row shows the wish, who made it, when and its support; a
 * tap on a row calls onTap. Subclasses implement their screen's view contract with showWish,
 * showWishInfo, showWishes and finished.
 */
package com.xx.module.club365.dream;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xx.common.base.BaseActivity;
import com.xx.common.base.BasePresenter;
import com.xx.common.entity.WishAppDto;
import com.xx.common.util.ToastUtil;
import com.xx.common.widget.DefaultToolbar;
import com.xx.module.club365.R;

import java.util.ArrayList;
import java.util.List;

import app.adapter.RowAdapter;

/**
 * The class is generic over the presenter and contract types. Subclasses supply the title, the tap
 * action and the page request, while this class owns the row list, the adapter and the refresh
 * layout.
 */
public abstract class WishListActivity<P extends BasePresenter, C> extends BaseActivity<P, C> {
    /**
     * Backing list for the rows, shared with subclasses. Each change in the shown code is followed
     * by adapter.setItems so the rows match it.
     */
    protected final List<WishAppDto> wishes = new ArrayList<>();
    protected RowAdapter<WishAppDto> adapter;
    private SmartRefreshLayout refreshLayout;
    /**
     * Set by load and read by the next showWishes: true means that reply replaces the list instead
     * of extending it.
     */
    private boolean refreshing;

    protected abstract String title();

    protected abstract void onTap(int position, WishAppDto wish);

    /** Asks the presenter for the first page (refresh) or the next one. */
    protected abstract void loadPage(boolean refresh);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The shared plain-list layout carries a search bar that this screen hides just below.
        setContentView(R.layout.activity_plain_list);
        DefaultToolbar toolbar = findViewById(R.id.title_bar);
        toolbar.setTitle(title());
        toolbar.getBackView().setOnClickListener(v -> finish());
        findViewById(R.id.search_bar).setVisibility(android.view.View.GONE);
        // Each row is one string. For example, text X, user A, time T, not supported and 3
        // supports gives X, a line break, then "A  T  助力 3". Taps pass the row position and wish
        // to onTap.
        adapter = new RowAdapter<>(wish -> wish.getText() + "\n" + wish.getUserName() + "  " + wish.getTime()
                + "  " + (wish.isSupport() ? "已助力 " : "助力 ") + wish.getSupportCount(), this::onTap);
        RecyclerView list = findViewById(R.id.recycler_view);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        refreshLayout = findViewById(R.id.refresh_layout);
        // Pull-to-refresh asks for the first page again; pulling past the bottom asks for the next
        // one.
        refreshLayout.setOnRefreshListener(layout -> load(true));
        refreshLayout.setOnLoadMoreListener(layout -> load(false));
        // The first request is made as a refresh so the first reply starts the list rather than
        // appending to it.
        load(true);
    }

    /**
     * The request kind is recorded before sending because showWishes has no refresh argument and
     * relies on this flag.
     */
    private void load(boolean refresh) {
        refreshing = refresh;
        loadPage(refresh);
    }

    /**
     * Replaces the row at position with the wish sent back. position must still index wishes, or
     * set throws IndexOutOfBoundsException.
     */
    public void showWish(WishAppDto wish, int position) {
        wishes.set(position, wish);
        adapter.setItems(true, wishes);
    }

    public void showWishInfo(int wishId, int position) {
        ToastUtil.show("已举报");
    }

    /**
     * Both spinners are stopped on every reply so whichever one is showing ends. A null list adds
     * nothing but still stops them.
     */
    public void showWishes(List<WishAppDto> list) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // The old rows are cleared only when the reply arrives, so they stay visible while
        // loading. The flag is then reset so the following pages append.
        if (refreshing) {
            wishes.clear();
            refreshing = false;
        }
        if (list != null) {
            wishes.addAll(list);
        }
        adapter.setItems(true, wishes);
    }

    /**
     * Used when no page is left: only the load-more spinner is stopped, and the load_finished
     * string is shown as a toast.
     */
    public void finished() {
        refreshLayout.finishLoadMore();
        ToastUtil.show(getString(R.string.load_finished));
    }
}
