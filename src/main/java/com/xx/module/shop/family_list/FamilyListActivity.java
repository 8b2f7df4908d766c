/*
 * Lists the family headlines page by page: pull to refresh starts again at page 1, loading more asks
 * FamilyListPresenter for the next page until the last one, when load-more is switched off. A row
 * opens the headline's detail (HeadlinesAdapter).
 */
package com.xx.module.shop.family_list;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.xx.common.base.BaseActivity;
import com.xx.common.entity.FamilyHeadlinesAppDto;
import com.xx.common.widget.DefaultToolbar;
import com.xx.hwt.R;

import java.util.ArrayList;
import java.util.List;

import app.route.paths.RoutePaths;
import app.shop.familylist.FamilyListContract;
import app.shop.familylist.FamilyListPresenter;
import app.shop.familylist.HeadlinesAdapter;

/**
 * 家庭头条列表
 */
@Route(path = RoutePaths.FAMILY_LIST)
public class FamilyListActivity extends BaseActivity<FamilyListPresenter, FamilyListContract.FamilyListView>
        implements OnRefreshListener, OnLoadMoreListener {

    /**
     * The same list instance the adapter renders, so changes here appear once notifyDataSetChanged
     * runs.
     */
    private final List<FamilyHeadlinesAppDto> headlines = new ArrayList<>();
    private HeadlinesAdapter adapter;
    private SmartRefreshLayout refreshLayout;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_family_list);
        DefaultToolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.family_list_title);
        toolbar.getBackView().setOnClickListener(v -> finish());
        refreshLayout = findViewById(R.id.refresh_layout);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new HeadlinesAdapter(this, headlines, presenter);
        recyclerView.setAdapter(adapter);
        // The first load takes the same refresh path as a pull, so showList clears the still-empty
        // list before filling it.
        presenter.getContract().loadList(true);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout layout) {
        // finished() switches load more off at the last page, so a refresh switches it back on
        // before starting over.
        refreshLayout.setEnableLoadMore(true);
        presenter.getContract().loadList(true);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout layout) {
        // false asks the presenter for the following page, and showList then appends it.
        presenter.getContract().loadList(false);
    }

    @Override
    public FamilyListPresenter createPresenter() {
        return new FamilyListPresenter();
    }

    @Override
    public FamilyListContract.FamilyListView getContract() {
        return new FamilyListContract.FamilyListView() {
            @Override
            public void showList(boolean refresh, List<FamilyHeadlinesAppDto> list) {
                // The refresh flag comes back with the answer, so each reply is handled by the
                // kind of request it belongs to. A refresh stops the pull indicator and replaces
                // the rows; a load more stops its footer and appends.
                if (refresh) {
                    refreshLayout.finishRefresh();
                    headlines.clear();
                } else {
                    refreshLayout.finishLoadMore();
                }
                // A null page adds nothing, but the indicator is still stopped and the list
                // redrawn. A refresh that returns null therefore leaves the list empty.
                if (list != null) {
                    headlines.addAll(list);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void finished() {
                // Both indicators are stopped because either kind of request may be the one that
                // reached the end.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // Stays off until onRefresh turns it back on.
                refreshLayout.setEnableLoadMore(false);
            }
        };
    }
}
