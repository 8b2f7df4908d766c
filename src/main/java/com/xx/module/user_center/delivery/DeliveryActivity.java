/*
 * Shows shipment tracking passed in through route extras: a JSON string decoded into
 * DeliveryAppDto and a delivery address. ARouter inject fills both fields and must run before
 * initViews, which reads them. Decoded entries are copied into the items list shared with
 * DeliveryAdapter, and the issign value switches the submit button and the first-row highlight.
 * There is no presenter; tapping the number copies it.
 */
package com.xx.module.user_center.delivery;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.xx.common.entity.DeliveryAppDto;

import com.xx.common.base.BaseActivity;
import com.xx.common.base.BasePresenter;
import com.xx.common.net.ServiceLocator;
import app.notification.route.PhoneUtil;
import com.xx.common.util.ToastUtil;
import com.xx.hwt.R;
import app.core.module.usercenter.databinding.DeliveryBinding;
import app.delivery.DeliveryAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * @Title: DeliveryActivity
 * @Description: 物流信息页面
 */
@Route(path = "/user/order/delivery/DeliveryActivity")
public class DeliveryActivity extends BaseActivity implements View.OnClickListener {

    /**
     * JSON text for a DeliveryAppDto, set from the "info" extra; null or empty leaves the list
     * empty.
     */
    @Autowired(name = "info")
    public String infoJson;
    /**
     * When empty, addressView keeps whatever text the layout gives it.
     */
    @Autowired(name = "address")
    public String address;
    private DeliveryBinding binding;
    private List<DeliveryAppDto.ListBean> items;
    private DeliveryAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DeliveryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.getBackView().setOnClickListener(this);
        binding.numberView.setOnClickListener(this);
        // Must precede initViews, since infoJson and address are null until injected.
        ARouter.getInstance().inject(this);
        initViews();
    }

    private void initViews() {
        binding.toolbar.setTitle(R.string.delivery_title);
        if (!TextUtils.isEmpty(address)) {
            // The address is substituted into a format string resource.
            binding.addressView.setText(String.format(getString(R.string.address_format), address));
        }
        items = new ArrayList<>();
        adapter = new DeliveryAdapter(this, items);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        // Any exception while decoding or reading fields is caught and printed, leaving the list
        // as it stood.
        if (!TextUtils.isEmpty(infoJson)) {
            try {
                Gson gson = ServiceLocator.getInstance().getGson();
                DeliveryAppDto info = gson.fromJson(infoJson, new TypeToken<DeliveryAppDto>() {
                }.getType());
                // A null result or missing list returns before any text is set, so express name
                // and number stay blank.
                if (info == null || info.getList() == null) {
                    return;
                }
                binding.expressNameView.setText(info.getExpName());
                binding.numberView.setText(info.getNumber());
                items.clear();
                items.addAll(info.getList());
                // Only the exact string "1" counts; any other value, null included, disables
                // submit and drops the highlight, and calling equals on the literal avoids a null
                // dereference.
                if ("1".equals(info.getIssign())) {
                    binding.submitButton.setEnabled(true);
                    adapter.setHighlightFirst(true);
                } else {
                    adapter.setHighlightFirst(false);
                    binding.submitButton.setEnabled(false);
                }
                // Needed because items was changed directly rather than through the adapter.
                adapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * No presenter is used; getView returns null as well.
     */
    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public Object getContract() {
        return null;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.title_back) {
            finish();
        } else if (v.getId() == R.id.copy_button) {
            // Nothing is copied while the number is empty, as after a failed decode.
            if (!TextUtils.isEmpty(binding.numberView.getText())) {
                PhoneUtil.copy(binding.numberView.getText().toString());
                ToastUtil.show(R.string.copy_success);
            }
        }
    }
}
