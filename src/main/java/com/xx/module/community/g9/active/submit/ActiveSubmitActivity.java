/*
 * Collects a contact name, phone, optional remark and a quantity for the activity passed in as
 * "info", sends them through the presenter's contract and reacts to the result. onCreate inflates
 * the layout, routes every button to one click handler, injects the "info" extra and then fills in
 * the title and price. The submit result either shows a dialog whose confirm closes the page, or
 * opens the payment route with the returned order id and the price captured in initView.
 */
package com.xx.module.community.g9.active.submit;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xx.common.entity.ClubActivityAppDto;
import com.xx.common.entity.PaymentEntity;

import com.xx.common.base.BaseActivity;
import com.xx.common.widget.MessageDialog;
import com.xx.common.util.ToastUtil;
import com.xx.hwt.R;
import app.core.module.community.databinding.ActiveSubmitBinding;
import club.alrevo.submit.ActiveSubmitContract;
import club.alrevo.submit.ActiveSubmitPresenter;

@Route(path = "/community/g9/active/submit/ActiveSubmitActivity")
public class ActiveSubmitActivity
        extends BaseActivity<ActiveSubmitPresenter, ActiveSubmitContract.ActiveSubmitCallback>
        implements View.OnClickListener {
    private ActiveSubmitBinding binding;
    /**
     * Empty until initView copies the price from info. It is also the value the payment page
     * receives, so it stays empty when no info was routed in.
     */
    private String price = "";
    @Autowired(name = "info")
    public ClubActivityAppDto info;
    /**
     * Booked quantity, kept between 1 and 999 by the minus and plus buttons and sent with the
     * submission.
     */
    private int quantity = 1;

    @Override
    public boolean isSwipeBackEnabled() {
        return true;
    }

    @Override
    public ActiveSubmitContract.ActiveSubmitCallback getContract() {
        return new ActiveSubmitContract.ActiveSubmitCallback() {
            private void finishPage() {
                ActiveSubmitActivity.this.finish();
            }

            @Override
            public void onSubmitted(Integer orderId) {
                // A null order id leads to the dialog branch, whose confirm button closes the
                // page. Any other id is forwarded to the payment route with price, and this page
                // finishes right after navigating.
                if (orderId == null) {
                    MessageDialog dialog =
                            new MessageDialog(ActiveSubmitActivity.this);
                    dialog.setListener(() -> finishPage())
                            .setMessage("预订成功！").show();
                } else {
                    ARouter.getInstance().build("/base/payment/PaymentModeActivity")
                            .withParcelable("payment", new PaymentEntity(8, orderId, price))
                            .navigation();
                    ActiveSubmitActivity.this.finish();
                }
            }
        };
    }

    @Override
    public ActiveSubmitPresenter createPresenter() {
        return new ActiveSubmitPresenter();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.title_back) {
            finish();
        } else if (v.getId() == R.id.tv_submit) {
            // Name and phone are checked in that order. The first empty one gets a toast and
            // focus, and nothing is submitted.
            if (TextUtils.isEmpty(binding.etName.getText())) {
                ToastUtil.show("请输入联系人姓名");
                binding.etName.requestFocus();
                return;
            }
            if (TextUtils.isEmpty(binding.etPhone.getText())) {
                ToastUtil.show("请输入联系人电话");
                binding.etPhone.requestFocus();
                return;
            }
            // Submission is silently skipped when no info was injected. A blank remark is sent as
            // null rather than as an empty string.
            if (presenter != null && info != null) {
                presenter.getContract().submitActive(info.getId(), binding.etName.getText().toString(), TextUtils.isEmpty(binding.etRemark.getText()) ? null : binding.etRemark.getText().toString(),
                                quantity, binding.etPhone.getText().toString());
            }
        }else if (v.getId() == R.id.iv_minus) {
            // For example, a minus press at quantity 1 is ignored, as is a plus press at 999.
            if (quantity <= 1) return;
            quantity--;
            binding.tvCount.setText(String.valueOf((quantity)));
        } else if (v.getId() == R.id.iv_add) {
            if (quantity >= 999) return;
            quantity++;
            binding.tvCount.setText(String.valueOf(quantity));
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActiveSubmitBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleBar.getBackView().setOnClickListener(this);
        binding.tvSubmit.setOnClickListener(this);
        binding.ivMinus.setOnClickListener(this);
        binding.ivAdd.setOnClickListener(this);
        // Injection must come before initView, because initView reads info to set the price.
        ARouter.getInstance().inject(this);
        initView();
    }

    private void initView() {
        binding.titleBar.setTitle("活动预订");
        if (info != null) {
            price = info.getPrice();
            binding.tvPrice.setText("¥" + price);
        }
    }
}
