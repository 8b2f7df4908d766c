/*
 * Edits one delivery address: a new one when no address comes under "data", else the given one,
 * which can also be deleted. Saving checks the fields, then AddressPresenter adds or updates the
 * address on the server; the screen closes once the server has answered.
 */
package com.xx.module.user_center.address_info;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.xx.common.base.BaseActivity;
import com.xx.common.entity.AddressAppDto;
import com.xx.common.entity.PickerInfo;
import com.xx.common.util.ToastUtil;
import com.xx.common.widget.DefaultToolbar;
import com.xx.common.widget.PickerDialog;
import com.xx.hwt.R;

import app.account.address.AddressContract;
import app.account.address.AddressPresenter;
import app.route.paths.RoutePaths;

/**
 * 收货地址详情（新增/编辑）
 */
@Route(path = RoutePaths.ADDRESS_INFO)
public class AddressInfoActivity extends BaseActivity<AddressPresenter, AddressContract.AddressCallback> {

    /**
     * The address being edited, or null when adding a new one. This null check decides the title,
     * the delete button, the prefilled fields and whether saving adds or updates.
     */
    private AddressAppDto address;
    private EditText nameInput;
    private EditText phoneInput;
    private TextView regionText;
    private EditText addressInput;
    private CheckBox defaultCheck;
    /**
     * The region id sent on save. It stays 0 until a region is picked or an edited address
     * supplies one.
     */
    private long cityId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_info);
        address = getIntent().getParcelableExtra("data");
        DefaultToolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(address == null ? R.string.address_add : R.string.address_edit);
        toolbar.getBackView().setOnClickListener(v -> finish());
        nameInput = findViewById(R.id.name_input);
        phoneInput = findViewById(R.id.phone_input);
        regionText = findViewById(R.id.region_text);
        addressInput = findViewById(R.id.address_input);
        defaultCheck = findViewById(R.id.default_check);
        View deleteButton = findViewById(R.id.delete_button);
        regionText.setOnClickListener(v -> pickRegion());
        findViewById(R.id.save_button).setOnClickListener(v -> save());
        // address is read only when the button is clicked. The button is hidden when adding, so
        // the click happens only with a non-null address.
        deleteButton.setOnClickListener(v -> presenter.getContract().deleteAddress(address.getId()));
        deleteButton.setVisibility(address == null ? View.GONE : View.VISIBLE);
        if (address != null) {
            nameInput.setText(address.getUserName());
            phoneInput.setText(address.getTelphone());
            regionText.setText(address.getCity());
            cityId = address.getCityId();
            addressInput.setText(address.getAddress());
        }
    }

    private void pickRegion() {
        String[] regions = getResources().getStringArray(R.array.address_regions);
        PickerInfo[] items = new PickerInfo[regions.length];
        for (int i = 0; i < regions.length; i++) {
            // Each region's value is its position plus one, so picking the third entry sets cityId
            // to 3; the shown text comes from the same entry.
            items[i] = new PickerInfo(regions[i], String.valueOf(i + 1), i);
        }
        new PickerDialog(this).setTitle(getString(R.string.address_region)).setItems(items).setListener(info -> {
            cityId = Long.parseLong(info.getValue());
            regionText.setText(info.getText());
        }).show();
    }

    private void save() {
        String name = nameInput.getText().toString().trim();
        String phone = phoneInput.getText().toString().trim();
        String detail = addressInput.getText().toString().trim();
        // Checks run in order and stop at the first failure, so only one toast is shown per save.
        if (TextUtils.isEmpty(name)) {
            ToastUtil.show(R.string.address_name_empty);
        } else if (!phone.matches("1\\d{10}")) {
            ToastUtil.show(R.string.address_phone_error);
        } else if (TextUtils.isEmpty(regionText.getText())) {
            ToastUtil.show(R.string.address_region_empty);
        } else if (TextUtils.isEmpty(detail)) {
            ToastUtil.show(R.string.address_detail_empty);
        } else if (address == null) {
            presenter.getContract().addAddress(name, phone, cityId, detail, defaultCheck.isChecked());
        } else {
            presenter.getContract().updateAddress(address.getId(), name, phone, cityId, detail, defaultCheck.isChecked());
        }
    }

    @Override
    public AddressPresenter createPresenter() {
        return new AddressPresenter();
    }

    @Override
    public AddressContract.AddressCallback getContract() {
        return new AddressContract.AddressCallback() {
            // Each of the three replies shows its toast and closes the screen; the server's msg is
            // never shown.
            @Override
            public void onUpdated(String msg) {
                ToastUtil.show(R.string.address_saved);
                finish();
            }

            @Override
            public void onAdded(String msg) {
                ToastUtil.show(R.string.address_saved);
                finish();
            }

            @Override
            public void onDeleted(String msg) {
                ToastUtil.show(R.string.address_deleted);
                finish();
            }
        };
    }
}
