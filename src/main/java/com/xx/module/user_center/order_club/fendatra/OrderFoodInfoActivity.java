/*
 * Shows the details of one food order. onCreate inflates the layout, reads the "id" extra into
 * orderId, builds the food list and asks the presenter's model to fetch the order. The view
 * returned by createView passes a non-null order to bindOrder, which switches the widgets by
 * status string and refills the food list. For an unpaid order, a CountdownHandler calls
 * updateCountdown once a second. A PaymentEvent triggers a refetch, and onDestroy drops any
 * pending ticks.
 */
package com.xx.module.user_center.order_club.fendatra;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xx.common.entity.FoodsEntity;
import com.xx.common.entity.OrderAppDto;
import com.xx.common.entity.PaymentEntity;
import com.xx.common.event.PaymentEvent;

import app.adapter.FoodsAdapter;
import com.xx.common.base.BaseActivity;
import app.notification.route.DateFormatUtil;
import com.xx.common.util.CustomerServiceHelper;
import com.xx.common.widget.MessageDialog;
import com.xx.hwt.R;
import app.core.module.usercenter.databinding.ActivityOrderFoodInfoBinding;
import app.order.food.FoodOrderContract;
import app.order.food.FoodOrderPresenter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/user/order/club/fendatra/info/OrderFoodInfoActivity")
public class OrderFoodInfoActivity extends BaseActivity<FoodOrderPresenter, FoodOrderContract.FoodOrderView> implements View.OnClickListener {
    /**
     * Stays -1 unless the launching intent carries an int "id". onCreate injects it before
     * fetchOrder runs, so that order of calls matters.
     */
    @Autowired(name = "id")
    public int orderId = -1;
    private ActivityOrderFoodInfoBinding binding;
    private FoodsAdapter adapter;
    private List<FoodsEntity> foods;
    /**
     * Remaining payment time. It is decremented once per handler tick, and ticks are 1000 ms
     * apart, so it counts seconds.
     */
    private long countdown;
    private CountdownHandler handler;
    /**
     * Copied from the last bound order so the countdown text and the payment started in onClick
     * use the same amount. It stays empty until an order is bound.
     */
    private String money = "";

    /**
     * Read by the fail-reason dialog in onClick; bindOrder overwrites it on every bind.
     */
    private String failMsg;

    /**
     * Does nothing when there is no presenter. Fetched orders are shown through the view built in
     * createView.
     */
    private void fetchOrder() {
        if (presenter!=null){
            presenter.getContract().requestOrder(orderId);
        }
    }

    private void initView(){
        binding.toolbar.setTitle("订单详情");
        // The status panel stays hidden until bindOrder makes it visible, so no empty panel shows
        // while loading.
        binding.statusPanel.container.setVisibility(View.GONE);
        // This list instance is shared with the adapter. bindOrder must change it in place with
        // clear and addAll; assigning a new list would leave the adapter showing the old rows.
        foods = new ArrayList<>();
        binding.foodList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new FoodsAdapter(this, foods);
        binding.foodList.setAdapter(adapter);
    }

    private void bindOrder(OrderAppDto order) {
        binding.statusPanel.container.setVisibility(View.VISIBLE);
        Drawable drawable = null;
        money = order.getMoney();
        failMsg = order.getFailMsg();
        // Each case sets the visibility of every widget it touches, so rebinding after a status
        // change leaves nothing stale. Only PAY_WAIT shows the pay row and starts the countdown,
        // and only VERIFY_FAIL shows the fail button.
        switch (order.getStatus()) {
            case "PAY_WAIT":
                binding.statusPanel.countdownLabel.setVisibility(View.VISIBLE);
                binding.statusPanel.moneyText.setVisibility(View.VISIBLE);
                binding.statusPanel.moneyText.setText(String.format(getString(R.string.MONEY_FORMAT), order.getMoney()));
                binding.statusPanel.cancelButton.setVisibility(View.GONE);
                binding.statusPanel.refundButton.setVisibility(View.GONE);
                binding.statusPanel.payNowButton.setVisibility(View.VISIBLE);
                binding.statusPanel.failButton.setVisibility(View.GONE);
                binding.statusPanel.noticeView.setVisibility(View.GONE);

                binding.statusText.setVisibility(View.GONE);
                binding.payRow.setVisibility(View.VISIBLE);
                binding.countdownText.setVisibility(View.VISIBLE);
                binding.payButton.setVisibility(View.VISIBLE);
                // Restarts the countdown from the order's value on every PAY_WAIT bind.
                countdown = order.getPayEndTime();
                // The handler is created lazily and reused across rebinds; onDestroy clears it.
                if (handler == null)
                    handler = new CountdownHandler(this);
                handler.removeMessages(1);
                // Called right away so the countdown text appears at once, with one second already
                // subtracted.
                updateCountdown();
                break;
            case "CANCEL":
                binding.statusPanel.countdownLabel.setVisibility(View.GONE);
                binding.statusPanel.moneyText.setVisibility(View.GONE);
                binding.statusPanel.cancelButton.setVisibility(View.GONE);
                binding.statusPanel.refundButton.setVisibility(View.GONE);
                binding.statusPanel.payNowButton.setVisibility(View.GONE);
                binding.statusPanel.failButton.setVisibility(View.GONE);
                binding.statusPanel.noticeView.setVisibility(View.GONE);

                drawable = ContextCompat.getDrawable(this, R.drawable.ic_done);
                binding.statusText.setVisibility(View.VISIBLE);
                binding.payRow.setVisibility(View.GONE);
                binding.countdownText.setVisibility(View.GONE);
                binding.payButton.setVisibility(View.GONE);
                binding.statusText.setText("已取消");
                break;
            case "PAY_SUCCESS":
                binding.statusPanel.countdownLabel.setVisibility(View.VISIBLE);
                binding.statusPanel.moneyText.setVisibility(View.VISIBLE);
                binding.statusPanel.moneyText.setText(String.format(getString(R.string.MONEY_FORMAT), order.getMoney()));
                binding.statusPanel.cancelButton.setVisibility(View.GONE);
                binding.statusPanel.refundButton.setVisibility(View.GONE);
                binding.statusPanel.payNowButton.setVisibility(View.GONE);
                binding.statusPanel.failButton.setVisibility(View.GONE);
                binding.statusPanel.noticeView.setVisibility(View.GONE);

                drawable = ContextCompat.getDrawable(this, R.drawable.ic_done);
                binding.statusText.setVisibility(View.VISIBLE);
                binding.payRow.setVisibility(View.GONE);
                binding.countdownText.setVisibility(View.GONE);
                binding.payButton.setVisibility(View.GONE);
                binding.statusText.setText("已支付");
                break;
            case "VERIFY_FAIL":
                binding.statusPanel.countdownLabel.setVisibility(View.GONE);
                binding.statusPanel.moneyText.setVisibility(View.GONE);
                binding.statusPanel.cancelButton.setVisibility(View.GONE);
                binding.statusPanel.refundButton.setVisibility(View.GONE);
                binding.statusPanel.payNowButton.setVisibility(View.GONE);
                binding.statusPanel.failButton.setVisibility(View.VISIBLE);
                binding.statusPanel.noticeView.setVisibility(View.GONE);

                drawable = ContextCompat.getDrawable(this, R.drawable.ic_error);
                binding .statusText.setVisibility(View.VISIBLE);
                binding.payRow.setVisibility(View.GONE);
                binding.countdownText.setVisibility(View.GONE);
                binding.payButton.setVisibility(View.GONE);
                binding.statusText.setText("预定失败");
                break;
            case "VERIFY_SUCCESS":
                binding.statusPanel.countdownLabel.setVisibility(View.VISIBLE);
                binding.statusPanel.moneyText.setVisibility(View.VISIBLE);
                binding.statusPanel.moneyText.setText(String.format(getString(R.string.MONEY_FORMAT), order.getMoney()));
                binding.statusPanel.cancelButton.setVisibility(View.GONE);
                binding.statusPanel.refundButton.setVisibility(View.GONE);
                binding.statusPanel.payNowButton.setVisibility(View.GONE);
                binding.statusPanel.failButton.setVisibility(View.GONE);
                binding.statusPanel.noticeView.setVisibility(View.GONE);

                drawable = ContextCompat.getDrawable(this, R.drawable.ic_done);
                binding.statusText.setVisibility(View.VISIBLE);
                binding.payRow.setVisibility(View.GONE);
                binding.countdownText.setVisibility(View.GONE);
                binding.payButton.setVisibility(View.GONE);
                binding.statusText.setText("预订成功");
                break;
            // Unknown statuses hide the panel again even though it was just made visible. The
            // drawable stays null, so statusText keeps whatever icon it had before.
            default:
                binding.statusPanel.container.setVisibility(View.GONE);
                binding.statusText.setVisibility(View.GONE);
                binding.payRow.setVisibility(View.GONE);
                binding.countdownText.setVisibility(View.GONE);
                binding.payButton.setVisibility(View.GONE);
        }

        if (drawable != null) {
            // setCompoundDrawables draws using the drawable's existing bounds, so without
            // setBounds the icon would not appear.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            binding.statusText.setCompoundDrawables(drawable, null, null, null);
        }

        binding.orderNumText.setText(order.getNum());
        binding.timeText.setText(order.getTime());
        binding.payTypeText.setText(order.getPayApiType());
        binding.totalMoneyText.setText(String.format(getString(R.string.MONEY_FORMAT), order.getMoney()));

        // Written for every status, including those that hide moneyText, so the text is correct if
        // a later status shows it.
        binding.statusPanel.moneyText.setText(String.format(getString(R.string.MONEY_FORMAT), order.getMoney()));
        binding.typeNameText.setText(order.getTypeName());
        List<FoodsEntity> foods = order.getFoods();
        // A null food list leaves the previously shown rows in place instead of clearing them.
        if (foods != null) {
            this.foods.clear();
            this.foods.addAll(foods);
            adapter.notifyDataSetChanged();
        }
    }

    // Counts the payment deadline down by one second and schedules the next tick while time remains.
    private void updateCountdown() {
        // Stops the tick chain if the countdown view is missing.
        if (binding.countdownText == null) return;
        // The count is decremented before it is checked. Example: starting at 3, the screen shows
        // 2, then 1, and on the third tick it reaches 0, the pending message is removed and only
        // the amount is shown.
        countdown--;
        if (countdown > 0) {
            binding.countdownText.setText("需付款：¥" + money + " 剩余：" + DateFormatUtil.format(countdown));
            if (handler != null) {
                // Uses message "what" 1, which is the same code that removeMessages(1) cancels
                // when time runs out.
                handler.sendEmptyMessageDelayed(1, 1000);
            }
        } else {
            if (handler != null) {
                handler.removeMessages(1);
            }
            binding.countdownText.setText("需付款：¥" + money);
        }
    }

    @Override
    public FoodOrderContract.FoodOrderView getContract() {
        // Orders arrive through this view, and null results are ignored, so the screen keeps its
        // last state.
        return new FoodOrderContract.FoodOrderView() {

            @Override
            public void showOrder(OrderAppDto order) {
                if (order != null) {
                    bindOrder(order);
                }
            }
        };
    }

    @Override
    public FoodOrderPresenter createPresenter() {
        return new FoodOrderPresenter();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.title_back) {
            finish();
        } else if (view.getId() == R.id.payNow || view.getId() == R.id.payAgain) {
            // Sends the current orderId and the last bound money, so a payment started before any
            // order is bound carries an empty amount.
            ARouter.getInstance().build("/base/payment/PaymentModeActivity")
                    .withParcelable("payment", new PaymentEntity(8, orderId, money))
                    .navigation();
        } else if (view.getId() == R.id.refundHint || view.getId() == R.id.refundHint2) {
            CustomerServiceHelper.with(this).contact();
        } else if (view.getId() == R.id.failReason) {
            // The fallback text is stored back into failMsg, so later clicks reuse it until the
            // next bind replaces it.
            if (TextUtils.isEmpty(failMsg)) failMsg = "暂无";
            new MessageDialog(this)
                    .setMessage(failMsg)
                    .show();
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOrderFoodInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Listeners are attached before any data is bound, and onClick tells them apart by view
        // id.
        binding.toolbar.getBackView().setOnClickListener(this);
        binding.payButton.setOnClickListener(this);
        binding.statusPanel.payNowButton.setOnClickListener(this);
        binding.statusPanel.cancelButton.setOnClickListener(this);
        binding.statusPanel.refundButton.setOnClickListener(this);
        binding.statusPanel.failButton.setOnClickListener(this);
        // Must run before fetchOrder; otherwise orderId is still -1 when the request is made.
        ARouter.getInstance().inject(this);
        initView();
        fetchOrder();
    }


    @Override
    public void onDestroy() {
        // Removing all messages stops pending ticks from calling updateCountdown after
        // destruction. Nulling the field also stops updateCountdown from scheduling new ticks.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public boolean isSwipeBackEnabled() {return true;}

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PaymentEvent event) {
        // Any non-null payment event refetches the order, so the screen shows the status after the
        // payment flow.
        if (event != null) {
            fetchOrder();
        }
    }

    // Holds the activity weakly so pending countdown ticks do not leak it.
    public static class CountdownHandler extends Handler {
        /**
         * Once the activity has been collected, get returns null and the tick is dropped, which
         * ends the countdown chain.
         */
        private WeakReference<OrderFoodInfoActivity> activityRef;

        public CountdownHandler(OrderFoodInfoActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            OrderFoodInfoActivity activity = activityRef.get();
            if (activity != null) activity.updateCountdown();
        }
    }

}
