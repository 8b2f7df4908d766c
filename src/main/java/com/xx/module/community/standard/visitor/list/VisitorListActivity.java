/*
 * The visitor invitations of the signed-in owner in a refreshable, paged list. A row's cancel asks
 * for confirmation and then cancels that invitation; the list reloads after the server agrees.
 */
package com.xx.module.community.standard.visitor.list;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.xx.common.base.BaseActivity;
import com.xx.common.entity.CommunityVisitorAppDto;
import com.xx.common.util.ToastUtil;
import com.xx.common.widget.DefaultToolbar;
import com.xx.common.widget.SpaceItemDecoration;
import com.xx.hwt.R;

import java.util.ArrayList;
import java.util.List;

import app.route.paths.RoutePaths;
import community.visitor.list.VisitorAdapter;
import community.visitor.list.VisitorContract;
import community.visitor.list.VisitorListPresenter;

/**
 * The activity itself serves as both refresh listeners and as the row listener, so the adapter
 * calls onCancel and onDetail with row positions.
 */
@Route(path = RoutePaths.STANDARD_VISITOR_LIST)
public class VisitorListActivity extends BaseActivity<VisitorListPresenter, VisitorContract.VisitorView>
        implements OnRefreshListener, OnLoadMoreListener, VisitorAdapter.VisitorItemListener, View.OnClickListener {

    private SmartRefreshLayout refreshLayout;
    private View emptyView;
    private VisitorAdapter adapter;
    /**
     * Holds the rows the adapter shows. A refresh clears it, and each later page is appended.
     */
    private final List<CommunityVisitorAppDto> visitors = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_visitor_list);
        DefaultToolbar titleBar = findViewById(R.id.title_bar);
        titleBar.setTitle(R.string.visitor_list_title);
        titleBar.getBackView().setOnClickListener(this);
        emptyView = findViewById(R.id.empty_view);
        refreshLayout = findViewById(R.id.refresh_layout);
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new SpaceItemDecoration(10, 10, 0, 10, 5));
        adapter = new VisitorAdapter(this, visitors);
        adapter.setItemListener(this);
        recyclerView.setAdapter(adapter);
        // autoRefresh starts the refresh and calls onRefresh, so the first page loads without a
        // separate call.
        refreshLayout.autoRefresh();
    }

    @Override
    public VisitorListPresenter createPresenter() {
        return new VisitorListPresenter();
    }

    @Override
    public VisitorContract.VisitorView getContract() {
        return new VisitorContract.VisitorView() {
            @Override
            public void showVisitors(boolean isRefresh, List<CommunityVisitorAppDto> list) {
                // A refresh stops the header animation and replaces the rows. A later page stops
                // only the footer animation and is appended.
                if (isRefresh) {
                    refreshLayout.finishRefresh();
                    visitors.clear();
                } else {
                    refreshLayout.finishLoadMore();
                }
                // A null page counts as empty.
                if (list != null) {
                    visitors.addAll(list);
                }
                // Checked after merging, so the empty view shows only when no rows remain at all,
                // not when just a later page is empty.
                emptyView.setVisibility(visitors.isEmpty() ? View.VISIBLE : View.GONE);
                adapter.notifyDataSetChanged();
            }

            // Answers a cancel: the list is reloaded as it now stands.
            @Override
            public void showError(int position, String message) {
                ToastUtil.show(getString(R.string.visitor_cancelled));
                // Reloading starts again from the first page, so load-more, which finished() may
                // have turned off, is turned back on first.
                refreshLayout.setEnableLoadMore(true);
                presenter.getContract().loadVisitors(true);
            }

            @Override
            public void finished() {
                // Load-more stays off from here until the next refresh or cancel turns it back on.
                ToastUtil.show(getString(R.string.no_more_data));
                refreshLayout.finishLoadMore();
                refreshLayout.setEnableLoadMore(false);
            }
        };
    }

    @Override
    public void onCancel(int position) {
        // The row is read before the dialog opens, so the id sent is the one the user saw, even if
        // the list reloads while the dialog is showing.
        CommunityVisitorAppDto visitor = visitors.get(position);
        new AlertDialog.Builder(this)
                .setMessage(R.string.visitor_cancel_confirm)
                .setNegativeButton(R.string.common_cancel, null)
                .setPositiveButton(R.string.common_confirm, (dialog, which) -> presenter.getContract().deleteVisitor(position, visitor.getId()))
                .show();
    }

    @Override
    public void onDetail(int position) {
        // The visitor screen receives the visitor's id under the key id.
        ARouter.getInstance().build(RoutePaths.STANDARD_VISITOR).withInt("id", visitors.get(position).getId()).navigation();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout layout) {
        // Turns paging back on after finished() turned it off. Without this, a list that once ran
        // out could never page again after a refresh.
        refreshLayout.setEnableLoadMore(true);
        presenter.getContract().loadVisitors(true);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout layout) {
        // Passes false where onRefresh passes true.
        presenter.getContract().loadVisitors(false);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.title_back) {
            finish();
        }
    }
}
