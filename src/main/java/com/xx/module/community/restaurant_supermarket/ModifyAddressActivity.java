/*
 * Edits the saved name, phone and address that SpUtil keeps under the keys "name", "phone" and
 * "address". The fields are filled from those keys on creation; save writes the current text back
 * under the same keys and closes, while back closes without writing.
 */
package com.xx.module.community.restaurant_supermarket;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;

import com.xx.common.base.BaseActivity;
import com.xx.common.base.BasePresenter;
import app.notification.route.SpUtil;
import com.xx.module.community.databinding.ModifyAddressBinding;

@Route(path = "/community/xsw/ModifyAddressActivity")
public class ModifyAddressActivity extends BaseActivity {

    private ModifyAddressBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ModifyAddressBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        //设置返回按键的点击事件
        binding.titleBar.getBackView().setOnClickListener(v -> onBackClicked(v));

        binding.titleBar.setTitle("修改收货地址");
        String nameInfo = SpUtil.get("name");
        String phoneInfo = SpUtil.get("phone");
        String addressInfo = SpUtil.get("address");

        binding.name.setText(nameInfo);
        binding.phone.setText(phoneInfo);
        binding.address.setText(addressInfo);

        //保存点击事件
        binding.save.setOnClickListener(v -> onSaveClicked(v));
    }
    //完成 返回按键的点击事件 会调用
    private void onBackClicked(View v) {
        // Closing here discards any edits that were not saved.
        finish();
    }

    private void onSaveClicked(View view) {
        String name = binding.name.getText().toString();
        String phone = binding.phone.getText().toString();
        String address = binding.address.getText().toString();
        // Every key is overwritten, so a cleared field is stored as an empty string.
        SpUtil.put("name", name);
        SpUtil.put("phone", phone);
        SpUtil.put("address", address);
        finish();
    }

    /**
     * No presenter or contract is used; the screen works only with SpUtil.
     */
    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public Object getContract() {
        return null;
    }


}
