/*
 * Shows the repair price list by loading a web page into a WebView with JavaScript enabled; the
 * page URL is read from stored preferences. The title bar's back view and the system back both
 * close the screen. The system back also opens the home screen when this is the only activity
 * left. A presenter and view callback for price items are created through the base activity. On
 * destroy the WebView is detached and torn down.
 */
package com.xx.module.community.standard.repair.price;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebSettings;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xx.common.entity.CommunityRepairItemAppDto;
import com.xx.common.entity.KeyValueAppDto;

import com.xx.common.base.BaseActivity;
import com.xx.common.util.ActivityStackManager;
import app.notification.route.SpUtil;
import com.xx.hwt.R;
import app.core.module.community.databinding.ActivityRepairPayListBinding;
import app.core.module.community.standard.repair.price.RepairPriceAdapter;
import app.core.module.community.standard.repair.price.RepairPriceContract;
import app.core.module.community.standard.repair.price.RepairPricePresenter;

import java.util.List;

/**
 * 报修费用列表
 *
 */
@Route(path = "/community/standard/repair/pay/list/RepairPayListActivity")
public class RepairPayListActivity extends BaseActivity<RepairPricePresenter, RepairPriceContract.ViewCallback>
        implements View.OnClickListener {

    private ActivityRepairPayListBinding binding;

    private RepairPriceAdapter adapter;
    private List<KeyValueAppDto<String, List<CommunityRepairItemAppDto>>> payItems;
    private String url;
    private int position = 0;


    @Override
    public boolean isSwipeBackEnabled() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRepairPayListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleBar.getBackView().setOnClickListener(this);
        binding.titleBar.setTitle("价目表");
        // Read before initWebView, which loads this value straight away.
        url = SpUtil.getString("repairItemPriceUrl");
        initWebView();
    }

    /**
     * 退出到主页
     */
    private void exitToHome() {
        // A count below two means this screen is alone, so the home screen is opened before
        // finishing and the app is not left empty; with two or more activities only this screen
        // closes.
        if (ActivityStackManager.getInstance().getActivityCount() < 2) {
            ARouter.getInstance().build("/app/homepage/MainActivity").navigation();
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        exitToHome();
    }

    /**
     * Passes position, which starts at 0, to the presenter; the null check skips the request when
     * no presenter exists.
     */
    private void loadPayItems() {
        if (presenter != null) {
            presenter.getContract().loadPriceList(position);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        WebSettings webSettings = binding.webView.getSettings(); // 获取设置
        String userAgent = webSettings.getUserAgentString();// 获取原WebView请求时，携带的UA参数
        // The WebView's default user agent is kept and the app suffix is appended to it, so pages
        // still receive the normal browser string.
        webSettings.setUserAgentString(userAgent + "/demoapp-android");
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        // 可缩放，设置支持缩放
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);

        // setMixedContentMode exists only from API 21, hence the version check; compatibility mode
        // lets an https page load some http content, as older WebViews did.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        binding.webView.loadUrl(url);
    }

    /**
     * super runs first. The WebView is then removed from its parent, stopped, cleared and pointed
     * at about:blank. destroy comes last because the WebView cannot be used after it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        ViewParent parent = binding.webView.getParent();
        if (parent != null) {
            ((ViewGroup) parent).removeView(binding.webView);
        }
        binding.webView.stopLoading();
        binding.webView.getSettings().setJavaScriptEnabled(false);
        binding.webView.setWebViewClient(null);
        binding.webView.clearHistory();
        binding.webView.clearCache(true);
        binding.webView.loadUrl("about:blank");
        binding.webView.removeAllViews();
        // pauseTimers pauses JavaScript timers for every WebView in the process, not only this
        // one.
        binding.webView.pauseTimers();
        binding.webView.destroy();
    }

    @Override
    public RepairPriceContract.ViewCallback getContract() {
        return new RepairPriceContract.ViewCallback() {

            // Replaces the held items with the new list and refreshes the adapter; a null list
            // leaves the current items unchanged.
            @Override
            public void onPriceListLoaded(List<KeyValueAppDto<String, List<CommunityRepairItemAppDto>>> repairItems) {
                if (repairItems != null) {
                    payItems.clear();
                    payItems.addAll(repairItems);
                    adapter.notifyDataSetChanged();
                }
            }
        };
    }

    @Override
    public RepairPricePresenter createPresenter() {
        return new RepairPricePresenter();
    }

    /**
     * Only the back view is registered here, and it finishes without the home-screen check that
     * exitToHome makes.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.title_back) {
            finish();
        }
    }
}
