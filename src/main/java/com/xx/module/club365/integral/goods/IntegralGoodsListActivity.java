/*
 * Lists goods in a two-column grid that can be reloaded or extended. It lets the user open a SKU
 * dialog for an item, add the chosen SKU to the cart, and see an optional countdown timer. A child
 * click on an item loads that item's info through the model. showGoodsInfo then creates or updates
 * a single SkuDialog, whose SKU changes come back to onSkuCountChanged, which calls exchangeGoods.
 * showExchangeResult reports the outcome and, on success, posts a CarEvent on the default
 * EventBus. showGoods replaces or appends page data to the shared goods list, toggles the empty
 * view and may add the timer once.
 */
package com.xx.module.club365.integral.goods;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.xx.common.base.BaseActivity;
import com.xx.common.entity.GoodsAppDto;
import com.xx.common.entity.GoodsInfoAppDto;
import com.xx.common.entity.GoodsSKUAppDto;
import com.xx.common.event.CarEvent;
import com.xx.common.listener.ItemChildClickListener;
import com.xx.common.listener.SkuCountListener;
import com.xx.common.util.DimenUtils;
import com.xx.common.widget.SkuDialog;
import com.xx.common.util.ToastUtil;
import com.xx.common.widget.timer.TimerView;
import com.xx.module.club365.R;
import com.xx.module.club365.databinding.ActivityIntegralListBinding;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import app.integral.goods.GoodsListPresenter;
import app.integral.goods.GoodsListAdapter;
import app.integral.goods.GoodsListContract;

//商品列表
@Route(path = "/club/integral/goods/list/IntegralGoodsListActivity")
public class IntegralGoodsListActivity extends BaseActivity<GoodsListPresenter, GoodsListContract.GoodsView> implements OnRefreshLoadMoreListener, ItemChildClickListener, SkuCountListener {

    private ActivityIntegralListBinding binding;
    /**
     * This is the same list instance given to GoodsListAdapter, and onItemChildClick indexes into
     * it. It is changed in place, never reassigned.
     */
    private List<GoodsAppDto> goods;
    private GoodsListAdapter adapter;
    /**
     * Created on the first goods info and reused afterwards, so at most one dialog exists per
     * activity.
     */
    private SkuDialog skuDialog;

    @Autowired(name = "time")
    public int time;
    @Autowired(name = "id")
    public int activityId;

    private TimerView timerView;
    /**
     * Lets refreshTimer create the timer only once, even though showGoods calls it after every
     * result.
     */
    private boolean timerPending = true;

    @Override
    public GoodsListContract.GoodsView getContract() {

        return new GoodsListContract.GoodsView() {

            @Override
            public void showGoodsInfo(GoodsInfoAppDto goodsInfoAppDto) {
                // The listener is set only when the dialog is created; later updates keep this
                // activity as the listener.
                if (skuDialog == null) {
                    skuDialog = new SkuDialog(IntegralGoodsListActivity.this, goodsInfoAppDto);
                    skuDialog.setListener(IntegralGoodsListActivity.this);
                } else {
                    skuDialog.update(goodsInfoAppDto);
                }
                skuDialog.show();
            }

            @Override
            public void showExchangeResult(boolean succeeded, String msg, int skuId) {
                // On success, a CarEvent carrying the skuId is posted for subscribers. On failure,
                // the message from the model is shown unchanged.
                if (succeeded) {
                    ToastUtil.show(getString(R.string.add_cart_success));
                    EventBus.getDefault().post(new CarEvent(skuId));
                } else {
                    ToastUtil.show(msg);
                }
            }

            @Override
            public void showGoods(List<GoodsAppDto> apps, boolean refresh) {
                // When refresh is true, old goods are cleared before the new page is added;
                // otherwise the page is appended. For example, 20 loaded items followed by a
                // refresh returning 8 leave 8.
                if (refresh) {
                    binding.refreshLayout.finishRefresh();
                    goods.clear();
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
                // A null or empty page adds nothing, so the empty view appears only when no goods
                // remain.
                if (apps != null && apps.size() > 0) {
                    goods.addAll(apps);
                }
                binding.emptyView.setVisibility(goods.size() > 0 ? View.GONE : View.VISIBLE);
                adapter.notifyDataSetChanged();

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

    private void setRefreshing(boolean refreshing) {
        // If presenter is null, load requests are silently dropped.
        if (presenter != null) {
            presenter.getContract().loadGoods(refreshing);
        }
    }

    @Override
    public GoodsListPresenter createPresenter() {
        return new GoodsListPresenter();
    }

    @Override
    public boolean isSwipeBackEnabled() {
        return true;
    }

    private void onBackClicked(View v) {
        finish();
    }

    @Override
    public void onItemChildClick(View view, int position) {
        // Skips positions past the end of the list, for example a stale click at 15 after a
        // refresh left 10 items. Negative positions are not checked.
        if (position < goods.size() && presenter != null) {
            presenter.getContract().loadGoodsInfo(goods.get(position).getId());
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Passes true to setRefreshing; onLoadMore below passes false, which selects the append path.
        refreshLayout.setEnableLoadMore(true);
        setRefreshing(true);
    }

    @Override
    public void onSkuCountChanged(int skuId, GoodsSKUAppDto goodsSKUAppDto) {
        if (presenter != null) {
            // Sends the skuId together with the SKU dto's own id and count. goodsSKUAppDto is
            // dereferenced without a check, so it must not be null.
            presenter.getContract().exchangeGoods(skuId, goodsSKUAppDto.getId(), goodsSKUAppDto.getCount());
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        setRefreshing(false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_integral_list);
        // Injection fills time and activityId before the initial load, whose result reaches
        // refreshTimer.
        ARouter.getInstance().inject(this);

        binding.toolbar.setTitle("商品");
        binding.toolbar.getBackView().setOnClickListener(v -> onBackClicked(v));

        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The second setLayoutManager call is the one that takes effect, so items are laid out two
        // per row.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        goods = new ArrayList<>();
        adapter = new GoodsListAdapter(this, goods);
        binding.recyclerView.setAdapter(adapter);
        // Routes the adapter's child clicks to onItemChildClick, which starts the SKU dialog flow.
        adapter.setListener(this);

        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void onStop() {
        super.onStop();
        // timerPending stays false, so the timer is not recreated after the screen stops.
        if (timerView != null) {
            timerView.dismiss();
            timerView = null;
        }
    }

    private void refreshTimer() {
        // Example: with time 30, the first showGoods adds one timer; later pages and refreshes
        // skip this block.
        if (time > 0 && timerPending) {
            timerPending = false;
            timerView = null;
            timerView = new TimerView(this, null);
            ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.rightToRight = binding.timerContainer.getId();
            params.bottomToBottom = binding.timerContainer.getId();
            // Both constraint fields reference timerContainer itself, with a 100 dp bottom margin
            // converted to pixels.
            params.bottomMargin = DimenUtils.dp2px(100);
            binding.timerContainer.addView(timerView, params);

            timerView.start(time, activityId);
        }
    }
}
