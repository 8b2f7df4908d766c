/*
 * One supermarket order in full (by the id passed in): its title, state, amount and time, and a
 * button that cancels it after confirmation.
 */
package com.xx.module.community.restaurant_supermarket.supermarket.order_details;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xx.common.base.BaseActivity;
import com.xx.common.bean.CommunityOrderInfoDto;
import com.xx.common.widget.DefaultToolbar;
import com.xx.hwt.R;

import app.route.paths.RoutePaths;
import community.orderdetails.OrderDetailsContract;
import community.orderdetails.OrderDetailsPresenter;

/**
 * Shows one supermarket order and lets it be cancelled. onCreate injects the order id from the
 * intent and only then asks the presenter for the order. showOrderInfo fills the title, state,
 * amount and time, and hides the cancel button for an order already cancelled. Tapping cancel
 * opens a confirmation dialog, and only its confirm button sends cancelOrder with the same id.
 */
@Route(path = RoutePaths.SUPERMARKET_ORDER_DETAILS)
public class OrderDetailsActivity extends BaseActivity<OrderDetailsPresenter, OrderDetailsContract.OrderInfoCallback> implements View.OnClickListener {

    @Autowired(name = "id")
    public int id;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_details);
        // Must run before loadOrderInfo below, or the request uses the field's default id.
        ARouter.getInstance().inject(this);
        DefaultToolbar titleBar = findViewById(R.id.title_bar);
        titleBar.setTitle(R.string.order_details_title);
        titleBar.getBackView().setOnClickListener(this);
        findViewById(R.id.cancel_button).setOnClickListener(this);
        presenter.getContract().loadOrderInfo(id);
    }

    @Override
    public OrderDetailsPresenter createPresenter() {
        return new OrderDetailsPresenter();
    }

    /**
     * Maps the four known state codes to their labels (awaiting payment, paid, completed,
     * cancelled); any other code, or null, is returned unchanged.
     */
    private static String statusText(String status) {
        if ("PAY_WAIT".equals(status)) return "待支付";
        if ("PAY_SUCCESS".equals(status)) return "已支付";
        if ("COMPLETE".equals(status)) return "已完成";
        if ("CANCEL".equals(status)) return "已取消";
        return status;
    }

    @Override
    public OrderDetailsContract.OrderInfoCallback getContract() {
        return new OrderDetailsContract.OrderInfoCallback() {
            @Override
            public void showOrderInfo(CommunityOrderInfoDto info) {
                // A null order leaves the page as laid out.
                if (info == null) {
                    return;
                }
                ((TextView) findViewById(R.id.order_title)).setText(info.getTitle());
                ((TextView) findViewById(R.id.order_status)).setText(statusText(info.getStatus()));
                ((TextView) findViewById(R.id.order_money)).setText(getString(R.string.money_format, info.getMoney()));
                ((TextView) findViewById(R.id.order_time)).setText(info.getTime());
                // Only the CANCEL state hides the button; it stays visible for paid and completed
                // orders too.
                findViewById(R.id.cancel_button).setVisibility("CANCEL".equals(info.getStatus()) ? View.GONE : View.VISIBLE);
            }
        };
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.title_back) {
            finish();
        } else if (v.getId() == R.id.cancel_button) {
            // The negative button only closes the dialog; nothing is sent unless the user
            // confirms.
            new AlertDialog.Builder(this)
                    .setMessage(R.string.order_cancel_confirm)
                    .setNegativeButton(R.string.common_cancel, null)
                    .setPositiveButton(R.string.common_confirm, (dialog, which) -> presenter.getContract().cancelOrder(id))
                    .show();
        }
    }
}
