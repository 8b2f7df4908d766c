/*
 * Opens the web view screen with a "url" extra, checks through Robolectric's WebView shadow that
 * exactly that URL was loaded, and checks that the title back control finishes the screen.
 */
package com.xx.module.base_server.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.xx.hwt.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {
    @Test
    public void loadsTheUrlExtraAndBackCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("url", "http://127.0.0.1/page.html");
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        // The shadow only records the URL passed to the load call, so no page is fetched and the
        // loopback address is never contacted.
        assertEquals("http://127.0.0.1/page.html", shadowOf(activity.<WebView>findViewById(R.id.web_view)).getLastLoadedUrl());
        activity.findViewById(R.id.title_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
