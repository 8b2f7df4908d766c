/*
 * The web page screen: loads the "url" extra in a WebView inside the app and shows the "title" extra
 * until the page's own title arrives.
 * Back goes back in the page's history first, then closes the screen.
 */
package com.xx.module.base_server.webview;

import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.xx.common.base.BaseActivity;
import com.xx.common.base.BasePresenter;
import com.xx.common.widget.DefaultToolbar;
import com.xx.hwt.R;

import app.route.paths.RoutePaths;

/**
 * Other screens open this page through this route path with "url" and "title" extras.
 */
@Route(path = RoutePaths.WEBVIEW)
public class WebViewActivity extends BaseActivity<BasePresenter, Object> {
    /**
     * Kept as a field so onBackPressed and onDestroy can reach it; it stays null until onCreate
     * assigns it.
     */
    private WebView webView;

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
        setContentView(R.layout.activity_web_view);
        DefaultToolbar titleBar = findViewById(R.id.title_bar);
        // The toolbar's back button goes through onBackPressed, so it steps back in the page
        // history before it closes the screen.
        titleBar.getBackView().setOnClickListener(v -> onBackPressed());
        // The "title" extra may be null; it is only shown until onReceivedTitle replaces it.
        titleBar.setTitle(getIntent().getStringExtra("title"));
        webView = findViewById(R.id.web_view);
        // JavaScript and DOM storage are turned on so that pages that rely on script and local
        // storage work.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // Setting a plain WebViewClient keeps link navigation inside this WebView instead of
        // handing it to an outside browser.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                titleBar.setTitle(title);
            }
        });
        String url = getIntent().getStringExtra("url");
        // Without a "url" extra the page stays blank.
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        // The null check covers a back press that arrives before onCreate has assigned the
        // WebView.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            // The WebView is destroyed before super.onDestroy so that its resources are released
            // while the activity is still being torn down.
            webView.destroy();
        }
        super.onDestroy();
    }
}
