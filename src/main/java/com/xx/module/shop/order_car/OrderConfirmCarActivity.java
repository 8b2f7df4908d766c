/*
 * Shows a checkout screen for a list of cart items, lets the user pick an address, coupons and a
 * gift-card deduction, and submits the order. Cart items arrive through ARouter injection in
 * onCreate and are joined into a comma-separated id string that every presenter call reuses.
 * Presenter results come back through the OrderView built in getContract, which stores coupons
 * and card balance in fields and then reruns calculatePrice. calculatePrice is the single place
 * that turns goods, checked coupons and the gift-card checkbox into the displayed total and the
 * totalPrice string handed to payment.
 */
package com.xx.module.shop.order_car;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.umeng.analytics.MobclickAgent;
import com.xx.common.base.BaseActivity;
import com.xx.common.entity.AddressAppDto;
import com.xx.common.entity.CardMoneyAppDto;
import com.xx.common.entity.GoodsCarItemAppDto;
import com.xx.common.entity.ListAppDto;
import com.xx.common.entity.PaymentEntity;
import com.xx.common.listener.CartItemListener;
import app.notification.route.DecimalMath;
import com.xx.common.widget.ConfirmDialog;
import com.xx.common.util.ToastUtil;
import com.xx.common.widget.coupon.dialog.CouponDialog;
import com.xx.common.widget.dialog.PayPasswordDialog;
import com.xx.hwt.R;
import com.xx.module.shop.databinding.OrderConfirmCarBinding;
import shop.order.CartAdapter;
import shop.order.OrderContract;
import shop.order.OrderPresenter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/shop/order/confirm/car/OrderConfirmCarActivity")
public class OrderConfirmCarActivity extends BaseActivity<OrderPresenter, OrderContract.OrderView>
        implements CartItemListener, View.OnClickListener,
        CouponDialog.Listener {

    /**
     * Filled by ARouter.inject from the intent; may be null until initView replaces null with an
     * empty list.
     */
    @Autowired
    public ArrayList<GoodsCarItemAppDto> goodsList;
    /**
     * -1 means no address is chosen; onClick refuses to submit while it holds that value.
     */
    private int addressId = -1;
    private CartAdapter adapter;
    /**
     * Comma-joined cart ids, built once in onCreate and passed unchanged to loadCoupons and
     * submitOrder.
     */
    private String carIds = "";
    private OrderConfirmCarBinding binding;
    private List<ListAppDto> coupons;
    /**
     * Set by calculatePrice from the checked coupons; if several qualify, the last one in list
     * order wins.
     */
    private Integer couponId;
    private Integer superimposeCouponId;
    private CardMoneyAppDto cardMoney;
    /**
     * Copied from cardMoney in calculatePrice; it decides whether a gift-card order opens the
     * password dialog or the prompt to set one.
     */
    private boolean hasPayPassword;

    /**
     * Final payable amount as plain text, handed to the payment screen in showOrderResult.
     */
    private String totalPrice = "0";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = OrderConfirmCarBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.getBackView().setOnClickListener(this);
        binding.bottomBar.submitButton.setOnClickListener(this);
        binding.couponLayout.setOnClickListener(this);
        binding.addressLayout.getRoot().setOnClickListener(this::onAddressClick);
        // Must run before buildCarIds and initView, because it is what fills goodsList.
        ARouter.getInstance().inject(this);

        binding.giftCardCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Toggling the gift card changes only the deduction, so a local recalculation is
                // enough and no presenter call is made.
                calculatePrice();
            }
        });

        carIds = buildCarIds();
        initView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every return to the screen, so a balance or password-state change made
        // elsewhere, such as on the password-setup page, reaches calculatePrice.
        if (presenter != null)
            presenter.getContract().loadCardMoney();
    }

    /**
     * Joins cart ids with commas and no trailing separator, e.g. ids 3, 7, 9 give "3,7,9"; a null
     * or empty list gives "".
     */
    private String buildCarIds() {
        if (goodsList == null || goodsList.size() == 0) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < goodsList.size(); i++) {
            builder.append(goodsList.get(i).getCarId());
            if (i < goodsList.size() - 1) {
                builder.append(",");
            }
        }
        return builder.toString();
    }

    private void initView() {
        binding.toolbar.setTitle(R.string.confirm_order_title);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration decoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        decoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.list_divider));
        binding.recyclerView.addItemDecoration(decoration);
        ((SimpleItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        if (goodsList == null) {
            goodsList = new ArrayList<>();
        }
        adapter = new CartAdapter(this, goodsList);
        binding.recyclerView.setAdapter(adapter);
        adapter.setItemListener(this);
        if (presenter != null) {
            presenter.getContract().loadAddress();
            // Both loads are asynchronous; their callbacks rerun calculatePrice, while the call
            // below shows the goods-only total at once.
            presenter.getContract().loadCoupons(carIds);
        }

        calculatePrice();
    }

    private void onAddressClick(View view) {
        // Request code 100 is matched in onActivityResult; the "back" flag asks the list to return
        // the picked address.
        ARouter.getInstance().build("/user/address/list/AddressListActivity").withBoolean("back", true).navigation(this, 100);
    }

    private void updateAddress(AddressAppDto address) {
        if (address != null) {
            addressId = address.getId();
            binding.addressLayout.emptyView.setVisibility(View.GONE);
            binding.addressLayout.nameText.setText(String.format(getString(R.string.consignee_name_format), address.getUserName()));
            binding.addressLayout.phoneText.setText(address.getTelphone());
            binding.addressLayout.addressText.setText(address.getCity() + " " + address.getAddress());
        } else {
            // A cleared address resets the sentinel, so submission is blocked again until a new
            // address is picked.
            addressId = -1;
            binding.addressLayout.emptyView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sums price times count for every item, subtracts all checked coupon amounts, then optionally
     * subtracts the gift-card balance, refreshing the discount, count, gift-card and total views
     * along the way.
     */
    private void calculatePrice() {
        if (goodsList == null) {
            return;
        }

        BigDecimal totalPrice = new BigDecimal(0);
        int count = 0;
        for (int i = 0; i < goodsList.size(); i++) {
            count += goodsList.get(i).getCount();
            totalPrice = DecimalMath.multiplyByInt(goodsList.get(i).getPrice(), goodsList.get(i).getCount())
                    .add(totalPrice);
        }

        // Checked coupons are summed, not capped, so two checked coupons of 10 and 5 show "-15"
        // and lower the total by 15.
        BigDecimal canUseCouponPrice = new BigDecimal("0");
        couponId = null;
        superimposeCouponId = null;
        if (coupons != null && coupons.size() > 0) {
            for (ListAppDto coupon : coupons) {
                if (coupon.isChecked()) {
                    canUseCouponPrice =
                            DecimalMath.addParsed(canUseCouponPrice, coupon.getDeductionAmount());
                    if(coupon.isSuperimposition()){
                        superimposeCouponId =coupon.getId();
                    }else {
                        couponId = coupon.getId();
                    }
                }
            }
        }

        if (DecimalMath.isZero(canUseCouponPrice)) {
            binding.discountText.setText("");
        } else {
            binding.discountText.setText("-"+ canUseCouponPrice.toPlainString());
        }

        totalPrice = DecimalMath.subtractDecimal(totalPrice, canUseCouponPrice);
        binding.bottomBar.countText.setText(String.valueOf(count));
        binding.bottomBar.countText.setText(String.valueOf(count));

        // Without a positive gift-card balance the checkbox is hidden and no deduction applies,
        // whatever its checked state.
        if (cardMoney != null) {
            hasPayPassword = cardMoney.isHasPwd();
            if (cardMoney.getGiftCard() == null||DecimalMath.isZero(cardMoney.getGiftCard())) {
                binding.giftCardCheckBox.setChecked(false);
                binding.giftCardBalanceText.setText("（余：" + 0 + "）");
                binding.giftCardCheckBox.setVisibility(View.GONE);
            } else {

                binding.giftCardCheckBox.setVisibility(View.VISIBLE);

                // The deduction is the smaller of total and balance: total 80 with balance 100
                // shows "-80" and, when checked, pays 0; total 150 with balance 100 shows "-100"
                // and pays 50; an equal total and balance falls to the else branch and pays 0.
                int compare = totalPrice.compareTo(cardMoney.getGiftCard());

                binding.giftCardBalanceText.setText("（余：" + cardMoney.getGiftCard().toPlainString() + "）");

                if (compare < 0) {
                    binding.giftCardCheckBox.setText("-" + totalPrice.toPlainString());
                    //余额足
                    if (binding.giftCardCheckBox.isChecked())
                        totalPrice = new BigDecimal("0.00");
                } else {
                    binding.giftCardCheckBox.setText("-" + cardMoney.getGiftCard().toPlainString());
                    //余额不足
                    if (binding.giftCardCheckBox.isChecked())
                        totalPrice = totalPrice.subtract(cardMoney.getGiftCard());
                }
            }
        } else {
            binding.giftCardBalanceText.setText("（余：" + 0 + "）");
            binding.giftCardCheckBox.setChecked(false);
            binding.giftCardCheckBox.setVisibility(View.GONE);
        }
        // The field keeps the string form for payment, while the local BigDecimal of the same name
        // shadows it above.
        this.totalPrice = totalPrice.toPlainString();
        binding.bottomBar.totalPriceText.setText("¥" + totalPrice.toPlainString());
    }

    @Override
    public void onCountChange(int carId, int position, int step) {
        if (presenter != null)
            presenter.getContract().loadFreight(carId, position, step);
    }

    @Override
    public OrderContract.OrderView getContract() {
        return new OrderContract.OrderView() {
            @Override
            public void showCoupons(List<ListAppDto> coupons) {
                // A null list keeps any earlier coupons but still recalculates the price.
                if (coupons != null) {
                    OrderConfirmCarActivity.this.coupons = coupons;
                    binding.couponCountText.setText(coupons.size() + "张优惠券");
                    for (ListAppDto coupon : OrderConfirmCarActivity.this.coupons) {
                        // Coupons the server marks as selected start checked, so their discount is
                        // applied on first display.
                        if (coupon.isSelected()) {
                            coupon.setChecked(true);
                        }
                    }
                }
                calculatePrice();
            }

            @Override
            public void showCardMoney(CardMoneyAppDto cardMoney) {
                OrderConfirmCarActivity.this.cardMoney = cardMoney;
                calculatePrice();
            }

            @Override
            public void showAddress(AddressAppDto address) {
                updateAddress(address);
            }

            @Override
            public void showFreight(int position, int count) {
                // The bounds check ignores a reply whose position no longer exists in the list.
                if (goodsList != null && position < goodsList.size()) {
                    goodsList.get(position).setCount(count);
                    adapter.notifyItemChanged(position);
                    calculatePrice();
                }

                if (OrderConfirmCarActivity.this.presenter != null)
                    presenter.getContract().loadCoupons(carIds);
            }

            @Override
            public void showOrderResult(Integer orderId) {
                // A null order id is treated as already paid, so the screen just closes; otherwise
                // the payment screen gets the order id and the last computed totalPrice.
                if (orderId == null) {
                    ToastUtil.show("购买成功");
                    finish();
                } else
                    ARouter.getInstance().build("/base/payment/PaymentModeActivity")
                            .withParcelable("payment", new PaymentEntity(3, orderId, totalPrice)).navigation();
                finish();

            }
        };
    }

    @Override
    public void onCouponChanged() {
        calculatePrice();
    }


    @Override
    public OrderPresenter createPresenter() {
        return new OrderPresenter();
    }

    @Override
    public boolean isSwipeBackEnabled() {
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Result code 100 with data carries the chosen address under "data"; 101 clears it.
        if (requestCode == 100) {
            if (resultCode == 100 && data != null) {
                updateAddress(data.getParcelableExtra("data"));
            } else if (resultCode == 101) {
                updateAddress(null);
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.title_back) {
            finish();
        } else if (view.getId() == R.id.submit_button) {
            MobclickAgent.onEvent(this, "shop_detail_order");
            presenter.getContract().trackEvent("shop_detail_order", null);
            if (presenter == null) {
                return;
            }
            // Address is checked before anything else, so no dialog opens without one.
            if (addressId == -1) {
                ToastUtil.show("请选择收货地址");
                return;
            }
            if (presenter != null) {
                // A gift-card order needs the payment password; without one set, the user is
                // offered the password-setup page and nothing is submitted.
                if (binding.giftCardCheckBox.isChecked()) {
                    if (hasPayPassword)
                        new PayPasswordDialog(this).setListener(new PayPasswordDialog.Listener() {
                            @Override
                            public void onInput(String password) {
                                if (OrderConfirmCarActivity.this.presenter != null)
                                    presenter.getContract().submitOrder(
                                            addressId
                                            , carIds
                                            , binding.remarkEdit.getText().toString()
                                            , true
                                            , password
                                            , couponId
                                            , superimposeCouponId);
                            }
                        }).show();
                    else {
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
                } else
                    presenter.getContract().submitOrder(
                            addressId
                            , carIds
                            , binding.remarkEdit.getText().toString()
                            , false
                            , null
                            , couponId
                            , superimposeCouponId);
            }
        } else if (view.getId() == R.id.coupon_layout) {
            // The coupon dialog opens only when at least one coupon has been loaded.
            if (coupons == null || coupons.size() <= 0) {
                return;
            }
            new CouponDialog(coupons, this).show(getSupportFragmentManager(), "coupon");
        }
    }
}
