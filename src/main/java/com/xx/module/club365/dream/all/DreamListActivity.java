/*
 * Shows every user's wishes a page at a time and lets a tap support a wish. onCreate sets up the
 * toolbar, list and refresh layout, then asks the presenter's Loader for the first page; pull
 * gestures go to the same Loader. Replies come back through the View returned by getContract. It
 * clears the rows on a refresh, appends each page, replaces one row after a support and stops the
 * spinners. The wishes list is shared by the adapter and these callbacks.
 */
package com.xx.module.club365.dream.all;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xx.common.base.BaseActivity;
import com.xx.common.entity.WishAppDto;
import com.xx.common.util.ToastUtil;
import com.xx.common.widget.DefaultToolbar;
import com.xx.module.club365.R;

import java.util.ArrayList;
import java.util.List;

import app.adapter.RowAdapter;
import app.route.paths.RoutePaths;

/** Everybody's wishes; a tap supports a wish, 许愿 opens the publish screen. */
@Route(path = RoutePaths.DREAM_ALL_LIST)
public class DreamListActivity extends BaseActivity<DreamListPresenter, DreamListContract.View> {
    /**
     * Rows in display order. The position sent with a support is an index into this list, and
     * showWish writes back at that index.
     */
    private final List<WishAppDto> wishes = new ArrayList<>();
    private RowAdapter<WishAppDto> adapter;
    private SmartRefreshLayout refreshLayout;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain_list);
        DefaultToolbar toolbar = findViewById(R.id.title_bar);
        toolbar.setTitle("心愿墙");
        toolbar.getBackView().setOnClickListener(v -> finish());
        findViewById(R.id.search_bar).setVisibility(android.view.View.GONE);
        // The toolbar's text slot is reused as a button; its click listener is set on the view
        // found by id title_edit.
        toolbar.setEditText("许愿");
        toolbar.setEditVisible(true);
        findViewById(R.id.title_edit).setOnClickListener(v -> ARouter.getInstance().build(RoutePaths.DREAM_PUBLISH).navigation(this));
        // Row text matches WishListActivity. A tap sends the wish id and row position to the
        // presenter so the reply can replace that same row.
        adapter = new RowAdapter<>(wish -> wish.getText() + "\n" + wish.getUserName() + "  " + wish.getTime()
                + "  " + (wish.isSupport() ? "已助力 " : "助力 ") + wish.getSupportCount(),
                (position, wish) -> presenter.getContract().support(wish.getId(), position));
        RecyclerView list = findViewById(R.id.recycler_view);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        refreshLayout = findViewById(R.id.refresh_layout);
        refreshLayout.setOnRefreshListener(layout -> presenter.getContract().loadPage(true));
        refreshLayout.setOnLoadMoreListener(layout -> presenter.getContract().loadPage(false));
        // There is no refreshing flag here because the presenter hands the refresh value back in
        // showWishes.
        presenter.getContract().loadPage(true);
    }

    @Override
    public DreamListPresenter createPresenter() {
        return new DreamListPresenter();
    }

    @Override
    public DreamListContract.View getContract() {
        // A new anonymous View is built on each call. It keeps no state of its own and works only
        // on the activity's fields, so every instance behaves the same.
        return new DreamListContract.View() {
            @Override
            public void showWishes(boolean refresh, List<WishAppDto> list) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // Old rows are dropped only once the reply arrives. A null list after a refresh
                // leaves the screen empty.
                if (refresh) {
                    wishes.clear();
                }
                if (list != null) {
                    wishes.addAll(list);
                }
                adapter.setItems(true, wishes);
            }

            @Override
            public void showWish(WishAppDto wish, int position) {
                // position must still index wishes, or set throws IndexOutOfBoundsException.
                wishes.set(position, wish);
                adapter.setItems(true, wishes);
            }

            @Override
            public void finished() {
                // Only the load-more spinner needs stopping: the presenter sends finished only
                // when no page is left, which a refresh never reaches.
                refreshLayout.finishLoadMore();
                ToastUtil.show(getString(R.string.load_finished));
            }
        };
    }
}
