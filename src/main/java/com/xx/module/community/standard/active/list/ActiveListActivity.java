/*
 * The community's activities (RoutePaths.STANDARD_ACTIVE_LIST), opened from the home page's
 * privilege entry and from activity notifications. Pages through the current community's
 * activities with pull to refresh and load more; a tap on one opens its info screen (the adapter).
 */
package com.xx.module.community.standard.active.list;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.xx.common.base.BaseActivity;
import com.xx.common.entity.CommunityActivityAppDto;
import com.xx.common.entity.ProjectAppDto;
import com.xx.common.util.UserSession;
import com.xx.common.widget.DefaultToolbar;
import com.xx.hwt.R;

import java.util.ArrayList;
import java.util.List;

import app.community.activity.ActiveContract;
import app.community.activity.ActiveListAdapter;
import app.community.activity.ActiveListPresenter;
import app.route.paths.RoutePaths;

@Route(path = RoutePaths.STANDARD_ACTIVE_LIST)
public class ActiveListActivity extends BaseActivity<ActiveListPresenter, ActiveContract.View2> implements OnRefreshListener, OnLoadMoreListener {
    private SmartRefreshLayout refreshLayout;
    private TextView emptyView;
    /**
     * Shared with the adapter and changed in place by showList, which then notifies the adapter.
     */
    private final List<CommunityActivityAppDto> activities = new ArrayList<>();
    private ActiveListAdapter adapter;

    @Override
    public ActiveListPresenter createPresenter() {
        return new ActiveListPresenter();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.community_active_list);
        DefaultToolbar titleBar = findViewById(R.id.title_bar);
        titleBar.setTitle(R.string.community_active_title);
        titleBar.getBackView().setOnClickListener(v -> finish());
        emptyView = findViewById(R.id.empty_view);
        refreshLayout = findViewById(R.id.refresh_layout);
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        RecyclerView list = findViewById(R.id.recycler_view);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ActiveListAdapter(this, activities);
        list.setAdapter(adapter);
        // Starts the first load through onRefresh, which shows the header while the first page
        // loads.
        refreshLayout.autoRefresh();
    }

    /** The activities are those of the community the user is in. */
    private void load(boolean reset) {
        // Without a current project, id 0 is sent.
        ProjectAppDto project = UserSession.getInstance().getProject();
        presenter.getContract().loadPage(reset, project == null ? 0 : project.getId());
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout layout) {
        // Turns load more back on after finished switched it off at the end of an earlier list.
        refreshLayout.setEnableLoadMore(true);
        load(true);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout layout) {
        // A reset value of false makes showList append the page.
        load(false);
    }

    @Override
    public ActiveContract.View2 getContract() {
        return new ActiveContract.View2() {
            @Override
            public void showList(boolean reset, List<CommunityActivityAppDto> data) {
                // A reset page replaces the list and ends the header; any later page is added and
                // ends the footer.
                if (reset) {
                    refreshLayout.finishRefresh();
                    activities.clear();
                } else {
                    refreshLayout.finishLoadMore();
                }
                // A null page adds nothing, and the empty view depends only on the whole list.
                if (data != null) {
                    activities.addAll(data);
                }
                emptyView.setVisibility(activities.isEmpty() ? View.VISIBLE : View.GONE);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void finished() {
                // No more pages: load more stays off until the next refresh.
                refreshLayout.finishLoadMore();
                refreshLayout.setEnableLoadMore(false);
            }
        };
    }
}
