/*
 * Collects an electricity card account number and an amount, pays through the presenter for the
 * room passed in, and moves on to the payment mode screen. ARouter fills room from the intent in
 * onCreate. onClick validates the input, sends the account, amount and room id to trackPayment, and opens
 * the payment history or fee description pages. The ElectricResultCallback from getContract
 * turns a non-null payment into a PaymentEntity for the payment mode route, then closes the
 * screen.
 */
package com.xx.module.community.standard.pay.electric;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xx.common.bean.Room;
import com.xx.common.entity.PaymentEntity;
import com.xx.common.entity.ProjectAppDto;

import com.xx.common.util.ApiConfig;
import com.xx.common.net.ParamsBuilder;
import com.xx.common.base.BaseActivity;
import com.xx.common.util.UserSession;
import com.xx.common.util.ToastUtil;
import com.xx.hwt.R;
import app.main.module.community.databinding.ActivityElectricBinding;
import app.pay.electric.ElectricContract;
import app.pay.electric.ElectricPresenter;

@Route(path = "/community/standard/pay/electric/ElectricActivity")
public class ElectricActivity extends BaseActivity<ElectricPresenter,ElectricContract.ElectricResultCallback> implements View.OnClickListener {

    /**
     * Filled by inject from the room extra; its id is sent with every payment.
     */
    @Autowired(name = "room")
    public Room room;
    private ActivityElectricBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityElectricBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Runs inside onCreate, so room is filled before any click reaches onClick.
        ARouter.getInstance().inject( this);
        binding.titleBar.getBackView().setOnClickListener(this);
        binding.titleBar.getEditView().setOnClickListener(this);
        binding.payButton.setOnClickListener(this);
        binding.feeDescription.setOnClickListener(this);
        setupViews();

        if (presenter != null) {
            presenter.getContract().trackPageView("community_pay_electric_click",new ParamsBuilder().build("community_pay_electric_page"));
        }
    }

    private void setupViews() {
        binding.titleBar.setTitle("电费");
        binding.titleBar.setEditVisible(true);
        binding.titleBar.setEditText("缴费记录");
        ProjectAppDto projectAppDto = UserSession.getInstance().getProject();
        // Uses the same address format as the broadband screen: project, space and room names
        // joined with no separator.
        binding.addressText.setText(projectAppDto.getName()+projectAppDto.getCommunitySpaceName()+projectAppDto.getCommunityRoomName());
    }

    @Override
    public boolean isSwipeBackEnabled() {
        return true;
    }

    @Override
    public ElectricPresenter createPresenter() {
        return new ElectricPresenter();
    }

    @Override
    public ElectricContract.ElectricResultCallback getContract() {
        return new ElectricContract.ElectricResultCallback() {
            @Override
            public void onResult(Integer payment) {
                // The amount comes from the field at reply time, and the screen finishes whether
                // or not a payment value arrived.
                if (payment != null) {
                    ARouter.getInstance().build("/base/payment/PaymentModeActivity").withParcelable("payment",
                            new PaymentEntity(-1,payment,binding.amountInput.getText().toString())).navigation();
                }
                finish();
            }
        };
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.title_back) { //返回
            finish();
        } else if (v.getId() == R.id.title_edit) { //缴费记录
            presenter.getContract().trackPageView("community_pay_electric_record_click", new ParamsBuilder().build("community_pay_electric_record_page"));
            ARouter.getInstance().build("/community/standard/pay/history/PayHistoryActivity").navigation();
        } else if (v.getId() == R.id.pay_button) { //立即缴费
            // The account is checked before the amount. An empty field stops the click here with a
            // toast and focus, so trackPayment never receives blank text.
            if (TextUtils.isEmpty(binding.accountInput.getText())) {
                ToastUtil.show("请输入点卡上的户号");
                binding.accountInput.requestFocus();
                return;
            }
            if (TextUtils.isEmpty(binding.amountInput.getText())) {
                ToastUtil.show("请输入充值金额");
                binding.amountInput.requestFocus();
                return;
            }
            if (presenter != null) {
                presenter.getContract().trackPageView("community_pay_electric_pay_click",null);
            }
            // The room id is the third argument, which is the only difference from the broadband
            // request.
            presenter.getContract().trackPayment(binding.accountInput.getText().toString(),binding.amountInput.getText().toString(),room.getId());
        } else if (v.getId() == R.id.fee_description) {
            // The fee page address is built from ApiConfig.MOBILE_URL_CURRENT and passed to the
            // web view route as its url extra.
            String mobileUrl = ApiConfig.MOBILE_URL_CURRENT+ "community/fee.html?t=electricity";
            ARouter.getInstance().build("/base/webview/WebViewActivity").withString("url",mobileUrl).navigation();
        }
    }
}
