/*
 * Lets the user pay one order by WeChat, Alipay or stored-value card, then forwards to the result
 * screen. onCreate injects payment, registers on EventBus and asks the model for the card balance;
 * the reply decides whether the card option is shown. Pressing pay asks the model to create a
 * WeChat or Alipay order, or opens the card password flow. The PayView callbacks record orderNum
 * and launch the chosen SDK. Both SDK paths end in checkPayResult(orderNum): Alipay through
 * mHandler after its background call, WeChat through WXPaySuccessEvent. The server reply, or a
 * card payment success, leads to navigateToResult.
 */
package com.xx.module.base_server.payment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.xx.common.base.BaseActivity;
import com.xx.common.entity.AlipayPayAppDto;
import com.xx.common.entity.CardMoneyAppDto;
import com.xx.common.entity.PayResult;
import com.xx.common.entity.PaymentEntity;
import com.xx.common.entity.WXPaySuccessEvent;
import com.xx.common.entity.WeiXinPayAppDto;
import com.xx.common.event.PaymentEvent;
import app.notification.route.PriceFormatter;
import com.xx.common.widget.ConfirmDialog;
import com.xx.common.util.ToastUtil;
import com.xx.common.widget.dialog.PayPasswordDialog;
import com.xx.module.base_server.R;
import com.xx.module.base_server.databinding.ActivityPaymentModeBinding;
import app.payment.PaymentContract;
import app.payment.PaymentPresenterImpl;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/base/payment/PaymentModeActivity")
public class PaymentModeActivity extends BaseActivity<PaymentPresenterImpl, PaymentContract.PayView> implements View.OnClickListener {


    /**
     * Injected from the "payment" extra. Pressing pay does nothing when this or its id is null.
     */
    @Autowired
    public PaymentEntity payment;
    private ActivityPaymentModeBinding binding;
    // 0: WeChat, 1: Alipay, 2: stored-value card
    private int payType = 1;
    /**
     * The what code for Alipay results handed from the payment thread to mHandler.
     */
    private static final int MSG_PAY_RESULT = 0x01;
    /**
     * Set from the order DTO before either SDK starts, and read later when querying the result. It
     * stays empty until an order comes back.
     */
    private String orderNum = "";
    /**
     * Set from the card balance reply. It decides whether paying by card asks for a password or
     * offers to set one first.
     */
    private boolean hasPayPassword;

    /**
     * The handler is created during construction on the UI thread, so it uses the main looper. It
     * carries Alipay results off the worker thread so the result query starts on the main thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == MSG_PAY_RESULT) {
                // msg.obj is the map returned by payV2. Only status "9000" triggers a server
                // query; any other status leaves the screen unchanged and shows no message.
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                String resultStatus = payResult.getResultStatus();
                if (TextUtils.equals(resultStatus, "9000")) {
                    //支付成功
                    if (presenter != null) {
                        presenter.getContract().checkPayResult(orderNum);
                    }
                }
            }
        }
    };

    @Override
    public boolean isLightStatusBar() {
        return true;
    }

    @Override
    public PaymentPresenterImpl createPresenter() {
        return new PaymentPresenterImpl();
    }

    @Override
    public PaymentContract.PayView getContract() {
        return new PaymentContract.PayView() {

            @Override
            public void showAlipayPay(AlipayPayAppDto appDto) {
                // Stored before the SDK call because the handler needs it to query the result.
                orderNum = appDto.getOrderNum();
                payWithAlipay(appDto);
            }

            @Override
            public void showVipCardPay(String response) {
                // Card payment goes straight to the result screen without calling checkPayResult.
                navigateToResult();
            }

            @Override
            public void showWeixinPay(WeiXinPayAppDto appDto) {
                // Stored before the SDK call because onEvent needs it to query the result when
                // WeChat reports success.
                orderNum = appDto.getOrderNum();
                payWithWeiXin(appDto);
            }

            @Override
            public void showPayResult(String response) {
                navigateToResult();
            }

            @Override
            public void showCardMoney(CardMoneyAppDto appDto) {
                // A null DTO leaves the card option as laid out. A null vip balance hides the
                // option, so it cannot be selected.
                if (appDto != null) {
                    if (appDto.getVip() == null) {
                        binding.radioCardmoney.setVisibility(View.GONE);
                    } else {
                        hasPayPassword = appDto.isHasPwd();
                        binding.radioCardmoney.setVisibility(View.VISIBLE);
                        String money = "储值卡（余额：" + appDto.getVip().toPlainString() + "）";
                        SpannableString ss = PriceFormatter.format(money,
                                3,
                                Color.parseColor("#000000"),
                                Color.parseColor("#D4943A"));
                        binding.radioCardmoney.setText(ss);
                    }
                }
            }

        };
    }


    /**
     * Delivered on the main thread whenever a WXPaySuccessEvent is posted. It queries with the
     * orderNum kept from the last WeChat or Alipay order.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WXPaySuccessEvent event) {
        if (event != null && presenter != null) {
            presenter.getContract().checkPayResult(orderNum);
        }
    }

    @Override
    public void onDestroy() {
        // Pending Alipay messages are dropped and the field is cleared. A payment thread that
        // finishes later then skips sendMessage through its null check.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        // Pairs with register in onCreate. Without it the bus would keep delivering events to a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void navigateToResult() {
        if (payment != null) {
            // A from of 0 or more opens the result screen with the same entity. A negative from
            // skips that screen and posts PaymentEvent with true and the order id instead. In both
            // cases this screen finishes.
            if (payment.getFrom() >= 0) {
                ARouter.getInstance().build("/base/order/result/OrderResultActivity")
                        .withParcelable("payment", payment)
                        .navigation();
            } else {
                EventBus.getDefault().post(new PaymentEvent(true, payment.getId()));
            }
        }
        finish();

    }

    private void initView() {
        // Skipped when the price is missing or empty, so the amount keeps its layout value.
        if (payment != null && !TextUtils.isEmpty(payment.getPrice())) {
            // The first character of the formatted string is drawn at 23 and the rest at 33, in
            // dip because of the true flag. For example, a 5-character result gets 23 on index 0
            // and 33 on indices 1 to 4.
            SpannableString ss = new SpannableString(String.format(getString(R.string.pay_money), payment.getPrice()));
            ss.setSpan(new AbsoluteSizeSpan(23, true), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new AbsoluteSizeSpan(33, true), 1, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.tvMoney.setText(ss);
        }
        binding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.radio_weixin) {
                    payType = 0;
                } else if (checkedId == R.id.radio_zhifubao) {
                    payType = 1;
                } else if (checkedId == R.id.radio_cardmoney) {
                    payType = 2;
                }
            }
        });
        // The balance request goes out last. Its answer arrives later through showCardMoney.
        loadPaymentMethods();
    }

    private void payWithWeiXin(WeiXinPayAppDto appDto) {
        if (appDto == null) {
            return;
        }
        // A new API object and request are built for each payment. appId and packageValue are
        // fixed, and the other PayReq fields, including the signature, come from the order DTO.
        IWXAPI mWeixinAPI = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        final PayReq req = new PayReq();
        req.appId = "YOUR_WECHAT_APP_ID";
        req.partnerId = appDto.getPartnerid();
        req.prepayId = appDto.getPrepayid();
        req.packageValue = "Sign=WXPay";
        req.nonceStr = appDto.getNoncestr();
        req.timeStamp = appDto.getTimestamp();
        req.sign = appDto.getSign();
        // sendReq hands control to WeChat. The result is picked up in onEvent when a
        // WXPaySuccessEvent arrives.
        mWeixinAPI.sendReq(req);
    }

    private void payWithAlipay(AlipayPayAppDto appDto) {
        if (appDto == null) {
            return;
        }
        // payV2 blocks, so it runs on a new thread. The true argument asks the SDK to show its
        // loading UI.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                // The order string is the encoded order info with the signature appended as a sign
                // parameter.
                String payInfo = appDto.getOrderInfoEncoded() + "&sign=" + appDto.getSign();
                PayTask alipay = new PayTask(PaymentModeActivity.this);
                Map<String, String> result = alipay.payV2(payInfo, true);
                // mHandler is null after onDestroy, so a result that arrives after the screen
                // closes is dropped.
                Handler handler = mHandler;
                if (handler != null) {
                    Message msg = Message.obtain();
                    msg.what = MSG_PAY_RESULT;
                    msg.obj = result;
                    handler.sendMessage(msg);
                }
            }
        });
        thread.start();
    }

    private void showPasswordDialog() {
        // When no password is set, the user is only offered the password settings screen and no
        // payment is made. The card is charged only through the password dialog.
        if (!hasPayPassword) {
            ConfirmDialog dialog = new ConfirmDialog(this);
            dialog.setMessage("您还没有设置交易密码")
                    .setCancelText("暂时不用了")
                    .setConfirmText("去设置")
                    .setCancelTextColor(Color.parseColor("#7D7C7C"))
                    .setConfirmTextColor(Color.parseColor("#000000"))
                    .setListener(new ConfirmDialog.Listener() {
                        @Override
                        public void onConfirm() {
                            ARouter.getInstance().build("/user/pay/password/PayPassWordActivity").navigation();
                        }

                        @Override
                        public void onCancel() {

                        }
                    })
                    .show();
        } else {
            PayPasswordDialog passwordDialog = new PayPasswordDialog(this);
            // Sends the entered password with the order id. A successful charge comes back through
            // showVipCardPay.
            passwordDialog.setListener(password -> {
                if (presenter != null) {
                    if (payment != null) {
                        presenter.getContract().payByVipCard(payment.getId(), password);
                    }
                }
            }).show();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.title_back) {
            // Leaving by the back arrow posts false, unlike the result screen, which posts true.
            EventBus.getDefault().post(new PaymentEvent(false));
            finish();
        } else if (id == R.id.action_pay) {
            if (presenter == null) {
                return;
            }
            // This guard covers every pay type, including the card dialog, so no request is made
            // without an order id.
            if (payment == null || payment.getId() == null) return;
            if (payType == 0) {
                presenter.getContract().payByWeixin(payment.getId());
            } else if (payType == 1) {
                presenter.getContract().payByAlipay(payment.getId());
            } else if (payType == 2) {
                showPasswordDialog();
            } else {
                ToastUtil.show("请选择支付方式");
            }
        }
    }

    private void loadPaymentMethods() {
        // With no presenter, no balance request goes out and the card option keeps its layout
        // visibility.
        if (presenter != null) {
            presenter.getContract().loadCardMoney();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_payment_mode);
        binding.titleBar.getBackView().setOnClickListener(this);
        binding.actionPay.setOnClickListener(this);
        // Injection must come before initView, which reads payment and starts the balance request.
        // Registration happens before any order exists, so a WXPaySuccessEvent cannot be missed.
        ARouter.getInstance().inject(this);
        EventBus.getDefault().register(this);
        initView();
    }
}
