/*
 * Lists the privilege services that one coupon can be used for, on the shared CouponUsesActivity
 * list screen. This class supplies the title, the adapter and page loading with the coupon id, and
 * its ListView forwards the presenter's results to the base class.
 */
package com.xx.module.club365.privilege_list.coupon;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.xx.common.entity.V1PrivilegeServiceAppDto;
import com.xx.module.club365.CouponUsesActivity;

import java.util.List;

import app.privilege.coupon.CouponContract;
import app.privilege.coupon.CouponPresenter;
import app.privilege.list2.PrivilegeAdapter;

/**
 * 优惠券可用的特权服务列表
 */
@Route(path = "/club/coupon/privilege/CouponPrivilegeListActivity")
public class CouponPrivilegeListActivity
        extends CouponUsesActivity<CouponPresenter, CouponContract.ListView, V1PrivilegeServiceAppDto> {

    /** 优惠券 id */
    @Autowired(name = "id")
    public int id;

    @Override
    public CouponPresenter createPresenter() {
        return new CouponPresenter();
    }

    @Override
    public CouponContract.ListView getContract() {
        return new CouponContract.ListView() {
            @Override
            public void showItems(List<V1PrivilegeServiceAppDto> dataList) {
                // The qualifier is needed: inside the anonymous class a bare showItems would call
                // this same method again.
                CouponPrivilegeListActivity.this.showItems(dataList);
            }

            @Override
            public void finished() {
                // Qualified for the same reason, so it reaches the base class's finished().
                CouponPrivilegeListActivity.this.finished();
            }
        };
    }

    @Override
    protected String title() {
        return "适用服务";
    }

    @Override
    protected RecyclerView.Adapter<?> createAdapter(List<V1PrivilegeServiceAppDto> items) {
        PrivilegeAdapter adapter = new PrivilegeAdapter(this, items);
        adapter.setItemClickListener(objectId -> { });
        return adapter;
    }

    @Override
    protected void loadPage(boolean refresh) {
        // Every page request, refresh or load-more, carries the coupon id.
        presenter.getContract().loadPage(refresh, id);
    }
}
