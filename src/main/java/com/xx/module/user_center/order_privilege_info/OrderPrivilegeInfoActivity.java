/*
 * Shows one order's details by id. The id is injected from the route, the presenter is asked for
 * the order, and the view callback hands a non-null result to showOrder. showOrder sets the status
 * header, the bottom action bar, the product and price lines, the traveller rows and the QR
 * section. For orders waiting on payment it starts a one-second countdown driven by
 * CountdownHandler. An EventBus subscription reloads the order after a payment event. onDestroy
 * clears pending ticks and unregisters from the bus.
 */
package com.xx.module.user_center.order_privilege_info;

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
import com.xx.common.base.BaseActivity;
import app.notification.route.DateFormatUtil;
import com.xx.common.util.CustomerServiceHelper;
import com.xx.common.widget.MessageDialog;
import com.xx.hwt.R;
import app.core.module.usercenter.databinding.ActivityOrderPrivilegeInfoBinding;
import order.privilege.PrivilegeContract;
import order.privilege.PrivilegePresenter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/user/order/privilege/info/OrderPrivilegeInfoActivity")
public class OrderPrivilegeInfoActivity extends BaseActivity<PrivilegePresenter, PrivilegeContract.PrivilegeView> implements View.OnClickListener {
    private ActivityOrderPrivilegeInfoBinding binding;
    /**
     * Sent to the presenter and used in the payment entity. It keeps -1 when the route gives no
     * id.
     */
    @Autowired(name = "id")
    public int orderId = -1;
    /**
     * Last order amount, reused by the pay button and by the countdown text.
     */
    private String money = "";
    /**
     * Failure text for the reason dialog. onClick replaces null or empty with a fallback before
     * showing it.
     */
    private String failMessage;
    /**
     * The same list instance is handed to the adapter, so showOrder edits it in place and then
     * notifies.
     */
    private List<OrderInfoListEntity> infoList;
    private OrderInfoListAdapter adapter;
    /**
     * Zero or less blocks navigation to the product page in onClick.
     */
    private int productId;
    /**
     * Created on the first PAY_WAIT order and reused after that. onDestroy sets it to null, which
     * also stops rescheduling in updateCountdown.
     */
    private CountdownHandler countdownHandler;
    /**
     * Counts down by one per one-second tick. It is set from the order's pay end time.
     */
    private long remainingTime;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOrderPrivilegeInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.titleBar.getBackView().setOnClickListener(this);
        binding.tvGoPay.setOnClickListener(this);

        binding.layoutBottom.tvPay.setOnClickListener(this);
        binding.layoutBottom.tvContact.setOnClickListener(this);
        binding.layoutBottom.tvBuyAgain.setOnClickListener(this);
        binding.layoutBottom.tvReason.setOnClickListener(this);
        binding.layoutProduct.setOnClickListener(this);
        // Injection must come before loadOrder so that orderId holds the route value.
        ARouter.getInstance().inject(this);
        // Registered here and unregistered in onDestroy, so PaymentEvent reloads only happen while
        // the screen exists.
        EventBus.getDefault().register(this);
        // initViews must precede loadOrder because showOrder writes into infoList and the adapter
        // it creates.
        initViews();
        loadOrder();
    }

    @Override
    public boolean isSwipeBackEnabled() {
        return true;
    }

    @Override
    public PrivilegeContract.PrivilegeView getContract() {
        // A null order from the presenter is ignored, and the screen stays as initViews left it.
        return new PrivilegeContract.PrivilegeView() {
            @Override
            public void showInfo(OrderAppDto x) {
                if (x!=null){
                    showOrder(x);
                }
            }

        };
    }

    @Override
    public PrivilegePresenter createPresenter() {
        return new PrivilegePresenter();
    }

    /**
     * Used for the first load and again for each PaymentEvent. Nothing is requested while
     * presenter is null.
     */
    private void loadOrder() {
        if (presenter != null) {
            presenter.getContract().requestInfo(orderId);
        }
    }

    private void initViews() {
        binding.titleBar.setTitle("订单详情");
        // The action bar stays hidden until showOrder has an order to fill it with.
        binding.layoutBottom.llBottom.setVisibility(View.GONE);
        binding.rvInfo.setLayoutManager(new LinearLayoutManager(this));
        this.infoList = new ArrayList<>();
        this.adapter = new OrderInfoListAdapter(this, infoList);
        binding.rvInfo.setAdapter(adapter);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, LinearLayoutManager.VERTICAL);
        // Draws a divider between traveller rows.
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.divider_setting_list));
        binding.rvInfo.addItemDecoration(dividerItemDecoration);
    }

    /**
     * An empty URL hides the whole QR block. Otherwise the image is loaded and the status label is
     * derived from status. status must be non-null, since switching on a null String throws.
     */
    private void showQrCode(String qrUrl, String status, String useTime) {
        if (TextUtils.isEmpty(qrUrl)) { //没有二维码，那么二维码部分不显示
            binding.tvQrTitle.setVisibility(View.GONE);
            binding.ivQrCode.setVisibility(View.GONE);
            binding.tvUsed.setVisibility(View.GONE);
            binding.tvQrStatus.setVisibility(View.GONE);
            binding.viewQrLine.setVisibility(View.GONE);
        } else {
            binding.tvQrTitle.setVisibility(View.VISIBLE);
            binding.ivQrCode.setVisibility(View.VISIBLE);
            binding.tvQrStatus.setVisibility(View.VISIBLE);
            binding.viewQrLine.setVisibility(View.VISIBLE);
            String value = "";
            switch (status) {
                case "PAY_WAIT":
                    value = "待支付";
                    break;
                case "PAY_SUCCESS":
                    value = "已支付";
                    break;
                case "VERIFY_FAIL":
                    value = "审核失败";
                    break;
                case "CANCEL":
                    value = "已取消";
                    break;
                case "VERIFY_SUCCESS":
                    // A verified order counts as used only once a use time exists. Without one,
                    // both status labels are hidden and the text stays empty.
                    if (TextUtils.isEmpty(useTime)) {
                        binding.tvQrStatus.setVisibility(View.GONE);
                        binding.tvUsed.setVisibility(View.GONE);
                    } else {
                        value = "已使用";
                        binding.tvUsed.setVisibility(View.VISIBLE);
                    }
                    break;
                // Unknown statuses hide the label but still load the QR image.
                default:
                    binding.tvQrStatus.setVisibility(View.GONE);
                    break;
            }
            binding.tvQrStatus.setText(value);
            Glide.with(this).load(qrUrl).into(binding.ivQrCode);
        }
    }

    /**
     * Order status picks which header, bottom-bar buttons and countdown views are visible. The
     * same order fills the product, price, traveller and QR sections. getStatus must be non-null
     * for the switch.
     */
    private void showOrder(OrderAppDto orderAppDto) {
        productId = orderAppDto.getProductId();
        //订单信息
        binding.layoutBottom.llBottom.setVisibility(View.VISIBLE);
        money = orderAppDto.getMoney();
        failMessage = orderAppDto.getFailMsg();
        Drawable drawable = null;
        switch (orderAppDto.getStatus()) {
            case "PAY_WAIT":
                binding.layoutBottom.tvMoneyLabel.setVisibility(View.VISIBLE);
                binding.layoutBottom.tvMoney.setVisibility(View.VISIBLE);
                binding.layoutBottom.tvMoney.setText(String.format(getString(R.string.format_money), orderAppDto.getMoney()));

                binding.layoutBottom.tvContact.setVisibility(View.VISIBLE);
                binding.layoutBottom.tvPay.setVisibility(View.VISIBLE);
                binding.layoutBottom.tvReason.setVisibility(View.GONE);
                binding.layoutBottom.tvDelete.setVisibility(View.GONE);
                binding.layoutBottom.tvBuyAgain.setVisibility(View.GONE);
                binding.tvStatus.setVisibility(View.GONE);

                binding.tvCountdownTitle.setVisibility(View.VISIBLE);
                binding.tvCountdown.setVisibility(View.VISIBLE);
                binding.tvGoPay.setVisibility(View.VISIBLE);
                // The countdown starts from the server's pay end time. updateCountdown decrements
                // before its first display, so a value of 5 shows 4 first.
                remainingTime = orderAppDto.getPayEndTime();
                // One handler serves all reloads and its messages carry what = 1.
                if (countdownHandler == null) {
                    countdownHandler = new CountdownHandler(this);
                }
                countdownHandler.removeMessages(1);
                updateCountdown();
                break;
            case "VERIFY_FAIL":  //审核失败
                binding.layoutBottom.tvMoneyLabel.setVisibility(View.GONE);
                binding.layoutBottom.tvMoney.setVisibility(View.GONE);

                binding.layoutBottom.tvContact.setVisibility(View.GONE);
                binding.layoutBottom.tvPay.setVisibility(View.GONE);
                binding.layoutBottom.tvReason.setVisibility(View.VISIBLE);
                binding.layoutBottom.tvDelete.setVisibility(View.GONE);
                binding.layoutBottom.tvBuyAgain.setVisibility(View.VISIBLE);

                drawable = ContextCompat.getDrawable(this, R.drawable.ic_permission_no);
                binding.tvStatus.setVisibility(View.VISIBLE);

                binding.tvCountdownTitle.setVisibility(View.GONE);
                binding.tvCountdown.setVisibility(View.GONE);
                binding.tvGoPay.setVisibility(View.GONE);

                binding.tvStatus.setText("预定失败");
                break;
            case "VERIFY_SUCCESS":  //审核成功
                binding.layoutBottom.tvMoneyLabel.setVisibility(View.VISIBLE);
                binding.layoutBottom.tvMoney.setVisibility(View.VISIBLE);
                binding.layoutBottom.tvMoney.setText(String.format(getString(R.string.format_money), orderAppDto.getMoney()));

                binding.layoutBottom.tvContact.setVisibility(View.GONE);
                binding.layoutBottom.tvPay.setVisibility(View.GONE);
                binding.layoutBottom.tvReason.setVisibility(View.GONE);
                binding.layoutBottom.tvDelete.setVisibility(View.GONE);
                binding.layoutBottom.tvBuyAgain.setVisibility(View.VISIBLE);

                drawable = ContextCompat.getDrawable(this, R.drawable.ic_permission_yes);
                binding.tvStatus.setVisibility(View.VISIBLE);

                binding.tvCountdownTitle.setVisibility(View.GONE);
                binding.tvCountdown.setVisibility(View.GONE);
                binding.tvGoPay.setVisibility(View.GONE);

                binding.tvStatus.setText("预订成功");
                break;
            case "PAY_SUCCESS": //已支付
                binding.layoutBottom.tvMoneyLabel.setVisibility(View.VISIBLE);
                binding.layoutBottom.tvMoney.setVisibility(View.VISIBLE);
                binding.layoutBottom.tvMoney.setText(String.format(getString(R.string.format_money), orderAppDto.getMoney()));

                binding.layoutBottom.tvContact.setVisibility(View.VISIBLE);
                binding.layoutBottom.tvPay.setVisibility(View.GONE);
                binding.layoutBottom.tvReason.setVisibility(View.GONE);
                binding.layoutBottom.tvDelete.setVisibility(View.GONE);
                binding.layoutBottom.tvBuyAgain.setVisibility(View.GONE);
                drawable = ContextCompat.getDrawable(this, R.drawable.ic_permission_yes);

                binding.tvStatus.setVisibility(View.VISIBLE);

                binding.tvCountdownTitle.setVisibility(View.GONE);
                binding.tvCountdown.setVisibility(View.GONE);
                binding.tvGoPay.setVisibility(View.GONE);

                binding.tvStatus.setText("已支付");
                break;
            case "CANCEL":  //已取消
                binding.layoutBottom.tvMoneyLabel.setVisibility(View.GONE);
                binding.layoutBottom.tvMoney.setVisibility(View.GONE);

                binding.layoutBottom.tvContact.setVisibility(View.GONE);
                binding.layoutBottom.tvPay.setVisibility(View.GONE);
                binding.layoutBottom.tvReason.setVisibility(View.GONE);
                binding.layoutBottom.tvDelete.setVisibility(View.GONE);
                binding.layoutBottom.tvBuyAgain.setVisibility(View.VISIBLE);

                drawable = ContextCompat.getDrawable(this, R.drawable.ic_permission_yes);
                binding.tvStatus.setVisibility(View.VISIBLE);

                binding.tvCountdownTitle.setVisibility(View.GONE);
                binding.tvCountdown.setVisibility(View.GONE);
                binding.tvGoPay.setVisibility(View.GONE);

                binding.tvStatus.setText("已取消");
                break;
            // Any other status hides the whole bottom bar and the header status.
            default:
                binding.layoutBottom.llBottom.setVisibility(View.GONE);

                binding.tvStatus.setVisibility(View.GONE);

                binding.tvCountdownTitle.setVisibility(View.GONE);
                binding.tvCountdown.setVisibility(View.GONE);
                binding.tvGoPay.setVisibility(View.GONE);
                break;
        }
        if (drawable != null) {
            // setCompoundDrawables draws with the drawable's current bounds, so they are set to
            // its minimum size first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());  //设置边界
            binding.tvStatus.setCompoundDrawables(drawable, null, null, null);
        }

        //产品信息
        Glide.with(this).load(orderAppDto.getListImage()).into(binding.ivProduct);
        binding.tvProductName.setText(orderAppDto.getName());
        // Only empty text or exactly 0 counts as free. A value such as 0.00 is formatted as money.
        if (TextUtils.isEmpty(orderAppDto.getTotalMoney()) || "0".equalsIgnoreCase(orderAppDto.getTotalMoney())) {
            binding.tvTotalMoney.setText(R.string.free);
        } else {
            binding.tvTotalMoney.setText(String.format(getString(R.string.format_money), orderAppDto.getTotalMoney()));
        }

        binding.tvRemark.setText(orderAppDto.getRemark());


        //价格信息
        binding.tvGiftCardMoney.setText("-" + String.format(getString(R.string.format_money), orderAppDto.getGiftCardMoney()));
        // Both discounts are shown with a leading minus on the formatted amount.
        binding.tvCouponMoney.setText("-" + String.format(getString(R.string.format_money), orderAppDto.getCouponMoney()));

        //出行人信息
        infoList.clear();
        // Four fixed rows: name, phone, age and sex, where isBoy true gives 男 and false gives 女.
        infoList.add(new OrderInfoListEntity("姓名", orderAppDto.getUserName()));
        infoList.add(new OrderInfoListEntity("联系电话", orderAppDto.getTelphone()));
        infoList.add(new OrderInfoListEntity("年龄", String.valueOf(orderAppDto.getAge())));
        infoList.add(new OrderInfoListEntity("性别", orderAppDto.isBoy() ? "男" : "女"));
        // Needed because the list was changed directly and not through the adapter.
        adapter.notifyDataSetChanged();

        //二维码
        showQrCode(orderAppDto.getQrUrl(), orderAppDto.getStatus(), orderAppDto.getUsedTime());
    }

    /**
     * Handles every click by view id. Back closes the screen. Either pay id opens the payment
     * route with type 2, this order id and the last money. The reason id shows failMessage. The
     * cancel id opens the product page for productId. The fee-rule ids contact customer service.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.title_back) {
            finish();
        } else if (v.getId() == R.id.tv_go_pay || v.getId() == R.id.tv_to_pay) {
            // money is empty until the first order has been shown.
            ARouter.getInstance().build("/base/payment/PaymentModeActivity")
                    .withParcelable("payment", new PaymentEntity(2, orderId, money)).navigation();
        } else if (v.getId() == R.id.tv_reason) {
            // The fallback is stored back into the field, so later clicks reuse it.
            if (TextUtils.isEmpty(failMessage)) {
                failMessage = "暂无";
            }
            new MessageDialog(this).setMessage(failMessage).show();
        } else if (v.getId() == R.id.tv_cancel_order) {
            // Stops navigation when no order has been loaded yet, since productId is still 0.
            if (productId <= 0) {
                return;
            }
            ARouter.getInstance().build("/privilege/info/PrivilegeInfoActivity").withInt("id", productId).navigation();
        } else if (v.getId() == R.id.tv_total_fee_rule || v.getId() == R.id.tv_total_free) {
            // Both fee-rule ids lead to the same destination.
            CustomerServiceHelper.with(this).contact();
        }
    }

    /**
     * Cancels pending ticks, drops the handler and leaves the event bus before the base teardown
     * runs.
     */
    @Override
    public void onDestroy() {//资源释放
        if (countdownHandler != null) {
            // A null token removes every queued message and callback, so no tick reaches a
            // destroyed screen.
            countdownHandler.removeCallbacksAndMessages(null);
            countdownHandler = null;
        }
        // Pairs with the register call in onCreate.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Delivered on the main thread. Any non-null payment event triggers a fresh load, so the new
     * status and buttons replace the old ones.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PaymentEvent event) {//支付成功后，刷新订单状态
        if (event != null) {
            loadOrder();
        }
    }
    /**
     * Each call is one tick. It decrements first and then shows money plus the formatted remaining
     * time and queues the next tick. From 3 it shows 2 and then 1, and on reaching 0 it shows the
     * amount alone and stops.
     */
    private void updateCountdown() {
        if (binding.tvCountdown == null) {
            return;
        }
        remainingTime -= 1;
        // Zero or less ends the countdown, and no further message is queued.
        if (remainingTime > 0) {
            binding.tvCountdown.setText("需付款：¥" + money + " 剩余：" + DateFormatUtil.format(remainingTime));
            if (countdownHandler != null) {
                // The one-second delay makes one decrement equal one second.
                countdownHandler.sendEmptyMessageDelayed(1, 1000);
            }
        } else {
            if (countdownHandler != null) {
                // Clears any tick still queued when the count ends.
                countdownHandler.removeMessages(1);
            }
            binding.tvCountdown.setText("需付款：¥" + money);
        }
    }

    /**
     * 倒计时 Handler，以弱引用持有 Activity
     */
    public static class CountdownHandler extends Handler {
        /**
         * A weak reference keeps queued messages from holding the activity alive.
         */
        private WeakReference<OrderPrivilegeInfoActivity> activityRef;

        public CountdownHandler(OrderPrivilegeInfoActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        /**
         * When the activity has been collected the tick is dropped and the countdown stops.
         */
        @Override
        public void handleMessage(@NonNull Message message) {
            OrderPrivilegeInfoActivity activity = activityRef.get();
            if (activity != null) {
                activity.updateCountdown();
            }
        }
    }
}
