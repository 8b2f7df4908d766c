package com.xx.module.club365.review;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.xx.common.base.BaseActivity;
import com.xx.common.entity.ActivityReviewAppDto;
import com.xx.common.util.ToastUtil;
import com.xx.hwt.R;
import com.xx.module.club365.databinding.ActivityClubListBinding;

import java.util.ArrayList;
import java.util.List;

import app.club.review.list.ReviewListAdapter;
import app.club.review.list.ReviewListContract;
import app.club.review.list.ReviewListPresenter;

/**
 * 活动回顾列表
 */
@Route(path = "/club/review/list/ReviewListActivity")
public class ReviewListActivity extends BaseActivity<ReviewListPresenter, ReviewListContract.ListCallback>
        implements OnRefreshLoadMoreListener {

    private ActivityClubListBinding binding;
    private ReviewListAdapter adapter;
    private List<ActivityReviewAppDto> activities;
    private boolean refreshing;

    @Override
    public ReviewListPresenter createPresenter() {
        return new ReviewListPresenter();
    }

    @Override
    public ReviewListContract.ListCallback getContract() {
        return new ReviewListContract.ListCallback() {
            @Override
            public void onItemsLoaded(List<ActivityReviewAppDto> dataList) {
                if (refreshing) {
                    activities.clear();
                    binding.refreshLayout.finishRefresh();
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
                if (dataList != null) {
                    activities.addAll(dataList);
                }
                binding.emptyView.setVisibility(activities.isEmpty() ? View.VISIBLE : View.GONE);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void finished() {
                ToastUtil.show(getString(R.string.no_more_data));
                binding.refreshLayout.finishLoadMore();
                binding.refreshLayout.setEnableLoadMore(false);
            }
        };
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityClubListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleBar.setTitle("活动回顾");
        binding.titleBar.getBackView().setOnClickListener(v -> finish());
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        activities = new ArrayList<>();
        adapter = new ReviewListAdapter(this, activities);
        binding.recyclerView.setAdapter(adapter);
        load(true);
    }

    private void load(boolean refresh) {
        refreshing = refresh;
        presenter.getContract().onRefresh(refresh);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refreshLayout.setEnableLoadMore(true);
        load(true);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        load(false);
    }
}
