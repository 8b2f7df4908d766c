/*
 * Shows one restaurant booking order. onCreate wires the click listeners, fills orderId from the
 * route's "id" extra, registers on EventBus, prepares the detail list and then asks the presenter
 * for the order. The presenter's view callback hands each result to bindOrder, which sets the
 * panel and button visibility for the order status, fills the shop info and rebuilds the seven-row
 * detail list. For unpaid orders an ActivityHandler calls updateCountdown once a second. Any
 * PaymentEvent reloads the order so the page shows the new status, and onDestroy drops pending
 * ticks and unregisters.
 */
package com.xx.module.user_center.order_restaurant_info;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.xx.common.entity.OrderAppDto;
import com.xx.common.entity.OrderInfoListEntity;
import com.xx.common.entity.PaymentEntity;
import com.xx.common.event.PaymentEvent;

import app.adapter.OrderInfoListAdapter;
import com.xx.common.widget.MessageDialog;
import com.xx.common.base.BaseActivity;
import com.xx.common.util.CustomerServiceHelper;
import app.notification.route.DateFormatUtil;
import com.xx.hwt.R;
import app.main.module.usercenter.databinding.ActivityOrderRestaurantInfoBinding;
import order.restaurant.RestaurantContract;
import order.restaurant.RestaurantPresenter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Other screens open this page by this path and pass the order id under the key "id".
 */
@Route(path = "/user/order/restaurant/info/OrderRestaurantActivity")
public class OrderRestaurantInfoActivity extends BaseActivity<RestaurantPresenter, RestaurantContract.RestaurantView>
        implements View.OnClickListener {

    private ActivityOrderRestaurantInfoBinding binding;
    /**
     * Set by ARouter.inject in onCreate from the Intent extra "id"; stays -1 when no extra was
     * passed, and -1 is then sent to requestOrderInfo.
     */
    @Autowired(name = "id")
    public int orderId = -1;

    private List<OrderInfoListEntity> orderInfoList;
    private OrderInfoListAdapter adapter;

    /**
     * Seeded from getPayEndTime in the PAY_WAIT case and lowered by one on each updateCountdown
     * tick.
     */
    private long countdownSeconds;
    private ActivityHandler handler;
    /**
     * Empty until an order is bound; used both in the countdown text and in the PaymentEntity for
     * the pay buttons.
     */
    private String money = "";
    /**
     * Shown by the fail-reason button; replaced with a placeholder there when empty.
     */
    private String failMsg;
    /**
     * Stays 0 until an order is bound, and onClick ignores restaurant taps while it is 0 or less.
     */
    private int productId;


    // ---------------- 页面生命周期 ----------------
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOrderRestaurantInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleBar.getBackView().setOnClickListener(this);
        binding.payNowButton.setOnClickListener(this);
        binding.orderPanel.payButton.setOnClickListener(this);
        binding.orderPanel.serviceButton.setOnClickListener(this);
        binding.orderPanel.cancelledServiceButton.setOnClickListener(this);
        binding.orderPanel.failReasonButton.setOnClickListener(this);
        binding.restaurantLayout.setOnClickListener(this);
        // Must run before loadOrder, otherwise orderId is still -1 when the request is sent.
        ARouter.getInstance().inject(this);
        // Registered before the first load so a PaymentEvent posted after this point triggers a
        // reload.
        EventBus.getDefault().register(this);
        initViews();
        loadOrder();
    }

    // ---------------- 数据加载 ----------------
    private void loadOrder() {
        // With no presenter no request is sent, and the order panel stays hidden as set in
        // initViews.
        if (presenter != null) {
            presenter.getContract().requestInfo(orderId);
        }
    }

    private void initViews() {
        // 标题栏
        binding.titleBar.setTitle("订单详情");
        // 数据加载前先隐藏
        binding.orderPanel.container.setVisibility(View.GONE);
        // 适配器
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The same list object is kept in orderInfoList and given to the adapter, so bindOrder's
        // clear and add calls change what the adapter shows once notifyDataSetChanged runs.
        adapter = new OrderInfoListAdapter(this, (ArrayList<OrderInfoListEntity>) (orderInfoList = new ArrayList<>()));
        binding.recyclerView.setAdapter(adapter);
        // 分隔线
        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(this, R.drawable.divide_f1f1f1_1));
        binding.recyclerView.addItemDecoration(divider);
    }

    // ---------------- 绑定订单 ----------------
    private void bindOrder(OrderAppDto item) {
        // Runs again on every reload, including after payment, so these fields always hold the
        // latest order.
        productId = item.getProductId();
        // 几种状态决定UI表现
        binding.orderPanel.container.setVisibility(View.VISIBLE);
        money = item.getMoney();
        failMsg = item.getFailMsg();
        Drawable drawable = null;
        // Each known status sets every panel view explicitly, because a reload can move the order
        // from one status to another on the same page; any other status falls to default and hides
        // the panel, status and countdown.
        switch (item.getStatus()) {
            case "PAY_WAIT":
                binding.orderPanel.amountLabel.setVisibility(View.VISIBLE);
                binding.orderPanel.amountText.setVisibility(View.VISIBLE);
                binding.orderPanel.amountText.setText(String.format(getString(R.string.appointment_rmb), item.getMoney()));
                binding.orderPanel.serviceButton.setVisibility(View.VISIBLE);
                binding.orderPanel.cancelledServiceButton.setVisibility(View.GONE);
                binding.orderPanel.payButton.setVisibility(View.VISIBLE);
                binding.orderPanel.failReasonButton.setVisibility(View.GONE);
                binding.orderPanel.secondaryButton.setVisibility(View.GONE);
                binding.statusText.setVisibility(View.GONE);
                binding.countdownLayout.setVisibility(View.VISIBLE);
                binding.countdownText.setVisibility(View.VISIBLE);
                binding.payNowButton.setVisibility(View.VISIBLE);
                // Treated as seconds left to pay: 900 here shows 899 on the first tick, because
                // updateCountdown lowers the value before showing it.
                countdownSeconds = item.getPayEndTime();
                // 倒计时
                if (handler == null) {
                    handler = new ActivityHandler(this);
                }
                handler.removeMessages(1);
                // The first call shows the text at once and schedules the next tick one second
                // later.
                updateCountdown();
                break;
            case "VERIFY_SUCCESS":
                binding.orderPanel.amountLabel.setVisibility(View.VISIBLE);
                binding.orderPanel.amountText.setVisibility(View.VISIBLE);
                binding.orderPanel.amountText.setText(String.format(getString(R.string.appointment_rmb), item.getMoney()));
                binding.orderPanel.serviceButton.setVisibility(View.VISIBLE);
                binding.orderPanel.cancelledServiceButton.setVisibility(View.GONE);
                binding.orderPanel.payButton.setVisibility(View.GONE);
                binding.orderPanel.failReasonButton.setVisibility(View.GONE);
                binding.orderPanel.secondaryButton.setVisibility(View.GONE);
                drawable = ContextCompat.getDrawable(this, R.drawable.ic_order_ing);
                binding.statusText.setVisibility(View.VISIBLE);
                binding.countdownLayout.setVisibility(View.GONE);
                binding.countdownText.setVisibility(View.GONE);
                binding.payNowButton.setVisibility(View.GONE);
                binding.statusText.setText("预订成功");
                break;
            case "VERIFY_FAIL":
                binding.orderPanel.amountLabel.setVisibility(View.GONE);
                binding.orderPanel.amountText.setVisibility(View.GONE);
                binding.orderPanel.serviceButton.setVisibility(View.VISIBLE);
                binding.orderPanel.cancelledServiceButton.setVisibility(View.GONE);
                binding.orderPanel.payButton.setVisibility(View.GONE);
                binding.orderPanel.failReasonButton.setVisibility(View.VISIBLE);
                binding.orderPanel.secondaryButton.setVisibility(View.GONE);
                drawable = ContextCompat.getDrawable(this, R.drawable.ic_order_cancel);
                binding.statusText.setVisibility(View.VISIBLE);
                binding.countdownLayout.setVisibility(View.GONE);
                binding.countdownText.setVisibility(View.GONE);
                binding.payNowButton.setVisibility(View.GONE);
                binding.statusText.setText("预定失败");
                break;
            case "PAY_SUCCESS":
                binding.orderPanel.amountLabel.setVisibility(View.VISIBLE);
                binding.orderPanel.amountText.setVisibility(View.VISIBLE);
                binding.orderPanel.amountText.setText(String.format(getString(R.string.appointment_rmb), item.getMoney()));
                binding.orderPanel.serviceButton.setVisibility(View.VISIBLE);
                binding.orderPanel.cancelledServiceButton.setVisibility(View.GONE);
                binding.orderPanel.payButton.setVisibility(View.GONE);
                binding.orderPanel.failReasonButton.setVisibility(View.GONE);
                binding.orderPanel.secondaryButton.setVisibility(View.GONE);
                drawable = ContextCompat.getDrawable(this, R.drawable.ic_order_ing);
                binding.statusText.setVisibility(View.VISIBLE);
                binding.countdownLayout.setVisibility(View.GONE);
                binding.countdownText.setVisibility(View.GONE);
                binding.payNowButton.setVisibility(View.GONE);
                binding.statusText.setText("已支付");
                break;
            case "CANCEL":
                binding.orderPanel.amountLabel.setVisibility(View.GONE);
                binding.orderPanel.amountText.setVisibility(View.GONE);
                binding.orderPanel.serviceButton.setVisibility(View.GONE);
                binding.orderPanel.cancelledServiceButton.setVisibility(View.VISIBLE);
                binding.orderPanel.payButton.setVisibility(View.GONE);
                binding.orderPanel.failReasonButton.setVisibility(View.GONE);
                binding.orderPanel.secondaryButton.setVisibility(View.GONE);
                drawable = ContextCompat.getDrawable(this, R.drawable.ic_order_ing);
                binding.statusText.setVisibility(View.VISIBLE);
                binding.countdownLayout.setVisibility(View.GONE);
                binding.countdownText.setVisibility(View.GONE);
                binding.payNowButton.setVisibility(View.GONE);
                binding.statusText.setText("已取消");
                break;
            default:
                binding.orderPanel.container.setVisibility(View.GONE);
                binding.statusText.setVisibility(View.GONE);
                binding.countdownLayout.setVisibility(View.GONE);
                binding.countdownText.setVisibility(View.GONE);
                binding.payNowButton.setVisibility(View.GONE);
                break;
        }
        // setCompoundDrawables draws nothing without bounds, so the drawable's own minimum size is
        // set first; the default case leaves drawable null and the icon unchanged.
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            binding.statusText.setCompoundDrawables(drawable, null, null, null);
        }

        // 店铺信息
        Glide.with(this).load(item.getListImage()).into(binding.restaurantImage);
        binding.restaurantName.setText(item.getName());
        // A total of empty or "0" shows the placeholder string instead of a formatted amount.
        if (TextUtils.isEmpty(item.getTotalMoney()) || "0".equalsIgnoreCase(item.getTotalMoney())) {
            binding.totalMoneyText.setText(R.string.privilege_rmb_wait);
        } else {
            binding.totalMoneyText.setText(String.format(getString(R.string.appointment_rmb), item.getTotalMoney()));
        }
        binding.cityText.setText(item.getCityName());

        // 详情列表
        orderInfoList.clear();
        // The list is cleared just above, so repeated loads replace the rows rather than adding to
        // them.
        orderInfoList.add(new OrderInfoListEntity("姓名", item.getUserName()));
        orderInfoList.add(new OrderInfoListEntity("联系电话", item.getTelphone()));
        orderInfoList.add(new OrderInfoListEntity("常用邮箱", item.getEmail()));
        orderInfoList.add(new OrderInfoListEntity("就餐时间", item.getReserveTimeStr()));
        // The count is converted to text with String.valueOf, so a count of 2 shows as "2".
        orderInfoList.add(new OrderInfoListEntity("就餐人数", String.valueOf(item.getPersonCount())));
        orderInfoList.add(new OrderInfoListEntity("护照姓名全拼", item.getPersonName()));
        orderInfoList.add(new OrderInfoListEntity("付款方式", item.getPayApiType()));
        adapter.notifyDataSetChanged();
    }

    // ---------------- 倒计时 ----------------
    private void updateCountdown() {
        // Returning here also skips rescheduling, which ends the tick chain.
        if (binding.countdownText == null) {
            return;
        }
        // Example: from 3 it becomes 2, shows the time left and schedules another tick; from 1 it
        // becomes 0, removes pending messages and shows only the amount due, ending the loop.
        countdownSeconds--;
        if (countdownSeconds > 0L) {
            binding.countdownText.setText("需付款：¥" + money + " 剩余：" + DateFormatUtil.formatCountdown(countdownSeconds));
            if (handler != null) {
                // handleMessage ignores the message code and calls updateCountdown, which sends
                // the next message, giving a one-second loop.
                handler.sendEmptyMessageDelayed(1, 1000L);
            }
        } else {
            if (handler != null) {
                handler.removeMessages(1);
            }
            binding.countdownText.setText("需付款：¥" + money);
        }
    }

    // 静态内部类弱引用 Activity，避免泄漏
    public static class ActivityHandler extends Handler {
        /**
         * Holding the activity weakly keeps the pending messages from keeping it reachable; once
         * it is gone, handleMessage does nothing and the loop stops.
         */
        private WeakReference<OrderRestaurantInfoActivity> activityRef;

        public ActivityHandler(OrderRestaurantInfoActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            // Null once the activity has been collected; the tick is then dropped.
            OrderRestaurantInfoActivity activity = activityRef.get();
            if (activity != null) {
                activity.updateCountdown();
            }
        }
    }

    // ---------------- 获取Presenter/View ----------------
    @Override
    public RestaurantPresenter createPresenter() {
        return new RestaurantPresenter();
    }

    @Override
    public RestaurantContract.RestaurantView getContract() {
        // A null result is ignored, so the page keeps whatever was bound before.
        return new RestaurantContract.RestaurantView() {
            @Override
            public void showInfo(OrderAppDto item) {
                if (item != null) {
                    bindOrder(item);
                }
            }
        };
    }

    // ---------------- 点击事件 ----------------
    @Override
    public void onClick(View v) {
        // Clicks are told apart by view id; an id not listed below does nothing.
        if (v.getId() == R.id.title_back) {
            finish();
        } else if (v.getId() == R.id.tv_left || v.getId() == R.id.tv_right) {
            // 支付
            ARouter.getInstance().build("/base/payment/PaymentModeActivity")
                    .withParcelable("payment", new PaymentEntity(1, orderId, money))
                    .navigation();
        } else if (v.getId() == R.id.img_cancel || v.getId() == R.id.tv_cancel) {
            // Both cancel views lead to the same customer service contact.
            CustomerServiceHelper.with(this).contact();
        } else if (v.getId() == R.id.tv_consult_close) {
            // 预定失败消息
            if (TextUtils.isEmpty(failMsg)) {
                // Stored back into the field, so the placeholder stays until the next bind
                // replaces failMsg.
                failMsg = "暂无";
            }
            new MessageDialog(this).setMessage(failMsg).show();
        } else if (v.getId() == R.id.tv_pre_info) {
            // Before any order is bound productId is 0, so the tap is ignored.
            if (productId <= 0) {
                return;
            }
            // 打开餐厅详情
            ARouter.getInstance().build("/privilege/restaurant/info/RestaurantInfoActivity").withInt("id", productId).navigation();
        }
    }

    // ---------------- 事件总线 ----------------
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PaymentEvent event) {
        // Any non-null event reloads the order, whatever it carries.
        if (event != null) {// 支付事件后重新查询详情
            loadOrder();
        }
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            // Drops every pending tick so updateCountdown is not called after destroy; nulling the
            // field also stops any further scheduling.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        // Pairs with the register call in onCreate.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
