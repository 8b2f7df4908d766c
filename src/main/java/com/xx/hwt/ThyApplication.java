/*
 * Initialises app-wide services only in the process named com.xx.hwt; other processes of the app
 * skip that setup. Startup runs in a fixed order: debug flag and user session, then client, user
 * and channel values handed to ServiceLocator, then router setup.
 */
package com.xx.hwt;

import android.content.Context;

import com.umeng.analytics.AnalyticsConfig;

import com.alibaba.android.arouter.launcher.ARouter;
import com.xx.common.util.AppConfig;
import com.xx.common.base.BaseApplication;
import com.xx.common.net.ServiceLocator;
import com.xx.common.util.ClientInfoUtil;
import com.xx.common.util.ProcessUtil;
import com.xx.common.util.UserSession;

public class ThyApplication extends BaseApplication {

    private boolean debugMode ;
    private String processName;
    private Context appContext;

    private void initLibraries(boolean debug) {
        // 调试模式
        if (debug) {

            // ARouter logging and debug mode must be switched on before ARouter.init; with
            // debugMode false they stay off.
            ARouter.openLog();

            ARouter.openDebug();
        }
        //  路由
        RouteTables.register();
        // Route tables are registered before init.
        ARouter.init(this);
    }

    /**
     * 初始化模块
     */
    private void initAnalytics() {

        String chn = ClientInfoUtil.getClientId();
        // Reads the user code from UserSession, which setupDebugMode has already initialised.
        String shcode = UserSession.getInstance().getUserCode();
        ServiceLocator.getInstance().setClientId(chn).setUserCode(shcode);

        //设置渠道号
        String channel = AnalyticsConfig.getChannel(this);
        ServiceLocator.getInstance().setChannel(channel);
    }

    /**
     * 处理调试模式
     */
    private void setupDebugMode(boolean debug) {
        AppConfig.setDebug(debug);
        UserSession.getInstance().init();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        processName = ProcessUtil.getCurrentProcessName();
        debugMode = false;
        if ("com.xx.hwt".equals(processName)) {
            setupDebugMode(debugMode);
            initAnalytics();
            initLibraries(debugMode);
        }


        appContext = getApplicationContext();

    }
}
