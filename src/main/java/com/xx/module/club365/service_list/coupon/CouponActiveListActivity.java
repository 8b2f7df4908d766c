/*
 * Lists the activities that one coupon can be used for, on the shared CouponUsesActivity list
 * screen. It supplies the title, a ServiceListAdapter and coupon-scoped page loading, and its
 * ActiveListView passes results on to the base class.
 */
package com.xx.module.club365.service_list.coupon;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.xx.common.entity.V1ActivityAppDto;
import com.xx.module.club365.CouponUsesActivity;

import java.util.List;

import app.club.coupon.list.CouponActiveListContract;
import app.club.coupon.list.CouponActiveListPresenter;
import app.club.service.list2.ServiceListAdapter;

/**
 * 优惠券可用的活动列表
 */
@Route(path = "/club/coupon/active/CouponActiveListActivity")
public class CouponActiveListActivity
        extends CouponUsesActivity<CouponActiveListPresenter, CouponActiveListContract.ActiveListView, V1ActivityAppDto> {

    /** 优惠券 id */
    @Autowired(name = "id")
    public int id;

    @Override
    public CouponActiveListPresenter createPresenter() {
        return new CouponActiveListPresenter();
    }

    @Override
    public CouponActiveListContract.ActiveListView getContract() {
        return new CouponActiveListContract.ActiveListView() {
            @Override
            public void onDataLoaded(List<V1ActivityAppDto> dataList) {
                // The outer-class qualifier keeps this from calling the anonymous view's own
                // method.
                CouponActiveListActivity.this.showItems(dataList);
            }

            @Override
            public void finished() {
                // Qualified so the base class's finished() runs, not this method.
                CouponActiveListActivity.this.finished();
            }
        };
    }

    @Override
    protected String title() {
        return "适用活动";
    }

    @Override
    protected RecyclerView.Adapter<?> createAdapter(List<V1ActivityAppDto> items) {
        // Built over the list the base class supplies.
        ServiceListAdapter adapter = new ServiceListAdapter(this, items);
        adapter.setClickListener(activeId -> { });
        return adapter;
    }

    @Override
    protected void loadPage(boolean refresh) {
        // Each request, whether refresh or load-more, includes the coupon id.
        presenter.getContract().loadPage(refresh, id);
    }
}
