/*
 * The info screen of a goods order: its status, goods (each with its delivery tracking), the
 * order's numbers and address. A waiting order can be paid; a paid one that has not shipped can
 * ask for shipping or for a refund.
 */
package com.xx.module.user_center.order_goods_info;

import android.os.Bundle;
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
import com.xx.common.entity.GoodsOrderItemAppDto;
import com.xx.common.entity.OrderAppDto;
import com.xx.common.entity.OrderInfoListEntity;
import com.xx.common.entity.PaymentEntity;
import com.xx.common.util.CustomerServiceHelper;
import com.xx.common.util.ToastUtil;
import com.xx.common.widget.DefaultToolbar;
import com.xx.hwt.R;

import java.util.ArrayList;
import java.util.List;

import app.adapter.OrderInfoListAdapter;
import app.order.goods.GoodsListAdapter;
import app.order.goods.GoodsOrderContract;
import app.order.goods.GoodsOrderPresenter;
import app.order.list.OrderListAdapter;
import app.route.paths.RoutePaths;

/**
 * Registered under ORDER_GOODS_INFO and launched with the order id in the "id" extra. load drives
 * both the first fetch and the refetch after showRemindResult, and each non-null order ends in
 * bindOrder, which fills both lists and sets the buttons. The button clicks go back to the
 * presenter with the same orderId.
 */
@Route(path = RoutePaths.ORDER_GOODS_INFO)
public class OrderGoodsInfoActivity extends BaseActivity<GoodsOrderPresenter, GoodsOrderContract.GoodsOrderView> implements View.OnClickListener {

    /**
     * Stays -1 when no "id" extra was given.
     */
    private int orderId = -1;
    /**
     * Set in bindOrder from the order's money rather than its total, and sent to payment. It is
     * null before the first bind.
     */
    private String money;
    private TextView statusText, nameText, moneyText, payButton, remindButton, refundButton;
    private ImageView productImage;
    private final List<OrderInfoListEntity> infos = new ArrayList<>();
    /**
     * Rows for GoodsListAdapter. Like infos, it is the same instance the adapter was built with in
     * onCreate.
     */
    private final List<GoodsOrderItemAppDto> goods = new ArrayList<>();
    private OrderInfoListAdapter infoAdapter;
    private GoodsListAdapter goodsAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_goods_info);
        orderId = getIntent().getIntExtra("id", orderId);
        DefaultToolbar titleBar = findViewById(R.id.title_bar);
        titleBar.setTitle("订单详情");
        titleBar.getBackView().setOnClickListener(v -> finish());
        statusText = findViewById(R.id.status_text);
        productImage = findViewById(R.id.product_image);
        nameText = findViewById(R.id.name_text);
        moneyText = findViewById(R.id.money_text);
        payButton = findViewById(R.id.pay_button);
        remindButton = findViewById(R.id.remind_button);
        refundButton = findViewById(R.id.refund_button);
        // The contact button is looked up inline because no field keeps it, and all four views
        // share this activity as their listener.
        setOnClick(payButton, remindButton, refundButton, findViewById(R.id.contact_button));
        RecyclerView infoList = findViewById(R.id.info_list);
        infoList.setLayoutManager(new LinearLayoutManager(this));
        infoList.setAdapter(infoAdapter = new OrderInfoListAdapter(this, infos));
        RecyclerView goodsList = findViewById(R.id.goods_list);
        goodsList.setLayoutManager(new LinearLayoutManager(this));
        goodsList.setAdapter(goodsAdapter = new GoodsListAdapter(this, goods));
        load();
    }

    /**
     * Each view passed in gets this activity as its click listener. Every view must be non-null,
     * because setOnClickListener is called on each one directly.
     */
    private void setOnClick(View... views) {
        for (View view : views) view.setOnClickListener(this);
    }

    private void load() {
        // Sends the id to the presenter's confirmOrder, and does nothing when presenter is null.
        if (presenter != null) presenter.getContract().confirmOrder(orderId);
    }

    @Override
    public GoodsOrderPresenter createPresenter() {
        return new GoodsOrderPresenter();
    }

    @Override
    public GoodsOrderContract.GoodsOrderView getContract() {
        return new GoodsOrderContract.GoodsOrderView() {
            @Override
            public void showOrder(OrderAppDto order) {
                if (order != null) bindOrder(order);
            }

            // After this answer the order is fetched again through load, so the status and buttons
            // are rebound from the new data.
            @Override
            public void showRemindResult(String res) {
                // the refund's answer
                ToastUtil.show("退款申请已提交");
                load();
            }

            // Unlike showRemindResult, this answer only shows a toast and does not reload the
            // order.
            @Override
            public void showConfirmResult(String res) {
                // the shipping reminder's answer
                ToastUtil.show("已提醒商家发货");
            }
        };
    }

    private void bindOrder(OrderAppDto order) {
        String status = order.getStatus();
        money = order.getMoney();
        statusText.setText(OrderListAdapter.statusText(status));
        nameText.setText(order.getName());
        // This screen has no free case: the total always goes through the price format, even when
        // it is empty.
        moneyText.setText(String.format(getString(R.string.i9_price_format), order.getTotalMoney()));
        Glide.with(this).load(order.getListImage()).placeholder(R.drawable.img_placeholder).into(productImage);
        infos.clear();
        infos.add(new OrderInfoListEntity("订单编号", order.getNum()));
        infos.add(new OrderInfoListEntity("下单时间", order.getTime()));
        infos.add(new OrderInfoListEntity("收货地址", order.getAddress()));
        // This row shows getMoney, the same value saved in money for payment, while the header
        // shows getTotalMoney.
        infos.add(new OrderInfoListEntity("商品金额", String.format(getString(R.string.i9_price_format), order.getMoney())));
        infos.add(new OrderInfoListEntity("备注", order.getRemark()));
        infoAdapter.notifyDataSetChanged();
        goods.clear();
        // A null goods list leaves the rows empty instead of failing in addAll.
        if (order.getGoods() != null) goods.addAll(order.getGoods());
        // Status and address are set on the adapter before it is notified, so the redrawn rows use
        // the new values.
        goodsAdapter.setStatus(status);
        goodsAdapter.setAddress(order.getAddress());
        goodsAdapter.notifyDataSetChanged();
        payButton.setVisibility("PAY_WAIT".equals(status) ? View.VISIBLE : View.GONE);
        // Remind and refund follow one rule and appear together only for PAY_SUCCESS, while
        // PAY_WAIT shows the pay button alone.
        remindButton.setVisibility("PAY_SUCCESS".equals(status) ? View.VISIBLE : View.GONE);
        refundButton.setVisibility("PAY_SUCCESS".equals(status) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        // With no presenter every button here does nothing, including pay and contact, which do
        // not use the presenter.
        if (presenter == null) return;
        if (v.getId() == R.id.pay_button) {
            // Payment is routed with 3 as the first PaymentEntity argument, plus the order id and
            // the money from the last bind.
            ARouter.getInstance().build("/base/payment/PaymentModeActivity")
                    .withParcelable("payment", new PaymentEntity(3, orderId, money)).navigation();
        } else if (v.getId() == R.id.remind_button) {
            // Sends only the order id. The later answer is not tied to this click on this side.
            presenter.getContract().remindDelivery(orderId);
        } else if (v.getId() == R.id.refund_button) {
            // Sends only the order id, just as the remind request does.
            presenter.getContract().refundOrder(orderId);
        } else if (v.getId() == R.id.contact_button) {
            CustomerServiceHelper.with(this).contact();
        }
    }
}
