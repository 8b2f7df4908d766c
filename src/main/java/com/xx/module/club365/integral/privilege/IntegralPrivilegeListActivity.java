/*
 * Lists privilege services in a pull-to-refresh list and, when a countdown was passed in, floats a
 * timer over it. A refresh or a load-more goes through the presenter's contract with a reset flag.
 * The view's showPrivileges then replaces or appends to the shared privilegeList that the adapter
 * reads, and finished turns load-more off until the next refresh. The first delivery also adds the
 * timer, which is added at most once and removed in onStop.
 */
package com.xx.module.club365.integral.privilege;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.xx.common.base.BaseActivity;
import com.xx.common.widget.SpaceItemDecoration;
import com.xx.common.util.ToastUtil;
import com.xx.common.util.DimenUtils;
import com.xx.common.entity.V1PrivilegeServiceAppDto;
import com.xx.common.widget.timer.TimerView;
import com.xx.module.club365.R;
import com.xx.module.club365.databinding.ActivityIntegralPrivilegeListBinding;

import java.util.ArrayList;
import java.util.List;
import app.integral.privilege.PrivilegePresenter;
import app.integral.privilege.PrivilegeAdapter;
import app.integral.privilege.PrivilegeListContract;

@Route(path = "/club/integral/privilege/list/IntegralPrivilegeListActivity")
public class IntegralPrivilegeListActivity extends BaseActivity<PrivilegePresenter, PrivilegeListContract.PrivilegeView>
        implements OnRefreshLoadMoreListener {

    private ActivityIntegralPrivilegeListBinding binding;
    private PrivilegeAdapter adapter;
    /**
     * The adapter is built on this same list object, so it is cleared and refilled in place and
     * never reassigned. adapter.notifyDataSetChanged then redraws from it.
     */
    private List<V1PrivilegeServiceAppDto> privilegeList;

    /**
     * Filled from the route extra "id" by ARouter.inject in onCreate and stays 0 when absent;
     * handed to the timer along with countdownSeconds.
     */
    @Autowired(name = "id")
    public int activityId;
    /**
     * Comes from the "time" extra; zero or less means no timer is shown.
     */
    @Autowired(name = "time")
    public int countdownSeconds;

    private TimerView timerView;
    /**
     * Stays true until the timer is first added, so repeated loads add at most one timer.
     */
    private boolean timerPending = true;

    @Override
    public boolean isSwipeBackEnabled() {
        return true;
    }

    @Override
    public PrivilegeListContract.PrivilegeView getContract() {
        return new PrivilegeListContract.PrivilegeView() {
            @Override
            public void showPrivileges(List<V1PrivilegeServiceAppDto> data, boolean reset) {
                // A reset answer ends the refresh and drops the old items; any other answer ends
                // load-more and keeps them.
                if (reset) {
                    binding.refreshLayout.finishRefresh();
                    privilegeList.clear();
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
                if (data != null && data.size() > 0) {
                    privilegeList.addAll(data);
                }
                // Judged after merging: a refresh that returns nothing shows the empty view, while
                // a load-more that returns nothing keeps the earlier items visible.
                binding.emptyView.setVisibility(privilegeList.size() > 0 ? View.GONE : View.VISIBLE);
                adapter.notifyDataSetChanged();
                // Runs on every delivery; the timerPending check keeps this to a single timer.
                showTimerView();
            }

            @Override
            public void finished() {
                ToastUtil.show(getString(R.string.all_loaded));
                binding.refreshLayout.finishLoadMore();
                // Load-more stays off until onRefresh turns it back on.
                binding.refreshLayout.setEnableLoadMore(false);
            }
        };
    }

    @Override
    public PrivilegePresenter createPresenter() {
        return new PrivilegePresenter();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_integral_privilege_list);
        // Reads id and time into the fields before autoRefresh, so the first showPrivileges
        // already sees countdownSeconds.
        ARouter.getInstance().inject(this);
        binding.titleBar.setTitle("特权");
        binding.titleBar.getBackView().setOnClickListener(v -> onBackClicked(v));

        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration(10, 0, 0, 0, 10));
        binding.recyclerView.setHasFixedSize(true);
        privilegeList = new ArrayList<>();
        adapter = new PrivilegeAdapter(this, privilegeList);
        binding.recyclerView.setAdapter(adapter);
        // Starting a refresh calls onRefresh, which makes the first load with reset set to true.
        binding.refreshLayout.autoRefresh();
    }

    private void onBackClicked(View view) {
        finish();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Removes the timer when the page stops. Because timerPending stays false, later loads do
        // not add it again.
        if (timerView != null) {
            timerView.dismiss();
            timerView = null;
        }
    }

    // Adds the countdown timer once, when a countdown time was passed in
    private void showTimerView() {
        if (countdownSeconds > 0 && timerPending) {
            timerPending = false;
            timerView = null;
            timerView = new TimerView(this, null);
            ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
            // Pins the timer to the container's right and bottom edges, 100dp above the bottom.
            // With time 60 and id 5, it starts with 60 and 5.
            params.rightToRight = binding.container.getId();
            params.bottomToBottom = binding.container.getId();
            params.bottomMargin = DimenUtils.dp2px(100);
            binding.container.addView(timerView, params);
            timerView.start(countdownSeconds, activityId);
        }
    }

    private void loadData(boolean reset) {
        // Skips the request when no presenter exists.
        if (presenter != null) {
            presenter.getContract().setRefreshing(reset);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Re-enables the paging that finished may have turned off, then reloads the first page.
        refreshLayout.setEnableLoadMore(true);
        loadData(true);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        loadData(false);
    }
}
