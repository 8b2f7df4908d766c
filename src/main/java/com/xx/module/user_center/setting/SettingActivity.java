/*
 * The settings page: opens the account pages (info, safety, passwords, addresses, feedback,
 * cancellation) and logs out through SettingPresenter; once the server has answered, the session
 * is forgotten and the login page opens.
 */
package com.xx.module.user_center.setting;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xx.common.base.BaseActivity;
import com.xx.common.util.UserSession;
import com.xx.common.widget.DefaultToolbar;
import com.xx.hwt.R;

import app.account.settings.SettingContract;
import app.account.settings.SettingPresenter;
import app.route.paths.RoutePaths;

/**
 * 设置
 */
@Route(path = RoutePaths.SETTING)
public class SettingActivity extends BaseActivity<SettingPresenter, SettingContract.SettingCallback> {

    /**
     * Each row is bound to one route through open. The feedback row uses a literal path where the
     * others use RoutePaths constants.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        DefaultToolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.setting_title);
        toolbar.getBackView().setOnClickListener(v -> finish());
        open(R.id.account_info_view, RoutePaths.ACCOUNT_INFO);
        open(R.id.account_safe_view, RoutePaths.ACCOUNT_EDIT);
        open(R.id.password_view, RoutePaths.EDIT_PASSWORD);
        open(R.id.pay_password_view, RoutePaths.PAY_PASSWORD);
        open(R.id.address_view, RoutePaths.ADDRESS_LIST);
        open(R.id.feedback_view, "/user/feedback/FeedbackActivity");
        open(R.id.cancellation_view, RoutePaths.CANCELLATION);
        findViewById(R.id.logout_button).setOnClickListener(v -> {
            // The tracking event goes out first, before the logout request, whatever answer that
            // request later gets.
            presenter.getContract().trackEvent("setting_logout_btn", null);
            presenter.getContract().logout();
        });
    }

    /**
     * Binds a click on the given view to navigation to the path, using this activity as the
     * navigation context.
     */
    private void open(int viewId, String path) {
        findViewById(viewId).setOnClickListener(v -> ARouter.getInstance().build(path).navigation(this));
    }

    @Override
    public SettingPresenter createPresenter() {
        return new SettingPresenter();
    }

    @Override
    public SettingContract.SettingCallback getContract() {
        // The answer text is ignored. The local session is cleared only after the presenter
        // reports back, and then this page closes.
        return msg -> {
            UserSession.getInstance().logout();
            finish();
        };
    }
}
