/*
 * Lets the user book a club field: pick start and end hours, a purpose from the field's list, a
 * count between 1 and 999 and an optional remark, then submit it through the presenter. The field
 * arrives through ARouter injection into clubField, and initData copies its unit price and its
 * purposes from it. Each valid start and end pair recomputes price as whole hours times the unit
 * price. The presenter answers through the contract's onResult, which either shows a success
 * dialog or opens the payment page with the computed price.
 */
package com.xx.module.community.g9.space.submit;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xx.common.entity.ClubFieldAppDto;
import com.xx.common.entity.PaymentEntity;
import com.xx.common.entity.PickerInfo;

import com.xx.common.base.BaseActivity;
import app.notification.route.DateFormatUtil;
import app.notification.route.DecimalMath;
import com.xx.common.widget.MessageDialog;
import com.xx.common.widget.PickerDialog;
import com.xx.common.util.ToastUtil;
import com.xx.common.widget.datepicker.DateTimePickerDialog;
import com.xx.common.widget.datepicker.data.DateTimeType;
import com.xx.common.widget.datepicker.listener.OnDateSetListener;
import com.xx.module.community.R;
import com.xx.module.community.databinding.SpaceSubmitBinding;
import space.submit.SpaceSubmitContract;
import space.submit.SpaceSubmitPresenter;

import java.util.List;

@Route(path = "/community/g9/space/submit/SpaceSubmitActivity")
public class SpaceSubmitActivity extends BaseActivity<SpaceSubmitPresenter, SpaceSubmitContract.ActionListener> implements View.OnClickListener {

    @Autowired(name = "info")
    public ClubFieldAppDto clubField;

    //开始时间
    private long startTime;
    //结束时间
    private long endTime;
    //用途
    private String purpose;
    /**
     * Empty until initData copies the field's price; refreshPrice replaces it with the computed
     * total. This is the value the payment page receives.
     */
    private String price = "";
    /**
     * Sent as it is to submit, and minus and plus keep it between 1 and 999; it plays no part in
     * the computed price.
     */
    private int count = 1;//数量
    /**
     * Stays null when the field has no purposes, which keeps the purpose picker from opening.
     */
    private PickerInfo[] pickerItems;

    private SpaceSubmitBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SpaceSubmitBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        bindClicks();
        // Injection must come before initData, which reads clubField; the click handlers bound
        // earlier only run on later user input.
        ARouter.getInstance().inject(this);
        initData();
    }

    /**
     * Builds one picker entry per purpose, passing the text twice plus its list index; a null or
     * empty list leaves pickerItems as it was.
     */
    private void initPurposes(List<String> purposes) {
        if (purposes != null && purposes.size() > 0) {
            pickerItems = new PickerInfo[purposes.size()];
            for (int i = 0; i < purposes.size(); i++) {
                String p = purposes.get(i);
                PickerInfo pickerInfo = new PickerInfo(p, p, i);
                pickerItems[i] = pickerInfo;
            }
        }
    }

    private void initData() {
        binding.titleBar.setTitle("场地预订");
        // Without an injected field, price stays empty and no purposes are offered.
        if (clubField != null) {
            price = clubField.getPrice();
            initPurposes(clubField.getPurposes());
        }
    }

    private void bindClicks() {
        binding.titleBar.getBackView().setOnClickListener(this);
        binding.submit.setOnClickListener(this);
        binding.plus.setOnClickListener(this);
        binding.minus.setOnClickListener(this);
        binding.startTime.setOnClickListener(this);
        binding.purpose.setOnClickListener(this);
        binding.endTime.setOnClickListener(this);
    }

    @Override
    public SpaceSubmitContract.ActionListener getContract() {
        return new SpaceSubmitContract.ActionListener() {

            private void closeActivity() {
                finish();
            }

            @Override
            public void onResult(Integer id) {
                // A null id shows the success dialog, whose listener closes the screen; any other
                // id goes to the payment page together with the current price.
                if (id == null) {
                    new MessageDialog(SpaceSubmitActivity.this)
                            .setListener(() -> closeActivity())
                            .setMessage("预订成功！")
                            .show();
                } else { //跳转到支付页面
                    ARouter.getInstance()
                            .build("/base/payment/PaymentModeActivity")
                            .withParcelable("payment", new PaymentEntity(10, id, price))
                            .navigation();
                    // Finishing after navigation means going back from the payment page does not
                    // return to this form.
                    finish();
                }
            }
        };
    }

    @Override
    public SpaceSubmitPresenter createPresenter() {
        return new SpaceSubmitPresenter();
    }

    @Override
    public boolean isSwipeBackEnabled() {
        return true;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.title_back) { //back
            finish();
        } else if (v.getId() == R.id.submit) { //submit
            // Checks run in the order dates, purpose, then presenter and field; the first two stop
            // with a toast, while a missing presenter or field sends nothing and shows nothing,
            // and an empty remark is sent as null.
            if (startTime == 0 || endTime == 0) {
                ToastUtil.show("请选择预订日期");
                return;
            }
            if (TextUtils.isEmpty(purpose)) {
                ToastUtil.show("请选择用途");
                return;
            }
            if (presenter != null && clubField != null) {
                presenter.getContract().submit(clubField.getId(), startTime, endTime, count, purpose,
                        TextUtils.isEmpty(binding.remark.getText()) ? null : binding.remark.getText().toString());
            }
        } else if (v.getId() == R.id.minus) { //minus
            // Count never drops below 1 or rises above 999, and taps at either limit are ignored
            // without a message.
            if (count <= 1) {
                return;
            }
            --count;
            binding.count.setText(String.valueOf(count));
        } else if (v.getId() == R.id.plus) { //plus
            if (count >= 999) {
                return;
            }
            ++count;
            binding.count.setText(String.valueOf(count));
        } else if (v.getId() == R.id.start_time) { //date start
            new DateTimePickerDialog.Builder()
                    .setTitle("")
                    .setType(DateTimeType.YEAR_MONTH_DAY_HOUR)
                    .setConfirmColor(Color.parseColor("#D39339"))
                    .setCancelColor(Color.parseColor("#7D868B"))
                    .setOnDateSetListener(new OnDateSetListener() {
                        @Override
                        public void onDateSet(DateTimePickerDialog dialog, long millSeconds) {
                            // A new start clears an end that is no longer after it, otherwise the
                            // price is recomputed.
                            startTime = millSeconds;
                            binding.startTime.setText(DateFormatUtil.format(startTime, "yyyy-MM-dd HH:00"));
                            // Example: with the end at 14:00, picking a start of 15:00 clears the
                            // end time and its label, so submit asks for dates again until a later
                            // end is chosen.
                            if (endTime > 0 && endTime <= startTime) {
                                endTime = 0;
                                binding.endTime.setText("");
                            } else if (endTime > 0) {
                                refreshPrice();
                            }
                        }
                    })
                    .build()
                    .show(getSupportFragmentManager(), "date");
        } else if (v.getId() == R.id.end_time) { // date end
            // The end picker needs a start time to compare its choice against.
            if (startTime <= 0) {
                ToastUtil.show("请先选择开始时间");
                return;
            }
            new DateTimePickerDialog.Builder()
                    .setTitle("")
                    .setType(DateTimeType.YEAR_MONTH_DAY_HOUR)
                    .setOnDateSetListener(new OnDateSetListener() {
                        @Override
                        public void onDateSet(DateTimePickerDialog dialog, long millSeconds) {
                            // An end at or before the start is rejected with a toast and leaves
                            // the previous endTime in place.
                            if (millSeconds <= startTime) {
                                ToastUtil.show("结束时间应大于开始时间");
                                return;
                            }
                            endTime = millSeconds;
                            binding.endTime.setText(DateFormatUtil.format(endTime, "yyyy-MM-dd HH:00"));
                            // The price is recomputed here, after a valid end time.
                            refreshPrice();
                        }
                    })
                    .setConfirmColor(Color.parseColor("#D39339"))
                    .setCancelColor(Color.parseColor("#7D868B"))
                    .build()
                    .show(getSupportFragmentManager(), "date");
        } else if (v.getId() == R.id.purpose) { //purpose
            // With no purposes the picker never opens, so purpose stays unset and submit keeps
            // stopping at the purpose check.
            if (pickerItems == null || pickerItems.length == 0) return;
            new PickerDialog(this)
                    .setTitle("用途")
                    .setItems(pickerItems)
                    .setListener(new PickerDialog.Listener() {
                        @Override
                        public void onSelected(PickerInfo pickerInfo) {
                            // The chosen entry's value becomes the purpose that submit sends.
                            purpose = pickerInfo.getValue();
                            binding.purpose.setText(purpose);
                        }

                        @Override
                        public void onChanged(PickerInfo pickerInfo) {

                        }
                    })
                    .show();
        }
    }

    /**
     * Recomputes price from the two times and the field's unit price; each guard shows a toast and
     * leaves price unchanged. Both callers invoke it only after their own checks have passed, so
     * from them the guards never fire.
     */
    private void refreshPrice() {
        if (startTime <= 0) {
            ToastUtil.show("请选择开始时间");
            return;
        }
        if (endTime <= 0) {
            ToastUtil.show("请选择结束时间");
            return;
        }
        if (endTime <= startTime) {
            ToastUtil.show("结束时间应大于开始时间");
            return;
        }
        // Integer division keeps whole hours only: 10:00 to 13:00 is 10,800,000 ms / 3,600,000 = 3
        // hours, and 90 minutes gives 1.
        long total = (endTime - startTime) / (60 * 60 * 1000);
        // Reads the unit price from clubField rather than from price, so recomputing again does
        // not compound the total.
        String result = DecimalMath.multiplyByLongToPlainString(clubField.getPrice(), total);
        price = result;
        binding.price.setText("¥" + result);
    }

}
