package com.xx.module.user_privilege.hotel_order;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xx.common.base.BaseActivity;
import com.xx.common.entity.HotelEntity;
import com.xx.common.util.ToastUtil;
import com.xx.common.widget.DefaultToolbar;
import com.xx.module.user_privilege.R;

import java.util.List;

import app.hotel.order.OrderContract;
import app.hotel.order.OrderPresenter;
import app.route.paths.RoutePaths;

/** The order form of a hotel for the default stay: guests, contact name and phone; one room, one bed. */
@Route(path = RoutePaths.HOTEL_ORDER)
public class HotelOrderActivity extends BaseActivity<OrderPresenter, OrderContract.OrderCallback> {
    @Autowired(name = "id")
    public int id;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        setContentView(R.layout.activity_plain_detail);
        DefaultToolbar toolbar = findViewById(R.id.title_bar);
        toolbar.setTitle("填写订单");
        toolbar.getBackView().setOnClickListener(v -> finish());
        findViewById(R.id.layout_form).setVisibility(View.VISIBLE);
        TextView submit = findViewById(R.id.bt_submit);
        submit.setText("提交订单");
        submit.setOnClickListener(v -> submit());
        presenter.getContract().loadStatuses();
    }

    private void submit() {
        String name = ((EditText) findViewById(R.id.et_name)).getText().toString().trim();
        String phone = ((EditText) findViewById(R.id.et_phone)).getText().toString().trim();
        String count = ((EditText) findViewById(R.id.et_count)).getText().toString().trim();
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(phone)) {
            ToastUtil.show("请填写联系人和手机号");
            return;
        }
        HotelEntity stay = new HotelEntity();
        presenter.getContract().submitOrder(id, TextUtils.isEmpty(count) ? 1 : Integer.parseInt(count), 1, 1, name, phone,
                stay.getBeginDate().getTime(), stay.getEndDate().getTime(), null, null, null, null, null);
    }

    @Override
    public OrderPresenter createPresenter() {
        return new OrderPresenter();
    }

    @Override
    public OrderContract.OrderCallback getContract() {
        return new OrderContract.OrderCallback() {
            @Override
            public void onResult(String message, Integer orderId) {
                ToastUtil.show("预订成功");
                finish();
            }

            @Override
            public void onStatusesLoaded(List<String> cards) {
                ((TextView) findViewById(R.id.tv_intro)).setText("可担保的信用卡: " + TextUtils.join("、", cards));
            }
        };
    }
}
