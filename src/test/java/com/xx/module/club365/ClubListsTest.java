/*
 * Opens the club's list screens against Backend, settles the requests, and counts the rows of
 * their recycler_view through the two rows helpers. Tabbed screens are read page by page through
 * the pager's FragmentPagerAdapter. Taps are checked by the next activity Robolectric recorded as
 * started, and tapOpens does this for a list's first row. One test points the API base URL at an
 * unreachable port to check that a failed page still ends the pull-to-refresh, and it calls
 * Backend.start() afterwards.
 */
package com.xx.module.club365;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.xx.common.util.ApiConfig;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;
import com.xx.common.entity.ProjectAppDto;
import com.xx.common.util.UserSession;
import com.xx.hwt.Backend;
import com.xx.hwt.R;
import com.xx.module.club365.active_info.ActiveInfoActivity;
import com.xx.module.club365.integral.home.IntegralHomeActivity;
import com.xx.module.club365.news.NewsListActivity;
import com.xx.module.club365.privilege_list.activity.PrivilegeListActivity;
import com.xx.module.club365.privilege_list.coupon.CouponPrivilegeListActivity;
import com.xx.module.club365.review.ReviewListActivity;
import com.xx.module.club365.review_info.ReviewInfoActivity;
import com.xx.module.club365.service_list.activity.ServiceListActivity;
import com.xx.module.club365.service_list.coupon.CouponActiveListActivity;
import com.xx.module.club365.thy_list.activity.ThyListActivity;
import com.xx.module.user_privilege.privilege_info.PrivilegeInfoActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The club's lists: reviews, news, THY notes and services by type, and the points home. */
@RunWith(RobolectricTestRunner.class)
public class ClubListsTest {
    /**
     * Runs once before the class's tests, so every screen below talks to the same backend.
     */
    @BeforeClass public static void backend() { Backend.start(); }

    /**
     * Counts adapter items, not laid-out children, so rows that are not on screen still count.
     */
    static int rows(View root) {
        RecyclerView rv = root.findViewById(R.id.recycler_view);
        return rv.getAdapter().getItemCount();
    }

    /** The rows of one tab's page. */
    static int rows(ViewPager pager, int tab) {
        // Relies on getItem returning the fragment the pager already shows; a newly made fragment
        // would have no view, and getView would be null.
        return rows(((FragmentPagerAdapter) pager.getAdapter()).getItem(tab).getView());
    }

    @Test public void reviewsListAndOneReviewShows() {
        ReviewListActivity list = Robolectric.buildActivity(ReviewListActivity.class).setup().get();
        Backend.settle();
        // The decor view is searched so the id is found anywhere in the screen's layout.
        assertEquals(2, rows(list.getWindow().getDecorView()));
        // The review with id 2 must load and show its title.
        ReviewInfoActivity info = Robolectric.buildActivity(ReviewInfoActivity.class, new Intent().putExtra("id", 2)).setup().get();
        Backend.settle();
        assertEquals("徒步活动回顾", ((TextView) info.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test public void newsListShowsTheNews() {
        // The news screen reads the current project from UserSession, so a project is set first,
        // parsed by Gson from JSON.
        UserSession.getInstance().setProject(new Gson().fromJson("{\"id\":1,\"type\":\"CLUB\"}", ProjectAppDto.class));
        NewsListActivity news = Robolectric.buildActivity(NewsListActivity.class).setup().get();
        Backend.settle();
        assertEquals(2, rows(news.getWindow().getDecorView()));
        // The child count shows that both rows were actually laid out, not only counted by the
        // adapter.
        assertEquals(2, ((RecyclerView) news.findViewById(R.id.recycler_view)).getChildCount());
        // The loading dialog shown while fetching is closed once the requests settle.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // A banner opens its own news page.
        BannerAdapter banners = ((Banner<?, ?>) news.findViewById(R.id.banner)).getAdapter();
        int second = 0;
        while (banners.getRealPosition(second) != 1) second++;
        // The holder is made and bound by hand, with the list as its parent, so its click listener
        // exists without laying out the banner.
        RecyclerView.ViewHolder page = banners.createViewHolder(news.findViewById(R.id.recycler_view), banners.getItemViewType(second));
        banners.bindViewHolder(page, second);
        page.itemView.performClick();
        // The started page's "url" extra must name the first news item and carry a token
        // parameter.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("url").contains("page/news?id=1&token="));
    }

    @Test public void notesAndServicesListTheirTabsOwnType() {
        ThyListActivity notes = Robolectric.buildActivity(ThyListActivity.class).setup().get();
        Backend.settle();
        ViewPager pager = notes.findViewById(R.id.view_pager);
        assertEquals(2, pager.getAdapter().getCount());
        // Each of the two note tabs lists only the one note of its own type.
        assertEquals(1, rows(pager, 0));
        assertEquals(1, rows(pager, 1));

        ServiceListActivity services = Robolectric.buildActivity(ServiceListActivity.class,
                new Intent().putExtra("typeId", 2).putExtra("topId", 0)).setup().get();
        Backend.settle();
        pager = services.findViewById(R.id.view_pager);
        assertEquals("户外", pager.getAdapter().getPageTitle(pager.getCurrentItem()).toString());
        assertEquals(2, rows(pager, 0)); // 亲子: two of the three courses
        assertEquals(1, rows(pager, 1));
    }

    /** The first row's tap opens the given screen. */
    static void tapOpens(View root, Class<?> screen) {
        RecyclerView rv = root.findViewById(R.id.recycler_view);
        rv.getChildAt(0).performClick();
        assertEquals(screen.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test public void couponsListWhatTheyCanBeUsedForAndOpenIt() {
        // The coupon with id 2 lists the activities it can be used for; a tap on the first one
        // opens that activity's page.
        CouponActiveListActivity list = Robolectric.buildActivity(CouponActiveListActivity.class, new Intent().putExtra("id", 2)).setup().get();
        Backend.settle();
        assertTrue(rows(list.getWindow().getDecorView()) > 0);
        // With rows present, the empty view must stay hidden.
        assertEquals(View.GONE, list.findViewById(R.id.empty_view).getVisibility());
        tapOpens(list.getWindow().getDecorView(), ActiveInfoActivity.class);
        // The coupon with id 3 lists privileges instead, and a row tap opens a privilege's page.
        CouponPrivilegeListActivity services = Robolectric.buildActivity(CouponPrivilegeListActivity.class, new Intent().putExtra("id", 3)).setup().get();
        Backend.settle();
        assertTrue(rows(services.getWindow().getDecorView()) > 0);
        tapOpens(services.getWindow().getDecorView(), PrivilegeInfoActivity.class);
    }

    @Test public void privilegesListTheirTabsOwnType() {
        PrivilegeListActivity privileges = Robolectric.buildActivity(PrivilegeListActivity.class, new Intent().putExtra("typeId", 1)).setup().get();
        Backend.settle();
        ViewPager pager = privileges.findViewById(R.id.view_pager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, rows(pager, 0));
        assertEquals(1, rows(pager, 1));

        // A page that fails ends the pull-to-refresh.
        SmartRefreshLayout refresh = ((FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView().findViewById(R.id.refresh_layout);
        // Nothing listens on port 1 of the loopback address, so the refresh request fails.
        ApiConfig.setBaseUrl("http://127.0.0.1:1/");
        refresh.autoRefresh();
        Backend.settle();
        // Backend.start() is called again, the same call the class makes before its tests, once
        // the failing request has settled.
        Backend.start();
        // None means the layout has left its refreshing state even though the request failed.
        assertEquals(RefreshState.None, refresh.getState());
    }

    @Test public void pointsHomeShowsPointsTasksAndExchanges() {
        IntegralHomeActivity home = Robolectric.buildActivity(IntegralHomeActivity.class).setup().get();
        Backend.settle();
        // The points label is the fixed prefix followed by the user's total, 1200.
        assertEquals("我的积分：1200", ((TextView) home.findViewById(R.id.points_text)).getText().toString());
        assertEquals(1, ((RecyclerView) home.findViewById(R.id.task_list)).getAdapter().getItemCount());
        assertEquals(2, ((RecyclerView) home.findViewById(R.id.coupon_list)).getAdapter().getItemCount());
        // findViewById on the task list returns its first row's name, the only task.
        assertEquals("发布心愿", ((TextView) home.findViewById(R.id.task_list).findViewById(R.id.tv_name)).getText().toString());
        // The first laid-out exchange row must show both the goods name and its price in points.
        View coupon = ((RecyclerView) home.findViewById(R.id.coupon_list)).getChildAt(0);
        assertEquals("保温杯", ((TextView) coupon.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("800积分", ((TextView) coupon.findViewById(R.id.tv_value)).getText().toString());
    }
}
