/*
 * Follows the app's start: WelcomeActivity is built, its network work settled and the clock moved
 * three seconds past the splash, and the intent it starts must be MainActivity2. That intent is
 * then built by hand, because Robolectric only records started activities, and its home tab must
 * show the backend's news, projects and activities. Tapping a news row must start the web view
 * with that news page, and RouteHelper must add a token only to links on the app's own base URL.
 */
package com.xx.hwt.welcome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.xx.common.util.ApiConfig;
import com.xx.common.util.RouteHelper;
import com.xx.hwt.Backend;
import com.xx.hwt.homepage.MainActivity2;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The app's start: splash, init data, the home tab with the backend's index, a tap on a news item. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {
    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    @Test
    public void welcomeOpensHomeTabWhoseNewsOpensItsPage() {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        Backend.settle();
        // Moves the looper clock by three seconds so the splash's delayed start is due; the next
        // settle lets whatever it starts finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)); // the splash
        Backend.settle();
        Intent main = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity2.class.getName(), main.getComponent().getClassName());

        MainActivity2 activity = Robolectric.buildActivity(MainActivity2.class, main).setup().get();
        Backend.settle();
        TextView news = find(activity.getWindow().getDecorView(), "社区春季活动报名开始");
        assertNotNull("home shows the backend's news", news);
        assertNotNull("home shows the backend's projects", find(activity.getWindow().getDecorView(), "美国 EB-5 投资移民"));
        assertNotNull("home shows the backend's activities", find(activity.getWindow().getDecorView(), "亲子烘焙课"));

        ((View) news.getParent()).performClick();
        Backend.settle();
        // Its url extra must point at news id 1, the row that was tapped.
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals("com.xx.module.base_server.webview.WebViewActivity", page.getComponent().getClassName());
        assertTrue(page.getStringExtra("url").contains("page/news?id=1"));

        // A community news link carries the user's token to the app's own server only.
        RouteHelper.open("COMMUNITY_NEWS", ApiConfig.getBaseUrl() + "page/news?id=2");
        // A base-URL link gets &token= appended; the assertion checks only that the parameter is
        // present, not its value.
        assertTrue(shadowOf(app).getNextStartedActivity().getStringExtra("url").contains("&token="));
        RouteHelper.open("COMMUNITY_NEWS", "https://news.example.invalid/a?id=2");
        assertEquals("https://news.example.invalid/a?id=2", shadowOf(app).getNextStartedActivity().getStringExtra("url"));
    }

    /**
     * Matches text without checking isShown, so a view hidden inside another tab still counts as
     * found.
     */
    private static TextView find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = find(((ViewGroup) v).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }
}
