/*
 * Shows a paged list of club coupons with pull-to-refresh and load-more, backed by a
 * ClubCouponPresenter whose model loads pages and reports back through the view object from
 * getContract. Both gestures go through requestCoupons, and its boolean decides whether showList
 * replaces or appends to the coupons list that the adapter also holds. onCreate starts the first
 * refresh right after initViews, so the list and adapter exist before any result can arrive.
 */
package com.xx.module.user_center.coupon_list;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.xx.common.entity.ClubCouponAppDto;

import com.xx.common.base.BaseActivity;
import com.xx.common.util.ToastUtil;
import com.xx.hwt.R;
import app.coupon.list.ClubCouponAdapter;
import app.coupon.list.ClubCouponContract;
import app.coupon.list.ClubCouponPresenter;
import app.core.module.usercenter.databinding.CouponListBinding;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/user/coupon/list/CouponListActivity")
public class CouponListActivity extends BaseActivity<ClubCouponPresenter, ClubCouponContract.ClubCouponListView> 
        implements OnRefreshListener, OnLoadMoreListener, ClubCouponAdapter.OnCouponClickListener, View.OnClickListener {

    private CouponListBinding binding;
    /**
     * Same instance handed to the adapter in initViews; it is only mutated in place, so the
     * adapter sees changes once notifyDataSetChanged runs.
     */
    private List<ClubCouponAppDto> coupons;
    private ClubCouponAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CouponListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.toolbar.getBackView().setOnClickListener(this);

        initViews();
        // The first load is a refresh, so its showList clears the list before adding.
        requestCoupons(true);
    }

    private void initViews() {
        binding.toolbar.setTitle(R.string.coupon_title);

        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        // Both calls receive the activity itself, which implements the OnRefreshListener and
        // OnLoadMoreListener callbacks below.
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        coupons = new ArrayList<>();
        // The third argument routes coupon taps to onCouponUse.
        adapter = new ClubCouponAdapter(this, coupons, this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * True asks for a fresh load that showList will use to replace the list, false for one it
     * appends; nothing happens while presenter is null.
     */
    private void requestCoupons(boolean isRefresh) {
        if (presenter != null) {
            presenter.getContract().loadCoupons(isRefresh);
        }
    }

    @Override
    public boolean isSwipeBackEnabled() {
        return true;
    }

    @Override
    public ClubCouponPresenter createPresenter() {
        return new ClubCouponPresenter();
    }

    @Override
    public ClubCouponContract.ClubCouponListView getContract() {
        // Each call builds a new view object whose callbacks read binding, coupons and adapter, so
        // they depend on initViews having run.
        return new ClubCouponContract.ClubCouponListView() {

            @Override
            public void showList(boolean isRefresh, List<ClubCouponAppDto> list) {
                // A refresh replaces everything: with 10 coupons shown, a refresh returning 3
                // leaves 3, and a following load-more of 3 gives 6.
                if (isRefresh) {
                    binding.refreshLayout.finishRefresh();
                    coupons.clear();
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
                // A null or empty page adds nothing, but the empty view and adapter are still
                // updated below.
                if (list != null && list.size() > 0) {
                    coupons.addAll(list);
                }
                // Visibility follows the whole list, not this page, so an empty load-more after 10
                // items keeps the empty view hidden.
                if (coupons.size() > 0) {
                    binding.emptyView.setVisibility(View.GONE);
                } else {
                    binding.emptyView.setVisibility(View.VISIBLE);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String msg) {
                ToastUtil.show(R.string.load_failed);
                // A failure shows a toast and then starts a new refresh.
                requestCoupons(true);
            }

            @Override
            public void finished() {
                ToastUtil.show(getString(R.string.request_finished));
                // onRefresh passes true to the same setEnableLoadMore call, so a later pull-to-refresh reverses
                // the false set here.
                binding.refreshLayout.finishLoadMore();
                binding.refreshLayout.setEnableLoadMore(false);
            }
        };
    }

    /**
     * position is not used; only the coupon id and code go to the model.
     */
    @Override
    public void onCouponUse(int position, int couponId, String code) {
        if (presenter != null) {
            presenter.getContract().exchangeCoupon(couponId, code);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Undoes the setEnableLoadMore(false) from finished before reloading from the start.
        binding.refreshLayout.setEnableLoadMore(true);
        requestCoupons(true);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        requestCoupons(false);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only the back button is handled; other ids are ignored.
        if (id == R.id.title_back) {
            finish();
        }
    }
}
