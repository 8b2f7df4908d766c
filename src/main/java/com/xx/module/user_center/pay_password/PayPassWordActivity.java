/*
 * Sets the 6-digit pay password: a verification code is sent to the signed-in phone, then the
 * password (typed twice) goes to the server with the code through PayPasswordPresenter.
 */
package com.xx.module.user_center.pay_password;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.xx.common.base.BaseActivity;
import com.xx.common.util.ToastUtil;
import com.xx.common.util.UserSession;
import com.xx.common.widget.DefaultToolbar;
import com.xx.hwt.R;

import app.account.paypassword.PayPasswordContract;
import app.account.paypassword.PayPasswordPresenter;
import app.route.paths.RoutePaths;

/**
 * 设置支付密码
 */
@Route(path = RoutePaths.PAY_PASSWORD)
public class PayPassWordActivity extends BaseActivity<PayPasswordPresenter, PayPasswordContract.PayPasswordCallback> {

    /**
     * Fills the form from the session and wires both buttons. Sending the code and submitting are
     * independent, so submit does not check that a code was ever requested.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_password);
        DefaultToolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.setting_pay_password);
        toolbar.getBackView().setOnClickListener(v -> finish());
        // The phone is read once here. The send-code button keeps using this captured value even
        // if the session changes while the page is open.
        String phone = UserSession.getInstance().getPhone();
        ((TextView) findViewById(R.id.phone_text)).setText(phone);
        EditText codeInput = findViewById(R.id.code_input);
        EditText passwordInput = findViewById(R.id.password_input);
        EditText confirmInput = findViewById(R.id.confirm_password_input);
        findViewById(R.id.send_code_button).setOnClickListener(v -> presenter.getContract().sendCode(phone));
        findViewById(R.id.submit_button).setOnClickListener(v -> {
            String password = passwordInput.getText().toString();
            // Checks run in order and stop at the first failure. The code is only checked for
            // being non-empty; it is not trimmed or measured.
            if (TextUtils.isEmpty(codeInput.getText())) {
                ToastUtil.show(R.string.code_empty);
            } else if (!password.matches("\\d{6}")) {
                // matches needs the whole string to be six digits: 123456 passes, while 12345,
                // 1234567 or any text with a letter or space fails.
                ToastUtil.show(R.string.pay_password_format);
            } else if (!password.equals(confirmInput.getText().toString())) {
                ToastUtil.show(R.string.password_not_same);
            } else {
                // The code is read again here rather than cached, so its current text is what gets
                // sent.
                presenter.getContract().setPayPassword(password, codeInput.getText().toString());
            }
        });
    }

    @Override
    public PayPasswordPresenter createPresenter() {
        return new PayPasswordPresenter();
    }

    @Override
    public PayPasswordContract.PayPasswordCallback getContract() {
        return new PayPasswordContract.PayPasswordCallback() {
            @Override
            public void onSent(String msg) {
                // The server text is ignored in favour of a fixed toast, and the page stays open.
                ToastUtil.show(R.string.code_sent);
            }

            @Override
            public void onVerified(String msg) {
                // Only a successful set closes the page.
                ToastUtil.show(R.string.pay_password_set);
                finish();
            }
        };
    }
}
