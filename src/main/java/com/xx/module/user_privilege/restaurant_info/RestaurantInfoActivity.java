/*
 * Shows one restaurant and sends a table booking from the form in the shared detail layout.
 * onCreate injects the id, wires the book button and asks for the details, which the callback
 * writes into the texts. Booking does not wait for those details, because book uses only the id
 * and the form. book checks the contact fields and guest count, tracks the tap and sends the
 * request; a success closes the page.
 */
package com.xx.module.user_privilege.restaurant_info;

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
import com.xx.common.entity.RestaurantInfoAppDto;
import com.xx.common.util.ToastUtil;
import com.xx.common.widget.DefaultToolbar;
import com.xx.module.user_privilege.R;

import app.restaurant.info.RestaurantInfoContract;
import app.restaurant.info.RestaurantInfoPresenter;
import app.route.paths.RoutePaths;

/** One restaurant, and a table booked there for tomorrow's dinner: contact name, phone and guests. */
@Route(path = RoutePaths.RESTAURANT_INFO)
public class RestaurantInfoActivity extends BaseActivity<RestaurantInfoPresenter, RestaurantInfoContract.RestaurantInfoViewContract> {
    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000, written as a long so it adds
     * directly to currentTimeMillis.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;
    @Autowired(name = "id")
    public int id;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        setContentView(R.layout.activity_plain_detail);
        DefaultToolbar toolbar = findViewById(R.id.title_bar);
        toolbar.setTitle("餐厅详情");
        toolbar.getBackView().setOnClickListener(v -> finish());
        findViewById(R.id.layout_form).setVisibility(View.VISIBLE);
        TextView book = findViewById(R.id.bt_submit);
        book.setText("预订");
        book.setOnClickListener(v -> book());
        presenter.getContract().loadRestaurantInfo(id);
    }

    private void book() {
        String name = ((EditText) findViewById(R.id.et_name)).getText().toString().trim();
        String phone = ((EditText) findViewById(R.id.et_phone)).getText().toString().trim();
        String count = ((EditText) findViewById(R.id.et_count)).getText().toString().trim();
        // The checked values are trimmed, so a field made only of spaces counts as missing.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(phone)) {
            ToastUtil.show("请填写联系人和手机号");
            return;
        }
        // A blank count means one guest, and "4" gives 4. Text that is not an int, such as "four"
        // or a value beyond int range, stops the booking with a toast.
        int guests = 1;
        if (!TextUtils.isEmpty(count)) {
            try {
                guests = Integer.parseInt(count);
            } catch (NumberFormatException e) {
                ToastUtil.show("请填写正确的人数");
                return;
            }
        }
        // Tracked only after the form passes, just before the request goes out.
        presenter.getContract().trackEvent("restaurantDetail_book_btn", String.valueOf(id));
        // The booking time is exactly one day after the tap, in epoch milliseconds. For example, a
        // tap at 18:30 books 18:30 the next day.
        presenter.getContract().updateRestaurantInfo(id, name, phone, "", System.currentTimeMillis() + DAY,
                guests, "", false);
    }

    @Override
    public RestaurantInfoPresenter createPresenter() {
        return new RestaurantInfoPresenter();
    }

    @Override
    public RestaurantInfoContract.RestaurantInfoViewContract getContract() {
        return new RestaurantInfoContract.RestaurantInfoViewContract() {
            @Override
            public void onInfoLoaded(RestaurantInfoAppDto info) {
                ((TextView) findViewById(R.id.tv_name)).setText(info.getName());
                ((TextView) findViewById(R.id.tv_address)).setText(info.getAddress());
                ((TextView) findViewById(R.id.tv_price)).setText("¥" + info.getPrice());
                ((TextView) findViewById(R.id.tv_intro)).setText(info.getIntro());
            }

            @Override
            public void onUpdateSuccess(Integer orderId) {
                // The order id is ignored; any success closes the page.
                ToastUtil.show("预订成功");
                finish();
            }
        };
    }
}
