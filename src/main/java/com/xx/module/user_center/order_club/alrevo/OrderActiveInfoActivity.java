/*
 * Shows the detail of one activity order whose id arrives as the "id" route extra. onCreate wires
 * the clicks, injects mId, registers for EventBus, builds the info list, and then asks the
 * presenter for the order. The presenter returns an OrderAppDto to bindOrder, which switches on
 * the status to set every view's visibility and, for PAY_WAIT, starts a countdown. ActivityHandler
 * re-enters updateCountdown roughly once a second until the time runs out or the activity is
 * destroyed. A PaymentEvent reloads the order so that the shown status follows the payment result.
 */
package com.xx.module.user_center.order_club.alrevo;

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
import com.xx.common.util.CustomerServiceHelper;
import app.notification.route.DateFormatUtil;
import com.xx.common.widget.MessageDialog;
import com.xx.hwt.R;
import app.core.module.usercenter.databinding.OrderActiveInfoBinding;
import app.order.activeinfo.OrderActiveInfoContract;
import app.order.activeinfo.OrderActiveInfoPresenter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 活动订单详情
 **/
@Route(path = "/user/order/club/active/info/OrderActiveInfoActivity")
public class OrderActiveInfoActivity extends BaseActivity<OrderActiveInfoPresenter, OrderActiveInfoContract.View2>
        implements View.OnClickListener {

    private OrderActiveInfoBinding mBinding;
    /**
     * Set by the ARouter injector from the "id" extra and left at -1 when the extra is absent. It
     * is public so the generated injector can assign it.
     */
    @Autowired(name = "id")
    public int mId = -1;
    /**
     * Taken from the last bound order. The activity-info click navigates only when this is
     * positive, and it stays 0 until an order is bound.
     */
    private int mProductId;


    //订单信息
    private OrderInfoListAdapter mAdapter;
    /**
     * Shared by reference with mAdapter and rebuilt by every bindOrder call.
     */
    private List<OrderInfoListEntity> mInfos;

    // 订单价格
    private String mOrderMoney = "";
    /**
     * Holds the order's fail message for the reason button.
     */
    private String mRefuseReasonToast;


    /**
     * Taken from getPayEndTime, lowered by one on each tick of about 1000 ms, and shown through
     * DateFormatUtil.formatTime.
     */
    private long mOrderPayEndTime;
    /**
     * Created on the first PAY_WAIT bind and reused after that. onDestroy clears it and sets it to
     * null.
     */
    private ActivityHandler handler;
    /**
     * Order matters here. inject runs before loadOrder so mId holds the extra, and initList runs
     * before loadOrder because bindOrder writes into mInfos and mAdapter. The EventBus
     * registration here is matched by the unregister in onDestroy.
     */
    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = OrderActiveInfoBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mBinding.titleBar.getBackView().setOnClickListener(this);
        mBinding.bottomPayButton.setOnClickListener(this);
        mBinding.orderBar.payButton.setOnClickListener(this);
        mBinding.orderBar.actionButton.setOnClickListener(this);
        mBinding.orderBar.actionText.setOnClickListener(this);
        mBinding.orderBar.reasonButton.setOnClickListener(this);
        mBinding.activeInfoLayout.setOnClickListener(this);

        ARouter.getInstance().inject(this);
        EventBus.getDefault().register(this);
        initList();
        loadOrder();
    }

    @Override
    public OrderActiveInfoPresenter createPresenter() {
        return new OrderActiveInfoPresenter();
    }

    @Override
    public OrderActiveInfoContract.View2 getContract() {
        // A null order is ignored, so whatever was bound before stays on screen.
        return new OrderActiveInfoContract.View2() {
            @Override
            public void showActiveInfo(OrderAppDto orderDto) {
                if (orderDto != null) {
                    bindOrder(orderDto);
                }
            }
        };
    }

    // 加载订单
    private void loadOrder() {
        if (presenter != null) {
            // When mId is still -1, because the extra was missing, that -1 is what gets requested.
            presenter.getContract().cancelActiveInfo(mId);
        }
    }

    // 初始化列表
    private void initList() {
        mBinding.titleBar.setTitle("订单详情");
        // The order bar stays hidden until bindOrder shows it.
        mBinding.orderBar.orderBarLayout.setVisibility(View.GONE);
        mBinding.infoList.setLayoutManager(new LinearLayoutManager(this));
        mInfos = new ArrayList<>();
        mAdapter = new OrderInfoListAdapter(this, mInfos);
        mBinding.infoList.setAdapter(mAdapter);
        DividerItemDecoration mItemDecoration = new DividerItemDecoration(this, DividerItemDecoration
                .VERTICAL);
        mItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.divider_line));
        mBinding.infoList.addItemDecoration(mItemDecoration);

    }

    /**
     * Can run more than once, for example after a PaymentEvent reload. Each known status branch
     * therefore sets every bar button, the status text, the pay-wait layout and the bottom pay
     * views, so nothing from an earlier status stays visible.
     */
    private void bindOrder(OrderAppDto orderDto) {
        mProductId = orderDto.getProductId();
        // 数据显示
        // 信息
        mBinding.orderBar.orderBarLayout.setVisibility(View.VISIBLE);
        // 显示订单价格
        mOrderMoney = orderDto.getMoney();

        mRefuseReasonToast = orderDto.getFailMsg();
        // 订单状态
        Drawable drawable = null;
        String status = orderDto.getStatus();
        switch (status) {
            case "PAY_WAIT":
                // 等待支付
                mBinding.orderBar.priceLabel.setVisibility(View.VISIBLE);
                mBinding.orderBar.priceText.setVisibility(View.VISIBLE);
                mBinding.orderBar.priceText.setText(String.format(getString(R.string.price_format_string),
                        orderDto.getMoney()));
                mBinding.orderBar.actionButton.setVisibility(View.GONE);
                mBinding.orderBar.actionText.setVisibility(View.GONE);
                mBinding.orderBar.payButton.setVisibility(View.VISIBLE);
                mBinding.orderBar.reasonButton.setVisibility(View.GONE);
                mBinding.orderBar.otherButton.setVisibility(View.GONE);

                mBinding.statusText.setVisibility(View.GONE);
                mBinding.payWaitLayout.setVisibility(View.VISIBLE);
               // 显示底部支付栏
                mBinding.countdownText.setVisibility(View.VISIBLE);
                mBinding.bottomPayButton.setVisibility(View.VISIBLE);

                // 开始倒计时
                mOrderPayEndTime = orderDto.getPayEndTime();
                if (handler == null) {
                    handler = new ActivityHandler(this);
                }
                handler.removeMessages(1);
                updateCountdown();

                break;
            case "VERIFY_FAIL":
                // 已拒绝
                mBinding.orderBar.priceLabel.setVisibility(View.GONE);
                mBinding.orderBar.priceText.setVisibility(View.GONE);
                mBinding.orderBar.actionButton.setVisibility(View.GONE);
                mBinding.orderBar.actionText.setVisibility(View.GONE);
                mBinding.orderBar.payButton.setVisibility(View.GONE);
                mBinding.orderBar.reasonButton.setVisibility(View.VISIBLE);
                mBinding.orderBar.otherButton.setVisibility(View.GONE);
                drawable = ContextCompat.getDrawable(this, R.drawable.ic_order_fail);
                mBinding.statusText.setVisibility(View.VISIBLE);

                mBinding.payWaitLayout.setVisibility(View.GONE);
                // 底部按钮区域
                mBinding.countdownText.setVisibility(View.GONE);
                mBinding.bottomPayButton.setVisibility(View.GONE);
                mBinding.statusText.setText("预定失败");
                break;
            case "VERIFY_SUCCESS":
                // 审核通过
                mBinding.orderBar.priceLabel.setVisibility(View.VISIBLE);
                mBinding.orderBar.priceText.setVisibility(View.VISIBLE);
                mBinding.orderBar.priceText.setText(String.format(getString(R.string.price_format_string),
                        orderDto.getMoney()));
                mBinding.orderBar.actionButton.setVisibility(View.GONE);
                mBinding.orderBar.actionText.setVisibility(View.GONE);
                mBinding.orderBar.payButton.setVisibility(View.GONE);
                mBinding.orderBar.reasonButton.setVisibility(View.GONE);
                mBinding.orderBar.otherButton.setVisibility(View.GONE);
                drawable = ContextCompat.getDrawable(this, R.drawable.gou);
                mBinding.statusText.setVisibility(View.VISIBLE);
                mBinding.payWaitLayout.setVisibility(View.GONE);
                mBinding.countdownText.setVisibility(View.GONE);
                mBinding.bottomPayButton.setVisibility(View.GONE);
                mBinding.statusText.setText("预订成功");

                break;
            case "PAY_SUCCESS":
                // 支付完成
                mBinding.orderBar.priceLabel.setVisibility(View.VISIBLE);
                mBinding.orderBar.priceText.setVisibility(View.VISIBLE);
                mBinding.orderBar.priceText.setText(String.format(getString(R.string.price_format_string),
                        orderDto.getMoney()));
                mBinding.orderBar.actionButton.setVisibility(View.GONE);
                mBinding.orderBar.actionText.setVisibility(View.GONE);
                mBinding.orderBar.payButton.setVisibility(View.GONE);
                mBinding.orderBar.reasonButton.setVisibility(View.GONE);
                mBinding.orderBar.otherButton.setVisibility(View.GONE);
                drawable = ContextCompat.getDrawable(this, R.drawable.gou);
                mBinding.statusText.setVisibility(View.VISIBLE);
                mBinding.payWaitLayout.setVisibility(View.GONE);
                mBinding.countdownText.setVisibility(View.GONE);
                mBinding.bottomPayButton.setVisibility(View.GONE);
                mBinding.statusText.setText("已支付");
                break;
            case "CANCEL":
                // 取消
                mBinding.orderBar.priceLabel.setVisibility(View.GONE);
                mBinding.orderBar.priceText.setVisibility(View.GONE);
                mBinding.orderBar.actionButton.setVisibility(View.GONE);
                mBinding.orderBar.actionText.setVisibility(View.GONE);
                mBinding.orderBar.payButton.setVisibility(View.GONE);
                mBinding.orderBar.reasonButton.setVisibility(View.GONE);
                mBinding.orderBar.otherButton.setVisibility(View.GONE);
                drawable = ContextCompat.getDrawable(this, R.drawable.gou);
                mBinding.statusText.setVisibility(View.VISIBLE);
                mBinding.payWaitLayout.setVisibility(View.GONE);
                mBinding.countdownText.setVisibility(View.GONE);
                mBinding.bottomPayButton.setVisibility(View.GONE);
                mBinding.statusText.setText("已取消");
                break;
            default:
                // An unknown status hides the whole bar, the status text and the payment area, but
                // the info list below is still filled.
                mBinding.orderBar.orderBarLayout.setVisibility(View.GONE);
                mBinding.statusText.setVisibility(View.GONE);
                mBinding.payWaitLayout.setVisibility(View.GONE);
                mBinding.countdownText.setVisibility(View.GONE);
                mBinding.bottomPayButton.setVisibility(View.GONE);
                break;

        }

        if (drawable != null) {
            // setCompoundDrawables draws a drawable only within its bounds, so the bounds are set
            // to the drawable's minimum size first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mBinding.statusText.setCompoundDrawables(drawable, null, null, null);
        }

        Glide.with(this)
                .load(orderDto.getListImage())
                .into(mBinding.coverImage);
        mBinding.nameText.setText(orderDto.getName());
        // Only an empty value or exactly "0" shows the free label. A value such as "0.00" fails
        // both checks and is shown as a formatted price.
        if (TextUtils.isEmpty(orderDto.getTotalMoney()) || "0".equalsIgnoreCase(orderDto.getTotalMoney())) {
            mBinding.totalPriceText.setText(R.string.activity_for_free);
        } else {
            mBinding.totalPriceText.setText(String.format(getString(R.string.price_format_string), orderDto.getTotalMoney()));
        }
        // 信息切换
        mInfos.clear();
        mInfos.add(new OrderInfoListEntity("姓名", orderDto.getRealname()));
        mInfos.add(new OrderInfoListEntity("联系电话", orderDto.getTelphone()));
        mInfos.add(new OrderInfoListEntity("人数", String.valueOf(orderDto.getUserCount())));
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Lowers the count before testing it. A value of 90 shows 89 and queues message 1 for 1000 ms
     * later, while a value of 1 drops to 0 and shows only the amount at once. Each tick queues
     * exactly one next message.
     */
    private void updateCountdown() {
        if (mBinding.countdownText == null) {
            return;
        }
        this.mOrderPayEndTime--;
        if (mOrderPayEndTime > 0) {
            mBinding.countdownText.setText("需付款：¥" + mOrderMoney + " 剩余：" + DateFormatUtil.formatTime(mOrderPayEndTime));
            if (handler != null) {
                handler.sendEmptyMessageDelayed(1, 1000);
            }
        } else {
            // Once time runs out, any queued tick is dropped, so the text stays on the amount-only
            // form.
            if (handler != null) {
                handler.removeMessages(1);
            }
            mBinding.countdownText.setText("需付款：¥" + mOrderMoney);
        }

    }

    /**
     * Removing every pending message stops any tick after destroy. Setting the handler to null
     * also keeps updateCountdown from scheduling again.
     */
    @Override public void onDestroy() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Delivered on the main thread, because the reload ends in bindOrder, which touches views.
     * Every non-null event reloads the order, whatever it carries.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PaymentEvent event) {
        if (event == null) {
            return;
        }
        // 重新刷新
        loadOrder();
    }

    // 倒计时
    public static class ActivityHandler extends Handler {
        /**
         * Held weakly so that a delayed message does not keep a destroyed activity alive. A
         * collected activity is skipped in handleMessage.
         */
        private WeakReference<OrderActiveInfoActivity> activityRef;

        public ActivityHandler(OrderActiveInfoActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            OrderActiveInfoActivity activity = activityRef.get();
            if (activity != null) {
                activity.updateCountdown();
            }
        }
    }

    /**
     * Pay sends rule 8 with mId and mOrderMoney, which is "" until an order is bound. An empty
     * reason is replaced by "暂无" and stored, so later clicks show the same text.
     */
    @Override public void onClick(View v) {
        if (v.getId() == R.id.title_back) {
            finish();
        } else if (v.getId() == R.id.tv_pay || v.getId() == R.id.btn_pay) {
            // 支付
            ARouter.getInstance().build("/base/payment/PaymentModeActivity").withParcelable("payment",
                    new PaymentEntity(8,mId, mOrderMoney)).navigation();
        } else if (v.getId() == R.id.tv_action || v.getId() == R.id.btn_action) {
            CustomerServiceHelper.with(this).contact();
        } else if (v.getId() == R.id.tv_reason) {
            // 拒绝理由
            if (TextUtils.isEmpty(mRefuseReasonToast)) {
                mRefuseReasonToast = "暂无";
            }
            new MessageDialog(this).setMessage(mRefuseReasonToast).show();
        } else if (v.getId() == R.id.layout_active_info) {
            // 活动详情
            if (mProductId <= 0) {
                return;
            }
            ARouter.getInstance().build("/community/g9/active/info/ActiveInfoActivity")
                    .withInt("id", mProductId).navigation();
        }
    }

    @Override
    public boolean isSwipeBackEnabled() {
        return true;
    }
}
