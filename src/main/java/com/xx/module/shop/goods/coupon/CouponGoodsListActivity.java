/*
 * The goods a coupon can be used on, opened with the coupon's id ("id"), in pages: pull to refresh
 * starts again at page 1, loading more asks for the next page until the last one. A goods cell's
 * button loads the goods and opens the SKU dialog, whose choice goes to the cart; the toolbar shows
 * the cart count and opens the cart.
 */
package com.xx.module.shop.goods.coupon;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.xx.common.base.BaseActivity;
import com.xx.common.entity.GoodsAppDto;
import com.xx.common.entity.GoodsInfoAppDto;
import com.xx.common.event.CarEvent;
import com.xx.common.listener.ItemChildClickListener;
import com.xx.common.util.ToastUtil;
import com.xx.common.widget.DefaultToolbar;
import com.xx.common.widget.SkuDialog;
import com.xx.hwt.R;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import app.route.paths.RoutePaths;
import app.shop.coupon.goods.CouponGoodsContract;
import app.shop.coupon.goods.CouponGoodsPresenter;
import app.shop.goods.GoodsListAdapter;

/**
 * 优惠券可用商品
 */
@Route(path = RoutePaths.COUPON_GOODS_LIST)
public class CouponGoodsListActivity extends BaseActivity<CouponGoodsPresenter, CouponGoodsContract.View2>
        implements OnRefreshListener, OnLoadMoreListener, ItemChildClickListener {

    /**
     * Coupon id from the "id" extra, sent with every page request.
     */
    @Autowired
    public int id;

    /**
     * Shared with the adapter, which draws its cells from this list.
     */
    private final List<GoodsAppDto> goods = new ArrayList<>();
    private GoodsListAdapter adapter;
    private SmartRefreshLayout refreshLayout;
    private DefaultToolbar toolbar;
    /** Whether the page on its way replaces the list (refresh) or is appended (load more). */
    private boolean refreshing = true;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon_goods_list);
        // The current value is the default, so an injected id survives when the extra is absent.
        id = getIntent().getIntExtra("id", id);
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.coupon_goods_title);
        toolbar.getBackView().setOnClickListener(v -> finish());
        toolbar.setEditVisible(true);
        // Shows a count of 0 until a real count arrives through showTotalCount.
        toolbar.setEditText(getString(R.string.goods_cart_format, 0));
        // The cart opens on top of this screen, and onResume reloads the count when it closes.
        toolbar.getEditView().setOnClickListener(v -> ARouter.getInstance().build(RoutePaths.SHOPPING_CAR).navigation(this));
        refreshLayout = findViewById(R.id.refresh_layout);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        // Two goods cells per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new GoodsListAdapter(this, goods);
        // Taps on a cell's child views come back to onItemChildClick.
        adapter.setItemClickListener(this);
        recyclerView.setAdapter(adapter);
        presenter.getContract().loadGoods(true, id);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Asks for the cart count on each return to the foreground, so changes made in the cart or
        // elsewhere are picked up.
        presenter.getContract().loadCouponCount();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout layout) {
        // Set before the request because showGoodsList receives no flag of its own. It reads this
        // field when the page arrives.
        refreshing = true;
        // Load more may have been switched off by finished() at the last page.
        refreshLayout.setEnableLoadMore(true);
        presenter.getContract().loadGoods(true, id);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout layout) {
        // Replies that arrive from now on are appended until the next refresh sets the field back.
        refreshing = false;
        presenter.getContract().loadGoods(false, id);
    }

    @Override
    public void onItemChildClick(View view, int position) {
        // A position past the end of the list is ignored, such as one from a cell drawn before a
        // refresh emptied it.
        if (position < goods.size()) {
            // Only the goods id is sent, and the full goods comes back in showGoodsInfo.
            presenter.getContract().loadGoodsInfo(goods.get(position).getId());
        }
    }

    @Override
    public CouponGoodsPresenter createPresenter() {
        return new CouponGoodsPresenter();
    }

    @Override
    public CouponGoodsContract.View2 getContract() {
        return new CouponGoodsContract.View2() {
            @Override
            public void showGoodsList(List<GoodsAppDto> list) {
                // On a refresh, stop the pull indicator and drop the old rows. On a load more,
                // stop the footer and keep them.
                if (refreshing) {
                    refreshLayout.finishRefresh();
                    goods.clear();
                } else {
                    refreshLayout.finishLoadMore();
                }
                // A null page adds nothing, but the indicator is still ended and the list redrawn.
                if (list != null) {
                    goods.addAll(list);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void showGoodsInfo(GoodsInfoAppDto info) {
                // A new dialog is built for each goods answer from the goods just loaded.
                SkuDialog dialog = new SkuDialog(CouponGoodsListActivity.this, info);
                // A SKU without an id is sent as -1, together with the goods id and the chosen
                // count.
                dialog.setListener((goodsId, sku) -> presenter.getContract()
                        .loadCoupon(goodsId, sku.getId() == null ? -1 : sku.getId(), sku.getCount()));
                dialog.show();
            }

            @Override
            public void onCouponResult(boolean succ, String msg, int count) {
                if (succ) {
                    ToastUtil.show(getString(R.string.add_cart_success));
                    // The count in the answer updates the toolbar, and the CarEvent carries the
                    // same count to any EventBus subscriber.
                    showTotalCount(count);
                    EventBus.getDefault().post(new CarEvent(count));
                } else {
                    // On failure the presenter's message is shown as it is.
                    ToastUtil.show(msg);
                }
            }

            @Override
            public void showTotalCount(int count) {
                toolbar.setEditText(getString(R.string.goods_cart_format, count));
            }

            @Override
            public void finished() {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // The last page has been reached, so load more stays off until the next refresh.
                refreshLayout.setEnableLoadMore(false);
            }
        };
    }
}
