/*
 * Cancels the account: a verification code is sent to the signed-in phone and, with the code
 * typed in, CancelPresenter asks the server to delete the account; then the session is forgotten
 * and the login page opens.
 */
package com.xx.module.user_center.account_safe.cancellation;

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

import app.account.cancel.CancelContract;
import app.account.cancel.CancelPresenter;
import app.route.paths.RoutePaths;

/**
 * 注销账号
 */
@Route(path = RoutePaths.CANCELLATION)
public class CancellationActivity extends BaseActivity<CancelPresenter, CancelContract.CancelCallback> {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cancellation);
        DefaultToolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.setting_cancellation);
        toolbar.getBackView().setOnClickListener(v -> finish());
        // The phone is taken from the session once. It is shown on the screen and is the number
        // the code is sent to.
        String phone = UserSession.getInstance().getPhone();
        ((TextView) findViewById(R.id.phone_text)).setText(phone);
        EditText codeInput = findViewById(R.id.code_input);
        findViewById(R.id.send_code_button).setOnClickListener(v -> presenter.getContract().sendCode(phone));
        // Only an empty field is refused. The code is sent exactly as typed, without trimming.
        findViewById(R.id.submit_button).setOnClickListener(v -> {
            if (TextUtils.isEmpty(codeInput.getText())) {
                ToastUtil.show(R.string.code_empty);
                return;
            }
            presenter.getContract().verifyCode(codeInput.getText().toString());
        });
    }

    @Override
    public CancelPresenter createPresenter() {
        return new CancelPresenter();
    }

    @Override
    public CancelContract.CancelCallback getContract() {
        return new CancelContract.CancelCallback() {
            @Override
            public void onSent(String msg) {
                ToastUtil.show(R.string.code_sent);
            }

            @Override
            public void onVerified(String msg) {
                // The session is cleared before this screen closes; msg is not shown.
                ToastUtil.show(R.string.cancellation_done);
                UserSession.getInstance().logout();
                finish();
            }
        };
    }
}
