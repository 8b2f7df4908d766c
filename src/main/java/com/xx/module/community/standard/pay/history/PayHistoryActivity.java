/*
 * Shows the user's payment history as a paged list: pulling down reloads and pulling up appends,
 * both through the presenter's setLoading. Results return through the HistoryView callback. That
 * callback either replaces or extends one list kept by the activity, then tells the adapter to
 * redraw. A separate finished callback reports that no more records exist and shows a toast.
 */
package com.xx.module.community.standard.pay.history;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.xx.common.entity.CommunityOtherFeeAppDto;
import com.xx.common.base.BaseActivity;
import com.xx.common.widget.SpaceItemDecoration;
import com.xx.common.util.ToastUtil;
import com.xx.module.community.R;
import com.xx.module.community.databinding.PayHistoryBinding;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import app.pay.history.HistoryPresenter;
import app.pay.history.FeeAdapter;
import app.pay.history.PayHistoryContract;

@Route(path = "/community/standard/pay/history/PayHistoryActivity")
public class PayHistoryActivity extends BaseActivity<HistoryPresenter, PayHistoryContract.HistoryView> implements OnRefreshListener, OnLoadMoreListener, View.OnClickListener {
    private PayHistoryBinding binding;
    private FeeAdapter adapter;
    private List<CommunityOtherFeeAppDto> items;

    @Override
    public boolean isSwipeBackEnabled() {
        return true;
    }

    /**
     * Does nothing when the presenter is null; otherwise the refresh flag is passed through
     * unchanged.
     */
    private void loadData(boolean refresh) {
        if (presenter != null) {
            presenter.getContract().setLoading(refresh);
        }
    }

    private void initView() {
        binding.titleBar.setTitle("缴费记录");

        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration(10, 10, 0, 10, 5));

        // The list given to FeeAdapter here is the one onLoaded later clears and fills before
        // notifying the adapter, so it is never reassigned.
        items = new ArrayList<>();
        adapter = new FeeAdapter(this, items);
        binding.recyclerView.setAdapter(adapter);

        binding.refreshLayout.autoRefresh();
    }

    @Override
    public PayHistoryContract.HistoryView getContract() {
        return new PayHistoryContract.HistoryView() {
            @Override
            public void onLoaded(boolean refresh, List<CommunityOtherFeeAppDto> list) {
                // A refresh clears old rows before adding, so a page of 3 after 20 shown leaves 3
                // rows. A load-more keeps them, so the same page makes 23.
                if (refresh) {
                    binding.refreshLayout.finishRefresh();
                    items.clear();
                } else {
                    binding.refreshLayout.finishLoadMore();
                }

                // A null or empty page adds nothing, so an empty load-more leaves the list as it
                // was.
                if (list != null && list.size() > 0) {
                    items.addAll(list);
                }

                // The empty view follows the whole list, not the page just loaded. An empty
                // refresh shows it, but an empty load-more after earlier rows keeps it hidden.
                if (items.size() > 0) {
                    binding.emptyView.setVisibility(View.GONE);
                } else {
                    binding.emptyView.setVisibility(View.VISIBLE);
                }

                adapter.notifyDataSetChanged();
            }

            @Override
            public void finished() {
                // Runs when the presenter has no further records. It passes false to the same setEnableLoadMore
                // call that onRefresh later passes true to.
                ToastUtil.show(getString(R.string.no_more_data));
                binding.refreshLayout.finishLoadMore();
                binding.refreshLayout.setEnableLoadMore(false);
            }
        };
    }

    @Override
    public HistoryPresenter createPresenter() {
        return new HistoryPresenter();
    }

    //下拉刷新
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Passing true before reloading undoes the false set in finished, so a new pull-down
        // restores the state that existed before the end of the data.
        binding.refreshLayout.setEnableLoadMore(true);
        loadData(true);
    }

    //上拉加载
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        loadData(false);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.title_back) {
            finish();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = PayHistoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.titleBar.getBackView().setOnClickListener(this);

        initView();
    }
}
