package com.xx.module.club365.dream.like;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xx.common.base.BaseActivity;
import com.xx.common.entity.WishAppDto;
import com.xx.common.util.ToastUtil;
import com.xx.common.widget.DefaultToolbar;
import com.xx.module.club365.R;

import java.util.ArrayList;
import java.util.List;

import app.adapter.RowAdapter;
import app.dream.like.WishLikeContract;
import app.dream.like.WishLikePresenter;
import app.route.paths.RoutePaths;

/** The wishes the user supported; a tap supports (or no longer supports) the wish. */
@Route(path = RoutePaths.DREAM_LIKE)
public class DreamLikeActivity extends BaseActivity<WishLikePresenter, WishLikeContract.View> {
    private final List<WishAppDto> wishes = new ArrayList<>();
    private RowAdapter<WishAppDto> adapter;
    private SmartRefreshLayout refreshLayout;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain_list);
        DefaultToolbar toolbar = findViewById(R.id.title_bar);
        toolbar.setTitle("我助力的心愿");
        toolbar.getBackView().setOnClickListener(v -> finish());
        findViewById(R.id.search_bar).setVisibility(android.view.View.GONE);
        adapter = new RowAdapter<>(wish -> wish.getText() + "\n" + wish.getUserName() + "  " + wish.getTime()
                + "  " + (wish.isSupport() ? "已助力 " : "助力 ") + wish.getSupportCount(),
                (position, wish) -> presenter.getContract().loadWish(wish.getId(), position));
        RecyclerView list = findViewById(R.id.recycler_view);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        refreshLayout = findViewById(R.id.refresh_layout);
        refreshLayout.setOnRefreshListener(layout -> load(true));
        refreshLayout.setOnLoadMoreListener(layout -> load(false));
        load(true);
    }

    private void load(boolean refresh) {
        if (refresh) {
            wishes.clear();
        }
        presenter.getContract().loadPage(refresh);
    }

    @Override
    public WishLikePresenter createPresenter() {
        return new WishLikePresenter();
    }

    @Override
    public WishLikeContract.View getContract() {
        return new WishLikeContract.View() {
            @Override
            public void showWish(WishAppDto wish, int position) {
                wishes.set(position, wish);
                adapter.setItems(true, wishes);
            }

            @Override
            public void showWishInfo(int wishId, int position) {
                ToastUtil.show("已举报");
            }

            @Override
            public void showWishes(List<WishAppDto> list) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                if (list != null) {
                    wishes.addAll(list);
                }
                adapter.setItems(true, wishes);
            }

            @Override
            public void finished() {
                refreshLayout.finishLoadMore();
                ToastUtil.show(getString(R.string.load_finished));
            }
        };
    }
}
