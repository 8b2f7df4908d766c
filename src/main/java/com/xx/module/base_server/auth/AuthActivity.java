/*
 * The identity authentication screen: hosts RegisterFragment, which collects the name, invite code,
 * agreement and tags, registers, and moves on by the account's init data.
 */
package com.xx.module.base_server.auth;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.xx.common.base.BaseActivity;
import com.xx.common.base.BasePresenter;
import com.xx.hwt.R;

import app.auth.register.RegisterFragment;
import app.route.paths.RoutePaths;

@Route(path = RoutePaths.AUTH)
public class AuthActivity extends BaseActivity<BasePresenter, Object> {

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public Object getContract() {
        return null;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auth);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.auth_container, new RegisterFragment())
                    .commitNow();
        }
    }
}
