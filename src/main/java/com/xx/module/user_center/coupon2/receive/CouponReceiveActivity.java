/*
 * The coupon centre: lists the coupons that can be received, a page at a time through
 * CouponReceivePresenter (the next page loads at the end of the list). Receiving one reloads the
 * list, so the coupon then shows as received.
 */
package com.xx.module.user_center.coupon2.receive;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.xx.common.base.BaseActivity;
import com.xx.common.entity.ListAppDto;
import com.xx.common.util.ToastUtil;
import com.xx.common.widget.DefaultToolbar;
import com.xx.hwt.R;

import java.util.ArrayList;
import java.util.List;

import app.coupon.receive.CouponReceiveAdapter;
import app.coupon.receive.CouponReceiveContract;
import app.coupon.receive.CouponReceivePresenter;
import app.route.paths.RoutePaths;

/**
 * 领券中心
 */
@Route(path = RoutePaths.COUPON_RECEIVE)
public class CouponReceiveActivity extends BaseActivity<CouponReceivePresenter, CouponReceiveContract.CouponListView>
        implements CouponReceiveAdapter.ReceiveClickListener {

    private final List<ListAppDto> coupons = new ArrayList<>();
    private CouponReceiveAdapter adapter;
    private View emptyView;
    /**
     * True from load() until the next showList. That call drops the old rows before adding the new
     * ones.
     */
    private boolean refreshing;
    /**
     * Set by the presenter's finished() to stop requests at the end of the list; load() clears it
     * again.
     */
    private boolean finished;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_list);
        DefaultToolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.coupon_receive_title);
        toolbar.getBackView().setOnClickListener(v -> finish());
        emptyView = findViewById(R.id.empty_view);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CouponReceiveAdapter(this, coupons, this);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                // Asks for the next page only when the list is scrolling down, more pages remain,
                // and its end is visible.
                if (dy > 0 && !finished && !rv.canScrollVertically(1)) {
                    presenter.getContract().loadCoupons(false);
                }
            }
        });
        // The first page goes through load() so that both flags start in their reload state.
        load();
    }

    /**
     * Both flags are set before the request, so the reply already sees refreshing as true and
     * replaces the list instead of appending to it.
     */
    private void load() {
        refreshing = true;
        finished = false;
        presenter.getContract().loadCoupons(true);
    }

    @Override
    public void onReceiveClick(int position, int couponId) {
        // The row's position goes to the presenter along with the coupon id and comes back through
        // onError.
        presenter.getContract().receiveCoupon(position, couponId);
    }

    @Override
    public CouponReceivePresenter createPresenter() {
        return new CouponReceivePresenter();
    }

    @Override
    public CouponReceiveContract.CouponListView getContract() {
        return new CouponReceiveContract.CouponListView() {
            @Override
            public void showList(List<ListAppDto> list) {
                // Only the first result after load() clears the list, and later pages append. For
                // example, if 40 rows are shown when a coupon is received, they are all replaced
                // by the fresh first page.
                if (refreshing) {
                    coupons.clear();
                    refreshing = false;
                }
                if (list != null) {
                    coupons.addAll(list);
                }
                adapter.notifyDataSetChanged();
                // The empty view shows when nothing is left after the update.
                emptyView.setVisibility(coupons.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void finished() {
                // Stops the scroll listener from asking for more until load() runs again.
                finished = true;
            }

            @Override
            public void onError(int position, String msg) {
                // The presenter reports a received coupon here, with its row.
                ToastUtil.show(R.string.coupon_received);
                // Reloads from the first page instead of updating one row, so every row's state is
                // fetched again.
                load();
            }
        };
    }
}
