package com.xx.module.club365.service_list.coupon;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.xx.common.base.BaseActivity;
import com.xx.common.entity.V1ActivityAppDto;
import com.xx.common.util.ToastUtil;
import com.xx.common.widget.SpaceItemDecoration;
import com.xx.hwt.R;
import com.xx.module.club365.databinding.ActivityClubListBinding;

import java.util.ArrayList;
import java.util.List;

import app.club.coupon.list.CouponActiveListContract;
import app.club.coupon.list.CouponActiveListPresenter;
import app.club.service.list2.ServiceListAdapter;

/**
 * 优惠券可用的活动列表
 */
@Route(path = "/club/coupon/active/CouponActiveListActivity")
public class CouponActiveListActivity extends BaseActivity<CouponActiveListPresenter, CouponActiveListContract.ActiveListView>
        implements OnRefreshLoadMoreListener {

    /** 优惠券 id */
    @Autowired(name = "id")
    public int id;

    private ActivityClubListBinding binding;
    private ServiceListAdapter adapter;
    private List<V1ActivityAppDto> activities;
    private boolean refreshing;

    @Override
    public CouponActiveListPresenter createPresenter() {
        return new CouponActiveListPresenter();
    }

    @Override
    public CouponActiveListContract.ActiveListView getContract() {
        return new CouponActiveListContract.ActiveListView() {
            @Override
            public void onDataLoaded(List<V1ActivityAppDto> dataList) {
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
        ARouter.getInstance().inject(this);
        binding = ActivityClubListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleBar.setTitle("适用活动");
        binding.titleBar.getBackView().setOnClickListener(v -> finish());
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration(10, 8, 0, 8, 10));
        activities = new ArrayList<>();
        adapter = new ServiceListAdapter(this, activities);
        binding.recyclerView.setAdapter(adapter);
        load(true);
    }

    private void load(boolean refresh) {
        refreshing = refresh;
        presenter.getContract().loadPage(refresh, id);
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
