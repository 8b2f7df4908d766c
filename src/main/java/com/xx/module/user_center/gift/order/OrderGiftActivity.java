/*
 * Confirms a gift-card purchase. It shows the card passed in the "data" extra, computes the total
 * price, validates the optional gift-to-phone fields and the agreement checkbox, then asks the
 * presenter's model to create the order. When the Listener built here receives a payment id, it
 * opens the payment screen with totalPrice and closes itself. ARouter must inject gift in onCreate
 * before the field is read; totalPrice is written there and later read by onPaymentSelected.
 */
package com.xx.module.user_center.gift.order;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xx.common.entity.GiftCardAppDto;
import com.xx.common.entity.PaymentEntity;

import com.bumptech.glide.Glide;
import com.xx.common.util.ApiConfig;
import com.xx.common.base.BaseActivity;
import com.xx.common.util.SpanUtils;
import com.xx.common.util.ToastUtil;
import com.xx.hwt.R;
import app.main.module.user.databinding.ActivityOrderGiftBinding;
import app.main.module.user.gift.order.OrderContract;
import app.main.module.user.gift.order.OrderPresenter;

import java.math.BigDecimal;

/**
 * Description: 确认订单
 */
@Route(path = "/user/gift/order/OrderGiftActivity")
public class OrderGiftActivity extends BaseActivity<OrderPresenter, OrderContract.Listener> implements View.OnClickListener {

    @Autowired(name = "data")
    public GiftCardAppDto gift;

    private ActivityOrderGiftBinding binding;

    /**
     * Stays "0" when gift is null, and a payment screen opened in that case carries this value.
     */
    private String totalPrice = "0";

    @Override
    public boolean isSwipeBackEnabled() {
        return true;
    }

    @Override
    public OrderPresenter createPresenter() {
        return new OrderPresenter();
    }

    @Override
    public OrderContract.Listener getContract() {
        return new OrderContract.Listener() {
            @Override
            public void onPaymentSelected(Integer paymentId) {
                // A null id leaves the user on this screen with no navigation.
                if (paymentId != null) {
                    // 选择支付方式
                    ARouter.getInstance()
                            .build("/base/payment/PaymentModeActivity")
                            .withParcelable("payment",
                                    new PaymentEntity(12, paymentId, totalPrice))
                            .navigation();
                    // Finishing after navigating removes this order screen from the back stack, so
                    // leaving the payment screen does not return here.
                    OrderGiftActivity.this.finish();
                }
            }
        };
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.title_back) {
            finish();
        } else if (v.getId() == R.id.m_confirm_tv) {
            // Checks run in a fixed order and stop at the first failure: the phone fields only
            // when the switch is on, then the agreement checkbox.
            boolean openMembership = binding.mOrderIsOpenMembershipSwc.isChecked();
            if (openMembership) {
                if (TextUtils.isEmpty(binding.mOrderDataFirstEt.getText())) {
                    ToastUtil.show("请输入手机号码");
                    binding.mOrderDataFirstEt.requestFocus();
                    return;
                } else if (TextUtils.isEmpty(binding.mOrderDataSecondEt.getText())) {
                    ToastUtil.show("请再次输入手机号码");
                    binding.mOrderDataSecondEt.requestFocus();
                    return;
                } else {
                    // The two entries are compared as exact strings, so a trailing space makes
                    // otherwise equal numbers differ.
                    if (!binding.mOrderDataFirstEt.getText().toString().equals(binding.mOrderDataSecondEt.getText().toString())) {
                        ToastUtil.show("两次手机号码不一致");
                        binding.mOrderDataSecondEt.requestFocus();
                        return;
                    }
                }
            }

            if (!binding.mOrderIsCheckedIv.isChecked()) {
                ToastUtil.show("请勾选使用说明");
                return;
            }

            if (presenter != null && gift != null) {
                // The phone number is sent only when the switch is on, otherwise null; the second
                // field serves only the match check.
                presenter.getContract().createOrder(gift.getId(), gift.getCount(), openMembership ? binding.mOrderDataFirstEt.getText().toString() : null);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOrderGiftBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Must run before the gift block below, which reads the injected field.
        ARouter.getInstance().inject(this);

        binding.mNavTitle.getBackView().setOnClickListener(this);
        binding.mNavTitle.setTitle("确认订单");

        binding.mOrderConfirmTv.setOnClickListener(this);
        // Shows or hides the phone fields and swaps the hint text. onClick reads isChecked from
        // the switch directly, not any state kept here.
        binding.mOrderIsOpenMembershipSwc.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    binding.mOrderDataLayout.setVisibility(View.VISIBLE);
                    binding.mOrderHintTv.setText("无需提前注册云栖家族会员，支付成功后转赠对象使用手机号注册登录即可在“我的-云栖礼品卡”查看");
                } else {
                    binding.mOrderDataLayout.setVisibility(View.GONE);
                    binding.mOrderHintTv.setText("支付成功后，可在“我的-云栖礼品卡”查看");
                }
            }
        });

        if (null != gift) {
            // 图片
            Glide.with(this)
                    .load(gift.getImage())
                    .error(R.drawable.img_placeholder)
                    .placeholder(R.drawable.img_placeholder)
                    .into(binding.mOrderCoverIv);
            // 单价
            binding.mOrderSinglePriceTv.setText("¥" + gift.getPrice());
            // 数量
            binding.mOrderGiftCountTv.setText("x" + gift.getCount());
            // 总价
            BigDecimal totalPriceBd = new BigDecimal(gift.getPrice()).multiply(new BigDecimal(gift.getCount()));
            // Price times count, e.g. price 50 and count 3 give 150. toPlainString keeps the
            // stored text free of exponent notation for the payment entity.
            totalPrice = totalPriceBd.toPlainString();
            // The label "需支付：" is four characters, so index 4 is the ¥ sign and the styled range
            // starts at the amount.
            binding.mOrderTotalPriceTv.setText(SpanUtils.styleRange("需支付：¥" + totalPriceBd.toPlainString(), 4, 14));
        }

        // Without LinkMovementMethod, the ClickableSpan below would not receive taps.
        binding.mOrderAgreementTv.setMovementMethod(LinkMovementMethod.getInstance());
        binding.mOrderAgreementTv.setText(buildAgreementText());
    }

    private SpannableStringBuilder buildAgreementText() {
        SpannableStringBuilder span = new SpannableStringBuilder();
        SpannableString agreement1 = new SpannableString("购卡并使用，代表您已阅读并同意");
        SpannableString agreement2 = new SpannableString("《云栖礼品卡使用说明》");
        // Only the bracketed title is clickable; the lead-in text carries no span.
        agreement2.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ARouter.getInstance()
                        .build("/base/webview/WebViewActivity")
                        .withString("url", ApiConfig.GIFT_CARD_GUIDE_URL)
                        .withString("title", "使用说明")
                        .navigation();
            }
        }, 0, agreement2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.append(agreement1).append(agreement2);
        return span;
    }


    public boolean isSwipeEnabled_placeholder_removed() {
        return true;
    }
}
