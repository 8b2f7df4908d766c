/*
 * Shows a paged, pull-to-refresh list of community complaints and lets the user act on each one.
 * initViews wires the refresh layout and RecyclerView around the complains list, and the refresh
 * handlers onRefresh and onLoadMore call loadData, which asks the presenter for the first or the next page.
 * Results come back through the ComplainListView built in getContract, which merges pages into
 * complains, toggles the empty view and notifies the adapter. Item actions from ComplainAdapter
 * either go straight to the presenter or, for one action code, pass through a reason dialog first.
 */
package com.xx.module.community.standard.complain.list;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.xx.common.entity.CommunityComplainAppDto;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.xx.common.base.BaseActivity;
import com.xx.common.widget.CancelOrderDialog;
import com.xx.common.widget.SpaceItemDecoration;
import com.xx.common.util.ToastUtil;
import com.xx.hwt.R;
import app.main.module.community.databinding.ActivityComplainListBinding;
import complain.list.ComplainAdapter;
import complain.list.ComplainContract;
import complain.list.ComplainPresenter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/community/standard/complain/list/ComplainListActivity")
public class ComplainListActivity extends BaseActivity<ComplainPresenter, ComplainContract.ComplainListView> implements
        OnRefreshListener, OnLoadMoreListener, ComplainAdapter.ActionListener, View.OnClickListener {
    private ActivityComplainListBinding binding;
    private ComplainAdapter adapter;
    /**
     * Rows the adapter is built with; the callback methods change this list and then notify the
     * adapter, so it must exist before the adapter is created in initViews.
     */
    private List<CommunityComplainAppDto> complains;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityComplainListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleBar.getBackView().setOnClickListener(this);
        initViews();
    }

    private void initViews() {
        binding.titleBar.setTitle("投诉列表");

        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration(10,10,0,10,5));
        complains = new ArrayList<>();
        adapter = new ComplainAdapter(this,complains);
        adapter.setActionListener(this);
        binding.recyclerView.setAdapter(adapter);

        binding.refreshLayout.autoRefresh();
    }

    @Override
    public boolean isSwipeBackEnabled() {
        return true;
    }

    @Override
    public ComplainContract.ComplainListView getContract() {
        return new ComplainContract.ComplainListView() {

            @Override
            public void showList(boolean firstPage,List<CommunityComplainAppDto> data) {
                // A first page replaces all rows, while a later page only appends. For example, a
                // first page with null data empties the list and shows emptyView, but a later page
                // with no data keeps the rows already shown.
                if (firstPage) {
                    binding.refreshLayout.finishRefresh();
                    complains.clear();
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
                if (data != null && data.size() > 0) {
                    complains.addAll(data);
                }
                if (complains.size() > 0) {
                    binding.emptyView.setVisibility(View.GONE);
                } else {
                    binding.emptyView.setVisibility(View.VISIBLE);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void showError(String msg) {
                // An error requests the first page again through the same two steps that onRefresh uses.
                binding.refreshLayout.setEnableLoadMore(true);
                loadData(true);
            }

            @Override
            public void updateItem(int pos, boolean solved) {
                // Positions at or beyond the current size are skipped instead of throwing.
                if (complains != null && pos < complains.size()) {
                    complains.get(pos).setSolve(solved);
                    adapter.notifyItemChanged(pos);
                }
            }

            @Override
            public void finished() {
                ToastUtil.show(getString(R.string.action_finished));
                binding.refreshLayout.finishLoadMore();
                binding.refreshLayout.setEnableLoadMore(false);
            }
        };
    }

    @Override
    public ComplainPresenter createPresenter() {
        return new ComplainPresenter();
    }

    /**
     * Does nothing while presenter is null; true asks for the first page and false asks for the
     * next one.
     */
    private void loadData(boolean firstPage) {
        if (presenter != null)
            presenter.getContract().loadPage(firstPage);
    }

    @Override
    public void onItemAction(int action, int position, boolean solved) {
        // action 100000 first asks for a reason in a dialog
        if (action == 100000) {
            CancelOrderDialog cd = new CancelOrderDialog(this);
            cd.show();
            // The reason reaches the presenter only when the dialog's submit listener fires, and
            // the captured position ties that reason to the row that was tapped.
            cd.setOnConfirmListener(reason -> submitReason(position,reason));
        } else {
            // Every other action is forwarded with the row position, the solved flag and the
            // action code unchanged.
            if (presenter != null)
                presenter.getContract().updateStatus(position,solved,action);
        }
    }

    private void submitReason(int position, String reason) {
        presenter.getContract().submitReply(position,reason);
    }

    // reloads the first page
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        binding.refreshLayout.setEnableLoadMore(true);
        loadData(true);
    }

    // loads the next page
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        loadData(false);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.title_back) {
            finish();
        }
    }
}
