/*
 * The supermarket order confirmation: the consignee (name and phone kept by the address screen, else
 * the signed-in user's), the address, how many goods of the cart ("ids") are ordered and a remark.
 * Submitting places the order and opens its details.
 */
package com.xx.module.community.restaurant_supermarket.supermarket.order_save;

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
import com.xx.common.entity.UserInfoAppDto;
import com.xx.common.util.ToastUtil;
import com.xx.common.widget.DefaultToolbar;
import com.xx.hwt.R;

import app.notification.route.SpUtil;
import app.route.paths.RoutePaths;
import community.ordersave.OrderSaveContract;
import community.ordersave.OrderSavePresenter;

@Route(path = RoutePaths.SUPERMARKET_ORDER_SAVE)
public class OrderSaveActivity extends BaseActivity<OrderSavePresenter, OrderSaveContract.OrderSaveCallback> implements View.OnClickListener {

    /**
     * Comma-separated ids of the checked cart rows, for example "3,7". The ARouter.inject call in
     * onCreate sets it from the extra that the cart screen passes.
     */
    @Autowired(name = "ids")
    public String ids;

    /**
     * The signed-in user, as returned by loadUserInfo. It stays null until showUserInfo runs, and
     * while it is null the name and phone have no fallback.
     */
    private UserInfoAppDto user;
    private TextView nameText;
    private TextView phoneText;
    private TextView addressText;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_save);
        // Must run before ids is read below, or the count would be taken from a null ids.
        ARouter.getInstance().inject(this);
        DefaultToolbar titleBar = findViewById(R.id.title_bar);
        titleBar.setTitle(R.string.order_save_title);
        titleBar.getBackView().setOnClickListener(this);
        nameText = findViewById(R.id.user_name);
        phoneText = findViewById(R.id.user_phone);
        addressText = findViewById(R.id.address_text);
        findViewById(R.id.address_layout).setOnClickListener(this);
        findViewById(R.id.submit_button).setOnClickListener(this);
        // Counts cart rows, not pieces: "3,7" gives 2, and null or "" gives 0 without splitting.
        getContract().showCount(TextUtils.isEmpty(ids) ? 0 : ids.split(",").length);
        presenter.getContract().loadUserInfo();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rereads the stored address each time the screen returns, so a change made on the address
        // screen shows at once.
        showAddress();
    }

    @Override
    public OrderSavePresenter createPresenter() {
        return new OrderSavePresenter();
    }

    /** What the address screen keeps; name and phone fall back to the user's own. */
    private void showAddress() {
        String name = SpUtil.get("name");
        String phone = SpUtil.get("phone");
        // A stored name wins, and only an empty one falls back to the user's nickname. With
        // nothing stored and user still null, the field shows the empty stored value.
        nameText.setText(TextUtils.isEmpty(name) && user != null ? user.getNickname() : name);
        phoneText.setText(TextUtils.isEmpty(phone) && user != null ? user.getTelphone() : phone);
        addressText.setText(SpUtil.get("address"));
    }

    @Override
    public OrderSaveContract.OrderSaveCallback getContract() {
        return new OrderSaveContract.OrderSaveCallback() {
            @Override
            public void showUserInfo(UserInfoAppDto userInfoAppDto) {
                // Kept so that later onResume calls can use the same fallback.
                user = userInfoAppDto;
                showAddress();
            }

            @Override
            public void showCount(int count) {
                ((TextView) findViewById(R.id.count_text)).setText(getString(R.string.order_save_count, count));
            }

            @Override
            public void showCartCount(int orderId) {
                ToastUtil.show(getString(R.string.order_save_success));
                // The int received is the new order's id, passed as "id" to the details screen.
                // finish removes this screen, so pressing back does not return to an order that
                // was already submitted.
                ARouter.getInstance().build(RoutePaths.SUPERMARKET_ORDER_DETAILS).withInt("id", orderId).navigation();
                finish();
            }
        };
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.title_back) {
            finish();
        } else if (v.getId() == R.id.address_layout) {
            // Only opens the address screen; onResume reads its result back from storage.
            ARouter.getInstance().build(RoutePaths.MODIFY_ADDRESS).navigation();
        } else if (v.getId() == R.id.submit_button) {
            // Checks what is shown, which may be stored values or the user fallback, so a
            // nickname, a phone and a stored address are enough to submit.
            String name = nameText.getText().toString();
            String phone = phoneText.getText().toString();
            String address = addressText.getText().toString();
            if (TextUtils.isEmpty(name) || TextUtils.isEmpty(phone) || TextUtils.isEmpty(address)) {
                ToastUtil.show(getString(R.string.order_save_address_empty));
                return;
            }
            // The remark is optional; after trimming it may be empty.
            String remark = ((EditText) findViewById(R.id.remark_edit)).getText().toString().trim();
            presenter.getContract().saveRemark("supermarket_order_save", ids);
            // The outcome comes back through showCartCount with the new order's id.
            presenter.getContract().submitOrder(ids, name, phone, address, remark);
        }
    }
}
