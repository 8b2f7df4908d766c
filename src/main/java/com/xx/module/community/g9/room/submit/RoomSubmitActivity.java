/*
 * Lets the user book a room: it shows the room passed in by the router, takes a date range from a
 * separate picker page, checks the form and asks the presenter's model to submit the order. The
 * date range comes back as a HotelEntity over EventBus. onEvent stores the dates, shows them and
 * recomputes the total price. The presenter's callback then shows a success dialog or opens the
 * payment page with that price. EventBus registration lasts from onCreate to onDestroy, and router
 * injection must run before initTitle reads roomInfo.
 */
package com.xx.module.community.g9.room.submit;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xx.common.base.BaseActivity;
import com.xx.common.entity.ClubRoomAppDto;
import com.xx.common.entity.HotelEntity;
import com.xx.common.entity.PaymentEntity;
import app.notification.route.DateFormatUtil;
import app.notification.route.DecimalMath;
import com.xx.common.widget.MessageDialog;
import com.xx.common.util.ToastUtil;
import com.xx.module.community.R;
import com.xx.module.community.databinding.RoomSubmitBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import room.submit.RoomSubmitPresenter;
import room.submit.RoomSubmitContract;

// 预定房间提交
@Route(path = "/community/g9/room/submit/RoomSubmitActivity")
public class RoomSubmitActivity extends BaseActivity<RoomSubmitPresenter, RoomSubmitContract.SubmitResultCallback> implements View.OnClickListener {
    private RoomSubmitBinding binding;

    /**
     * Filled by ARouter injection from the Parcelable extra "info". It stays null when the extra
     * is absent, and submit then does nothing.
     */
    @Autowired(name = "info")
    public ClubRoomAppDto roomInfo;

    /**
     * Start and end of the stay in epoch milliseconds. A value of 0 means no date has been picked,
     * and onClick refuses to submit. Only onEvent sets these.
     */
    private long beginDate;
    private long endDate;

    /**
     * The amount handed to the payment page. initTitle sets it to the room's own price, and each
     * successful onEvent replaces it with a total built from that price and the day count between
     * the dates.
     */
    private String price = "";

    // 初始化标题和默认价格
    private void initTitle() {
        binding.titleBar.setTitle("房间预订");
        if (roomInfo != null) {
            price = roomInfo.getPrice();
        }
    }

    @Override
    public RoomSubmitContract.SubmitResultCallback getContract() {
        return new RoomSubmitContract.SubmitResultCallback() {
            // 关闭页面
            private void close() {
                RoomSubmitActivity.this.finish();
            }

            @Override
            public void onResult(Integer orderId) {
                // A null order id is treated as a finished booking with nothing to pay, and
                // confirming the dialog closes the page. Any other id opens the payment page with
                // the current price, then closes this one.
                if (orderId == null) {
                    new MessageDialog(RoomSubmitActivity.this)
                            .setListener(this::close)
                            .setMessage("预订成功！").show();
                } else {
                    // 跳转支付页
                    ARouter.getInstance()
                            .build("/base/payment/PaymentModeActivity")
                            .withParcelable("payment", new PaymentEntity(7, orderId, price))
                            .navigation();
                    RoomSubmitActivity.this.finish();
                }
            }
        };
    }

    @Override
    public RoomSubmitPresenter createPresenter() {
        return new RoomSubmitPresenter();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.title_back) {
            finish();
        } else if (view.getId() == R.id.tv_submit) {
            // The checks run in order (dates, then name, then phone), and each stops at the first
            // gap. The name and phone checks also move focus to the empty field.
            if (beginDate == 0 || endDate == 0) {
                ToastUtil.show("请选择预订日期");
                return;
            }

            if (TextUtils.isEmpty(binding.etName.getText())) {
                ToastUtil.show("请输入联系人姓名");
                binding.etName.requestFocus();
                return;
            }

            if (TextUtils.isEmpty(binding.etPhone.getText())) {
                ToastUtil.show("请输入联系人电话");
                binding.etPhone.requestFocus();
                return;
            }

            // Submitting needs both a presenter and the injected room, and without either the tap
            // is silently ignored. A blank remark is sent as null rather than as an empty string.
            if (presenter != null) {
                if (roomInfo != null) {
                    presenter.getContract().submit(binding.etName.getText().toString(), binding.etPhone.getText().toString(), roomInfo.getId(),
                            beginDate, endDate, TextUtils.isEmpty(binding.etRemark.getText()) ? null : binding.etRemark.getText().toString());
                }
            }
        } else if (view.getId() == R.id.tv_date) {
            HotelEntity entity = new HotelEntity();
            // The request is tagged with type 2 so that onEvent accepts only replies carrying that
            // same type.
            entity.setType(2);
            ARouter.getInstance().build("/base/hotel/date/select/HotelDateSelectActivity").withSerializable("date", entity).navigation();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = RoomSubmitBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleBar.getBackView().setOnClickListener(this);
        binding.tvSubmit.setOnClickListener(this);
        binding.tvDate.setOnClickListener(this);

        // Injection must come before initTitle, which reads roomInfo. Registering here pairs with
        // the unregister in onDestroy.
        ARouter.getInstance().inject(this);
        EventBus.getDefault().register(this);

        initTitle();
    }

    @Override
    public boolean isSwipeBackEnabled() {
        return true;
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HotelEntity entity) {
        // Events that are null or carry another type are ignored, so other pages' date picks do
        // not change this form.
        if (entity != null && entity.getType() == 2) {
            beginDate = entity.getBeginDate().getTime();
            endDate = entity.getEndDate().getTime();
            // If any step throws, for example when roomInfo is null, the stack trace is printed
            // and beginDate and endDate stay set. The date label may already be updated while
            // price and its label keep their previous values.
            try {
                binding.tvDate.setText(DateFormatUtil.format(beginDate,
                        "yyyy/MM-dd") + " — " + DateFormatUtil.format(endDate
                        , "yyyy/MM-dd"));
                price = DecimalMath.multiplyByIntToPlainString(roomInfo.getPrice(),
                        DateFormatUtil.daysBetween(beginDate, endDate));
                binding.tvPrice.setText("¥" + price);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
