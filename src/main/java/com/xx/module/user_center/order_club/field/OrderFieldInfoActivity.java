/*
 * Shows the details of one field-booking order. After the route supplies the order id, onCreate
 * wires the clicks, prepares the detail list and asks the presenter's model to load the order. The
 * result returns through the View2 callback into bindData, which sets the visible controls by
 * order status and fills the header and list. A pending-payment order starts a one-second
 * countdown driven by ActivityHandler, which calls updateCountdown until time runs out or the
 * screen is destroyed. A PaymentEvent reloads the order, and onClick uses the id, money, failMsg
 * and productId saved by bindData.
 */
package com.xx.module.user_center.order_club.field;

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
import app.notification.route.DateFormatUtil;
import com.xx.common.util.CustomerServiceHelper;
import com.xx.hwt.R;
import app.shared.user.center.databinding.OrderFieldInfoBinding;
import app.order.fieldinfo.OrderFieldInfoContract;
import app.order.fieldinfo.OrderFieldInfoPresenter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered with ARouter under this path; callers pass the order id as the int extra "id".
 */
@Route(path = "/user/order/club/field/info/OrderFieldInfoActivity")
public class OrderFieldInfoActivity extends BaseActivity<OrderFieldInfoPresenter, OrderFieldInfoContract.View2> implements View.OnClickListener {
    /**
     * Set in onCreate before any view is touched; every other method assumes it is non-null.
     */
    private OrderFieldInfoBinding binding;

    /**
     * Filled from the intent extra "id" during injection; it stays -1 when that extra is absent,
     * and that value is then passed to loadInfo as is.
     */
    @Autowired(name = "id")
    public int order_id = -1;
    /**
     * Remaining countdown value; each tick subtracts one and a tick fires every 1000 ms, so the
     * code treats it as seconds.
     */
    private long ctime;
    /**
     * Kept from the last loaded order for the countdown text and the payment request; empty until
     * data arrives.
     */
    private String money = "";
    private List<OrderInfoListEntity> list;
    private OrderInfoListAdapter adapter;
    private OrderFieldInfoActivity.ActivityHandler handler;
    /**
     * Shown by the fail-reason button; onClick replaces it with a placeholder text when it is
     * empty.
     */
    private String failMsg;
    /**
     * Zero until an order is bound, which makes the product click do nothing.
     */
    private int productId;

    private void initViews() {
        binding.titleBar.setTitle("订单详情");
        // Hidden until bindData has a status to show, so no pay or contact action appears before
        // loading.
        binding.bottomBar.container.setVisibility(View.GONE);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        list = new ArrayList<>();
        // The adapter gets this same list instance, so bindData can clear and refill it and only
        // needs notifyDataSetChanged; assigning a new list later would leave the adapter on the
        // old one. The cast holds because the line above creates an ArrayList.
        adapter = new OrderInfoListAdapter(this, (ArrayList<OrderInfoListEntity>) list);
        binding.recyclerView.setAdapter(adapter);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.order_divider));
        binding.recyclerView.addItemDecoration(dividerItemDecoration);
    }

    private void loadData() {
        // Reads the presenter once into a local and skips the request when there is none; the
        // answer arrives later through showFieldInfo, not as a return value.
        OrderFieldInfoPresenter presenter = this.presenter;
        if (presenter != null) {
            presenter.getContract().cancelFieldInfo(order_id);
        }
    }

    @Override
    public OrderFieldInfoContract.View2 getContract() {
        return new OrderFieldInfoContract.View2() {
            @Override
            public void showFieldInfo(OrderAppDto order) {
                // A null order leaves the screen as it was, so on first load the bottom bar stays
                // hidden.
                if (order != null) {
                    bindData(order);
                }
            }
        };
    }

    @Override
    public OrderFieldInfoPresenter createPresenter() {
        return new OrderFieldInfoPresenter();
    }

    private void bindData(OrderAppDto order) {
        // productId, money and failMsg are stored for onClick and the countdown, which run after
        // this method returns.
        productId = order.getProductId();
        binding.bottomBar.container.setVisibility(View.VISIBLE);
        money = order.getMoney();
        failMsg = order.getFailMsg();
        Drawable drawable = null;
        // Each known status sets the visibility of each control it handles, because bindData runs
        // again after a PaymentEvent and must overwrite the previous status's layout; any other
        // status hides the bottom bar and all status views.
        switch (order.getStatus()) {
            case "PAY_WAIT":
                binding.bottomBar.moneyLabel.setVisibility(View.VISIBLE);
                binding.bottomBar.moneyText.setVisibility(View.VISIBLE);
                binding.bottomBar.moneyText.setText(String.format(getString(R.string.money_format), order.getMoney()));
                binding.bottomBar.callButton.setVisibility(View.GONE);
                binding.bottomBar.payButton.setVisibility(View.VISIBLE);
                binding.bottomBar.failReasonButton.setVisibility(View.GONE);
                binding.bottomBar.extraLayout.setVisibility(View.GONE);
                binding.statusText.setVisibility(View.GONE);
                binding.payLayout.setVisibility(View.VISIBLE);
                binding.countdownText.setVisibility(View.VISIBLE);
                binding.payButton.setVisibility(View.VISIBLE);
                ctime = order.getPayEndTime();
                // The handler is created once and reused on later reloads; updateCountdown then
                // decrements and schedules the first tick, so the first value shown is one less
                // than getPayEndTime.
                if (handler == null)
                    handler = new OrderFieldInfoActivity.ActivityHandler(this);
                handler.removeMessages(1);
                updateCountdown();
                break;
            case "VERIFY_SUCCESS":
                binding.bottomBar.moneyLabel.setVisibility(View.VISIBLE);
                binding.bottomBar.moneyText.setVisibility(View.VISIBLE);
                binding.bottomBar.moneyText.setText(String.format(getString(R.string.money_format), order.getMoney()));
                binding.bottomBar.contactButton.setVisibility(View.GONE);
                binding.bottomBar.callButton.setVisibility(View.GONE);
                binding.bottomBar.payButton.setVisibility(View.GONE);
                binding.bottomBar.failReasonButton.setVisibility(View.GONE);
                binding.bottomBar.extraLayout.setVisibility(View.GONE);
                drawable = ContextCompat.getDrawable(this, R.drawable.ic_order_status);
                binding.statusText.setVisibility(View.VISIBLE);
                binding.payLayout.setVisibility(View.GONE);
                binding.countdownText.setVisibility(View.GONE);
                binding.payButton.setVisibility(View.GONE);
                binding.statusText.setText("预订成功");
                break;
            case "VERIFY_FAIL":
                binding.bottomBar.moneyLabel.setVisibility(View.GONE);
                binding.bottomBar.moneyText.setVisibility(View.GONE);
                binding.bottomBar.contactButton.setVisibility(View.GONE);
                binding.bottomBar.callButton.setVisibility(View.GONE);
                binding.bottomBar.payButton.setVisibility(View.GONE);
                binding.bottomBar.failReasonButton.setVisibility(View.VISIBLE);
                binding.bottomBar.extraLayout.setVisibility(View.GONE);
                drawable = ContextCompat.getDrawable(this, R.drawable.ic_order_fail);
                binding.statusText.setVisibility(View.VISIBLE);
                binding.payLayout.setVisibility(View.GONE);
                binding.countdownText.setVisibility(View.GONE);
                binding.payButton.setVisibility(View.GONE);
                binding.statusText.setText("预定失败");
                break;
            case "PAY_SUCCESS":
                binding.bottomBar.moneyLabel.setVisibility(View.VISIBLE);
                binding.bottomBar.moneyText.setVisibility(View.VISIBLE);
                binding.bottomBar.moneyText.setText(String.format(getString(R.string.money_format), order.getMoney()));
                binding.bottomBar.contactButton.setVisibility(View.GONE);
                binding.bottomBar.callButton.setVisibility(View.GONE);
                binding.bottomBar.payButton.setVisibility(View.GONE);
                binding.bottomBar.failReasonButton.setVisibility(View.GONE);
                binding.bottomBar.extraLayout.setVisibility(View.GONE);
                drawable = ContextCompat.getDrawable(this, R.drawable.ic_order_status);
                binding.statusText.setVisibility(View.VISIBLE);
                binding.payLayout.setVisibility(View.GONE);
                binding.countdownText.setVisibility(View.GONE);
                binding.payButton.setVisibility(View.GONE);
                binding.statusText.setText("已支付");
                break;
            case "CANCEL":
                binding.bottomBar.moneyLabel.setVisibility(View.GONE);
                binding.bottomBar.moneyText.setVisibility(View.GONE);
                binding.bottomBar.contactButton.setVisibility(View.GONE);
                binding.bottomBar.callButton.setVisibility(View.GONE);
                binding.bottomBar.payButton.setVisibility(View.GONE);
                binding.bottomBar.failReasonButton.setVisibility(View.GONE);
                binding.bottomBar.extraLayout.setVisibility(View.GONE);
                drawable = ContextCompat.getDrawable(this, R.drawable.ic_order_status);
                binding.statusText.setVisibility(View.VISIBLE);
                binding.payLayout.setVisibility(View.GONE);
                binding.countdownText.setVisibility(View.GONE);
                binding.payButton.setVisibility(View.GONE);
                binding.statusText.setText("已取消");
                break;
            default:
                binding.bottomBar.container.setVisibility(View.GONE);
                binding.statusText.setVisibility(View.GONE);
                binding.payLayout.setVisibility(View.GONE);
                binding.countdownText.setVisibility(View.GONE);
                binding.payButton.setVisibility(View.GONE);
                break;
        }
        // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
        // minimum size first; PAY_WAIT and the default case leave drawable null and keep whatever
        // icon was set before.
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            binding.statusText.setCompoundDrawables(drawable, null, null, null);
        }

        Glide.with(this)
                .load(order.getListImage())
                .into(binding.coverImage);
        binding.nameText.setText(order.getName());
        // A total that is null, empty or exactly "0" shows the no-total string; a value such as
        // "0.00" fails the equality check and is formatted like any other amount.
        if (TextUtils.isEmpty(order.getTotalMoney()) || "0".equalsIgnoreCase(order.getTotalMoney()))
            binding.totalMoneyText.setText(R.string.total_money_none);
        else
            binding.totalMoneyText.setText(String.format(getString(R.string.money_format), order.getTotalMoney()));
        binding.sizeText.setText(order.getSize());
        // Cleared first so a reload replaces the four rows instead of appending a second set.
        list.clear();
        list.add(new OrderInfoListEntity("开始日期", order.getBeginDate()));
        list.add(new OrderInfoListEntity("结束日期", order.getEndDate()));
        list.add(new OrderInfoListEntity("用途", order.getUse()));
        // userCount is turned into text with String.valueOf because each list entry holds a string
        // value.
        list.add(new OrderInfoListEntity("人数", String.valueOf(order.getUserCount())));
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.title_back) {
            finish();
        } else if (v.getId() == R.id.btn_pay || v.getId() == R.id.tv_pay) {
            ARouter.getInstance().build("/base/payment/PaymentModeActivity")
                    .withParcelable("payment", new PaymentEntity(10, order_id, money))
                    .navigation();
        } else if (v.getId() == R.id.btn_contact || v.getId() == R.id.tv_contact) {
            CustomerServiceHelper.with(this).contact();
        } else if (v.getId() == R.id.fail_reason) {
            // The placeholder is stored back into failMsg, so later clicks reuse it.
            if (TextUtils.isEmpty(failMsg))
                failMsg = "暂无";
            MessageDialog msgD = new MessageDialog(this);
            msgD.setMessage(failMsg).show();
        } else if (v.getId() == R.id.product_info) {
            // Skips navigation while no product is bound, since productId is still zero before
            // data loads.
            if (productId <= 0)
                return;
            ARouter.getInstance().build("/community/g9/space/info/SpaceInfoActivity")
                    .withInt("id", productId).navigation();
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = OrderFieldInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.titleBar.getBackView().setOnClickListener(this);
        binding.payButton.setOnClickListener(this);
        binding.bottomBar.payButton.setOnClickListener(this);
        binding.bottomBar.contactButton.setOnClickListener(this);
        binding.bottomBar.callButton.setOnClickListener(this);
        binding.bottomBar.failReasonButton.setOnClickListener(this);
        binding.productLayout.setOnClickListener(this);
        // Must run before loadData, because loadData sends order_id, which is still -1 without
        // injection.
        ARouter.getInstance().inject(this);
        // initViews must come before loadData, because bindData writes into the list and adapter
        // that initViews creates.
        initViews();
        loadData();
    }

    // This screen receives PaymentEvent to reload the order.
    @Override
    public boolean useEventBus() {
        return true;
    }

    // Counts the payment deadline down by one second and schedules the next tick.
    private void updateCountdown() {
        // Returns early when the countdown view is missing, so no further tick is scheduled.
        if (binding.countdownText == null)
            return;
        // Example: with ctime 3 the first call leaves 2 and schedules a tick, the next leaves 1
        // and schedules again, and the third reaches 0, removes pending messages and shows only
        // the amount.
        ctime -= 1;
        if (ctime > 0) {
            binding.countdownText.setText("需付款：¥" + money + " 剩余：" + DateFormatUtil.formatTime(ctime));
            // A null handler means onDestroy has already run, so no further tick is queued.
            if (handler != null)
                handler.sendEmptyMessageDelayed(1, 1000);
        } else {
            if (handler != null)
                handler.removeMessages(1);
            binding.countdownText.setText("需付款：¥" + money);
        }
    }

    /**
     * Static and holding the activity only weakly, so queued countdown messages do not keep a
     * destroyed activity reachable.
     */
    public static class ActivityHandler extends Handler {
        private WeakReference<OrderFieldInfoActivity> weakReference;

        public ActivityHandler(OrderFieldInfoActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            // The message contents are ignored; every message counts as one tick, and ticks stop
            // once the activity has been collected.
            OrderFieldInfoActivity context = weakReference.get();
            if (context != null)
                context.updateCountdown();
        }
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            // Clearing the queued messages and nulling the field stops the countdown: a later
            // updateCountdown call sees null and schedules nothing.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        // Unregisters from the default bus so PaymentEvent is no longer delivered to this screen.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Delivered on the main thread, so loadData and the view updates that follow run there; any
     * non-null payment event reloads the order, whatever it contains.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PaymentEvent event) {
        if (event != null)
            loadData();
    }
}
