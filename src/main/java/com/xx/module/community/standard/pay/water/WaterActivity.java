/*
 * Water-fee top-up screen: the user enters a water-card account number and an amount, the model
 * creates an order, and the returned order id opens the payment screen with the entered amount.
 * The header shows the name, space and room of UserSession's project. Other buttons open
 * payment history and a help web page. Every click, whether from listeners set in onCreate or from
 * the ButterKnife bindings, lands in onClick, which dispatches by view id.
 */
package com.xx.module.community.standard.pay.water;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xx.common.entity.PaymentEntity;
import com.xx.common.entity.ProjectAppDto;

import com.xx.common.util.ApiConfig;
import com.xx.common.net.ParamsBuilder;
import com.xx.common.base.BaseActivity;
import com.xx.common.util.UserSession;
import com.xx.common.util.ToastUtil;
import com.xx.hwt.R;
import app.main.module.community.databinding.WaterBinding;
import app.community.pay.water.WaterPayContracts;
import app.community.pay.water.WaterPayPresenter;

@Route(path = "/community/standard/pay/water/WaterActivity")
public class WaterActivity extends BaseActivity<WaterPayPresenter, WaterPayContracts.ResultListener>
        implements View.OnClickListener {

    private WaterBinding binding;

    private void initView() {
        binding.toolbar.setTitle("水费");
        binding.toolbar.setEditVisible(true);
        binding.toolbar.setEditText("缴费记录");

        ProjectAppDto dto = UserSession.getInstance().getProject();
        binding.addressView.setText(dto.getName() + dto.getCommunitySpaceName() + dto.getCommunityRoomName());
    }

    @Override
    public WaterPayContracts.ResultListener getContract() {
        return new WaterPayContracts.ResultListener() {
            @Override
            public void onResult(Integer orderId) {
                if (orderId != null) {
                    ARouter.getInstance().build("/base/payment/PaymentModeActivity")
                            .withParcelable("payment", new PaymentEntity(-1, orderId, binding.amountInput.getText().toString()))
                            .navigation();
                }
                finish();
            }
        };
    }

    @Override
    public WaterPayPresenter createPresenter() {
        return new WaterPayPresenter();
    }

    @Override
    public boolean isLightStatusBar() {
        return true;
    }

    @Override
    @OnClick({R.id.title_back, R.id.history_button, R.id.pay_button, R.id.help_button})
    public void onClick(View v) {
        // Unmatched ids fall through every branch and do nothing.
        if (v.getId() == R.id.title_back) {
            finish();
        } else if (v.getId() == R.id.history_button) {
            presenter.getContract().track("community_pay_water_record_click", new ParamsBuilder().build("community_pay_water_record_page"));
            ARouter.getInstance().build("/community/standard/pay/history/PayHistoryActivity").navigation();
        } else if (v.getId() == R.id.pay_button) {
            if (TextUtils.isEmpty(binding.accountInput.getText())) {
                ToastUtil.show("请输入水卡上的户号");
                binding.accountInput.requestFocus();
                return;
            }
            if (TextUtils.isEmpty(binding.amountInput.getText())) {
                ToastUtil.show("请输入充值金额");
                binding.amountInput.requestFocus();
                return;
            }
            if (presenter != null) {
                presenter.getContract().track("community_pay_water_pay_click", null);
            }
            presenter.getContract().payWater(binding.accountInput.getText().toString(), binding.amountInput.getText().toString());
        } else if (v.getId() == R.id.help_button) {
            // Help page: the current mobile base URL plus community/fee.html with query t=water,
            // opened in the web view route.
            String url = ApiConfig.MOBILE_URL_CURRENT + "community/fee.html?t=water";
            ARouter.getInstance().build("/base/webview/WebViewActivity").withString("url", url).navigation();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = WaterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        new WaterActivity_ViewBinding(this);
        // Back view, toolbar edit view, record button and help button all call onClick, which
        // dispatches on the view id.
        binding.toolbar.getBackView().setOnClickListener(this);
        binding.toolbar.getEditView().setOnClickListener(this);
        binding.recordButton.setOnClickListener(this);
        binding.helpButton.setOnClickListener(this);
        initView();
        // Sends the page-entry tracking event once per creation, after the view is set up.
        if (presenter != null) {
            presenter.getContract().track("community_pay_water_click", new ParamsBuilder().build("community_pay_water_page"));
        }
    }
}
