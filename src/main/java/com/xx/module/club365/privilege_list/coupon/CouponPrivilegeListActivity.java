package com.xx.module.club365.privilege_list.coupon;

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
import com.xx.common.entity.V1PrivilegeServiceAppDto;
import com.xx.common.util.ToastUtil;
import com.xx.common.widget.SpaceItemDecoration;
import com.xx.hwt.R;
import com.xx.module.club365.databinding.ActivityClubListBinding;

import java.util.ArrayList;
import java.util.List;

import app.privilege.coupon.CouponContract;
import app.privilege.coupon.CouponPresenter;
import app.privilege.list2.PrivilegeAdapter;

/**
 * 优惠券可用的特权服务列表
 */
@Route(path = "/club/coupon/privilege/CouponPrivilegeListActivity")
public class CouponPrivilegeListActivity extends BaseActivity<CouponPresenter, CouponContract.ListView>
        implements OnRefreshLoadMoreListener {

    /** 优惠券 id */
    @Autowired(name = "id")
    public int id;

    private ActivityClubListBinding binding;
    private PrivilegeAdapter adapter;
    private List<V1PrivilegeServiceAppDto> activities;
    private boolean refreshing;

    @Override
    public CouponPresenter createPresenter() {
        return new CouponPresenter();
    }

    @Override
    public CouponContract.ListView getContract() {
        return new CouponContract.ListView() {
            @Override
            public void showItems(List<V1PrivilegeServiceAppDto> dataList) {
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
        binding.titleBar.setTitle("适用服务");
        binding.titleBar.getBackView().setOnClickListener(v -> finish());
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration(10, 8, 0, 8, 10));
        activities = new ArrayList<>();
        adapter = new PrivilegeAdapter(this, activities);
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
