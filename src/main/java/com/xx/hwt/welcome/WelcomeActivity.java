/*
 * Drives app launch. It asks the presenter to check for upgrades and fetch new launch screens,
 * then either shows the cached splash with a countdown or initializes at once. The countdown end,
 * a skip tap and the no-splash path all go through startInit, whose flag lets the presenter's
 * initialize run once. Results come back through the WelcomeView from getContract. onInitData
 * stores the account fields in UserSession, routes to the main, examine, auth or login page and
 * finishes the activity, while fetched launch screens go to ImageService.
 */
package com.xx.hwt.welcome;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.xx.common.base.BaseActivity;
import com.xx.common.entity.KeyValueAppDto;
import com.xx.common.entity.LaunchScreenAppDto;
import com.xx.common.entity.ProjectAppDto;
import com.xx.common.entity.UpgradeAppDto;
import com.xx.common.entity.V2InitDataAppDto;
import com.xx.common.util.ApiConfig;
import com.xx.common.util.UserSession;
import com.xx.hwt.R;
import com.xx.hwt.homepage.ImageService;

import java.util.List;

import app.route.paths.RoutePaths;
import app.welcome.WelcomeContract;
import app.welcome.WelcomePresenter;

/**
 * 启动页：显示闪屏（上次缓存的，没有则不停留），检查升级，加载新的闪屏，闪屏结束（或跳过）后取初始化数据，
 * 按用户类型进入首页、审核页或认证页；取不到初始化数据时进入登录页。
 */
@Route(path = RoutePaths.WELCOME)
public class WelcomeActivity extends BaseActivity<WelcomePresenter, WelcomeContract.WelcomeView> {
    /** 闪屏停留时间 */
    private static final long SPLASH_MILLIS = 3000;

    /**
     * Null when no cached splash exists; startInit and onDestroy check for this.
     */
    private CountDownTimer splashTimer;
    private TextView skipButton;
    /**
     * Once set it stays true, so repeated skip taps or a late timer finish start nothing new.
     */
    private boolean initStarted;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        ImageView launchImage = findViewById(R.id.launch_image);
        skipButton = findViewById(R.id.skip_button);
        skipButton.setOnClickListener(v -> startInit());
        findViewById(R.id.agreement_text).setOnClickListener(v -> ARouter.getInstance()
                .build("/base/webview/WebViewActivity")
                .withString("url", ApiConfig.getBaseUrl() + "page/agreement")
                .navigation());

        // Both requests are sent before the splash decision, so they run while the splash is
        // showing.
        presenter.getContract().checkUpgrade();
        ProjectAppDto project = UserSession.getInstance().getProject();
        // With no current project, null is sent for both type and id.
        presenter.getContract().loadLaunchScreens(project == null ? null : project.getType(), project == null ? null : project.getId());

        LaunchScreenAppDto screen = UserSession.getInstance().getLaunchScreen();
        if (screen == null || TextUtils.isEmpty(screen.getImage())) {
            // 还没有缓存的闪屏（首次启动）：不停留
            skipButton.setVisibility(View.GONE);
            startInit();
            return;
        }
        Glide.with(this).load(screen.getImage()).placeholder(R.drawable.bg_launch).into(launchImage);
        // A 3000 ms countdown ticking every 1000 ms, updating the skip label.
        splashTimer = new CountDownTimer(SPLASH_MILLIS, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up so that 2400 ms left shows 3, giving labels 3, 2, 1 rather than 2, 1,
                // 0.
                skipButton.setText(getString(R.string.welcome_skip, (int) Math.ceil(millisUntilFinished / 1000.0)));
            }

            @Override
            public void onFinish() {
                // If skip was already tapped, startInit has cancelled this timer.
                startInit();
            }
        }.start();
    }

    /** 闪屏结束：取初始化数据（只取一次） */
    private void startInit() {
        if (initStarted) {
            return;
        }
        initStarted = true;
        if (splashTimer != null) {
            // Stops onFinish from firing later after a skip tap.
            splashTimer.cancel();
        }
        presenter.getContract().initialize();
    }

    @Override
    protected void onDestroy() {
        // Cancelled so that no tick or finish callback runs on a destroyed activity.
        if (splashTimer != null) {
            splashTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public WelcomePresenter createPresenter() {
        return new WelcomePresenter();
    }

    @Override
    public WelcomeContract.WelcomeView getContract() {
        return new WelcomeContract.WelcomeView() {
            @Override
            public void onUpgrade(UpgradeAppDto dto) {
                // 升级信息只用于检查，启动流程不等它
            }

            @Override
            public void onUpgradeError() {
            }

            @Override
            public void onInitData(V2InitDataAppDto data) {
                // Without init data, the user is sent to the login page.
                if (data == null) {
                    ARouter.getInstance().build(RoutePaths.LOGIN).navigation();
                    finish();
                    return;
                }
                int userType = data.getUserType();
                UserSession.getInstance().setUserType(userType);
                UserSession.getInstance().setLlProductId(data.getLlProductId());
                UserSession.getInstance().setLinglingId(data.getLinglingId());
                UserSession.getInstance().setStarrides(data.isStarrides());
                UserSession.getInstance().setDifference(data.getDifference());
                List<ProjectAppDto> projects = data.getProjects();
                // A positive user type opens the main page after storing the projects and
                // selecting the first one. Otherwise, a first project leads to the examine page
                // with that project's community status and failure message; with no projects, the
                // auth page opens.
                if (userType > 0) {
                    UserSession.getInstance().setProjects(projects);
                    if (projects != null && projects.size() > 0) {
                        UserSession.getInstance().setProjectIndex(0);
                        UserSession.getInstance().setProject(projects.get(0));
                    }
                    ARouter.getInstance().build(RoutePaths.MAIN).navigation();
                } else if (projects != null && projects.size() > 0) {
                    ProjectAppDto project = projects.get(0);
                    ARouter.getInstance().build("/base/examine/ExamineActivity")
                            .withString("status", project.getCommunityStatus())
                            .withString("msg", project.getCommunityFailMsg())
                            .navigation();
                } else {
                    ARouter.getInstance().build("/base/auth/AuthActivity2").navigation();
                }
                // Every non-null branch ends here, so back does not return to the splash.
                finish();
            }

            @Override
            public void onLaunchScreens(KeyValueAppDto<String, List<LaunchScreenAppDto>> dto) {
                // A null result leaves the cached launch screen as it is.
                if (dto != null) {
                    // 缓存新的闪屏并预加载图片，下次启动显示
                    startService(new Intent(WelcomeActivity.this, ImageService.class).putExtra("image", dto));
                }
            }
        };
    }
}
