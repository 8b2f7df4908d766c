/*
 * Shows one room order fetched by roomId: onCreate sets up the views and asks the presenter to
 * fetch the order, and the view callback passes the result to bindOrder. bindOrder picks which
 * price, status and button views show from the order's status, then fills the header and the
 * detail list. For an order awaiting payment, a handler re-posts a message every 1000 ms so
 * updateCountdownText can count remainingTime down. A PaymentEvent triggers a fresh fetch, so the
 * page rebinds after payment, and onDestroy clears pending messages.
 */
package com.xx.module.user_center.order_club.room;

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
import app.adapter.OrderInfoListAdapter;
import com.xx.common.base.BaseActivity;
import app.notification.route.DateFormatUtil;
import com.xx.common.util.CustomerServiceHelper;
import com.xx.common.widget.MessageDialog;
import com.xx.hwt.R;
import com.app.module.usercenter.databinding.OrderRoomInfoBinding;
import app.order.room.RoomOrderContract;
import app.order.room.RoomOrderPresenter;
import com.bumptech.glide.Glide;
import com.xx.common.entity.OrderAppDto;
import com.xx.common.entity.OrderInfoListEntity;
import com.xx.common.entity.PaymentEntity;
import com.xx.common.event.PaymentEvent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 订单详情页面
 */
@Route(path = "/user/order/club/room/info/OrderRoomInfoActivity")
public class OrderRoomInfoActivity extends BaseActivity<RoomOrderPresenter, RoomOrderContract.RoomOrderView> implements View.OnClickListener {
    private OrderRoomInfoBinding binding;
    private OrderInfoListAdapter adapter;
    /**
     * Shared with the adapter by reference, so bindOrder edits this list in place and then
     * notifies the adapter instead of replacing it.
     */
    private List<OrderInfoListEntity> infoList;

    /**
     * Stays -1 unless the "id" int extra is injected in onCreate before the first fetch.
     */
    @Autowired(name = "id")
    public int roomId = -1;

    /**
     * Zero until bindOrder sets it, which keeps the room-info click from navigating before an
     * order is bound.
     */
    private int productId;

    /**
     * money starts empty, so a pay click before binding passes an empty amount, and failMsg may
     * stay null until an order arrives.
     */
    private String money = "", failMsg;
    /**
     * Set from the order's pay end time, then lowered by one on each updateCountdownText call.
     */
    private long remainingTime;
    /**
     * Created only when a PAY_WAIT order is bound, and null again after onDestroy.
     */
    private WeakActivityHandler handler;

    /**
     * Static, so it holds no implicit reference to the activity; the WeakReference lets the
     * activity be collected while delayed messages are still queued.
     */
    public static class WeakActivityHandler extends Handler {

        private WeakReference<OrderRoomInfoActivity> activityRef;

        public WeakActivityHandler(OrderRoomInfoActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            // Every message, whatever its what value, triggers one countdown step if the activity
            // is still reachable.
            OrderRoomInfoActivity activity = activityRef.get();
            if (activity != null) {
                activity.updateCountdownText();
            }
        }
    }

    @Override
    public RoomOrderContract.RoomOrderView getContract() {
        // Only non-null orders reach bindOrder, so a null result leaves the previous binding on
        // screen.
        return new RoomOrderContract.RoomOrderView() {
            @Override
            public void showRoomOrder(OrderAppDto entity) {
                if (entity != null) {
                    bindOrder(entity);
                }
            }
        };
    }

    @Override
    public RoomOrderPresenter createPresenter() {
        return new RoomOrderPresenter();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = OrderRoomInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.titleBar.getBackView().setOnClickListener(this);
        binding.bottomBar.setOnClickListener(this);
        binding.payInfo.contactButton.setOnClickListener(this);
        binding.payInfo.verifyButton.setOnClickListener(this);
        binding.payInfo.payButton.setOnClickListener(this);
        binding.payInfo.cancelButton.setOnClickListener(this);
        binding.helpButton.setOnClickListener(this);

        // Must run before requestOrderInfo, otherwise the fetch would use the default roomId of
        // -1.
        ARouter.getInstance().inject(this);
        initViews();
        requestOrderInfo();
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            // Dropping every pending message and nulling the field stops the countdown chain,
            // since updateCountdownText only reschedules while handler is non-null.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * <p>请求订单信息</p>
     */
    private void requestOrderInfo() {
        // The fetch result arrives through the callback from getContract, not as a return value
        // here.
        if (presenter != null) {
            presenter.getContract().requestRoomOrder(roomId);
        }
    }

    private void initViews() {
        //设置标题
        binding.titleBar.setTitle("订单详情");
        // Hidden until bindOrder has an order to show.
        binding.payInfo.container.setVisibility(View.GONE);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        infoList = new ArrayList<>();
        adapter = new OrderInfoListAdapter(this, infoList);

        binding.recyclerView.setAdapter(adapter);

        // 添加分隔线
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.order_info_divider));
        binding.recyclerView.addItemDecoration(itemDecoration);
    }

    /**
     * <p>绑定订单信息</p>
     *
     * @param entity 订单
     */
    private void bindOrder(OrderAppDto entity) {
        // Called again on every refetch, so each status branch sets every view's visibility
        // instead of relying on earlier state.
        productId = entity.getProductId();
        binding.payInfo.container.setVisibility(View.VISIBLE);
        money = entity.getMoney();
        failMsg = entity.getFailMsg();

        Drawable rightDrawable = null;
        // The status string selects which views show: only PAY_WAIT shows the payment hint,
        // countdown and bottom bar, and only VERIFY_FAIL shows the cancel button.
        switch (entity.getStatus()) {
            case "PAY_WAIT":
                binding.payInfo.priceLabel.setVisibility(View.VISIBLE);
                binding.payInfo.priceText.setVisibility(View.VISIBLE);
                binding.payInfo.priceText.setText(String.format(getString(R.string.money_format), entity.getMoney()));
                binding.payInfo.verifyButton.setVisibility(View.GONE);
                binding.payInfo.payButton.setVisibility(View.GONE);
                binding.payInfo.contactButton.setVisibility(View.VISIBLE);
                binding.payInfo.cancelButton.setVisibility(View.GONE);
                binding.payInfo.refundButton.setVisibility(View.GONE);
                binding.statusText.setVisibility(View.GONE);
                binding.payHint.setVisibility(View.VISIBLE);
                binding.countdownText.setVisibility(View.VISIBLE);
                binding.bottomBar.setVisibility(View.VISIBLE);
                // Loaded before the call below, which decrements it before the first display.
                remainingTime = entity.getPayEndTime();
                if (handler == null) {
                    handler = new WeakActivityHandler(this);
                }
                // 重新绑定时清除上一轮倒计时，避免同时存在多条计时消息
                handler.removeMessages(1);
                // Starts the chain, because each step posts the next message itself while time
                // remains.
                updateCountdownText();
                break;
            case "VERIFY_SUCCESS":
                binding.payInfo.priceLabel.setVisibility(View.VISIBLE);
                binding.payInfo.priceText.setVisibility(View.VISIBLE);
                binding.payInfo.priceText.setText(String.format(getString(R.string.money_format), entity.getMoney()));
                binding.payInfo.verifyButton.setVisibility(View.GONE);
                binding.payInfo.payButton.setVisibility(View.GONE);
                binding.payInfo.contactButton.setVisibility(View.GONE);
                binding.payInfo.cancelButton.setVisibility(View.GONE);
                binding.payInfo.refundButton.setVisibility(View.GONE);
                rightDrawable = ContextCompat.getDrawable(this, R.drawable.ic_order_status);
                binding.statusText.setVisibility(View.VISIBLE);
                binding.payHint.setVisibility(View.GONE);
                binding.countdownText.setVisibility(View.GONE);
                binding.bottomBar.setVisibility(View.GONE);
                // 预定成功
                binding.statusText.setText("预订成功");
                break;
            case "VERIFY_FAIL":
                binding.payInfo.priceLabel.setVisibility(View.GONE);
                binding.payInfo.priceText.setVisibility(View.GONE);
                binding.payInfo.verifyButton.setVisibility(View.GONE);
                binding.payInfo.payButton.setVisibility(View.GONE);
                binding.payInfo.contactButton.setVisibility(View.GONE);
                binding.payInfo.cancelButton.setVisibility(View.VISIBLE);
                binding.payInfo.refundButton.setVisibility(View.GONE);
                rightDrawable = ContextCompat.getDrawable(this, R.drawable.ic_order_status_fail);
                binding.statusText.setVisibility(View.VISIBLE);
                binding.payHint.setVisibility(View.GONE);
                binding.countdownText.setVisibility(View.GONE);
                binding.bottomBar.setVisibility(View.GONE);
                // 预定失败
                binding.statusText.setText("预定失败");
                break;
            case "PAY_SUCCESS":
                binding.payInfo.priceLabel.setVisibility(View.VISIBLE);
                binding.payInfo.priceText.setVisibility(View.VISIBLE);
                binding.payInfo.priceText.setText(String.format(getString(R.string.money_format), entity.getMoney()));
                binding.payInfo.verifyButton.setVisibility(View.GONE);
                binding.payInfo.payButton.setVisibility(View.GONE);
                binding.payInfo.contactButton.setVisibility(View.GONE);
                binding.payInfo.cancelButton.setVisibility(View.GONE);
                binding.payInfo.refundButton.setVisibility(View.GONE);
                rightDrawable = ContextCompat.getDrawable(this, R.drawable.ic_order_status);
                binding.statusText.setVisibility(View.VISIBLE);
                binding.payHint.setVisibility(View.GONE);
                binding.countdownText.setVisibility(View.GONE);
                binding.bottomBar.setVisibility(View.GONE);
                // 已支付
                binding.statusText.setText("已支付");
                break;
            case "CANCEL":
                binding.payInfo.priceLabel.setVisibility(View.GONE);
                binding.payInfo.priceText.setVisibility(View.GONE);
                binding.payInfo.verifyButton.setVisibility(View.GONE);
                binding.payInfo.payButton.setVisibility(View.GONE);
                binding.payInfo.contactButton.setVisibility(View.GONE);
                binding.payInfo.cancelButton.setVisibility(View.GONE);
                binding.payInfo.refundButton.setVisibility(View.GONE);
                rightDrawable = ContextCompat.getDrawable(this, R.drawable.ic_order_status);
                binding.statusText.setVisibility(View.VISIBLE);
                binding.payHint.setVisibility(View.GONE);
                binding.countdownText.setVisibility(View.GONE);
                binding.bottomBar.setVisibility(View.GONE);
                // 已取消
                binding.statusText.setText("已取消");
                break;
            // An unrecognised status hides the whole payment area and status views but still fills
            // the header and list below.
            default:
                binding.payInfo.container.setVisibility(View.GONE);
                binding.statusText.setVisibility(View.GONE);
                binding.payHint.setVisibility(View.GONE);
                binding.countdownText.setVisibility(View.GONE);
                binding.bottomBar.setVisibility(View.GONE);
                break;
        }

        // 如果有对应的drawable，设置到TextView的左侧
        if (rightDrawable != null) {
            // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
            // minimum size first or it would not appear.
            rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
            binding.statusText.setCompoundDrawables(rightDrawable, null, null, null);
        }


        //订单信息列表
        Glide.with(this).load(entity.getListImage()).into(binding.productImage);
        binding.nameText.setText(entity.getName());
        // Empty or exactly "0" shows the total_money_none text, while a value such as "0.00" is
        // still formatted with money_format.
        if (!TextUtils.isEmpty(entity.getTotalMoney()) && !"0".equalsIgnoreCase(entity.getTotalMoney())) {
            binding.totalMoneyText.setText(String.format(getString(R.string.money_format), entity.getTotalMoney()));
        } else {
            binding.totalMoneyText.setText(R.string.total_money_none);
        }
        binding.sizeText.setText(entity.getSize());

        // Cleared first so a rebind after a PaymentEvent replaces the four rows rather than
        // appending duplicates.
        infoList.clear();
        infoList.add(new OrderInfoListEntity("姓名", entity.getRealname()));
        infoList.add(new OrderInfoListEntity("联系电话", entity.getTelphone()));
        infoList.add(new OrderInfoListEntity("开始日期", entity.getBeginDate()));
        infoList.add(new OrderInfoListEntity("结束日期", entity.getEndDate()));
        adapter.notifyDataSetChanged();
    }

    // 每秒递减剩余时间并刷新倒计时文字，结束后停止计时
    private void updateCountdownText() {
        if (binding.countdownText == null) {
            return;
        }
        // Decrements before checking, so a starting value of 3 shows 2, then 1, and on the third
        // call reaches 0 and shows only the amount.
        remainingTime--;
        if (remainingTime > 0) {
            binding.countdownText.setText("需付款：¥" + money + " 剩余：" + DateFormatUtil.formatCountdown(remainingTime));
            if (handler != null) {
                // Each step posts exactly one delayed message, keeping a single chain alive as
                // long as bindOrder removed older messages first.
                handler.sendEmptyMessageDelayed(1, 1000);
            }
        } else {
            if (handler != null) {
                // Clears any message still queued so the finished countdown is not refreshed
                // again.
                handler.removeMessages(1);
            }
            binding.countdownText.setText("需付款：¥" + money);
        }
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void onClick(View v) {
        // Branches by view id; pay clicks open the payment route with roomId and the money last
        // bound.
        if (v.getId() == R.id.title_back) finish();
        else if (v.getId() == R.id.pay || v.getId() == R.id.pay_bottom)
            ARouter.getInstance().build("/base/payment/PaymentModeActivity")
                    .withParcelable("payment", new PaymentEntity(10, roomId, money))
                    .navigation();
        else if (v.getId() == R.id.contact || v.getId() == R.id.contact_text) CustomerServiceHelper.with(this).contact();
        else if (v.getId() == R.id.fail_reason) {
            // The "暂无" placeholder is written back into failMsg, so it stays until the next bind
            // replaces it.
            if (TextUtils.isEmpty(failMsg)) {
                failMsg = "暂无";
            }
            new MessageDialog(this)
                    .setMessage(failMsg)
                    .show();
        } else if (v.getId() == R.id.room_info) {
            // Ignores the click until a bound order has given a positive productId.
            if (productId <= 0) return;

            ARouter.getInstance().build("/community/g9/room/info/RoomInfoActivity").withInt("id", productId).navigation();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PaymentEvent event) {
        // Runs on the main thread because of ThreadMode.MAIN, and simply refetches, which rebinds
        // the page through the callback.
        if (event != null) {
            requestOrderInfo();
        }
    }
}
