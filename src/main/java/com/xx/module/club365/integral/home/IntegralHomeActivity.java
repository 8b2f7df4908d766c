/*
 * Shows the user's points, task list and coupon list on one screen with pull-to-refresh and
 * load-more. The presenter answers through the IntegralView built in getContract, which fills the
 * tasks and coupons lists that the adapters also hold. onCreate sets up views and adapters, then
 * asks for the status and the first coupon page; points load in onResume and again on every
 * pull-to-refresh.
 */
package com.xx.module.club365.integral.home;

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
import com.xx.common.entity.Bean;
import com.xx.common.entity.IdKVAppDto;
import com.xx.common.entity.PointsAppDto;
import com.xx.common.entity.PointsTaskAppDto;
import com.xx.common.util.ToastUtil;
import com.xx.hwt.R;
import com.xx.module.club365.databinding.ActivityIntegralHomeBinding;

import java.util.ArrayList;
import java.util.List;

import app.club.integral.points.CouponAdapter;
import app.club.integral.points.IntegralContract;
import app.club.integral.points.IntegralPresenter;
import app.club.integral.points.TaskAdapter;

/**
 * 积分首页：我的积分、积分任务、可兑换的积分券
 */
@Route(path = "/club/integral/home/IntegralHomeActivity")
public class IntegralHomeActivity extends BaseActivity<IntegralPresenter, IntegralContract.IntegralView>
        implements OnRefreshLoadMoreListener {

    private ActivityIntegralHomeBinding binding;
    /**
     * Shared with TaskAdapter and refilled in place so the adapter keeps seeing the same list.
     */
    private final List<PointsTaskAppDto> tasks = new ArrayList<>();
    /**
     * Shared with CouponAdapter; refresh clears it and load-more appends to it.
     */
    private final List<Bean.ListBean> coupons = new ArrayList<>();
    private TaskAdapter taskAdapter;
    private CouponAdapter couponAdapter;

    @Override
    public IntegralPresenter createPresenter() {
        return new IntegralPresenter();
    }

    @Override
    public IntegralContract.IntegralView getContract() {
        return new IntegralContract.IntegralView() {
            @Override
            public void showPoints(PointsAppDto data) {
                // A null result leaves the current points and tasks on screen.
                if (data == null) return;
                binding.pointsText.setText("我的积分：" + data.getPoints());
                // The coupon adapter receives the current point balance along with the text.
                couponAdapter.setValue(data.getPoints());
                tasks.clear();
                if (data.getTasks() != null) tasks.addAll(data.getTasks());
                taskAdapter.notifyDataSetChanged();
            }

            @Override
            public void showStatus(IdKVAppDto<String, Boolean, String> status) {
                // Boolean.TRUE.equals also covers a null key: the line shows only when the key is
                // true.
                if (status == null || !Boolean.TRUE.equals(status.getKey())) {
                    binding.statusText.setVisibility(View.GONE);
                } else {
                    binding.statusText.setVisibility(View.VISIBLE);
                    binding.statusText.setText(status.getVal());
                }
            }

            @Override
            public void showItems(List<Bean.ListBean> items, boolean refresh) {
                // Refresh replaces the coupons and ends the refresh animation; any other load
                // appends and ends the load-more animation.
                if (refresh) {
                    coupons.clear();
                    binding.refreshLayout.finishRefresh();
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
                // A null page keeps what is listed. Example: 10 coupons shown and a failed
                // load-more still shows 10, with the empty view hidden.
                if (items != null) coupons.addAll(items);
                binding.emptyView.setVisibility(coupons.isEmpty() ? View.VISIBLE : View.GONE);
                couponAdapter.notifyDataSetChanged();
            }

            @Override
            public void finished() {
                ToastUtil.show(getString(R.string.no_more_data));
                binding.refreshLayout.finishLoadMore();
                // Load-more stays off until onRefresh turns it back on.
                binding.refreshLayout.setEnableLoadMore(false);
            }
        };
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityIntegralHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleBar.setTitle("积分");
        binding.titleBar.getBackView().setOnClickListener(v -> finish());
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        binding.taskList.setLayoutManager(new LinearLayoutManager(this));
        // The adapters must exist before the presenter is called, since the callbacks notify them.
        taskAdapter = new TaskAdapter(this, tasks, presenter);
        binding.taskList.setAdapter(taskAdapter);
        binding.couponList.setLayoutManager(new LinearLayoutManager(this));
        couponAdapter = new CouponAdapter(this, coupons, presenter);
        binding.couponList.setAdapter(couponAdapter);
        presenter.getContract().loadStatus();
        // true makes the first page replace the empty list.
        presenter.getContract().loadPage(true);
    }

    @Override
    public void onResume() {
        // On the first open this also runs right after onCreate, so points load once on entry.
        super.onResume();
        // 完成任务回来后刷新积分和任务进度
        presenter.getContract().loadPoints();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Undoes the load-more lock set by finished() before reloading page 1.
        refreshLayout.setEnableLoadMore(true);
        presenter.getContract().loadPoints();
        presenter.getContract().loadPage(true);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        presenter.getContract().loadPage(false);
    }
}
