/*
 * Shows a privilege service for purchase, works out what is left to pay after coupons and
 * gift-card balance, and submits the order through the presenter's model. onCreate reads the
 * injected service, takes the checked item's price and id, and marks the purchase free when the
 * price is empty or "0". Unless the purchase is free, onStart asks the model for the card balance
 * and the coupons. The callback stores each result in a field and calls refreshPrice, which
 * rebuilds the shown amount and the chosen coupon ids. The buy button checks the form, may ask for
 * a payment password, and submits; showPayResult then closes the screen or opens payment with the
 * computed payAmount.
 */
package com.xx.module.user_privilege.privilege_buy;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.xx.common.base.BaseActivity;
import com.xx.common.entity.ActivityCourseInfoAppDto;
import com.xx.common.entity.CardMoneyAppDto;
import com.xx.common.entity.ListAppDto;
import com.xx.common.entity.PaymentEntity;
import com.xx.common.entity.PrivilegeServiceAppDto;
import app.notification.route.DecimalMath;
import com.xx.common.widget.ConfirmDialog;
import com.xx.common.util.ToastUtil;
import com.xx.common.widget.coupon.dialog.CouponDialog;
import com.xx.common.widget.dialog.PayPasswordDialog;
import com.xx.module.user_privilege.R;
import com.xx.module.user_privilege.databinding.ActivityPrivilegeBuyBinding;
import app.privilege.buy.BuyPrivilegeContract;
import app.privilege.buy.BuyPrivilegePresenter;

import java.math.BigDecimal;
import java.util.List;

@Route(path = "/privilege/buy/PrivilegeBuyActivity")
public class PrivilegeBuyActivity extends BaseActivity<BuyPrivilegePresenter, BuyPrivilegeContract.View> implements View.OnClickListener, CouponDialog.Listener{

    private ActivityPrivilegeBuyBinding binding;

    @Autowired(name = "info")
    public PrivilegeServiceAppDto privilegeService;

    /**
     * Price of the checked item, or of the service when no item is checked. refreshPrice parses it
     * as a BigDecimal and treats empty as zero.
     */
    private String price;
    private boolean free; //是否免费
    /**
     * Id of the first checked item, or null when none is checked. It is sent both with the coupon
     * request and with the order.
     */
    private Integer courseItemId;
    /**
     * true 线上   false 线下
     */
    private boolean payMode = true;
    /**
     * Last amount computed by refreshPrice, as a plain string. It stays "0" until refreshPrice
     * runs, and it is the amount the payment screen receives.
     */
    private String payAmount = "0";
    /**
     * Balance data from showCardMoney. While it is null, refreshPrice hides the gift-card option.
     */
    private CardMoneyAppDto cardMoney;

    /**
     * Copied from cardMoney inside refreshPrice, so it stays false until the balance has loaded.
     */
    private boolean hasPayPassword;
    /**
     * Ids of the last checked ordinary and stackable coupons found by refreshPrice. Both are
     * passed to buy.
     */
    private Integer couponId;
    private Integer superimposedCouponId;
    private List<ListAppDto> coupons;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_privilege_buy);
        binding.titleBar.getBackView().setOnClickListener(this);
        binding.btBuyNow.setOnClickListener(this);
        binding.chooseCoupon.setOnClickListener(this);
        binding.btBuyNow.setOnClickListener(this);
        // Must run before privilegeService is read below. Without it the field stays null and no
        // product is shown.
        ARouter.getInstance().inject(this);
        if (privilegeService != null) {
            String price = privilegeService.getPrice();
            List<ActivityCourseInfoAppDto.Item> items = privilegeService.getItems();
            if (items != null && items.size() > 0) {
                // Only the first checked item replaces the service price. If no item is checked,
                // the service price stays and courseItemId stays null.
                for (ActivityCourseInfoAppDto.Item item : items) {
                    if (item.isChecked()) {
                        price = item.getMoney();
                        courseItemId = item.getId();
                        break;
                    }
                }
            }
            this.price = price;
            // The check compares strings, so only an empty value or exactly "0" counts as free.
            // Example: "0" hides the payment layout and shows the free label, while "99" shows the
            // layout and appends the subsidy when one is set.
            if (!TextUtils.isEmpty(price) && !"0".equals(price)) {
                binding.layoutPay.setVisibility(View.VISIBLE);
                this.free = false;
                if (TextUtils.isEmpty(privilegeService.getSubsidy())) {
                    binding.tvPrice.setText(String.format(getString(R.string.price_format), price));
                } else {
                    binding.tvPrice.setText(String.format(getString(R.string.price_format), price+" |已补"+privilegeService.getSubsidy()));
                }
            } else {
                binding.tvPrice.setText(String.format(getString(R.string.free_price_format), getString(R.string.free)));
                binding.layoutPay.setVisibility(View.GONE);
                this.free = true;
            }
            Glide.with(this).load(privilegeService.getListImage()).into(binding.ivImage);
            binding.tvName.setText(privilegeService.getName());
        }

        // Only these two radio ids change payMode. Any other id leaves the previous value, which
        // starts as online (true).
        binding.rgPayMode.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                if (id == R.id.radio_online) {
                    payMode = true;
                } else if (id == R.id.radio_line_offline) {
                    payMode = false;
                }
            }
        });

        // Toggling only recomputes the amount, because refreshPrice reads the checkbox state
        // itself.
        binding.cbGiftCard.setOnCheckedChangeListener((compoundButton, isChecked) -> onGiftCardToggled(compoundButton, isChecked));
    }

    private void onGiftCardToggled(CompoundButton compoundButton, boolean isChecked) {
        refreshPrice();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so coming back from the password screen reloads the balance, and
        // with it hasPayPassword. The results arrive through showCardMoney and showList.
        if (presenter != null) {
            if (!free) {
                presenter.getContract().buyCard();
                if (privilegeService != null) {
                    presenter.getContract().buyPrivilege(privilegeService.getId(), courseItemId);
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.title_back) {
            finish();
        } else if (id == R.id.bt_buy_now) {
            // All three fields must be non-empty before anything is sent. The remark field may be
            // empty.
            if (TextUtils.isEmpty(binding.etName.getText())
                    || TextUtils.isEmpty(binding.etPhone.getText())
                    || TextUtils.isEmpty(binding.etNumber.getText())
            ) {
                ToastUtil.show("请填写完整信息");
                return;
            }
            if (!binding.etNumber.getText().toString().matches("\\d{1,9}")) {
                ToastUtil.show("请填写正确的数量");
                return;
            }
            if (!free) {
                // Only a checked gift card needs the payment password. If none is set, the dialog
                // offers the password screen and no order is sent.
                if (binding.cbGiftCard.isChecked()) {
                    if (hasPayPassword) {
                        new PayPasswordDialog(this)
                                .setListener(password -> submitWithPassword(password))
                                .show();
                    } else {
                        new ConfirmDialog(this)
                                .setMessage("您还没有设置交易密码")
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
                    }
                } else {
                    submitOrder(false, null);
                }
            } else {
                submitOrder(false, null);
            }
        } else if (id == R.id.choose_coupon) {
            // The dialog opens only after coupons have loaded and the list is non-empty. Changes
            // made in it come back through onCouponChanged.
            if (coupons != null && coupons.size() > 0) {
                new CouponDialog(coupons, this).show(this.getSupportFragmentManager(), "coupon");
            }
        }
    }

    @Override
    public void onCouponChanged()
    {
        refreshPrice();
    }

    private void submitWithPassword(String password) {
        submitOrder(true, password);
    }

    /**
     * Recomputes the pay amount from price, checked coupons and gift-card balance, and updates the
     * related views. It is called after every coupon, balance or checkbox change, so either
     * coupons or cardMoney may still be null when it runs.
     */
    private void refreshPrice() {
        if (free) {
            binding.cbGiftCard.setSelected(false);
            binding.cbGiftCard.setVisibility(View.GONE);
        } else {
            binding.cbGiftCard.setVisibility(View.VISIBLE);
        }
        BigDecimal totalPrice = !TextUtils.isEmpty(price) ? new BigDecimal(price): new BigDecimal(0);
        BigDecimal deductionAmount = new BigDecimal("0");
        // Every checked coupon adds to the deduction. A stackable coupon sets superimposedCouponId
        // and any other sets couponId; when several of one kind are checked, the last one in the
        // list wins.
        this.couponId = null;
        this.superimposedCouponId = null;
        if (coupons != null && coupons.size() > 0) {
            for (ListAppDto coupon : this.coupons) {
                if (coupon.isChecked()) {
                    deductionAmount = DecimalMath.addParsed(deductionAmount, coupon.getDeductionAmount());
                    if (coupon.isSuperimposition()) {
                        this.superimposedCouponId  = coupon.getId();
                    } else {
                        this.couponId = coupon.getId();
                    }
                }
            }
        }
        if (DecimalMath.isZero(deductionAmount)) {
            binding.tvCouponDeduction.setText("");
        } else {
            binding.tvCouponDeduction.setText("-" + deductionAmount.toPlainString());
        }

        BigDecimal payAmount = DecimalMath.subtractDecimal(totalPrice, deductionAmount);

        if (cardMoney != null) {
            hasPayPassword = cardMoney.isHasPwd();
            // A missing or zero balance hides the checkbox, so a zero balance is never offered.
            if (cardMoney.getGiftCard() == null || DecimalMath.isZero(cardMoney.getGiftCard())) {
                binding.tvGiftCardBalance.setText("（余：0）");
                binding.cbGiftCard.setChecked(false);
                binding.cbGiftCard.setVisibility(View.GONE);
            } else {
                binding.tvGiftCardBalance.setText("（余：" + cardMoney.getGiftCard().toPlainString() + "）");
                // The gift card covers at most the remaining amount
                if (payAmount.compareTo(cardMoney.getGiftCard()) < 0) {
                    binding.cbGiftCard.setText("-" + payAmount.toPlainString());
                    if (binding.cbGiftCard.isChecked()) {
                        payAmount = new BigDecimal("0.00");
                    }
                } else {
                    binding.cbGiftCard.setText("-" + cardMoney.getGiftCard().toPlainString());
                    if (binding.cbGiftCard.isChecked()) {
                        payAmount = payAmount.subtract(cardMoney.getGiftCard());
                    }
                }
            }
        } else {
            binding.tvGiftCardBalance.setText("（余：0）");
            binding.cbGiftCard.setChecked(false);
            binding.cbGiftCard.setVisibility(View.GONE);
        }
        // Saved in the field because showPayResult hands this exact value to the payment screen.
        this.payAmount = payAmount.toPlainString();
        // A null service falls back to the plain price format instead of reading a subsidy.
        if(privilegeService == null || TextUtils.isEmpty(privilegeService.getSubsidy())){
            binding.tvPrice.setText(String.format(getString(R.string.price_format), this.payAmount));
        }else {
            binding.tvPrice.setText(String.format(getString(R.string.price_format), this.payAmount+" |已补"+privilegeService.getSubsidy()));
        }

    }

    /**
     * The count text is parsed with Integer.parseInt, so it must hold a whole number. The coupon
     * ids are the ones refreshPrice last stored.
     */
    private void submitOrder(boolean usePassword, String password) {
        if (presenter != null) {
            presenter.getContract().buyWithPayment(privilegeService.getId(),
                    binding.etName.getText().toString(), binding.etPhone.getText().toString()
                    , Integer.parseInt(binding.etNumber.getText().toString()),
                    payMode, binding.etRemark.getText().toString(),
                    usePassword, password,
                    this.couponId, this.superimposedCouponId, this.courseItemId);
        }
    }

    @Override
    public BuyPrivilegePresenter createPresenter() {
        return new BuyPrivilegePresenter();
    }

    @Override
    public BuyPrivilegeContract.View getContract() {
        return new BuyPrivilegeContract.View() {
            @Override
            public void showList(List<ListAppDto> list) {
                if (list == null) {
                    return;
                }

                coupons = list;
                binding.tvCouponCount.setText(coupons.size() + "张优惠券");
                // Coupons the server marks as selected start out checked, so refreshPrice counts
                // them right away.
                for (ListAppDto dto : coupons) {
                    if (dto.isSelected()) {
                        dto.setChecked(true);
                    }
                }
                refreshPrice();
            }

            @Override
            public void showCardMoney(CardMoneyAppDto info) {
                cardMoney = info;
                refreshPrice();
            }

            @Override
            public void showPayResult(Integer orderId) {
                // A null order id means nothing more is owed, so the screen shows a success toast.
                // Otherwise PaymentEntity gets 2, the order id and the last payAmount.
                if (orderId == null) {
                    ToastUtil.show("购买成功");
                    finish();
                } else {
                    if (privilegeService == null) {
                        return;
                    }
                    ARouter.getInstance().build("/base/payment/PaymentModeActivity")
                            .withParcelable("payment", new PaymentEntity(2, orderId, payAmount))
                            .navigation();
                }
                // Runs on both paths except the early return. On the payment path it closes this
                // screen once navigation has started.
                finish();
            }
        };
    }

}
