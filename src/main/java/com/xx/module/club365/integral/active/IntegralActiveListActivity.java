/*
 * Shows a paged list of activities that can be reloaded or extended, plus an optional countdown
 * timer overlay. onCreate first injects the "time" and "id" extras and registers this activity as
 * the refresh layout's listener. The listener callbacks call setRefreshing, which asks the
 * presenter's model to load with a refresh flag. Results arrive in showActivities. It replaces or
 * appends to the shared activities list that the adapter renders, toggles the empty view and calls
 * refreshTimer. refreshTimer adds at most one TimerView per activity instance, and onStop
 * dismisses it.
 */
package com.xx.module.club365.integral.active;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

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
import com.xx.common.entity.V1ActivityAppDto;
import com.xx.common.util.DimenUtils;
import com.xx.common.widget.SpaceItemDecoration;
import com.xx.common.util.ToastUtil;
import com.xx.common.widget.timer.TimerView;
import com.xx.module.club365.R;
import com.xx.module.club365.databinding.ActivityIntegralListBinding;

import java.util.ArrayList;
import java.util.List;

//活动列表
@Route(path = "/club/integral/active/list/IntegralActiveListActivity")
public class IntegralActiveListActivity extends BaseActivity<ActiveListPresenter, ActiveListContract.ActiveView> implements OnRefreshLoadMoreListener {

    private ActivityIntegralListBinding binding;
    /**
     * This is the same list instance given to ActiveListAdapter. It is changed in place and
     * followed by notifyDataSetChanged, so it must not be reassigned after onCreate.
     */
    private List<V1ActivityAppDto> activities;
    private ActiveListAdapter adapter;

    /**
     * Filled from the "time" intent extra. A value of zero or less means no timer is ever shown.
     */
    @Autowired(name = "time")
    public int time;
    @Autowired(name = "id")
    public int activityId;

    private TimerView timerView;
    /**
     * Lets refreshTimer create the timer only once, even though every load result calls it.
     */
    private boolean timerPending = true;

    @Override
    public ActiveListContract.ActiveView getContract() {

        return new ActiveListContract.ActiveView() {
            @Override
            public void showActivities(List<V1ActivityAppDto> apps, boolean refresh) {
                // When refresh is true, old items are cleared before the new page is added; when
                // it is false, the page is appended. For example, two appended pages of 10
                // followed by a refresh returning 10 leave 10 items, not 30.
                if (refresh) {
                    binding.refreshLayout.finishRefresh();
                    activities.clear();
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
                // A null or empty page adds nothing, so the empty view shows only when the list
                // was already empty or was just cleared.
                if (apps != null && apps.size() > 0) {
                    activities.addAll(apps);
                }
                binding.emptyView.setVisibility(activities.size() > 0 ? View.GONE : View.VISIBLE);
                adapter.notifyDataSetChanged();

                // This runs after every result, but timerPending limits it to the first one.
                refreshTimer();
            }

            @Override
            public void finished() {
                ToastUtil.show(getString(R.string.load_finished));
                binding.refreshLayout.finishLoadMore();
                binding.refreshLayout.setEnableLoadMore(false);
            }
        };
    }

    /**
     * If presenter is null, load requests are silently dropped.
     */
    private void setRefreshing(boolean refreshing) {
        if (presenter != null) {
            presenter.getContract().loadActivities(refreshing);
        }
    }

    @Override
    public ActiveListPresenter createPresenter() {
        return new ActiveListPresenter();
    }

    @Override
    public boolean isSwipeBackEnabled() {
        return true;
    }

    private void onBackClicked(View v) {
        finish();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refreshLayout.setEnableLoadMore(true);
        setRefreshing(true);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        setRefreshing(false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_integral_list);
        // inject must run before anything reads time or activityId. Here it comes before the
        // initial load, whose result reaches refreshTimer.
        ARouter.getInstance().inject(this);

        binding.toolbar.setTitle("活动");
        binding.toolbar.getBackView().setOnClickListener(v -> onBackClicked(v));

        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration(10, 8, 0, 8, 10));
        activities = new ArrayList<>();
        // The adapter holds the same list object that showActivities clears and fills.
        adapter = new ActiveListAdapter(this, activities);
        binding.recyclerView.setAdapter(adapter);

        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void onStop() {
        super.onStop();
        // timerPending stays false after this, so once the screen stops, later results never
        // recreate the timer.
        if (timerView != null) {
            timerView.dismiss();
            timerView = null;
        }
    }

    private void refreshTimer() {
        // Example: with time 60, the first result adds a timer and clears timerPending; a later
        // refresh skips this block.
        if (time > 0 && timerPending) {
            timerPending = false;
            timerView = null;
            timerView = new TimerView(this, null);
            ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Both constraint fields reference timerContainer itself. The 100 dp bottom margin is
            // converted to pixels through dp2px.
            params.rightToRight = binding.timerContainer.getId();
            params.bottomToBottom = binding.timerContainer.getId();
            params.bottomMargin = DimenUtils.dp2px(100);
            binding.timerContainer.addView(timerView, params);

            // The timer receives the countdown value and the activity id, both taken from the
            // intent extras.
            timerView.start(time, activityId);
        }
    }
}
