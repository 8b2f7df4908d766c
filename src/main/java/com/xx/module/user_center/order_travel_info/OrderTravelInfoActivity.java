/*
 * The info screen of a car (star ride) order: route, time, car and driver, and its price. A ride
 * that waits for payment can be paid or cancelled; cancelling asks for a reason, and when the
 * server answers that cancelling costs something the user confirms it first.
 */
package com.xx.module.user_center.order_travel_info;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xx.common.base.BaseActivity;
import com.xx.common.entity.OrderInfoAppDto;
import com.xx.common.entity.OrderInfoListEntity;
import com.xx.common.entity.PaymentEntity;
import com.xx.common.util.CustomerServiceHelper;
import com.xx.common.util.ToastUtil;
import com.xx.common.widget.DefaultToolbar;
import com.xx.common.widget.MessageDialog;
import com.xx.common.widget.dialog.ContactDialog;
import com.xx.hwt.R;

import java.util.ArrayList;
import java.util.List;

import app.adapter.OrderInfoListAdapter;
import app.order.list.OrderListAdapter;
import app.route.paths.RoutePaths;
import order.travel.ReasonDialog;
import order.travel.TravelContract;
import order.travel.TravelPresenter;

/**
 * Registered under ORDER_TRAVEL_INFO with the order id in the "id" extra. Cancelling takes two
 * requests: the reason dialog sends checkBeforeSubmit, showCheckResult receives an id, a reason
 * and a remark, and only the dialog's cancel choice passes those on to submitReason. Pay and the
 * failure reason use the money and failMsg saved by bindInfo.
 */
@Route(path = RoutePaths.ORDER_TRAVEL_INFO)
public class OrderTravelInfoActivity extends BaseActivity<TravelPresenter, TravelContract.TravelView> implements View.OnClickListener {

    /**
     * Stays -1 if no "id" extra was given.
     */
    private int orderId = -1;
    /**
     * Chosen in bindInfo from three candidates. It is both what the header shows and what payment
     * receives.
     */
    private String money;
    private String failMsg;
    private TextView statusText, nameText, moneyText, payButton, cancelButton, reasonButton;
    private final List<OrderInfoListEntity> infos = new ArrayList<>();
    private OrderInfoListAdapter infoAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_travel_info);
        orderId = getIntent().getIntExtra("id", orderId);
        DefaultToolbar titleBar = findViewById(R.id.title_bar);
        titleBar.setTitle("行程详情");
        titleBar.getBackView().setOnClickListener(v -> finish());
        statusText = findViewById(R.id.status_text);
        nameText = findViewById(R.id.name_text);
        moneyText = findViewById(R.id.money_text);
        payButton = findViewById(R.id.pay_button);
        cancelButton = findViewById(R.id.cancel_button);
        reasonButton = findViewById(R.id.reason_button);
        for (View view : new View[]{payButton, cancelButton, reasonButton, findViewById(R.id.contact_button)}) {
            view.setOnClickListener(this);
        }
        // This kind of order has no product picture, so the shared image view is hidden and
        // nothing is ever loaded into it.
        findViewById(R.id.product_image).setVisibility(View.GONE);
        RecyclerView infoList = findViewById(R.id.info_list);
        infoList.setLayoutManager(new LinearLayoutManager(this));
        infoList.setAdapter(infoAdapter = new OrderInfoListAdapter(this, infos));
        if (presenter != null) presenter.getContract().requestInfo(orderId);
    }

    @Override
    public TravelPresenter createPresenter() {
        return new TravelPresenter();
    }

    @Override
    public TravelContract.TravelView getContract() {
        return new TravelContract.TravelView() {
            @Override
            public void showCheckResult(String msg, int id, int reason, String remark) {
                // The confirm button is labelled to keep waiting and does nothing, while the
                // dialog's cancel button carries the cancellation.
                new ContactDialog(OrderTravelInfoActivity.this).setTitle("温馨提示").setConfirmText("继续等待")
                        .setCancelText("取消行程").setMessage(msg).setListener(new ContactDialog.Listener() {
                    @Override
                    public void onCancel() {
                        // The id, reason and remark are passed on unchanged, and nothing is sent
                        // when presenter is null.
                        if (presenter != null) presenter.getContract().submitReason(id, reason, remark);
                    }

                    @Override
                    public void onConfirm() {
                    }
                }).show();
            }

            @Override
            public void showMessage(String msg) {
                // The given message is not shown, and the toast text is fixed.
                ToastUtil.show("行程已取消");
            }

            @Override
            public void showInfo(OrderInfoAppDto dto) {
                if (dto != null) bindInfo(dto);
            }
        };
    }

    private void bindInfo(OrderInfoAppDto dto) {
        String status = dto.getStatus();
        failMsg = dto.getFailMsg();
        // The first non-null value wins, in the order difference, estimate price, order money. For
        // example, a null difference and an estimate of 25.5 give "25.5" through toString.
        money = dto.getDifference() != null ? dto.getDifference().toString()
                : dto.getEstimatePrice() != null ? dto.getEstimatePrice().toString() : dto.getMoney();
        statusText.setText(OrderListAdapter.statusText(status));
        nameText.setText(dto.getName());
        // The same chosen value is shown here, so the price on screen and the amount sent to
        // payment agree.
        moneyText.setText(String.format(getString(R.string.i9_price_format), money));
        infos.clear();
        infos.add(new OrderInfoListEntity("订单编号", dto.getNum()));
        infos.add(new OrderInfoListEntity("出发地", dto.getStartAddress()));
        infos.add(new OrderInfoListEntity("目的地", dto.getEndAddress()));
        infos.add(new OrderInfoListEntity("用车时间", dto.getUseTime()));
        infos.add(new OrderInfoListEntity("车型", dto.getCarType()));
        infos.add(new OrderInfoListEntity("司机", dto.getDriverName()));
        infos.add(new OrderInfoListEntity("车牌号", dto.getCarNumber()));
        infos.add(new OrderInfoListEntity("下单时间", dto.getTime()));
        infoAdapter.notifyDataSetChanged();
        // Pay and cancel appear together only for PAY_WAIT, and FAIL shows the reason button
        // instead.
        boolean payWait = "PAY_WAIT".equals(status);
        payButton.setVisibility(payWait ? View.VISIBLE : View.GONE);
        cancelButton.setVisibility(payWait ? View.VISIBLE : View.GONE);
        reasonButton.setVisibility("FAIL".equals(status) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.pay_button) {
            // Payment uses 11 as the first PaymentEntity argument, together with the order id and
            // the chosen money.
            ARouter.getInstance().build("/base/payment/PaymentModeActivity")
                    .withParcelable("payment", new PaymentEntity(11, orderId, money)).navigation();
        } else if (v.getId() == R.id.cancel_button) {
            // The dialog's callback gives a reason and a remark, and these go to checkBeforeSubmit
            // first rather than straight to cancelling.
            new ReasonDialog(this, (reason, remark) -> {
                if (presenter != null) presenter.getContract().checkBeforeSubmit(orderId, reason, remark);
            }).show();
        } else if (v.getId() == R.id.reason_button) {
            // Falls back to the fixed text when the ride gave no failure message.
            new MessageDialog(this).setMessage(TextUtils.isEmpty(failMsg) ? "暂无" : failMsg).show();
        } else if (v.getId() == R.id.contact_button) {
            CustomerServiceHelper.with(this).contact();
        }
    }
}
