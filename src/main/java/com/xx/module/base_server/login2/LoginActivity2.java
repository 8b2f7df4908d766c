/*
 * Signs a user in with phone and password and routes them onward. A login click checks the
 * agreement box, phone and password, reads the push registration ID and passes them to the
 * presenter. A successful result stores the token and user fields in ServiceLocator, UserSession
 * and SpUtil, then requests init data. The init-data callback records more session fields and
 * opens the main page, an examine page or an auth page depending on user type and projects, or
 * shows a blocking error dialog when no data arrives.
 */
package com.xx.module.base_server.login2;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xx.common.entity.LoginAppDto;
import com.xx.common.entity.ProjectAppDto;
import com.xx.common.entity.V2InitDataAppDto;

import app.notification.route.SpUtil;
import com.xx.common.util.UserSession;
import com.xx.common.base.BaseActivity;
import com.xx.common.net.ServiceLocator;
import com.xx.common.widget.MessageDialog;
import com.xx.common.util.ToastUtil;
import com.xx.hwt.R;
import app.core.module.baseserver.databinding.ActivityLoginBinding;
import app.login.LoginContract;
import app.login.LoginPresenter;

import java.util.List;

@Route(path = "/base/login/LoginActivity")
public class LoginActivity2 extends BaseActivity<LoginPresenter, LoginContract.View>
        implements View.OnClickListener {

    private ActivityLoginBinding binding;

    @Override
    public boolean isSwipeBackEnabled() {
        return true;
    }

    @Override
    public LoginPresenter createPresenter() {
        return new LoginPresenter();
    }

    @Override
    public LoginContract.View getContract() {
        return new LoginContract.View() {
            // Listener for the network error dialog, which can only be dismissed through it.
            private void closeActivity() {
                LoginActivity2.this.finish();
            }

            @Override
            public void showLoginResult(LoginAppDto loginDto) {
                // A null response or an empty token shows an error toast and stops, so no session
                // state is written and init data isn't requested.
                if (loginDto == null || TextUtils.isEmpty(loginDto.getToken())) {
                    ToastUtil.show("出错了");
                    return;
                }
                // The token is handed to both ServiceLocator and UserSession.
                ServiceLocator.getInstance().setToken(loginDto.getToken());
                UserSession.getInstance().setToken(loginDto.getToken());
                UserSession.getInstance().setUserId(loginDto.getId());
                UserSession.getInstance().setNickname(loginDto.getNickname());
                UserSession.getInstance().setUserType(loginDto.getUserType());

                // The phone number comes from the input field, not the response, and is stored
                // only when the field is non-empty.
                if (!TextUtils.isEmpty(binding.phoneInput.getText())) {
                    UserSession.getInstance().setPhone(binding.phoneInput.getText().toString());
                    SpUtil.put("phone", binding.phoneInput.getText().toString());
                }
                SpUtil.put("name", loginDto.getNickname());
                // Missing parts are left out of the stored address.
                SpUtil.put("address",
                        (loginDto.getCommunityName() == null ? "" : loginDto.getCommunityName())
                                + (loginDto.getCommunitySpaceName() == null ? "" : loginDto.getCommunitySpaceName())
                                + (loginDto.getCommunityRoomName() == null ? "" : loginDto.getCommunityRoomName()));
                // Init data is requested only after a successful login; its result arrives in
                // showInitData.
                if (presenter != null) {
                    presenter.getContract().loadInitData();
                }
            }

            @Override
            public void showInitData(V2InitDataAppDto initDataAppDto) {
                if (initDataAppDto != null) {
                    // The user type from init data overwrites the one saved from the login result.
                    int userType = initDataAppDto.getUserType();
                    UserSession.getInstance().setUserType(userType);
                    UserSession.getInstance().setLlProductId(initDataAppDto.getLlProductId());
                    UserSession.getInstance().setLinglingId(initDataAppDto.getLinglingId());
                    UserSession.getInstance().setStarrides(initDataAppDto.isStarrides());
                    UserSession.getInstance().setDifference(initDataAppDto.getDifference());

                    List<ProjectAppDto> projects = initDataAppDto.getProjects();
                    // A positive user type stores all projects, selects the first at index 0 when
                    // the list isn't empty, and opens the main page; zero or negative opens the
                    // examine page with the first project's status and failure message, or the
                    // auth page when there are no projects.
                    if (userType > 0) {
                        UserSession.getInstance().setProjects(projects);
                        if (projects != null && projects.size() > 0) {
                            UserSession.getInstance().setProjectIndex(0);
                            UserSession.getInstance().setProject(projects.get(0));
                        }
                        ARouter.getInstance()
                                .build("/app/homepage/MainActivity")
                                .navigation();
                    } else {
                        if (projects != null && projects.size() > 0) {
                            ProjectAppDto project = projects.get(0);
                            ARouter.getInstance()
                                    .build("/base/examine/ExamineActivity")
                                    .withString("status", project.getCommunityStatus())
                                    .withString("msg", project.getCommunityFailMsg())
                                    .navigation();
                        } else {
                            ARouter.getInstance()
                                    .build("/base/auth/AuthActivity2")
                                    .navigation();
                        }
                    }
                    // The login screen closes after whichever route was opened.
                    LoginActivity2.this.finish();
                } else {
                    // With no init data, a dialog that can't be cancelled shows an error; its
                    // listener closes the screen.
                    new MessageDialog(LoginActivity2.this)
                            .setCancelable(false)
                            .setMessage("网络出现问题了，请重启APP！")
                            .setListener(this::closeActivity)
                            .show();
                }
            }

            public void onLoginFailed(String message) {
            }

            @Override
            public void showSmsSent(String message) {
                ToastUtil.show(message);
            }
        };
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.register_button) {
            // 不做处理
        } else if (view.getId() == R.id.login_button) {
            // Checks run in the order agreement, phone, password; the first failure shows a toast,
            // moves focus to the empty field where there is one, and skips the login call.
            if (!binding.agreementCheck.isChecked()) {
                ToastUtil.show("请先阅读并同意协议");
                return;
            }
            if (TextUtils.isEmpty(binding.phoneInput.getText())) {
                ToastUtil.show("请输入账号");
                binding.phoneInput.requestFocus();
                return;
            }
            if (TextUtils.isEmpty(binding.passwordInput.getText())) {
                ToastUtil.show("请输入密码");
                binding.passwordInput.requestFocus();
                return;
            }
            // The registration ID stays empty if the push SDK call throws.
            String jPushId = "";
            try {
                jPushId = JPushInterface.getRegistrationID(this);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Placed in finally, the login call runs whether or not reading the registration
                // ID threw.
                if (presenter != null) {
                    presenter.getContract().login(
                            binding.phoneInput.getText().toString(),
                            binding.passwordInput.getText().toString(),
                            jPushId);
                }
            }
        } else if (view.getId() == R.id.user_agreement) {
            // Opens the user agreement page through the web view route; the branch below does the
            // same for the privacy policy.
            ARouter.getInstance()
                    .build("/base/webview/WebViewActivity")
                    .withString("url", "https://mobile.service.example/%E7%94%A8%E6%88%B7%E5%8D%8F%E8%AE%AE.html")
                    .navigation();
        } else if (view.getId() == R.id.privacy_policy) {
            ARouter.getInstance()
                    .build("/base/webview/WebViewActivity")
                    .withString("url", "https://mobile.service.example/%E9%9A%90%E7%A7%81%E6%94%BF%E7%AD%96/")
                    .navigation();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Only click listeners are wired here; login work starts from onClick.
        binding.registerButton.setOnClickListener(this);
        binding.userAgreementText.setOnClickListener(this);
        binding.loginButton.setOnClickListener(this);
        binding.privacyPolicyText.setOnClickListener(this);
    }
}
