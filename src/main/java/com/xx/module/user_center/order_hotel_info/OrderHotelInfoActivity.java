/*
 * The info screen of a hotel order: its status, stay and guest. An order waiting for payment can
 * be guaranteed with a credit card (number, type from the server's list, expiry and email) or paid.
 */
package com.xx.module.user_center.order_hotel_info;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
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
import com.xx.common.util.ToastUtil;
import com.xx.common.widget.DefaultToolbar;
import com.xx.hwt.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.adapter.OrderInfoListAdapter;
import app.notification.route.DateFormatUtil;
import app.order.list.OrderListAdapter;
import app.route.paths.RoutePaths;
import app.usercenter.orderhotel.OrderHotelContract;
import app.usercenter.orderhotel.OrderHotelPresenter;

/**
 * Registered under ORDER_HOTEL_INFO with the order id in the "id" extra. onCreate starts two
 * separate loads: the order, which reaches bindOrder, and the card types, which fill cardTypes for
 * the card-type tap to cycle through. The card guarantee and the payment both act on the same
 * orderId, and submitCard stops at the first input that is missing.
 */
@Route(path = RoutePaths.ORDER_HOTEL_INFO)
public class OrderHotelInfoActivity extends BaseActivity<OrderHotelPresenter, OrderHotelContract.OrderHotelView> implements View.OnClickListener {

    /**
     * Stays -1 if no "id" extra was given.
     */
    private int orderId = -1;
    /**
     * The order's money, saved in bindOrder and used for payment.
     */
    private String money;
    private TextView statusText, nameText, moneyText, cardTypeText, payButton, submitButton;
    private EditText cardNumberEdit, cardDateEdit, cardEmailEdit;
    private ImageView productImage;
    private View cardLayout;
    /**
     * Card types from showTips. The list is empty until that answer arrives, and while it is empty
     * the type tap does nothing.
     */
    private final List<String> cardTypes = new ArrayList<>();
    private final List<OrderInfoListEntity> infos = new ArrayList<>();
    private OrderInfoListAdapter infoAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_hotel_info);
        orderId = getIntent().getIntExtra("id", orderId);
        DefaultToolbar titleBar = findViewById(R.id.title_bar);
        titleBar.setTitle("订单详情");
        titleBar.getBackView().setOnClickListener(v -> finish());
        statusText = findViewById(R.id.status_text);
        productImage = findViewById(R.id.product_image);
        nameText = findViewById(R.id.name_text);
        moneyText = findViewById(R.id.money_text);
        cardLayout = findViewById(R.id.card_layout);
        cardNumberEdit = findViewById(R.id.card_number_edit);
        cardTypeText = findViewById(R.id.card_type_text);
        cardDateEdit = findViewById(R.id.card_date_edit);
        cardEmailEdit = findViewById(R.id.card_email_edit);
        payButton = findViewById(R.id.pay_button);
        submitButton = findViewById(R.id.submit_button);
        // A short-lived array lets one loop give the four clickable views this activity as
        // listener, including the contact button, which has no field.
        for (View view : new View[]{cardTypeText, payButton, submitButton, findViewById(R.id.contact_button)}) {
            view.setOnClickListener(this);
        }
        RecyclerView infoList = findViewById(R.id.info_list);
        infoList.setLayoutManager(new LinearLayoutManager(this));
        infoList.setAdapter(infoAdapter = new OrderInfoListAdapter(this, infos));
        // The two requests share no state on this side: bindOrder touches the views and infos,
        // while showTips touches only cardTypes, so their answers can be handled in either order.
        if (presenter != null) {
            presenter.getContract().loadOrderInfo(orderId);
            presenter.getContract().loadTips();
        }
    }

    @Override
    public OrderHotelPresenter createPresenter() {
        return new OrderHotelPresenter();
    }

    @Override
    public OrderHotelContract.OrderHotelView getContract() {
        return new OrderHotelContract.OrderHotelView() {
            @Override
            public void showOrderInfo(OrderAppDto order) {
                if (order != null) bindOrder(order);
            }

            @Override
            public void showTips(List<String> accordingList) {
                // The list is replaced rather than appended to, so a second answer does not
                // duplicate types, and a null list leaves it empty.
                cardTypes.clear();
                if (accordingList != null) cardTypes.addAll(accordingList);
            }

            @Override
            public void showSubmitResult(String msg) {
                // The server's message is not shown, and the toast text is fixed.
                ToastUtil.show("担保信息已提交");
            }
        };
    }

    private void bindOrder(OrderAppDto order) {
        // One flag drives the card layout, the submit button and the pay button together: all are
        // visible for PAY_WAIT and all are hidden otherwise.
        boolean payWait = "PAY_WAIT".equals(order.getStatus());
        money = order.getMoney();
        statusText.setText(OrderListAdapter.statusText(order.getStatus()));
        nameText.setText(order.getName());
        moneyText.setText(String.format(getString(R.string.i9_price_format), order.getTotalMoney()));
        Glide.with(this).load(order.getListImage()).placeholder(R.drawable.img_placeholder).into(productImage);
        infos.clear();
        infos.add(new OrderInfoListEntity("订单编号", order.getNum()));
        infos.add(new OrderInfoListEntity("入住日期", order.getBeginDate()));
        infos.add(new OrderInfoListEntity("离店日期", order.getEndDate()));
        infos.add(new OrderInfoListEntity("入住人", order.getRealname()));
        infos.add(new OrderInfoListEntity("联系电话", order.getTelphone()));
        infos.add(new OrderInfoListEntity("下单时间", order.getTime()));
        infoAdapter.notifyDataSetChanged();
        cardLayout.setVisibility(payWait ? View.VISIBLE : View.GONE);
        submitButton.setVisibility(payWait ? View.VISIBLE : View.GONE);
        payButton.setVisibility(payWait ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.card_type_text) {
            // each tap shows the next card type of the server's list
            if (cardTypes.isEmpty()) return;
            // indexOf gives -1 for text not in the list, so the first tap picks index 0. With [A,
            // B, C] and "C" shown, (2 + 1) % 3 = 0 wraps back to A. The empty check above keeps
            // size() from being 0 here.
            int next = (cardTypes.indexOf(cardTypeText.getText().toString()) + 1) % cardTypes.size();
            cardTypeText.setText(cardTypes.get(next));
        } else if (v.getId() == R.id.submit_button) {
            submitCard();
        } else if (v.getId() == R.id.pay_button) {
            // Payment uses 4 as the first PaymentEntity argument, together with the order id and
            // the saved money.
            ARouter.getInstance().build("/base/payment/PaymentModeActivity")
                    .withParcelable("payment", new PaymentEntity(4, orderId, money)).navigation();
        } else if (v.getId() == R.id.contact_button) {
            CustomerServiceHelper.with(this).contact();
        }
    }

    /**
     * Reads all four inputs first, then checks number, type, expiry and email in that order and
     * shows one toast for the first failing field. The request is sent only when all four pass and
     * a presenter exists.
     */
    private void submitCard() {
        String number = cardNumberEdit.getText().toString().trim();
        String type = cardTypeText.getText().toString();
        // The expiry must parse with the pattern of a four-digit year, a dash and a two-digit
        // month. A null result is treated as an unreadable expiry and is reported below.
        Date date = DateFormatUtil.parse(cardDateEdit.getText().toString().trim(), "yyyy-MM");
        String email = cardEmailEdit.getText().toString().trim();
        if (TextUtils.isEmpty(number)) {
            ToastUtil.show("请输入信用卡号");
        } else if (TextUtils.isEmpty(type)) {
            ToastUtil.show("请选择信用卡类型");
        } else if (date == null) {
            ToastUtil.show("请输入有效期");
        } else if (TextUtils.isEmpty(email)) {
            ToastUtil.show("请输入常用邮箱");
        } else if (presenter != null) {
            // The expiry is sent as epoch milliseconds from Date.getTime, not as the text that was
            // typed.
            presenter.getContract().submitOrder(orderId, number, type, date.getTime(), email);
        }
    }
}
