/*
 * The community restaurant's takeout order page: who and where the meal goes to (the address kept by
 * ModifyAddressActivity, else the user's own name and phone), the dishes in the meal cart with their
 * counts, the total, a remark, and the submit; a submitted order can be cancelled here.
 */
package com.xx.module.community.restaurant_supermarket.restaurant.takeout_orders;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xx.common.base.BaseActivity;
import com.xx.common.bean.FoodCarDto;
import com.xx.common.entity.UserInfoAppDto;
import com.xx.common.util.ToastUtil;
import com.xx.common.widget.DefaultToolbar;
import com.xx.hwt.R;

import java.math.BigDecimal;

import app.notification.route.DecimalMath;
import app.notification.route.SpUtil;
import app.route.paths.RoutePaths;
import app.takeout.orders.TakeoutOrdersContract;
import app.takeout.orders.TakeoutOrdersPresenter;

/**
 * Builds and submits one takeout order from the meal cart. onCreate asks the presenter for the
 * user and the cart; showUserInfo stores the user and redraws the recipient line, and showCart
 * rebuilds the dish rows, the total and the pieces field. The address, name and phone are read
 * from SpUtil each time they are shown or submitted, and the recipient line is redrawn in
 * onResume. Row count changes go to loadCount, whose showTotal answer reloads the cart.
 * showOrderStatus records the order id and switches the buttons, and the cancel button confirms
 * before sending that id.
 */
@Route(path = RoutePaths.TAKEOUT_ORDERS)
public class TakeoutOrdersActivity extends BaseActivity<TakeoutOrdersPresenter, TakeoutOrdersContract.View2> implements View.OnClickListener {

    /**
     * Null until showUserInfo arrives; name() and phone() fall back to it only once set.
     */
    private UserInfoAppDto user;
    /**
     * Set by showCart and read by the submit check, so before the cart loads it is 0 and submit is
     * refused.
     */
    private int pieces;
    /** The order this page submitted, null until then. */
    private Integer orderId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_takeout_orders);
        DefaultToolbar titleBar = findViewById(R.id.title_bar);
        titleBar.setTitle(R.string.restaurant_takeout);
        titleBar.getBackView().setOnClickListener(this);
        findViewById(R.id.takeout_address_panel).setOnClickListener(this);
        findViewById(R.id.btn_takeout_submit).setOnClickListener(this);
        findViewById(R.id.btn_takeout_cancel).setOnClickListener(this);
        presenter.getContract().loadUserInfo();
        presenter.getContract().loadCart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reread on every resume, so an address saved on another page appears when the user comes
        // back.
        showAddress();
    }

    /** The name and phone kept with the address, else the user's own. */
    private void showAddress() {
        ((TextView) findViewById(R.id.tv_takeout_user)).setText(getString(R.string.takeout_user_format, name(), phone()));
        ((TextView) findViewById(R.id.tv_takeout_address)).setText(SpUtil.get("address"));
    }

    private String name() {
        String name = SpUtil.get("name");
        // Example: saved name empty and user loaded gives the nickname; saved name empty and user
        // still null returns the saved value as it is.
        return TextUtils.isEmpty(name) && user != null ? user.getNickname() : name;
    }

    private String phone() {
        String phone = SpUtil.get("phone");
        return TextUtils.isEmpty(phone) && user != null ? user.getTelphone() : phone;
    }

    @Override
    public TakeoutOrdersPresenter createPresenter() {
        return new TakeoutOrdersPresenter();
    }

    @Override
    public TakeoutOrdersContract.View2 getContract() {
        return new TakeoutOrdersContract.View2() {
            @Override
            public void showTotal(int total) {
                // The total argument is ignored; reloading the cart redraws the rows, the total
                // and pieces from the cart itself.
                presenter.getContract().loadCart();
            }

            @Override
            public void showUserInfo(UserInfoAppDto t) {
                user = t;
                showAddress();
            }

            @Override
            public void showCart(FoodCarDto t) {
                LinearLayout list = findViewById(R.id.takeout_food_list);
                // Cleared so each reload replaces the rows instead of adding a second set.
                list.removeAllViews();
                BigDecimal money = BigDecimal.ZERO;
                pieces = 0;
                if (t != null && t.getList() != null) {
                    for (FoodCarDto.Item item : t.getList()) {
                        View row = getLayoutInflater().inflate(R.layout.item_takeout_food, list, false);
                        ((TextView) row.findViewById(R.id.takeout_food_name)).setText(item.getName());
                        ((TextView) row.findViewById(R.id.takeout_food_price)).setText(getString(R.string.money_format, item.getPrice()));
                        ((TextView) row.findViewById(R.id.takeout_food_count)).setText(String.valueOf(item.getCount()));
                        // Each row's listeners capture their own item and send the cart row's id
                        // with the count plus one.
                        row.findViewById(R.id.takeout_food_increase).setOnClickListener(v -> presenter.getContract().loadCount(item.getId(), item.getCount() + 1));
                        row.findViewById(R.id.takeout_food_decrease).setOnClickListener(v -> {
                            // Stops at 1: this button never takes a row to 0, so it never removes
                            // a dish.
                            if (item.getCount() > 1) {
                                presenter.getContract().loadCount(item.getId(), item.getCount() - 1);
                            }
                        });
                        list.addView(row);
                        // Price times count; a null product is skipped rather than breaking the
                        // sum. Example: price 12.5 with count 2 adds 25 to money and 2 to pieces.
                        BigDecimal sum = DecimalMath.multiplyByInt(item.getPrice(), item.getCount());
                        money = sum == null ? money : money.add(sum);
                        pieces += item.getCount();
                    }
                }
                ((TextView) findViewById(R.id.tv_takeout_total)).setText(getString(R.string.takeout_total, pieces, money.toPlainString()));
            }

            @Override
            public void showOrderStatus(int status) {
                // The first status after submit finds orderId null and shows the submitted text
                // with the value, which is stored as orderId; a later call, after cancel, shows
                // the cancelled text and hides the cancel button too.
                boolean submitted = orderId == null;
                orderId = status;
                ((TextView) findViewById(R.id.tv_takeout_status)).setText(submitted ? getString(R.string.takeout_submitted, status) : getString(R.string.takeout_cancelled));
                // Submit is hidden in both cases, so this page cannot send a second order.
                findViewById(R.id.btn_takeout_submit).setVisibility(View.GONE);
                findViewById(R.id.btn_takeout_cancel).setVisibility(submitted ? View.VISIBLE : View.GONE);
            }
        };
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.title_back) {
            finish();
        } else if (v.getId() == R.id.takeout_address_panel) {
            ARouter.getInstance().build(RoutePaths.MODIFY_ADDRESS).navigation();
        } else if (v.getId() == R.id.btn_takeout_submit) {
            String address = SpUtil.get("address");
            // The empty cart is checked before the address, so with both missing only the cart
            // message shows.
            if (pieces == 0) {
                ToastUtil.show(R.string.cart_empty);
            } else if (TextUtils.isEmpty(address)) {
                ToastUtil.show(R.string.takeout_address_empty);
            } else {
                String remark = ((EditText) findViewById(R.id.et_takeout_remark)).getText().toString();
                // the food order save takes address, name, phone, remark and time (none: as soon as possible)
                presenter.getContract().submitOrder(address, name(), phone(), remark, null);
            }
        } else if (v.getId() == R.id.btn_takeout_cancel) {
            // The cancel request sends the stored order id as a string with null as its second
            // argument, only after the user confirms.
            new AlertDialog.Builder(this)
                    .setMessage(R.string.order_cancel_confirm)
                    .setPositiveButton(R.string.common_confirm, (dialog, which) -> presenter.getContract().cancelOrder(String.valueOf(orderId), null))
                    .show();
        }
    }
}
