/*
 * Account safety: the signed-in phone is verified with a code (sent, then checked), the login
 * protection is switched on or off and the time after which the app asks to sign in again is
 * picked; each goes to the server through AccountSafePresenter and shows once it is answered.
 */
package com.xx.module.user_center.account_safe;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.xx.common.base.BaseActivity;
import com.xx.common.entity.PickerInfo;
import com.xx.common.util.ToastUtil;
import com.xx.common.util.UserSession;
import com.xx.common.widget.DefaultToolbar;
import com.xx.common.widget.PickerDialog;
import com.xx.hwt.R;

import app.account.safe.AccountSafeContract;
import app.account.safe.AccountSafePresenter;
import app.route.paths.RoutePaths;

/**
 * 账户与安全
 */
@Route(path = RoutePaths.ACCOUNT_EDIT)
public class AccountActivity extends BaseActivity<AccountSafePresenter, AccountSafeContract.AccountSafeView> {
    private static final int[] TIMEOUTS = {5, 15, 30, 60};

    private CompoundButton safeSwitch;
    private TextView timeoutText;
    private boolean showing;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_safe);
        DefaultToolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.setting_account_safe);
        toolbar.getBackView().setOnClickListener(v -> finish());
        String phone = UserSession.getInstance().getPhone();
        ((TextView) findViewById(R.id.phone_text)).setText(phone);
        EditText codeInput = findViewById(R.id.code_input);
        findViewById(R.id.send_code_button).setOnClickListener(v -> presenter.getContract().sendCode(phone));
        findViewById(R.id.submit_button).setOnClickListener(v -> {
            if (TextUtils.isEmpty(codeInput.getText())) {
                ToastUtil.show(R.string.code_empty);
                return;
            }
            presenter.getContract().verifyCode(codeInput.getText().toString());
        });
        safeSwitch = findViewById(R.id.safe_switch);
        safeSwitch.setOnCheckedChangeListener((button, checked) -> {
            if (!showing) {
                // Back to the stored state until the server has answered.
                showing = true;
                button.setChecked(!checked);
                showing = false;
                presenter.getContract().updateSwitch(checked);
            }
        });
        timeoutText = findViewById(R.id.timeout_text);
        timeoutText.setOnClickListener(v -> {
            PickerInfo[] items = new PickerInfo[TIMEOUTS.length];
            for (int i = 0; i < TIMEOUTS.length; i++) {
                items[i] = new PickerInfo(getString(R.string.safe_timeout_format, TIMEOUTS[i]), String.valueOf(TIMEOUTS[i]), i);
            }
            new PickerDialog(this).setTitle(getString(R.string.safe_timeout)).setItems(items)
                    .setListener(info -> presenter.getContract().updateTimeout(Integer.parseInt(info.getValue()))).show();
        });
    }

    @Override
    public AccountSafePresenter createPresenter() {
        return new AccountSafePresenter();
    }

    @Override
    public AccountSafeContract.AccountSafeView getContract() {
        return new AccountSafeContract.AccountSafeView() {
            @Override
            public void showPhone(String code) {
                // The presenter reports a checked code here.
                ToastUtil.show(R.string.safe_verified);
            }

            @Override
            public void showEmail(String phone) {
                // The presenter reports a sent code here, with the phone it went to.
                ToastUtil.show(R.string.code_sent);
            }

            @Override
            public void showSwitch(boolean isOn) {
                showing = true;
                safeSwitch.setChecked(isOn);
                showing = false;
            }

            @Override
            public void showTimeout(int timeout) {
                timeoutText.setText(getString(R.string.safe_timeout_format, timeout));
            }
        };
    }
}
