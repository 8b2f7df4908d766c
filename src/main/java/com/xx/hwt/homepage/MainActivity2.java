/*
 * Hosts the four bottom-navigation tabs, each backed by a fragment created on first use and shown
 * by hiding every other fragment. The launch intent picks the starting tab: a data URI's path or,
 * without one, the action string, which may come with "time" and "id" extras that start a
 * TimerView countdown when its tab is shown. onCreate loads the binding and current project before
 * initViews, which parses the intent, selects the tab, loads the logo and queues a one-shot idle
 * task that shows the difference dialog or reads the install state. Any install status other than
 * 1 at destroy applies a launcher alias.
 */
package com.xx.hwt.homepage;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Looper;
import android.os.MessageQueue;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.xx.common.entity.DifferenceAppDto;
import com.xx.common.entity.ProjectAppDto;
import com.xx.common.mvp.AlertAlarmClockActivity;
import com.xx.common.widget.timer.TimerView;
import com.xx.hwt.R;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentTransaction;

import com.xx.common.base.BaseActivity;
import com.xx.common.listener.ActionListener;
import com.xx.common.util.AppStateHolder;
import com.xx.common.util.DimenUtils;
import app.notification.route.LauncherAliasSwitcher;
import app.notification.route.SpUtil;
import com.xx.common.util.UserSession;
import com.xx.common.util.EventHelper;
import com.xx.common.util.ToastUtil;
import com.xx.common.widget.dialog.DifferenceDialog;
import app.core.main.databinding.ActivityMainBinding;
import app.main.MainContract;
import app.main.MainPresenter;
import app.home.HomeFragment;
import app.core.module.privilege.home.PrivilegeHomeFragment;
import app.core.module.shop.home.ShopHomeFragment;
import app.core.module.user.home.MineHomeFragment;

import org.greenrobot.eventbus.ThreadMode;
import com.bumptech.glide.Glide;
import org.greenrobot.eventbus.EventBus;
import com.alibaba.android.arouter.launcher.ARouter;
import org.greenrobot.eventbus.Subscribe;

/**
 * 说明   有几个板块： 首页  优惠 商城  我的
 */
@Route(path = "/app/homepage/MainActivity")
public class MainActivity2 extends BaseActivity<MainPresenter, MainContract.Notifier > implements BottomNavigationView.OnNavigationItemSelectedListener,  EventHelper.Callback, ActionListener<String> {
    private FragmentManager fragmentManager;
    private HomeFragment homeFragment;
    private PrivilegeHomeFragment privilegeFragment;
    private ShopHomeFragment shopFragment;
    private MineHomeFragment mineFragment;
    /**
     * Time of the last back press that showed the exit toast; a second press within 2000 ms
     * finishes the activity.
     */
    private long lastBackPressTime;
    /**
     * selectedTab is the shown tab index 0 to 3; privilegeTab is passed to the privilege fragment;
     * the timer fields hold a pending countdown, with timerTab -1 meaning none.
     */
    private int selectedTab = 0, privilegeTab = 0, timerSeconds = 0, timerTargetId = 0, timerTab = -1;
    /**
     * Stays 1 unless checkInstallState stores another value; onDestroy acts on anything else.
     */
    public int installStatus = 1;
    public String packageName;
    private ActivityMainBinding binding;
    private MenuItem homeMenuItem;
    /**
     * Matches the four navigation items; parseIntent clamps selectedTab into 0 to TAB_COUNT - 1.
     */
    private static final int TAB_COUNT = 4;

    private TimerView timerView;
    private ProjectAppDto project;
    private String indexName;
    private EventHelper eventHelper;


    private void showDifferenceOrInstall() {
        DifferenceAppDto item = UserSession.getInstance().getDifference();
        if (item != null) {
            // The activity is passed as the dialog's listener, so its ActionListener callbacks
            // land here.
            new DifferenceDialog(MainActivity2.this, item, MainActivity2.this).show();
        } else {
            checkInstallState();
        }
    }

    private void parseIntent() {
        Uri uri = this.getIntent().getData();
        // Timer values are reset on each parse so a new intent never reuses a previous countdown.
        timerSeconds = 0;
        timerTargetId = 0;
        timerTab = -1;
        String h = null;
        // A data URI takes precedence, and then the time and id extras are not read, so URI
        // launches never set a timer.
        if (uri != null) {
            h = uri.getPath();
        } else {
            h = this.getIntent().getAction();

            timerSeconds = this.getIntent().getIntExtra("time", 0);
            timerTargetId = this.getIntent().getIntExtra("id", 0);
        }

        if (!TextUtils.isEmpty(h)) {
            // Unknown keys leave selectedTab and privilegeTab as they were. A timer is attached
            // only for privilegeHome, VProductHome and activeHome, and only when both extras are
            // positive; e.g. action activeHome with time 30 and id 7 sets timerTab 0.
            switch (h) {
                case "userCenterHome":
                    selectedTab = 3;
                    break;
                case "privilegeHome":
                    selectedTab = 1;
                    privilegeTab = -1;
                    if (timerSeconds > 0 && timerTargetId > 0) {
                        timerTab = 1;
                    }
                    break;
                case "privilegeHome_hotel":
                    selectedTab = 1;
                    privilegeTab = 0;
                    break;
                case "privilegeHome_airport":
                    selectedTab = 1;
                    privilegeTab = 1;
                    break;
                case "privilegeHome_restaurant":
                    selectedTab = 1;
                    privilegeTab = 2;
                    break;
                case "VProductHome":
                    selectedTab = 2;
                    if (timerSeconds > 0 && timerTargetId > 0) {
                        timerTab = 2;
                    }
                    break;
                case "activeHome":
                    selectedTab = 0;
                    if (timerSeconds > 0 && timerTargetId > 0) {
                        timerTab = 0;
                    }
                    break;
                default:
                    break;
            }
            if (selectedTab >= TAB_COUNT ||selectedTab <0) {
                selectedTab = 0;
            }
        }

    }

    private void checkInstallState() {
        PackageManager pmgr = this.getApplication().getPackageManager();
        // Uses the project name as the package name to query; project must already be loaded in
        // onCreate.
        packageName = project.getName();
        installStatus = LauncherAliasSwitcher.query( pmgr,packageName);
    }

    private void initViews() {
        fragmentManager = this.getSupportFragmentManager();
        binding.navigationView.setOnNavigationItemSelectedListener(this);

        binding.navigationView.setLabelVisibilityMode(BottomNavigationView.LABEL_VISIBILITY_LABELED);
        binding.navigationView.setItemHorizontalTranslationEnabled(false);
        binding.navigationView.setItemTextAppearanceInactive(R.style.NavigationText);

        binding.navigationView.setItemTextAppearanceActive(R.style.NavigationText);

       // Kept so showFragment can change the first item's title and icon per tab.
       homeMenuItem = binding.navigationView.getMenu().getItem(0);

        // parseIntent must run before selectInitialTab, which reads the selectedTab it sets.
        parseIntent();
        selectInitialTab();
        loadLogo();
        // Runs once when the main queue is first idle, since showStartupDialog returns false and
        // that removes the handler.
        Looper.myQueue().addIdleHandler(new MessageQueue.IdleHandler() {
            @Override
            public boolean queueIdle() {
                return showStartupDialog();
            }
        });

    }

    /**
     * 主线程空闲时调用，返回false后只执行一次
     */
    private boolean showStartupDialog() {
        showDifferenceOrInstall();
        return false;
    }


    /**
     * 5秒后检查问卷，存在则打开提醒页
     */
    private void startQuestionnaireTimer() {
        // Five seconds after start, a stored questionnaire id above 0 opens
        // AlertAlarmClockActivity; ticks do nothing.
        new CountDownTimer(5 * 1000, 1000) {
            @Override
            public void onTick(long l) {
            }

            @Override
            public void onFinish() {
                int id = SpUtil.getInt(MainActivity2.this, "questionnaire", "id");
                if (id > 0) {
                    Intent intent = new Intent(MainActivity2.this, AlertAlarmClockActivity.class);
                    startActivity(intent);
                }
            }
        }.start();


    }

    /**
     * 切换加载
     * @param index
     * 从0 开始
     */
    private void switchTab(int index) {
        // Fragments are created once and reused; each case reports its page name to the presenter.
        // Indexes outside 0 to 3 do nothing.
        switch (index) {
            case 0:
                if (homeFragment == null) {
                    homeFragment = new HomeFragment();
                }

                showFragment(homeFragment, 0);
                presenter.getContract().trackPageView("home_page");
                break;
            case 1:
                if (privilegeFragment == null) {
                    privilegeFragment = new PrivilegeHomeFragment();
                }
                // The sub-tab is set on every switch, including for a reused fragment, before it
                // is shown.
                privilegeFragment.setSelectedTab(privilegeTab);
                showFragment(privilegeFragment, 1);
                presenter.getContract().trackPageView("privilegeHome_page");
                break;
            case 2:
                if (shopFragment == null) {
                    shopFragment = new ShopHomeFragment();
                }

                showFragment(shopFragment, 2);
                presenter.getContract().trackPageView("shopHome_page");
                break;
            case 3:
                if (mineFragment == null) {
                    mineFragment = new MineHomeFragment();
                }
                //改变状态 切换试图
                showFragment(mineFragment, 3);
                presenter.getContract().trackPageView("mineHome_page");
                break;
            default:
                break;
        }
    }

    private void loadLogo() {

        String logoUrl = project.getLogo();
        // The default icon is used both while loading and if the logo URL fails.
        Glide.with(this)
                .load(logoUrl)
                .placeholder(R.drawable.bg_default_icon)
                .error(R.drawable.bg_default_icon)
                .into(binding.logoView);

    }

    private void updateTimerView() {
        // A countdown is shown only when the pending timer belongs to the tab now selected; any
        // existing timer view is dismissed first so at most one is attached.
        if (timerTab >= 0 && selectedTab == timerTab && timerSeconds > 0 && timerTargetId > 0) {
            if (timerView != null) {
                timerView.dismiss();
            }
            // Passes no finish listener, so completion only submits the request and removes the
            // view.
            timerView = new TimerView(this,null);
            ConstraintLayout.LayoutParams lp = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // Pinned to the container's bottom-right corner, 100 dp above its bottom edge.
            lp.rightToRight = binding.container.getId();
            lp.bottomToBottom = binding.container.getId();
            lp.bottomMargin = DimenUtils.dp2px(100);

            binding.container.addView(timerView, lp);
            timerView.start(timerSeconds, timerTargetId);
            // Clearing the pending values after start means returning to this tab later does not
            // start a new countdown.
            timerSeconds = 0;
            timerTargetId = 0;
            timerTab = -1;
        } else if (timerView != null) {
            timerView.dismiss();
            timerView = null;
            timerSeconds = 0;
            timerTargetId = 0;
            timerTab = -1;
        }
    }

    private void showFragment(Fragment fragment, int tab) {
        // Set before the transaction so updateTimerView compares against the new tab.
        selectedTab = tab;
        if (fragment != null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // Every fragment the manager holds is hidden, then only the target is shown or added
            // into frame_layout.
            for (Fragment oldf : fragmentManager.getFragments()) {
                transaction.hide(oldf);

            }
            if (fragment.isAdded()) {
                transaction.show(fragment).commit();
            } else {
              transaction.add(R.id.frame_layout, fragment)
                   .show(fragment).commit();
            }
        }
        // Logo and title appear only on tab 0.
        binding.logoView.setVisibility(tab > 0 ? View.GONE : View.VISIBLE);
        binding.titleView.setVisibility(tab > 0 ? View.GONE : View.VISIBLE);

        //nav icon and text
        homeMenuItem.setTitle(R.string.thy_name);
        // Other tabs give the home item the nav_club365 icon; tab 0 passes resource id 0.
        homeMenuItem.setIcon(tab > 0 ? R.drawable.nav_club365 : 0);
        updateTimerView();
    }


    private void selectInitialTab() {
        // Exceptions from the menu lookup or tab switch are printed instead of stopping startup.
        try {
            MenuItem item = this.binding.navigationView.getMenu().getItem(selectedTab);
            if (item != null) {
                item.setChecked(true);
                // setChecked only marks the item, so switchTab is called directly to show the
                // fragment.
                switchTab(selectedTab);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }


    @Override
    public MainPresenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    public void onLoadFailed(int status, String msg) {
        MainPresenter p = this.presenter;
        if (p != null) {
            p.getContract().refreshSession(Boolean.TRUE);
        }
    }

    @Override
    public MainContract.Notifier  getContract() {
        // A new Notifier is returned on each call; its onMessage only re-reads the install state.
        return new MainContract.Notifier(){
            @Override
            public void onMessage(String msg) {
                //获取状态
                MainActivity2.this.checkInstallState();

            }
        };
    }

    @Override
    public void installPackage(final String pkName) {
        try {

            // Install state 3 is stored before the alias is applied and onInstallDone later sets
            // 1; if apply throws, the exception is printed and state 3 remains.
            UserSession.getInstance().setInstallState(3);
            PackageManager methodHolder = getApplication().getPackageManager();
            LauncherAliasSwitcher.apply(methodHolder, pkName);

        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    @Override
    public void onInstallDone() {
        UserSession.getInstance().setInstallState(1);
    }


    @Override
    public void onBackPressed() {
        if (selectedTab == 0) {
            HomeFragment home = homeFragment;
        }

        long now = System.currentTimeMillis();
        // For example, presses 1500 ms apart finish the activity, while presses 2500 ms apart show
        // the toast again and restart the window.
        if (now - lastBackPressTime > 2000) {
            ToastUtil.show("再次返回退出");
            lastBackPressTime = System.currentTimeMillis();
            return;
        } else {
           this.finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before the binding exists; a sticky Boolean may be delivered during this
        // call.
        EventBus.getDefault().register(this);
         binding = ActivityMainBinding.inflate(this.getLayoutInflater());
        setContentView(binding.getRoot());
        AppStateHolder.getInstance().setEnabled(false);
        ARouter.getInstance().inject(this);
        // project is needed by initViews through loadLogo and later by checkInstallState.
        this.project = UserSession.getInstance().getProject();
        this.indexName = project.getIndexName();
        initViews();
    }

    @Override
    public void onDestroy() {
        // Any status other than 1 makes the activity apply the launcher alias for packageName as
        // it is destroyed.
        if (installStatus != 1) {
            installPackage(packageName);
        }
        super.onDestroy();
    }

    /**
     * Sticky, so the most recent Boolean posted, even before registration, is delivered on the
     * main thread; its value is passed on to refreshSession.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onGetStickyEvent(Boolean  targetPage) {
        if( targetPage){
            presenter.getContract().refreshSession(Boolean.TRUE);

        }else{
            presenter.getContract().refreshSession(Boolean.FALSE);
        }

    }

    @Override
    public boolean isSwipeBackEnabled() {
        return true;
    }

    /**
     * 切换tab
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
        //底部菜单
        switch (menuItem.getItemId()) {
            // Maps each menu item id to its tab index; returning true lets the bar mark the item
            // selected, and unknown ids return false.
            case R.id.navigation_club365:
                switchTab(0);
                return true;
            case R.id.navigation_privilege:
                 switchTab(1);
                return true;
            case R.id.navigation_shop:
                switchTab(2);
                return true;
            case R.id.navigation_mine:
                switchTab(3);
                return true;
        }
        return false;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent comes first so parseIntent reads the new intent rather than the one that
        // launched the activity.
        setIntent(intent);
        if (getIntent() == null) return;
        parseIntent();
        // An unknown key keeps the previous selectedTab, so that tab is shown again.
        MenuItem menuItem = binding.navigationView.getMenu().getItem(selectedTab);
        if( menuItem!=null) {
            switchTab(selectedTab);
            menuItem.setChecked(true);
        }
    }

    @Override
    public void onStop() {
        // Leaving the screen dismisses the countdown and drops pending values, so it never submits
        // while stopped.
        if (timerView != null) {
            timerView.dismiss();
            timerSeconds = 0;
            timerTargetId = 0;
            timerTab = -1;
        }
        super.onStop();
    }
}
