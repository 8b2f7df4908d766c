/*
 * Lets the resident enter a broadband account number and an amount, then hands the payment on to
 * the next screen. onCreate wires the title bar and the pay button to onClick and logs a page
 * event; onClick validates both fields and calls the presenter's bind. When the presenter answers
 * through the ResultCallback from getContract, a non-null payment opens the payment mode route
 * with the amount, and the screen closes either way.
 */
package com.xx.module.community.standard.pay.broadband;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xx.common.entity.PaymentEntity;
import com.xx.common.entity.ProjectAppDto;

import com.xx.common.net.ParamsBuilder;
import com.xx.common.base.BaseActivity;
import com.xx.common.util.UserSession;
import com.xx.common.util.ToastUtil;
import com.xx.hwt.R;
import app.main.module.community.databinding.ActivityBroadbandBinding;
import broadband.pay.BroadbandContract;
import broadband.pay.BroadbandPresenter;

@Route(path = "/community/standard/pay/broadband/BroadbandActivity")
public class BroadbandActivity extends BaseActivity<BroadbandPresenter,BroadbandContract.ResultCallback> implements View.OnClickListener {
    private ActivityBroadbandBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBroadbandBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleBar.getBackView().setOnClickListener(this);
        binding.titleBar.getEditView().setOnClickListener(this);
        binding.payButton.setOnClickListener(this);
        setupViews();
        // The page event is logged only when a presenter exists.
        if (presenter != null) {
            presenter.getContract().save("community_pay_net_click",new ParamsBuilder().build("community_pay_net_page"));
        }
    }

    private void setupViews() {
        binding.titleBar.setTitle("宽带费");
        binding.titleBar.setEditVisible(true);
        binding.titleBar.setEditText("缴费记录");
        ProjectAppDto  projectAppDto = UserSession.getInstance().getProject();

        // The address is the project, space and room names joined with no separator, so names A, B
        // and 101 give AB101.
        binding.addressText.setText(projectAppDto.getName()+projectAppDto.getCommunitySpaceName()+projectAppDto.getCommunityRoomName());
    }

    @Override
    public boolean isSwipeBackEnabled() {
        return true;
    }

    @Override
    public BroadbandPresenter createPresenter() {
        return new BroadbandPresenter();
    }

    @Override
    public BroadbandContract.ResultCallback getContract() {
        return new BroadbandContract.ResultCallback() {
            @Override
            public void onResult(Integer payment) {
                // The amount is read from the field again here, so it is the text shown when the
                // result arrives, not a stored copy of what bind received. Without a payment value
                // the screen still closes.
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
            presenter.getContract().save("community_pay_net_record_click", new ParamsBuilder().build("community_pay_net_record_page"));
            ARouter.getInstance().build("/community/standard/pay/history/PayHistoryActivity").navigation();
        } else if (v.getId() == R.id.pay_button) { //立即缴费
            // The account is checked before the amount. The first empty field gets a toast and
            // focus, and bind is not called.
            if (TextUtils.isEmpty(binding.accountInput.getText())) {
                ToastUtil.show("请输入宽带充值号码");
                binding.accountInput.requestFocus();
                return;
            }
            if (TextUtils.isEmpty(binding.amountInput.getText())) {
                ToastUtil.show("请输入充值金额");
                binding.amountInput.requestFocus();
                return;
            }
            if (presenter != null) {
                // The pay click is logged before the request, with no extra parameters.
                presenter.getContract().save("community_pay_net_pay_click",null);
            }
            presenter.getContract().bind(binding.accountInput.getText().toString(),binding.amountInput.getText().toString());
        }
    }
}
