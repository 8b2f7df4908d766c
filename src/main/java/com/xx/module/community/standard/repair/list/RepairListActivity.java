/*
 * Shows the user's repair requests in a pull-to-refresh list and turns row actions into presenter
 * calls or navigation. Refresh and load-more both go through loadRepairs to the presenter, whose
 * RepairListView either replaces or appends to repairList. The adapter holds that same list, so
 * every change is followed by a notify call. Pay and detail taps record selectedPosition, and a
 * PaymentEvent delivered on the main thread later uses it to mark the paid row complete.
 * Evaluation and cancellation open dialogs whose results go to the presenter; afterwards the row
 * is patched in place or the whole list is reloaded.
 */
package com.xx.module.community.standard.repair.list;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.xx.common.entity.CommunityReportRepairAppDto;
import com.xx.common.entity.PaymentEntity;
import com.xx.common.event.PaymentEvent;

import com.xx.common.base.BaseActivity;
import com.xx.common.widget.CancelOrderDialog;
import com.xx.common.widget.SpaceItemDecoration;
import com.xx.common.util.ToastUtil;
import com.xx.hwt.R;
import app.core.module.community.databinding.ActivityRepairListBinding;
import app.repair.list.RepairRecordAdapter;
import app.repair.list.RepairListContract;
import app.repair.list.RepairListPresenterImpl;
import app.core.module.community.standard.repair.list.dialog.EvaluateDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 报修列表
 *
 */
@Route(path = "/community/standard/repair/list/RepairListActivity")
public class RepairListActivity extends BaseActivity<RepairListPresenterImpl, RepairListContract.RepairListView>
        implements OnRefreshListener, OnLoadMoreListener, RepairRecordAdapter.RepairItemListener,
        EvaluateDialog.OnEvaluateListener, View.OnClickListener {

    private ActivityRepairListBinding binding;

    /**
     * The adapter is given this same instance, so rows change only by mutating this list and then
     * notifying the adapter; selectedPosition below is -1 while no row is pending.
     */
    private List<CommunityReportRepairAppDto> repairList;
    private RepairRecordAdapter adapter;
    /**
     * 当前选择的位置
     */
    private int selectedPosition = -1;

    @Override
    public boolean isSwipeBackEnabled() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRepairListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleBar.getBackView().setOnClickListener(this);
        EventBus.getDefault().register(this);
        initView();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Every list request passes through here. True marks a refresh, which showRepairs
     * answers by clearing the list first; false is a load-more whose rows are appended. The
     * presenter null check skips the request instead of throwing.
     */
    private void loadRepairs(boolean isRefresh) {
        if (presenter != null) {
            presenter.getContract().loadRepairList(isRefresh);
        }
    }

    /**
     * 初始化界面
     */
    private void initView() {
        // The adapter is built around repairList before any data arrives, so later loads only fill
        // that list and notify.
        binding.titleBar.setTitle("报修列表");
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration(10,10,0,10,5));
        repairList = new ArrayList<>();
        adapter = new RepairRecordAdapter(this, repairList);
        adapter.setListener(this);
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.autoRefresh();
    }

    /**
     * 取消订单
     */
    private void cancelRepair(CommunityReportRepairAppDto repairInfo, String cause) {
        // Sends only the row id and the reason typed in the dialog; the result comes back through
        // showCancelResult.
        presenter.getContract().cancelRepair(repairInfo.getId(), cause);
    }

    /**
     * Runs on the main thread because it touches the adapter. A row changes from PAY_WAIT to
     * COMPLETE only when the payment succeeded, selectedPosition is still inside the list, and the
     * event id equals that row's order id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PaymentEvent event) {
        if (event != null && event.isSuccess()) {
            if (repairList != null && selectedPosition >= 0 && selectedPosition < repairList.size()) {
                CommunityReportRepairAppDto item = repairList.get(selectedPosition);
                if ("PAY_WAIT".equals(item.getStatus()) && item.getOrderId() == event.getId()) {
                    item.setStatus("COMPLETE");
                    adapter.notifyItemChanged(selectedPosition);
                }
            }
        }
        // Cleared whatever the outcome, so a later payment event cannot change the row picked by
        // an earlier tap.
        selectedPosition = -1;
    }

    @Override
    public RepairListContract.RepairListView getContract() {
        return new RepairListContract.RepairListView() {
            // On refresh the old rows are dropped before the new data is added; on load-more the
            // data is appended. The empty view follows the total size, so an empty load-more keeps
            // existing rows visible, while a refresh that returns no data shows the empty view.
            @Override
            public void showRepairs(boolean isRefresh, List<CommunityReportRepairAppDto> data) {
                if (isRefresh) {
                    binding.refreshLayout.finishRefresh();
                    repairList.clear();
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
                if (data != null && data.size() > 0) {
                    repairList.addAll(data);
                }
                if (repairList.size() > 0) {
                    binding.emptyView.setVisibility(View.GONE);
                } else {
                    binding.emptyView.setVisibility(View.VISIBLE);
                }
                adapter.notifyDataSetChanged();
            }

            // After a successful cancel the whole list is reloaded rather than edited, so the
            // cancelled row's new status comes from the next load.
            @Override
            public void showCancelResult(String cause) {
                binding.refreshLayout.setEnableLoadMore(true);
                loadRepairs(true);

            }

            // position is the value passed to payRepair, so the score and text are written
            // back to that row without a reload; a position past the end, for example after a
            // refresh shrank the list, is ignored.
            @Override
            public void showPayResult(int position, String evaluate, int score, String medias) {
                if (repairList != null && position < repairList.size()) {
                    CommunityReportRepairAppDto item = repairList.get(position);
                    item.setStar(score);
                    item.setEvaluate(evaluate);
                    adapter.notifyItemChanged(position);
                }
            }

            // Called when the presenter reports that nothing more can be loaded, and shows the
            // no-more-data message.
            @Override
            public void finished() {
                ToastUtil.show(getString(R.string.no_more_data));
                binding.refreshLayout.finishLoadMore();
                binding.refreshLayout.setEnableLoadMore(false);
            }

        };
    }

    @Override
    public RepairListPresenterImpl createPresenter() {
        return new RepairListPresenterImpl();
    }

    /**
     * The dialog gets the row position and this activity as its listener, so its result returns
     * through onEvaluate with the same position.
     */
    @Override
    public void onCancel(int position) {
        EvaluateDialog dialog = new EvaluateDialog(this, position, RepairListActivity.this);
        dialog.show();
    }

    /**
     * Clamps the score into 1..5 before sending, so 0 becomes 1 and 7 becomes 5; the position
     * travels with the request so showPayResult can update that row.
     */
    @Override
    public void onEvaluate(int position, String result, int score) {
        if (null != presenter && null != repairList && position < repairList.size()) {
            if (score < 1) {
                score = 1;
            } else if (score > 5) {
                score = 5;
            }
            presenter.getContract().payRepair(position, repairList.get(position).getId(), result, score);
        }
    }

    /**
     * The text entered in the confirm dialog becomes the cancel reason passed to cancelRepair.
     */
    @Override
    public void onDetailClick(CommunityReportRepairAppDto repairInfo) {
        CancelOrderDialog hintDialog = new CancelOrderDialog(this);
        hintDialog.setMessage("您确定要取消这次维修订单吗?");
        hintDialog.show();
        hintDialog.setOnConfirmListener(content -> RepairListActivity.this.cancelRepair(repairInfo, content));
    }

    /**
     * Records the row before opening the payment screen so onEvent can find it when the
     * PaymentEvent arrives; the payment screen receives the row's order id and amount.
     */
    @Override
    public void onPayClick(int position) {
        if (repairList != null && position < repairList.size()) {
            selectedPosition = position;
            ARouter.getInstance().build("/base/payment/PaymentModeActivity")
                    .withParcelable("payment", new PaymentEntity(-1, repairList.get(position).getOrderId(), repairList.get(position).getMoney())).navigation();
        }
    }

    /**
     * Also records the row, so a payment made from the detail screen can still update it through
     * onEvent; the detail screen receives the row id and its list position.
     */
    @Override
    public void onPrimaryAction(int position) {
        if (repairList != null && position < repairList.size()) {
            selectedPosition = position;
            ARouter.getInstance().build("/community/standard/repair/info/RepairInfoActivity").withInt("id", repairList.get(position).getId()).withInt("position", position).navigation();
        }
    }

    /**
     * Pull-to-refresh reloads with isRefresh true, so the list is cleared when the new data
     * arrives.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        binding.refreshLayout.setEnableLoadMore(true);
        loadRepairs(true);
    }

    /**
     * Load-more asks for further rows with isRefresh false, so the results are appended.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        loadRepairs(false);
    }

    /**
     * Only the title bar's back view is registered here, and it closes the screen.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.title_back) {
            finish();
        }
    }
}
