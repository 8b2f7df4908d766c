/*
 * Collects a hotel order for the id, name and price passed in by route, with the dates kept in the
 * stay field. onCreate shows the passed hotel, then calls onEvent with the default stay so the
 * dates appear before any pick. Tapping the date row opens date selection with the current stay,
 * and a HotelEntity delivered to onEvent replaces it. submit checks the contact fields and guest
 * count, then sends the order with the current stay's times. The callback closes the page on
 * success and shows the card list loaded at start.
 */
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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

import app.hotel.order.OrderContract;
import app.hotel.order.OrderPresenter;
import app.notification.route.DateFormatUtil;
import app.route.paths.RoutePaths;

/** The order form of a hotel for the chosen stay (today to tomorrow until one is picked): guests, contact name and phone; one room, one bed. */
@Route(path = RoutePaths.HOTEL_ORDER)
public class HotelOrderActivity extends BaseActivity<OrderPresenter, OrderContract.OrderCallback> {
    @Autowired(name = "id")
    public int id;
    @Autowired(name = "name")
    public String hotelName;
    @Autowired(name = "price")
    public String hotelPrice;
    /**
     * This field is replaced, not edited, by onEvent, and submit reads its times at the moment of
     * sending.
     */
    private HotelEntity stay = new HotelEntity();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        setContentView(R.layout.activity_plain_detail);
        DefaultToolbar toolbar = findViewById(R.id.title_bar);
        toolbar.setTitle("填写订单");
        toolbar.getBackView().setOnClickListener(v -> finish());
        findViewById(R.id.layout_form).setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.tv_name)).setText(hotelName);
        ((TextView) findViewById(R.id.tv_price)).setText(hotelPrice == null ? "" : "¥" + hotelPrice);
        // The address view is reused as the date row, and its text is set by onEvent.
        findViewById(R.id.tv_address).setOnClickListener(v ->
                ARouter.getInstance().build(RoutePaths.HOTEL_DATE_SELECT).withSerializable("date", stay).navigation(this));
        // A direct call so the default dates show at once; later calls come from the event bus.
        onEvent(stay);
        TextView submit = findViewById(R.id.bt_submit);
        submit.setText("提交订单");
        submit.setOnClickListener(v -> submit());
        presenter.getContract().loadStatuses();
    }

    private void submit() {
        String name = ((EditText) findViewById(R.id.et_name)).getText().toString().trim();
        String phone = ((EditText) findViewById(R.id.et_phone)).getText().toString().trim();
        String count = ((EditText) findViewById(R.id.et_count)).getText().toString().trim();
        // Name and phone are trimmed first, so a value made only of spaces counts as empty.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(phone)) {
            ToastUtil.show("请填写联系人和手机号");
            return;
        }
        // An empty count means one guest; otherwise the typed number is used as is. For example,
        // "3" gives 3 and "0" or "-2" pass through unchanged, while "two" or a number beyond int
        // range shows the toast and sends nothing.
        int guests = 1;
        if (!TextUtils.isEmpty(count)) {
            try {
                guests = Integer.parseInt(count);
            } catch (NumberFormatException e) {
                ToastUtil.show("请填写正确的人数");
                return;
            }
        }
        // The two values after the guest count are fixed at 1, and the last five arguments are
        // null.
        presenter.getContract().submitOrder(id, guests, 1, 1, name, phone,
                stay.getBeginDate().getTime(), stay.getEndDate().getTime(), null, null, null, null, null);
    }

    /** The stay picked in the date selection. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HotelEntity entity) {
        // The received object is kept, so the next date pick starts from it.
        stay = entity;
        ((TextView) findViewById(R.id.tv_address)).setText("入住 " + DateFormatUtil.format(stay.getBeginDate(), "yyyy-MM-dd")
                + "  离店 " + DateFormatUtil.format(stay.getEndDate(), "yyyy-MM-dd"));
    }

    @Override
    public boolean useEventBus() {
        return true;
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
                // The message and order id are ignored; any success closes the page.
                ToastUtil.show("预订成功");
                finish();
            }

            // An empty list leaves only the label, with nothing after the colon.
            @Override
            public void onStatusesLoaded(List<String> cards) {
                ((TextView) findViewById(R.id.tv_intro)).setText("可担保的信用卡: " + TextUtils.join("、", cards));
            }
        };
    }
}
