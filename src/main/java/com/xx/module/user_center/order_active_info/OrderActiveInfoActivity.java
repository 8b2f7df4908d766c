/*
 * The info screen of an activity order: its status, the activity, who signed up and what it costs.
 * An order waiting for payment shows the time left to pay and can be paid; a failed one shows why.
 */
package com.xx.module.user_center.order_active_info;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.xx.common.base.BaseActivity;
import com.xx.common.entity.OrderAppDto;
import com.xx.common.entity.OrderInfoListEntity;
import com.xx.common.entity.PaymentEntity;
import com.xx.common.util.CustomerServiceHelper;
import com.xx.common.widget.DefaultToolbar;
import com.xx.common.widget.MessageDialog;
import com.xx.hwt.R;

import java.util.ArrayList;
import java.util.List;

import app.adapter.OrderInfoListAdapter;
import app.order.list.OrderListAdapter;
import app.route.paths.RoutePaths;
import order.OrderContract;
import order.OrderPresenterImpl;

/**
 * Registered with ARouter under ORDER_ACTIVE_INFO, and the opener passes the order id as the int
 * extra "id". Loading runs one way: onCreate asks the presenter, showOrder hands a non-null order
 * to bindOrder, and bindOrder fills the views and the fields that onClick later reads.
 */
@Route(path = RoutePaths.ORDER_ACTIVE_INFO)
public class OrderActiveInfoActivity extends BaseActivity<OrderPresenterImpl, OrderContract.OrderView> implements View.OnClickListener {

    /**
     * Stays -1 when the launching intent carries no "id" extra, and that value is then sent to the
     * presenter as it is.
     */
    private int orderId = -1;
    /**
     * money and failMsg are copied from the last bound order so that onClick can use them, and
     * both are null until an order has been bound.
     */
    private String money;
    private String failMsg;
    private TextView statusText, nameText, moneyText, payButton, reasonButton;
    private ImageView productImage;
    /**
     * The same list instance is handed to OrderInfoListAdapter in onCreate, so it is refilled in
     * place rather than replaced.
     */
    private final List<OrderInfoListEntity> infos = new ArrayList<>();
    private OrderInfoListAdapter infoAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_active_info);
        orderId = getIntent().getIntExtra("id", orderId);
        DefaultToolbar titleBar = findViewById(R.id.title_bar);
        titleBar.setTitle("订单详情");
        titleBar.getBackView().setOnClickListener(v -> finish());
        statusText = findViewById(R.id.status_text);
        productImage = findViewById(R.id.product_image);
        nameText = findViewById(R.id.name_text);
        moneyText = findViewById(R.id.money_text);
        payButton = findViewById(R.id.pay_button);
        reasonButton = findViewById(R.id.reason_button);
        payButton.setOnClickListener(this);
        reasonButton.setOnClickListener(this);
        findViewById(R.id.contact_button).setOnClickListener(this);
        RecyclerView infoList = findViewById(R.id.info_list);
        infoList.setLayoutManager(new LinearLayoutManager(this));
        infoList.setAdapter(infoAdapter = new OrderInfoListAdapter(this, infos));
        // Loading is skipped when there is no presenter, and the views then keep whatever the
        // layout gives them.
        if (presenter != null) presenter.getContract().loadOrder(orderId);
    }

    @Override
    public OrderPresenterImpl createPresenter() {
        return new OrderPresenterImpl();
    }

    @Override
    public OrderContract.OrderView getContract() {
        // A new anonymous view is built on each call. It only forwards to this activity and drops
        // a null order, so bindOrder never receives null.
        return new OrderContract.OrderView() {
            @Override
            public void showOrder(OrderAppDto order) {
                if (order != null) bindOrder(order);
            }
        };
    }

    private void bindOrder(OrderAppDto order) {
        String status = order.getStatus();
        money = order.getMoney();
        failMsg = order.getFailMsg();
        statusText.setText(OrderListAdapter.statusText(status));
        nameText.setText(order.getName());
        // An order is free only when its total is empty or null, or is exactly the text "0". A
        // total of "0.00" passes neither test and goes through the price format, while an empty
        // total shows the free label.
        boolean free = TextUtils.isEmpty(order.getTotalMoney()) || "0".equals(order.getTotalMoney());
        moneyText.setText(free ? getString(R.string.activity_for_free) : String.format(getString(R.string.i9_price_format), order.getTotalMoney()));
        Glide.with(this).load(order.getListImage()).placeholder(R.drawable.img_placeholder).into(productImage);
        // The list is cleared before adding, so a repeated bind replaces the six rows instead of
        // appending a second set.
        infos.clear();
        infos.add(new OrderInfoListEntity("订单编号", order.getNum()));
        infos.add(new OrderInfoListEntity("下单时间", order.getTime()));
        // The count is turned into text with String.valueOf, so a count of 3 shows as "3".
        infos.add(new OrderInfoListEntity("报名人数", String.valueOf(order.getUserCount())));
        infos.add(new OrderInfoListEntity("联系人", order.getRealname()));
        infos.add(new OrderInfoListEntity("联系电话", order.getTelphone()));
        infos.add(new OrderInfoListEntity("备注", order.getRemark()));
        // The rows changed inside the shared list, so the adapter has to be notified before it
        // redraws them.
        infoAdapter.notifyDataSetChanged();
        // At most one of the two buttons is visible: PAY_WAIT shows pay, FAIL shows the reason
        // button, and any other status hides both.
        payButton.setVisibility("PAY_WAIT".equals(status) ? View.VISIBLE : View.GONE);
        reasonButton.setVisibility("FAIL".equals(status) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.pay_button) {
            // Passes 0 as the first PaymentEntity argument (the other info screens pass 3, 4 and
            // 11), together with the order id and the money saved by bindOrder.
            ARouter.getInstance().build("/base/payment/PaymentModeActivity")
                    .withParcelable("payment", new PaymentEntity(0, orderId, money)).navigation();
        } else if (v.getId() == R.id.reason_button) {
            // Falls back to the fixed text when the order gave no failure message.
            new MessageDialog(this).setMessage(TextUtils.isEmpty(failMsg) ? "暂无" : failMsg).show();
        } else if (v.getId() == R.id.contact_button) {
            CustomerServiceHelper.with(this).contact();
        }
    }
}
