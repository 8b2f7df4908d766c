/*
 * Lets a resident top up gas fees: the screen shows the current project's address, checks that the
 * account number and amount fields are filled, and hands both to the presenter's contract to pay.
 * The presenter comes from createPresenter and reports back through the callback built in
 * createView. That callback's onResult opens the payment-mode screen with the returned integer and
 * the typed amount, then closes this screen. onCreate must inflate the binding before it wires
 * listeners and calls initView, since both read the binding.
 */
package com.xx.module.community.standard.pay.gas;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xx.common.util.ApiConfig;
import com.xx.common.net.ParamsBuilder;
import com.xx.common.entity.PaymentEntity;
import com.xx.common.entity.ProjectAppDto;
import com.xx.common.util.UserSession;
import com.xx.common.base.BaseActivity;
import com.xx.common.util.ToastUtil;
import com.xx.module.community.R;
import com.xx.module.community.databinding.GasBinding;
import app.pay.gas.GasPresenter;
import app.pay.gas.GasContract;

@Route(path = "/community/standard/pay/gas/GasActivity")
public class GasActivity extends BaseActivity<GasPresenter, GasContract.GasResultCallback> implements View.OnClickListener {
    private GasBinding binding;

    @Override
    public boolean isSwipeBackEnabled() {
        return true;
    }

    private void initView() {
        binding.titleBar.setTitle("燃气费");
        binding.titleBar.setEditVisible(true);
        binding.titleBar.setEditText("缴费记录");

        ProjectAppDto dto = UserSession.getInstance().getProject();
        // The address is the project name, space name and room name joined with no separator, so
        // names "A", "3" and "101" display as "A3101".
        binding.addressText.setText(dto.getName() + dto.getCommunitySpaceName() + dto.getCommunityRoomName());
    }

    @Override
    public GasContract.GasResultCallback getContract() {
        return new GasContract.GasResultCallback() {
            @Override
            public void onResult(Integer integer) {
                // A null result skips the navigation, but the screen still finishes below in
                // either case.
                if (integer != null) {
                    // The amount is read from the input when the result arrives, not when pay was
                    // tapped. The first PaymentEntity argument is always -1 on this path.
                    ARouter.getInstance().build("/base/payment/PaymentModeActivity").withParcelable("payment", new PaymentEntity(-1, integer, binding.amountInput.getText().toString())).navigation();
                }

                finish();
            }
        };
    }

    @Override
    public GasPresenter createPresenter() {
        return new GasPresenter();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.title_back) {
            finish();
        } else if (view.getId() == R.id.title_edit) {
            presenter.getContract().trackPageView("community_pay_gas_record_click", new ParamsBuilder().build("community_pay_gas_record_page"));
            ARouter.getInstance().build("/community/standard/pay/history/PayHistoryActivity").navigation();
        } else if (view.getId() == R.id.pay_button) {
            // Validation stops at the first empty field and focuses it so the user can type there.
            // The account number is checked before the amount.
            if (TextUtils.isEmpty(binding.accountInput.getText())) {
                ToastUtil.show("请输入燃气卡上的户号");
                binding.accountInput.requestFocus();
                return;
            }

            if (TextUtils.isEmpty(binding.amountInput.getText())) {
                ToastUtil.show("请输入充值金额");
                binding.amountInput.requestFocus();
                return;
            }

            if (presenter != null) {
                presenter.getContract().trackPageView("community_pay_gas_pay_click", null);
            }

            // Both fields go to the contract as raw strings; nothing here checks the amount's
            // format or range.
            presenter.getContract().trackPayment(binding.accountInput.getText().toString(), binding.amountInput.getText().toString());
        } else if (view.getId() == R.id.fee_desc) {
            // The fee description page is the web base URL plus a fixed path with the t=gas query,
            // opened in the shared web view screen.
            String url = ApiConfig.WEB_BASE_URL + "community/fee.html?t=gas";
            ARouter.getInstance().build("/base/webview/WebViewActivity").withString("url", url).navigation();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = GasBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.titleBar.getBackView().setOnClickListener(this);
        binding.titleBar.getEditView().setOnClickListener(this);
        binding.payButton.setOnClickListener(this);
        binding.feeDescView.setOnClickListener(this);

        initView();

        // Page-view tracking is skipped when the presenter is absent.
        if (presenter != null) {
            presenter.getContract().trackPageView("community_pay_gas_click", new ParamsBuilder().build("community_pay_gas_page"));
        }
    }
}
