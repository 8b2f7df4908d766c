/*
 * Changes the login password: the old one and the new one twice; the new one must be 6 to 20
 * characters and typed the same both times. EditPasswordPresenter sends it; the server's answer
 * closes the page.
 */
package com.xx.module.user_center.password;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.xx.common.base.BaseActivity;
import com.xx.common.util.ToastUtil;
import com.xx.common.widget.DefaultToolbar;
import com.xx.hwt.R;

import app.account.password.EditPasswordPresenter;
import app.account.password.PasswordContract;
import app.route.paths.RoutePaths;

/**
 * 修改登录密码
 */
@Route(path = RoutePaths.EDIT_PASSWORD)
public class EditPasswdActivity extends BaseActivity<EditPasswordPresenter, PasswordContract.PasswordView> {

    /**
     * Builds the form and wires its buttons. Nothing is sent until submit passes all three checks
     * in turn, and only the first failing check shows its toast.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_password);
        DefaultToolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.setting_password);
        toolbar.getBackView().setOnClickListener(v -> finish());
        EditText oldInput = findViewById(R.id.old_password_input);
        EditText newInput = findViewById(R.id.new_password_input);
        EditText confirmInput = findViewById(R.id.confirm_password_input);
        findViewById(R.id.submit_button).setOnClickListener(v -> {
            String oldPassword = oldInput.getText().toString();
            String newPassword = newInput.getText().toString();
            // The old password is only checked for being empty. It is not trimmed, so a value made
            // only of spaces passes and is sent as typed.
            if (TextUtils.isEmpty(oldPassword)) {
                ToastUtil.show(R.string.password_old_empty);
            } else if (newPassword.length() < 6 || newPassword.length() > 20) {
                // The length counts characters as typed, spaces included: 5 is rejected, 6 and 20
                // pass, and 21 is rejected.
                ToastUtil.show(R.string.password_length);
            } else if (!newPassword.equals(confirmInput.getText().toString())) {
                // The confirmation must match exactly, with case and spaces counted.
                ToastUtil.show(R.string.password_not_same);
            } else {
                // This is reached only with a non-empty old password and a matching new one of 6
                // to 20 characters. The page stays open until the callback below fires.
                presenter.getContract().changePassword(oldPassword, newPassword);
            }
        });
    }

    @Override
    public EditPasswordPresenter createPresenter() {
        return new EditPasswordPresenter();
    }

    @Override
    public PasswordContract.PasswordView getContract() {
        // The presenter reports a changed password here.
        return msg -> {
            // The presenter's message is ignored; a fixed text is shown and the page closes.
            ToastUtil.show(R.string.password_changed);
            finish();
        };
    }
}
