/*
 * Collects a wish from the user and publishes it through the presenter's model, then closes the
 * screen with a success result. onClick handles three views. The back button finishes the screen.
 * The submit button checks that the text is non-empty, then passes the anonymous flag,
 * selectedTime and the text to publish. The date view opens a picker; its callback stores the
 * chosen milliseconds in selectedTime and shows them formatted on the date view. When the view's
 * showMessage is called, the screen shows a toast, sets RESULT_OK and finishes.
 */
package com.xx.module.club365.dream.publish;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;

import com.xx.common.base.BaseActivity;
import app.notification.route.DateFormatUtil;
import com.xx.common.util.ToastUtil;
import com.xx.common.widget.datepicker.DateTimePickerDialog;
import com.xx.common.widget.datepicker.listener.OnDateSetListener;
import com.xx.common.widget.datepicker.data.DateTimeType;
import com.xx.module.club365.R;
import com.xx.module.club365.databinding.ActivityDreamPublishBinding;

import java.util.Date;
import app.dream.publish.DreamPublishPresenter;
import app.dream.publish.DreamPublishContract;

//发布心愿
@Route(path = "/club/dream/publish/DreamPublishActivity")
public class DreamPublishActivity extends BaseActivity<DreamPublishPresenter, DreamPublishContract.PublishView> implements View.OnClickListener {

    private ActivityDreamPublishBinding binding;
    /**
     * Chosen moment in epoch milliseconds. It stays null until the picker reports a date, so
     * publish receives null when the user never picks one.
     */
    private Long selectedTime;

    @Override
    public DreamPublishContract.PublishView getContract() {

        // Only showMessage is implemented. Its argument is not read, and any call is handled as a
        // successful publish.
        return new DreamPublishContract.PublishView() {
            @Override
            public void showMessage(String verifyCode) {
                ToastUtil.show("发布成功");
                // RESULT_OK is set before finish so that the launching screen receives it in its
                // activity result.
                setResult(RESULT_OK);
                finish();
            }
        };
    }

    @Override
    public DreamPublishPresenter createPresenter() {
        return new DreamPublishPresenter();
    }

    @Override
    public boolean isSwipeBackEnabled() {
        return true;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back_button) {
            finish();
        } else if (v.getId() == R.id.submit_button) {
            // isEmpty rejects only zero-length text, so text made only of spaces passes this
            // check.
            if (TextUtils.isEmpty(binding.contentEdit.getText())) {
                ToastUtil.show("请填写您的心愿！");
                binding.contentEdit.requestFocus();
                return;
            }
            // With a null presenter the click does nothing after validation passes.
            if (presenter != null) {
                presenter.getContract().publish(binding.anonymousCheck.isChecked(), selectedTime, binding.contentEdit.getText().toString());
            }
        } else if (v.getId() == R.id.date_view) {
            // The picker offers no moment earlier than now plus 1000*60*60*24 = 86,400,000 ms,
            // which is 24 hours ahead.
            DateTimePickerDialog dialog = new DateTimePickerDialog.Builder()
                    .setTitle("")
                    .setType(DateTimeType.ALL)
                    .setMinDate(new Date().getTime() + 1000 * 60 * 60 * 24)
                    .setConfirmColor(Color.parseColor("#D39339"))
                    .setCancelColor(Color.parseColor("#7D868B"))
                    .setOnDateSetListener(new OnDateSetListener() {
                        @Override
                        public void onDateSet(DateTimePickerDialog timePickerView, long millSeconds) {
                            // Only this callback writes selectedTime, so the value sent on submit
                            // is always the last date picked.
                            selectedTime = millSeconds;
                            binding.dateView.setText(DateFormatUtil.format(millSeconds, "yyyy-MM-dd HH:mm"));
                        }
                    })
                    .build();
            dialog.show(getSupportFragmentManager(), "date");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // binding must exist before the listeners below are set, because onClick reads
        // binding.contentEdit, binding.anonymousCheck and binding.dateView.
        binding = ActivityDreamPublishBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.backButton.setOnClickListener(this);
        binding.submitButton.setOnClickListener(this);
        binding.dateView.setOnClickListener(this);
    }
}
