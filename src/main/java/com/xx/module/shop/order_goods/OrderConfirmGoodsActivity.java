/*
 * Checkout screen for buying one goods item, optionally a specific SKU of it, in a chosen
 * quantity. The launching route supplies the SKU and goods info, which ARouter injects before
 * initView reads them. The presenter contract is asked for card money, coupons and the default
 * address. Each reply comes back through the callback object and ends in refreshPrice, which
 * recomputes the payable amount and the selected coupon ids. Submitting sends those values with
 * the address, quantity and remark. The order reply either closes the screen or opens the payment
 * screen with the last computed payPrice.
 */
package com.xx.module.shop.order_goods;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.umeng.analytics.MobclickAgent;
import com.xx.common.entity.AddressAppDto;
import com.xx.common.entity.CardMoneyAppDto;
import com.xx.common.entity.GoodsInfoAppDto;
import com.xx.common.entity.GoodsSKUAppDto;
import com.xx.common.entity.ListAppDto;
import com.xx.common.entity.PaymentEntity;

import com.xx.common.base.BaseActivity;
import com.xx.common.widget.ConfirmDialog;
import com.xx.common.util.ToastUtil;
import com.xx.common.widget.dialog.PayPasswordDialog;
import com.xx.common.widget.coupon.dialog.CouponDialog;
import app.notification.route.DecimalMath;
import com.xx.common.util.DimenUtils;
import com.xx.hwt.R;
import lib.app.module.shop.databinding.ActivityOrderConfirmGoodsBinding;
import app.order.confirm.OrderConfirmContract;
import app.order.confirm.OrderConfirmPresenter;

import java.math.BigDecimal;
import java.util.List;

/**
 * Callers navigate by this path and pass the "sku" and "info" extras read by the generated
 * injector.
 */
@Route(path = "/shop/order/confirm/goods/OrderConfirmGoodsActivity")
public class OrderConfirmGoodsActivity extends BaseActivity<OrderConfirmPresenter, OrderConfirmContract.OrderDataCallback> implements View.OnClickListener, CouponDialog.Listener {
    @Autowired
    public GoodsSKUAppDto goodsSku;
    @Autowired
    public GoodsInfoAppDto goodsInfo;
    private ActivityOrderConfirmGoodsBinding binding;
    private CardMoneyAppDto cardMoney;
    private RequestOptions requestOptions;
    /**
     * Starts at 1 and is replaced by the SKU's count in initView. The plus and minus buttons keep
     * it within 1 to 999.
     */
    private int count = 1;
    /**
     * Unit price as a decimal string, taken from the SKU or the goods in initView. It stays "0"
     * while either injected object is null.
     */
    private String price = "0";
    //地址id
    private int addressId = -1;
    /**
     * 优惠券列表
     */
    private List<ListAppDto> coupons;


    /**
     * 已选择优惠券
     */
    private Integer couponId;


    /**
     * 已选择优惠券
     */
    private Integer superimpositionCouponId;


    private void initView() {
        requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(DimenUtils.dp2px(5)));
        binding.titleBar.setTitle(R.string.confirm_order);
        // Both objects are needed to fill the goods views and the price. Without them only the
        // card-money and coupon loads below still run.
        if (goodsSku != null && goodsInfo != null) {
            binding.goods.categoryName.setText(goodsInfo.getCategoryName());
            binding.goods.goodsName.setText(goodsInfo.getName());
            if (TextUtils.isEmpty(goodsSku.getSku())) {
                binding.goods.sku.setVisibility(View.INVISIBLE);
            } else {
                binding.goods.sku.setVisibility(View.VISIBLE);
                binding.goods.sku.setText(goodsSku.getSku());
            }
            count = goodsSku.getCount();
            binding.goods.countLabel.setText("x" + count);
            binding.goods.countText.setText(String.valueOf(count));
            // An SKU id of -1 is handled as "no specific SKU", so price and image come from the
            // goods itself instead of the SKU.
            if (goodsSku.getId() == -1) {
                price = goodsInfo.getPrice();
                binding.goods.price.setText(String.format(getString(R.string.price_format), goodsInfo.getPrice()));
                Glide.with(this).load(goodsInfo.getListImage()).apply(requestOptions).into(binding.goods.image);
            } else {
                price = goodsSku.getPrice();
                binding.goods.price.setText(String.format(getString(R.string.price_format), goodsSku.getPrice()));
                Glide.with(this).load(goodsSku.getImage()).apply(requestOptions).into(binding.goods.image);
            }
            String freightPrice = goodsInfo.getFreightPrice();
            // An empty freight value or exactly "0" shows the free-shipping text. A value such as
            // "0.00" is not equal to "0" and would be shown as a freight amount.
            if (!TextUtils.isEmpty(freightPrice) && !"0".equals(freightPrice)) {
                binding.goods.freight.setText(String.format(getString(R.string.freight_format), goodsInfo.getFreightPrice()));
            } else {
                binding.goods.freight.setText(R.string.free_shipping);
            }
            refreshPrice();
        }
        if (presenter != null) {
            presenter.getContract().loadCardMoney();
            // Coupons are requested for this goods id, SKU id and quantity, with 0 and null sent
            // when the objects are missing. The same call is repeated on every quantity change.
            presenter.getContract().loadGoodsList((goodsInfo == null ? 0 : goodsInfo.getId()), goodsSku == null ? null : goodsSku.getId(), count);
        }
    }

    @Override
    public OrderConfirmPresenter createPresenter() {
        return new OrderConfirmPresenter();
    }

    @Override
    public OrderConfirmContract.OrderDataCallback getContract() {
        return new OrderConfirmContract.OrderDataCallback() {
            @Override
            public void onGoodsList(List<ListAppDto> list) {
                // A null list keeps the previous coupons, but the price is still refreshed below.
                if (list != null) {
                    coupons = list;
                    binding.couponCount.setText(list.size() + "张优惠券");
                    //默认选择优惠券
                    for (ListAppDto coupon : coupons) {
                        if (coupon.isSelected()) {
                            coupon.setChecked(true);
                        }
                    }

                }
                refreshPrice();
            }

            @Override
            public void onCardMoney(CardMoneyAppDto dto) {
                cardMoney = dto;
                refreshPrice();
            }

            @Override
            public void onAddress(AddressAppDto dto) {
                // Once the user has picked an address, server defaults from later onStart reloads
                // no longer overwrite it.
                if (addressId == -1) {
                    setAddress(dto);
                }
            }

            @Override
            public void onSubmitted(Integer id) {
                // A null order id is treated as nothing left to pay, so the screen shows a toast
                // and closes. Otherwise the payment screen opens with the order id and the
                // payPrice computed by the latest refreshPrice.
                if (id == null) {
                    ToastUtil.show("购买成功");
                    OrderConfirmGoodsActivity.this.finish();
                } else {
                    ARouter
                            .getInstance()
                            .build("/base/payment/PaymentModeActivity")
                            .withParcelable("payment", new PaymentEntity(3, id, payPrice))
                            .navigation();
                }
                OrderConfirmGoodsActivity.this.finish();
            }
        };
    }

    /**
     * Request code 100 is what onActivityResult matches to receive the picked address.
     */
    private void onAddressClick(View v) {
        ARouter
                .getInstance()
                .build("/user/address/list/AddressListActivity")
                .withBoolean("back", true)
                .navigation(this, 100);
    }

    /**
     * A null address resets the id to -1 and shows the empty hint. The older consignee, phone and
     * detail texts are left untouched.
     */
    private void setAddress(AddressAppDto dto) {
        if (dto != null) {
            addressId = dto.getId();
            binding.address.emptyHint.setVisibility(View.GONE);
            binding.address.consignee.setText(String.format(getString(R.string.consignee_format), dto.getUserName()));
            binding.address.phone.setText(dto.getTelphone());
            binding.address.detail.setText(dto.getCity() + " " + dto.getAddress());
        } else {
            addressId = -1;
            binding.address.emptyHint.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Amount still to pay after coupons and gift card, as a plain string. It is written only by
     * refreshPrice and read when an order id comes back.
     */
    private String payPrice = "0";

    /**
     * Recomputes the whole price from scratch: unit price times count, minus all checked coupons,
     * minus the gift card when its box is checked. It also updates the count labels and derives
     * both coupon ids. It is safe to call repeatedly, and every callback, count change and
     * checkbox toggle calls it.
     */
    private void refreshPrice() {
        binding.goods.countLabel.setText("x" + count);
        binding.goods.countText.setText(String.valueOf(count));
        binding.bottomBar.totalCount.setText(String.valueOf(count));
        BigDecimal cost = DecimalMath.multiplyByInt(price, count);
        //优惠券
        BigDecimal coupon = new BigDecimal("0");
        // Cleared first so that unchecked coupons drop out. If several checked coupons share a
        // kind, the last one in the list supplies that id, while all of their amounts are added.
        couponId = null;
        superimpositionCouponId = null;
        if (coupons != null && coupons.size() > 0) {
            for (ListAppDto dto : coupons) {

                if (dto.isChecked()) {
                    coupon = DecimalMath.addParsed(coupon, dto.getDeductionAmount());
                    if (dto.isSuperimposition()) {
                        superimpositionCouponId = dto.getId();
                    } else {
                        couponId = dto.getId();
                    }
                }
            }
        }
        if (DecimalMath.isZero(coupon)) {
            binding.couponDiscount.setText("");
        } else {
            binding.couponDiscount.setText("-" + coupon.toPlainString());
        }
        // Coupons are subtracted before the gift card, so the card only covers what remains after
        // the discount.
        cost = DecimalMath.subtractDecimal(cost, coupon);
        if (cardMoney != null) {
            // Until the card money arrives this stays false, and a gift-card submit would show the
            // set-password dialog.
            hasPayPassword = cardMoney.isHasPwd();
            if (cardMoney.getGiftCard() != null && !DecimalMath.isZero(cardMoney.getGiftCard())) {
                binding.giftCardCheck.setVisibility(View.VISIBLE);
                // For example, with a cost of 20.00 and a balance of 30.00 the result is negative,
                // so the label reads "-20.00" and a checked box brings the cost to 0.00. With a
                // balance of 15.00 the label reads "-15.00" and a checked box leaves 5.00.
                int result = cost.compareTo(cardMoney.getGiftCard());
                binding.giftCardBalance.setText("（余：" + cardMoney.getGiftCard().toPlainString() + "）");
                if (result < 0) {
                    binding.giftCardCheck.setText("-" + cost.toPlainString());
                    if (binding.giftCardCheck.isChecked()) {
                        cost = new BigDecimal("0.00");
                    }
                } else {
                    binding.giftCardCheck.setText("-" + cardMoney.getGiftCard().toPlainString());
                    if (binding.giftCardCheck.isChecked()) {
                        cost = cost.subtract(cardMoney.getGiftCard());
                    }
                }
            } else {
                binding.giftCardBalance.setText("（余：0）");
                binding.giftCardCheck.setVisibility(View.GONE);
            }
        } else {
            binding.giftCardBalance.setText("（余：0）");
            binding.giftCardCheck.setSelected(false);
            binding.giftCardCheck.setVisibility(View.GONE);
        }
        // Stored for onSubmitted, so the payment screen receives exactly the total shown in the
        // bottom bar.
        payPrice = cost.toPlainString();
        binding.bottomBar.totalPrice.setText("¥" + payPrice);
    }

    /**
     * Coupon eligibility depends on quantity, so coupons are fetched again. The price is refreshed
     * right away with the old list and again when onGoodsList arrives.
     */
    private void onCountChanged() {
        if (goodsSku != null) {
            // The injected SKU object carries the quantity too, so it is kept in step with count.
            goodsSku.setCount(count);
        }

        if (presenter != null) {
            presenter.getContract().loadGoodsList((goodsInfo == null ? 0 : goodsInfo.getId()), goodsSku == null ? null : goodsSku.getId(), count);
        }
        refreshPrice();
    }

    private boolean hasPayPassword;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the address picker started with request code 100 is handled. Result 100 with data
        // applies the picked address, and result 101 clears it.
        if (requestCode == 100) {
            if (resultCode == 100 && data != null) {
                AddressAppDto dto = data.getParcelableExtra("data");
                setAddress(dto);
            } else if (resultCode == 101) {
                setAddress(null);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.title_back) {
            finish();
        } else if (v.getId() == R.id.count_minus) {//减少数量
            // Lower bound of 1. Further taps are ignored without repricing.
            if (count <= 1) {
                return;
            }
            count -= 1;
            onCountChanged();
        } else if (v.getId() == R.id.count_plus) {//增加数量
            // Upper bound of 999, handled the same way.
            if (count >= 999) {
                return;
            }
            count += 1;
            onCountChanged();
        } else if (v.getId() == R.id.submit) {//立即购买
            MobclickAgent.onEvent(this, "shop_detail_order");
            // Both analytics events fire before the address check, so blocked attempts are counted
            // too.
            presenter.getContract().trackEvent("shop_detail_order", null);
            if (addressId == -1) {
                ToastUtil.show("请选择收货地址");
                return;
            }
            if (presenter != null) {
                // Paying with the gift card needs a transaction password. The order is only
                // submitted from the password dialog's callback.
                if (binding.giftCardCheck.isChecked()) {
                    if (hasPayPassword) {
                        new PayPasswordDialog(this)
                                .setListener((password) -> {
                                    if (presenter != null) {
                                        // The gift-card flag is true here and the entered password
                                        // goes along with both coupon ids.
                                        presenter.getContract().submitOrder(addressId,
                                                goodsInfo.getId(),
                                                goodsSku.getId(), count,
                                                binding.remark.getText().toString(), true, password, couponId, superimpositionCouponId);
                                    }
                                }).show();
                    } else {
                        // No password is set yet, so the order is not submitted. The user is only
                        // offered the screen that sets one.
                        new ConfirmDialog(this)
                                .setMessage("您还没有设置交易密码")
                                .setCancelText("暂时不用了")
                                .setConfirmText("去设置")
                                .setCancelTextColor(Color.parseColor("#7D7C7C"))
                                .setConfirmTextColor(Color.parseColor("#000000"))
                                .setListener(new ConfirmDialog.Listener() {
                                    @Override
                                    public void onConfirm() {
                                        ARouter
                                                .getInstance()
                                                .build("/user/pay/password/PayPassWordActivity")
                                                .navigation();
                                    }

                                    @Override
                                    public void onCancel() {
                                    }
                                })
                                .show();
                    }
                } else {
                    // Without the gift card, no password is sent and the flag is false.
                    presenter.getContract().submitOrder(addressId,
                            goodsInfo.getId(),
                            goodsSku.getId(), count,
                            binding.remark.getText().toString(), false, null, couponId, superimpositionCouponId);
                }
            }
        } else if (v.getId() == R.id.coupon_layout) { //选择优惠券
            // The coupon dialog does not open when there are no coupons, including before the
            // first coupon reply.
            if (coupons == null || coupons.size() <= 0) {
                return;
            }
            // The activity is passed as the listener, so onCouponChanged reruns refreshPrice with
            // the coupons' updated checked flags.
            CouponDialog fragment = new CouponDialog(coupons, this);
            fragment.show(getSupportFragmentManager(), "coupon");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOrderConfirmGoodsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleBar.getBackView().setOnClickListener(this);
        binding.couponLayout.setOnClickListener(this);
        binding.address.getRoot().setOnClickListener(this::onAddressClick);
        binding.goods.minusButton.setOnClickListener(this);
        binding.goods.plusButton.setOnClickListener(this);
        binding.bottomBar.submitButton.setOnClickListener(this);
        // This must run before initView, which reads the injected goodsSku and goodsInfo.
        ARouter.getInstance().inject(this);
        // Checking or unchecking the gift card only reprices. The submit path reads the same
        // checkbox state.
        binding.giftCardCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                refreshPrice();
            }
        });
        initView();
    }

    @Override
    public boolean isLightStatusBar() {
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Asks for the default address on every start. The reply goes through onAddress to
        // setAddress only while no address is set.
        if (presenter != null) {
            // The reply reaches onAddress, which applies it only while addressId is still -1.
            presenter.getContract().loadAddress();
        }
    }

    @Override
    public void onCouponChanged() {
        // Coupon choices change the checked flags, so the price and coupon ids are recomputed from
        // the list.
        refreshPrice();
    }
}
