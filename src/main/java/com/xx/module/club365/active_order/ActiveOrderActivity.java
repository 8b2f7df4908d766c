/*
 * Shows a booking form for one activity, works out the amount to pay, and submits the booking
 * through the presenter's model. onCreate injects the routed "data" extra into activityInfo.
 * initViews then builds the list, and fillData derives the unit price, the free flag and the form
 * entries from activityInfo. Coupons, the gift-card balance, coupon dialog changes and the
 * gift-card switch all lead into updatePrice, which rewrites payAmount. Submitting validates the
 * fields, turns them into JSON with Gson and sends them, sometimes after a password dialog.
 * onOrderSaved then finishes the screen or opens payment with payAmount.
 */
package com.xx.module.club365.active_order;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.umeng.analytics.MobclickAgent;
import com.xx.common.entity.ActiveOrderEntity;
import com.xx.common.entity.ActivityCourseInfoAppDto;
import com.xx.common.entity.CardMoneyAppDto;
import com.xx.common.entity.ListAppDto;
import com.xx.common.entity.PaymentEntity;

import com.xx.common.net.ParamsBuilder;
import com.xx.common.net.ServiceLocator;
import com.xx.common.listener.RefreshListener;
import com.xx.common.base.BaseActivity;
import app.notification.route.DecimalMath;
import com.xx.common.widget.ConfirmDialog;
import com.xx.common.util.ToastUtil;
import com.xx.common.widget.coupon.dialog.CouponDialog;
import com.xx.common.widget.dialog.PayPasswordDialog;
import com.xx.hwt.R;
import com.xx.module.club.databinding.ActivityActiveOrderBinding;
import app.activeorder.ui.CardListAdapter;
import app.activeorder.ui.ActiveOrderContract;
import app.activeorder.ui.ActiveOrderPresenter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 活动预约页面
 */
@Route(path = "/club/active_course/order/ActiveOrderActivity")
public class ActiveOrderActivity extends BaseActivity<ActiveOrderPresenter, ActiveOrderContract.ActiveOrderResultView>
        implements View.OnClickListener, CouponDialog.Listener, RefreshListener {

    private ActivityActiveOrderBinding binding;
    @Autowired(name = "data")
    public ActivityCourseInfoAppDto activityInfo;
    private CardListAdapter adapter;
    /**
     * Form entries for one attendee, filled by fillData; this same list instance is also stored as
     * an element of groupedEntities.
     */
    private List<ActiveOrderEntity> orderEntities;
    /**
     * One inner list per attendee; its size is the head count that multiplies the price and is
     * sent to saveOrder and loadOrderList. fillData adds exactly one list.
     */
    private List<List<ActiveOrderEntity>> groupedEntities;
    /**
     * Set by fillData; when true it hides the gift-card switch, skips loadCardMoney and loadOrderList, and
     * submits without any payment step.
     */
    private boolean isFree;
    private List<ListAppDto> coupons;
    private CardMoneyAppDto cardMoney;
    /**
     * Unit price as a decimal string: the activity price, or the money of the first checked item,
     * which replaces it.
     */
    private String price;
    /**
     * Id of the first checked item; stays null when no item is checked and is passed on unchanged
     * to saveOrder and loadOrderList.
     */
    private Integer itemId;
    /**
     * Copied from cardMoney by updatePrice; onClick uses it to choose between the password dialog
     * and the prompt to set a password.
     */
    private boolean hasPassword;
    /**
     * Written by updatePrice for each checked non-stacking coupon, so the last one checked in list
     * order wins.
     */
    private Integer deductionId;//优惠券使用 id
    private Integer superimpositionId;//叠加优惠券id
    /**
     * Last total computed by updatePrice; it becomes the amount in the PaymentEntity once an order
     * id comes back.
     */
    private String payAmount = "0";//支付金额



    /**
     * Must run before fillData, which uses adapter and orderEntities; the adapter holds
     * groupedEntities by reference, so fillData's later clear and add show up after
     * notifyDataSetChanged.
     */
    private void initViews() {
        binding.toolbar.getBackView().setOnClickListener(this);
        binding.toolbar.setTitle(R.string.active_order_title);
        binding.submitButton.setOnClickListener(this);
        binding.couponLayout.setOnClickListener(this);
        binding.submitButton.setEnabled(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        orderEntities = new ArrayList<>();
        groupedEntities = new ArrayList<>();
        adapter = new CardListAdapter(this, groupedEntities);
        adapter.setListener(this);
        binding.recyclerView.setAdapter(adapter);
        // Toggling the gift card only changes the displayed total; the switch state is read again
        // by updatePrice and by onClick.
        binding.giftCardSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> onGiftCardChecked(buttonView, isChecked));
    }

    private void onGiftCardChecked(CompoundButton buttonView, boolean isChecked) {
        updatePrice();
    }

    /**
     * Callback for PayPasswordDialog: submits with the card-money flag set and the entered password.
     */
    private void payWithPassword(String json, String pwd) {
        submitOrder(json, true, pwd);
    }

    /**
     * With no activityInfo, only a placeholder colour is shown and submit stays disabled, so no
     * booking can be sent.
     */
    private void fillData() {
        if (activityInfo != null) {
            Glide.with(this)
                    .load(activityInfo.getListImage())
                    .into(binding.coverImage);
            binding.titleText.setText(activityInfo.getTitle());
            binding.dateText.setText(String.format(getString(R.string.begin_date_format), activityInfo.getBeginDateStr()));
            // 价格
            price = activityInfo.getPrice();

            List<ActivityCourseInfoAppDto.Item> items = activityInfo.getItems();
            // Items are scanned in order and the loop stops at the first checked one; for example,
            // items with money "50" unchecked and "80" checked give price "80".
            if (items != null && items.size() > 0) {
                for (ActivityCourseInfoAppDto.Item item : items) {
                    if (item.isChecked()) {
                        price = item.getMoney();
                        itemId = item.getId();
                        break;
                    }
                }
            }
            // 价格赋值，判断是否为免费课程
            if (!TextUtils.isEmpty(price) && !"0".equals(price)) {
                adapter.setAddEnabled(Boolean.FALSE);
                isFree = false;
                binding.priceText.setText(String.format(getString(R.string.price_format), price));
                binding.totalText.setText(String.format(getString(R.string.total_format), price));
            } else {
                adapter.setAddEnabled(Boolean.TRUE);
                binding.priceGroup.setVisibility(View.GONE);
                isFree = true;
                binding.priceText.setText(R.string.free);
                binding.totalText.setText(String.format(getString(R.string.total_free_format), getString(R.string.free)));
            }

            // An ended activity keeps the form visible but disables submit.
            binding.submitButton.setEnabled(!activityInfo.isEnd());

            // 必填
            List<String> required = activityInfo.getBookRequired();
            // Required entries are added before optional ones, so the form shows them in that
            // order.
            orderEntities.clear();
            if (required != null) {
                for (String type : required) {
                    addOrderField(true, type);
                }
            }
            // 选填
            List<String> optional = activityInfo.getBookOptional();
            if (optional != null) {
                for (String type : optional) {
                    addOrderField(false, type);
                }
            }

            // Clearing first keeps exactly one group, so the head count starts at 1.
            groupedEntities.clear();
            adapter.setEntities(orderEntities);
            groupedEntities.add(orderEntities);
            adapter.notifyDataSetChanged();
        } else {
            binding.coverImage.setBackgroundColor(ContextCompat.getColor(this, R.color.placeholder_background));
            binding.submitButton.setEnabled(false);
        }
    }

    /**
     * Maps a field type to its label and hint; unknown types produce null and are dropped, so they
     * never reach the form or the JSON.
     */
    private void addOrderField(boolean required, String type) {
        ActiveOrderEntity entity = new ActiveOrderEntity(required, type);
        switch (type) {
            case "TELEPHONE":
                entity.setTip("手机号");
                entity.setHint("请输入手机号");
                break;
            case "AGE":
                entity.setTip("年龄");
                entity.setHint("请输入年龄");
                break;
            case "FULL_NAME"://姓名
                entity.setTip("姓名");
                entity.setHint("请输入姓名");
                break;
            case "BIRTHDAY"://生日
                entity.setTip("生日");
                entity.setHint("请选择生日");
                break;
            case "OCCUPATION"://职业
                entity.setTip("职业");
                entity.setHint("请输入职业名称");
                break;
            case "INDUSTRY"://行业
                entity.setTip("从事行业");
                entity.setHint("请输入行业名称");
                break;
            case "COMPANY"://单位
                entity.setTip("单位");
                entity.setHint("请输入单位名称");
                break;
            case "ADDRESS"://地址
                entity.setTip("地址");
                entity.setHint("请输入地址");
                break;
            case "WECHAT"://微信号
                entity.setTip("微信号");
                entity.setHint("请输入微信号");
                break;
            case "INVITE_CHANNEL"://邀请渠道
                entity.setTip("邀请渠道");
                entity.setHint("请输入邀请渠道");
                break;
            case "SEX"://性别
                entity.setTip("性别");
                // SEX starts with value 1, so it never fails the required-field check.
                entity.setValue(1);
                break;
            default:
                entity = null;
                break;
        }
        if (entity != null) {
            orderEntities.add(entity);
        }
    }

    /**
     * 更新总额显示
     */
    private void updatePrice() {
        // Free bookings cannot use the gift card, so the switch is hidden.
        if (isFree){
            binding.giftCardSwitch.setSelected(false);
            binding.giftCardSwitch.setVisibility(View.GONE);
        } else {
            binding.giftCardSwitch.setVisibility(View.VISIBLE);
        }
        // This local shadows the field; the field keeps the unit price and the local holds the
        // running total.
        BigDecimal price;
        if (!TextUtils.isEmpty(this.price)){
            price = new BigDecimal(ActiveOrderActivity.this.price);
        } else {
            price = new BigDecimal(0);
        }
        // Total = unit price × head count, e.g. "99.5" with 2 groups gives 199.0.
        price = price.multiply(new BigDecimal(groupedEntities.size()));

        BigDecimal discount = new BigDecimal("0");
        // Adds up the deduction of every checked coupon and records its id as stacking or
        // non-stacking.
        deductionId = null;
        superimpositionId = null;
        if (coupons != null && coupons.size() > 0){
            for (ListAppDto couponAppDto : coupons){
                if (couponAppDto.isChecked()){
                    discount = DecimalMath.addParsed(discount, couponAppDto.getDeductionAmount());
                    if (couponAppDto.isSuperimposition()) {
                        superimpositionId = couponAppDto.getId();
                    } else {
                        deductionId = couponAppDto.getId();
                    }
                }
            }
        }
        if (DecimalMath.isZero(discount)){
            binding.deductionText.setText("");
        } else {
            binding.deductionText.setText("-" + discount.toPlainString());
        }
        // The coupon discount is taken off before the gift card is applied.
        price = DecimalMath.subtractDecimal(price,discount);

        if (cardMoney != null){
            this.hasPassword = cardMoney.isHasPwd();
            // When the total is below the balance, the switch offers the whole total and, if
            // checked, the total becomes 0.00. Otherwise it offers the full balance and subtracts
            // it. Example: total 80 with balance 100 gives -80 and pays 0.00; total 150 with
            // balance 100 gives -100 and pays 50; a total equal to the balance gives 0.
            if (cardMoney.getGiftCard() != null && !DecimalMath.isZero(cardMoney.getGiftCard())){// 余额不为0的情况
                binding.balanceText.setText("（余：" + cardMoney.getGiftCard().toPlainString() + "）");
                if (price.compareTo(cardMoney.getGiftCard())<0){// 应付金额小于余额的情况
                    binding.giftCardSwitch.setText("-"+ price.toPlainString());
                    if (binding.giftCardSwitch.isChecked()) {
                        price = new BigDecimal("0.00");
                    }
                } else {
                    binding.giftCardSwitch.setText("-"+ cardMoney.getGiftCard().toPlainString());
                    if (binding.giftCardSwitch.isChecked()) {
                        price = price.subtract(cardMoney.getGiftCard());
                    }
                }
            } else {  // 余额为0的情况
                // With a zero or missing balance the switch is hidden but keeps its checked state.
                binding.balanceText.setText("（余：0）");
                binding.giftCardSwitch.setVisibility(View.GONE);
            }
        } else {
            binding.balanceText.setText("（余：0）");
            binding.giftCardSwitch.setChecked(false);
            binding.giftCardSwitch.setVisibility(View.GONE);
        }
        // toPlainString avoids exponent notation, so the value can be shown and passed to payment
        // directly.
        payAmount = price.toPlainString();
        binding.totalText.setText(String.format(getString(R.string.total_format), payAmount));
    }

    private void submitOrder(String defaultFormList, boolean isCardMoney, String pwd) {
        // Does nothing without a presenter or activityInfo; the result arrives later through
        // onOrderSaved.
        if (presenter != null && activityInfo != null) {
            presenter.getContract()
                    .saveOrder(
                            activityInfo.getId(),
                            defaultFormList,
                            binding.remarkInput.getText().toString(),
                            isCardMoney,
                            pwd,
                            deductionId,
                            superimpositionId,
                            itemId,
                            groupedEntities.size());
        }
    }

    @Override
    public ActiveOrderContract.ActiveOrderResultView getContract() {
        return new ActiveOrderContract.ActiveOrderResultView() {
            @Override
            public void onListLoaded(List<ListAppDto> list) {
                // A null list is ignored and keeps the previous coupons. Coupons flagged selected
                // are pre-checked before the total is recomputed.
                if (list != null) {
                    coupons = list;
                    binding.couponCountText.setText(list.size() + "张优惠券");
                    for (ListAppDto item : coupons) {
                        if (item.isSelected()) {
                            item.setChecked(true);
                        }
                    }
                    updatePrice();
                }
            }

            @Override
            public void onCardMoneyLoaded(CardMoneyAppDto bean) {
                // A null bean is stored as well, which makes updatePrice hide the gift card and
                // show a zero balance.
                cardMoney = bean;
                updatePrice();
            }

            @Override
            public void onOrderSaved(Integer orderId) {
                // A null order id means no payment is needed; otherwise the payment screen
                // receives the payAmount from the last updatePrice.
                if (orderId == null) {
                    ToastUtil.show("预约成功");
                    finish();
                } else {
                    if (activityInfo == null) {
                        return;
                    }
                    ARouter.getInstance().build("/base/payment/PaymentModeActivity")
                            .withParcelable("payment",
                                    new PaymentEntity(0, orderId, payAmount)).navigation();
                }
                finish();
            }
        };
    }

    @Override
    public ActiveOrderPresenter createPresenter() {
        return new ActiveOrderPresenter();
    }

    /**
     * 优惠券价格或数量变化情况
     */
    @Override
    public void onCouponChanged() {
        // Called by CouponDialog and by the adapter when a coupon or the attendee count changes.
        updatePrice();
    }

    /**
     * 按当前人数重新查询价格
     */
    @Override
    public void onRefresh(int operateType, Object data) {
        // Asks the model for a fresh price for the current head count; free activities skip the
        // query.
        if (groupedEntities != null) {
            if (presenter != null && activityInfo != null && !isFree) {
                presenter.getContract().loadOrderList(activityInfo.getId(), itemId, groupedEntities.size());
            }
        }
    }

    /**
     * 点击事件
     * @param v 被点击 的 view
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.title_back) {//返回
            finish();
        } else if (v.getId() == R.id.submit_button) {//提交预约
            presenter.getContract().trackEvent("active_detail_order", new ParamsBuilder()
                    .build(null, activityInfo.getId()));

            if (activityInfo != null){
                Map<String, Object> contentMap = new HashMap<>();
                contentMap.put("ID","activityID:"+activityInfo.getId());
                MobclickAgent.onEventObject(this,"v30_activity_order",contentMap);
            }
            // 必填检测
            for (int i = 0; i < groupedEntities.size(); i++) {
                List<ActiveOrderEntity> p = groupedEntities.get(i);
                for (int j = 0; j < p.size(); j++) {
                    if (p.get(j).isRequired() && p.get(j).getValue() == null) {
                        ToastUtil.show(getString(R.string.required_fields_tip));
                        return;
                    }
                }
            }

            // Each group becomes a map of type to value; if a type repeats within a group, the
            // later value overwrites the earlier one.
            List<Map<String, Object>> defaultFormList = new ArrayList<>();

            for (int i = 0; i < groupedEntities.size(); i++) {
                Map<String, Object> listItem1 = new HashMap<>();
                List<ActiveOrderEntity> list = groupedEntities.get(i);
                for (int j = 0; j < list.size(); j++) {
                    listItem1.put(list.get(j).getType(), list.get(j).getValue());
                }
                defaultFormList.add(listItem1);
            }

            // Any exception from serializing or submitting is printed and swallowed, so nothing is
            // sent and no message is shown.
            try {
                String json = ServiceLocator.getInstance().getGson().toJson(defaultFormList);
                // Free bookings and paid ones with the switch off submit directly. With the switch
                // on, the order is sent only after a password is entered. Without a password, the
                // user is offered the password-setting screen and nothing is submitted.
                if (!isFree) {
                    if (binding.giftCardSwitch.isChecked()) {
                        if (hasPassword) {
                            new PayPasswordDialog(this).setListener(pwd -> payWithPassword(json, pwd)).show();
                        } else {
                            //没有设置支付密码
                            new ConfirmDialog(this)
                                    .setMessage("您还没有设置交易密码")
                                    .setCancelText("暂时不用了")
                                    .setConfirmText("去设置")
                                    .setCancelTextColor(Color.parseColor("#7D7C7C"))
                                    .setConfirmTextColor(Color.parseColor("#000000"))
                                    .setListener(new ConfirmDialog.Listener() {
                                        @Override
                                        public void onConfirm() {
                                            //跳转去设置支付密码界面
                                            ARouter.getInstance()
                                                    .build("/user/pay/password/PayPassWordActivity")
                                                    .navigation();
                                        }

                                        @Override
                                        public void onCancel() {
                                        }
                                    }).show();
                        }
                    } else {
                        submitOrder(json, false, null);
                    }
                } else {
                    submitOrder(json, false, null);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (v.getId() == R.id.coupon_layout) {// 优惠券点击
            // The coupon dialog opens only when at least one coupon has loaded; it reports changes
            // back through onCouponChanged.
            if (coupons != null && coupons.size() > 0){
                new CouponDialog(coupons,this).show(getSupportFragmentManager(),"coupon");
            }
        }
    }

    @Override
    public boolean isSwipeBackEnabled() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityActiveOrderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ARouter.getInstance().inject(this);
        initViews();
        fillData();
    }

    @Override
    public void onStart() {
        // Runs after onCreate, so isFree is already known; paid bookings reload coupon and balance
        // data on every start.
        super.onStart();
        if (presenter != null) {
            if (!isFree && activityInfo != null) {
                presenter.getContract().loadCardMoney();
                presenter.getContract()
                        .trackEvent("active_booking", new ParamsBuilder().build("active_booking_page", activityInfo.getId()));
            }
        }
        // Also requests a fresh price for the current head count each time the screen starts.
        onRefresh(0,null);
    }
}
