/*
 * Booking screen that lists the foods and shows the total price passed from the list screen. It
 * collects a booking hour, a count from 1 to 999 and an optional remark, and sends them through
 * the presenter model's submit. The result either shows a success dialog or opens the payment
 * screen with the returned id. In both cases it posts a FoodEvent so the list screen reloads.
 * onCreate injects the extras before initView reads them.
 */
package com.xx.module.community.g9.food.submit;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xx.common.entity.ClubFoodAppDto;
import com.xx.common.entity.PaymentEntity;
import com.xx.common.event.FoodEvent;

import com.xx.common.base.BaseActivity;
import app.notification.route.DateFormatUtil;
import com.xx.common.widget.MessageDialog;
import com.xx.common.util.ToastUtil;
import com.xx.common.widget.datepicker.DateTimePickerDialog;
import com.xx.common.widget.datepicker.data.DateTimeType;
import com.xx.common.widget.datepicker.listener.OnDateSetListener;
import com.xx.module.community.R;
import com.xx.module.community.databinding.ActivityFoodSubmitBinding;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import food.submit.presenter.FoodSubmitAdapter;
import food.submit.presenter.FoodSubmitPresenter;
import food.submit.presenter.FoodSubmitContract;

@Route(path = "/community/g9/food/submit/FoodSubmitActivity")
public class FoodSubmitActivity extends BaseActivity<FoodSubmitPresenter, FoodSubmitContract.FoodSubmitIdCallback>
        implements View.OnClickListener {
    private ActivityFoodSubmitBinding binding;

    @Autowired(name = "list")
    public ArrayList<ClubFoodAppDto> selectedFoods;
    @Autowired(name = "price")
    public String price = "";
    /**
     * Sent with the booking; the minus and plus views keep it between 1 and 999.
     */
    private int count = 1;
    /**
     * Milliseconds chosen in the picker. It stays 0 until a date is chosen, and 0 blocks
     * submission.
     */
    private long bookingTime;

    private void initView() {
        binding.titleBar.setTitle("餐饮预订");


        // Shows the price string exactly as received, with no formatting.
        binding.priceText.setText("¥" + price);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        FoodSubmitAdapter adapter = new FoodSubmitAdapter(this, selectedFoods);
        binding.recyclerView.setAdapter(adapter);

    }


    @Override
    public FoodSubmitPresenter createPresenter() {
        return new FoodSubmitPresenter();
    }

    @Override
    public FoodSubmitContract.FoodSubmitIdCallback getContract() {
        return new FoodSubmitContract.FoodSubmitIdCallback() {


            @Override
            public void onSubmitted(Integer id) {
                // Without an order id the booking needs no payment
                if (id == null) {
                    new MessageDialog(FoodSubmitActivity.this)
                            .setListener(() -> finishActivity())
                            .setMessage("预订成功！")
                            .show();

                } else {
                    // Passes the returned id and the price received from the list screen. This
                    // screen then finishes, so leaving the payment screen does not return here.
                    ARouter.getInstance()
                            .build("/base/payment/PaymentModeActivity")
                            .withParcelable("payment", new PaymentEntity(9, id, price))
                            .navigation();
                            finish();
                }

                // Posted on both paths, so the list screen reloads after either result.
                EventBus.getDefault().post( new FoodEvent());
            }
            // Runs when the success dialog is confirmed.
            private void finishActivity(){
               finish();
            }
        };
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.title_back) {
            finish();
        } else if (v.getId() == R.id.submit_view) {
            // A value of zero or less means no date was picked yet.
            if(bookingTime<=0){
                ToastUtil.show("请选择预订日期");
                return;
            }
            if (presenter != null) {
               // An empty remark is sent as null, not as an empty string.
               presenter.getContract().onSubmitFood(bookingTime,count,TextUtils.isEmpty(binding.remarkEdit.getText())?null:binding.remarkEdit.getText().toString());
            }
        } else if (v.getId() == R.id.minus_view) {
            // The count never goes below 1.
            if (count <= 1) {
                return;
            }
            count--;
            binding.countText.setText(String.valueOf(count));
        } else if (v.getId() == R.id.plus_view) {
            // The count never goes above 999.
            if (count >= 999) {
                return;
            }
            count++;
            binding.countText.setText(String.valueOf(count));
        }else if(v.getId()==R.id.date_text){
            DateTimePickerDialog.Builder builder = new DateTimePickerDialog.Builder();
            // The picker goes down to the hour, and its title is left empty.
            DateTimePickerDialog dialog = builder.setTitle("")
                    .setType(DateTimeType.YEAR_MONTH_DAY_HOUR)
                    .setConfirmColor(Color.parseColor("#D39339"))
                    .setCancelColor(Color.parseColor("#7D868B"))
                    .setOnDateSetListener(new OnDateSetListener() {
                        @Override
                        public void onDateSet(DateTimePickerDialog dialog, long millSeconds) {
                            bookingTime=millSeconds;
                            // The label shows the chosen hour with the minutes always written as
                            // 00; the stored milliseconds are not changed.
                            binding.dateText.setText(DateFormatUtil.format(bookingTime,"yyyy-MM-dd HH:00"));
                        }
                    })
                    .build();
            dialog.show(getSupportFragmentManager(), "date");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFoodSubmitBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleBar.getBackView().setOnClickListener(this);
        binding.submitView.setOnClickListener(this);
        binding.minusView.setOnClickListener(this);
        binding.plusView.setOnClickListener(this);
        binding.dateText.setOnClickListener(this);
        // Must run before initView, which reads price and selectedFoods.
        ARouter.getInstance().inject(this);
        initView();
    }

    @Override
    public boolean isSwipeBackEnabled() {
        return true;
    }

}
