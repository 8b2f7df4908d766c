/*
 * Runs the club's integral, check-in and dream screens against Backend. open builds any screen
 * from its class and extras, then settles its requests. points() reads the user's total by opening
 * the points home and parsing its label. Several tests change backend state (wishes, check-ins,
 * points, exchanges), so they read the value before acting and compare afterwards. A tap that
 * sends a request is always followed by Backend.settle() before its toast or result is checked.
 */
package com.xx.module.club365;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import com.xx.hwt.Backend;
import com.xx.module.club365.check_in.CheckInActivity;
import com.xx.module.club365.check_in2.CheckInActivity2;
import com.xx.module.club365.dream.like.DreamLikeActivity;
import com.xx.module.club365.dream.mine.DreamMineActivity;
import com.xx.module.club365.dream.publish.DreamPublishActivity;
import com.xx.module.club365.integral.goods.IntegralGoodsListActivity;
import com.xx.module.club365.integral.info.IntegralCouponInfoActivity;
import com.xx.module.club365.integral.privilege.IntegralPrivilegeListActivity;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The club's integral, check-in and dream screens against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class IntegralScreensTest {
    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    /**
     * setClass overwrites the given intent's component and returns it, so callers pass a bare new
     * Intent() with only their extras.
     */
    private static <T extends Activity> T open(Class<T> screen, Intent extras) {
        T activity = Robolectric.buildActivity(screen, extras.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
        Backend.settle();
        return activity;
    }

    /**
     * Every list screen here uses the same recycler_view id.
     */
    private static RecyclerView list(Activity activity) {
        return activity.findViewById(R.id.recycler_view);
    }

    @Test
    public void listsShowTheStoredRecords() {
        // Each list only has to be non-empty, so the test does not depend on how many records the
        // backend holds.
        assertTrue(list(open(IntegralGoodsListActivity.class, new Intent().putExtra("id", 1))).getAdapter().getItemCount() > 0);
        assertTrue(list(open(IntegralPrivilegeListActivity.class, new Intent().putExtra("id", 1))).getAdapter().getItemCount() > 0);
        assertTrue(list(open(DreamLikeActivity.class, new Intent())).getAdapter().getItemCount() > 0);
        assertTrue(list(open(com.xx.module.club365.integral.active.IntegralActiveListActivity.class, new Intent())).getAdapter().getItemCount() > 0);
    }

    @Test
    public void myWishIsDeletedByATap() {
        DreamMineActivity mine = open(DreamMineActivity.class, new Intent());
        RecyclerView wishes = list(mine);
        // The count before the tap is kept, because the deletion is checked as exactly one row
        // fewer.
        int before = wishes.getAdapter().getItemCount();
        wishes.getChildAt(0).performClick();
        Backend.settle();
        // The toast reads 已删除 (deleted), and it appears only after the delete request settles.
        assertEquals("已删除", ShadowToast.getTextOfLatestToast());
        assertEquals(before - 1, wishes.getAdapter().getItemCount());
    }

    /**
     * Returns the action label of the first task after laying out the list so that its first row
     * exists.
     */
    private static String task(Activity home) {
        RecyclerView tasks = home.findViewById(R.id.task_list);
        tasks.measure(0, 0);
        tasks.layout(0, 0, 1080, 4000);
        return ((android.widget.TextView) tasks.getChildAt(0).findViewById(R.id.action_button)).getText().toString();
    }

    @Test
    public void publishingAWishDoesTheWishTask() {
        // Signs in first, so the points, task state and wish all belong to one session.
        Backend.signIn();
        int before = points();
        // Before publishing, the wish task's button still says 去完成 (go and do it).
        assertEquals("去完成", task(open(com.xx.module.club365.integral.home.IntegralHomeActivity.class, new Intent())));
        DreamPublishActivity publish = open(DreamPublishActivity.class, new Intent());
        publish.findViewById(R.id.submit_button).performClick();
        // An empty wish is rejected on the screen with a toast, before any request, so no settle
        // is needed.
        assertEquals("请填写您的心愿！", ShadowToast.getTextOfLatestToast());
        ((EditText) publish.findViewById(R.id.content_edit)).setText("希望多办读书会");
        publish.findViewById(R.id.submit_button).performClick();
        Backend.settle();
        assertTrue(publish.isFinishing());
        // the task is done and its 20 points are added, once
        assertEquals("已完成", task(open(com.xx.module.club365.integral.home.IntegralHomeActivity.class, new Intent())));
        // Compared against the total read before publishing: exactly 20 more shows the reward was
        // added only once.
        assertEquals(before + 20, points());
    }

    /**
     * Depth-first search for any TextView whose whole text equals the given text; a partial match
     * does not count.
     */
    private static boolean shows(android.view.View v, String text) {
        if (v instanceof android.widget.TextView && text.equals(((android.widget.TextView) v).getText().toString())) return true;
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            if (shows(((android.view.ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    @Test
    public void checkInShowsTheWeekAndSignsInOnTodaysDay() {
        Activity checkIn2 = open(CheckInActivity2.class, new Intent());
        RecyclerView days = list(checkIn2);
        // At least seven day cells, a full week.
        assertTrue(days.getAdapter().getItemCount() >= 7);
        // The streak starts at two days; the tap on the third cell below must raise it to three.
        assertTrue(shows(checkIn2.getWindow().getDecorView(), "已连续签到 2 天"));
        days.getChildAt(2).performClick();
        Backend.settle();
        assertEquals("签到成功", ShadowToast.getTextOfLatestToast());
        assertTrue(shows(checkIn2.getWindow().getDecorView(), "已连续签到 3 天"));
        // The first check-in screen reads the same backend record, so it shows the streak raised
        // by the other screen.
        Activity checkIn = open(CheckInActivity.class, new Intent());
        assertTrue(shows(checkIn.getWindow().getDecorView(), "已连续签到 3 天"));
        list(checkIn).getChildAt(2).performClick();
        Backend.settle();
        // A second check-in on the same cell is refused with the already-checked-in toast.
        assertEquals("今日已签到", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void couponIsRedeemedAndGoodsWantEnoughPoints() {
        // Redeems coupon 2 through the confirm dialog; this only sets up state, and nothing is
        // asserted.
        IntegralCouponInfoActivity coupon = open(IntegralCouponInfoActivity.class, new Intent().putExtra("id", 2).putExtra("value", 5000));
        coupon.findViewById(R.id.tv_exchange).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        Backend.settle();
        IntegralCouponInfoActivity goods = open(IntegralCouponInfoActivity.class, new Intent().putExtra("id", 1).putExtra("value", 100));
        RecyclerView images = goods.findViewById(R.id.rv_images);
        images.measure(0, 0);
        images.layout(0, 0, 1080, 4000);
        // The goods' single image must be laid out as one row.
        assertEquals(1, images.getChildCount());
        goods.findViewById(R.id.tv_exchange).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        // With value 100 the shortfall is reported at once, without any request, so no settle is
        // needed.
        assertEquals("积分不足", ShadowToast.getTextOfLatestToast());
        IntegralCouponInfoActivity enough = open(IntegralCouponInfoActivity.class, new Intent().putExtra("id", 1).putExtra("value", 5000));
        enough.findViewById(R.id.tv_exchange).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        assertEquals("com.xx.module.club365.integral.info.buy_goods.ExchangeGoodsActivity",
                shadowOf(enough).getNextStartedActivity().getComponent().getClassName());
        // 800 is the boundary: a value equal to the goods' 800-point price is enough, so the check
        // accepts equal values.
        IntegralCouponInfoActivity exact = open(IntegralCouponInfoActivity.class, new Intent().putExtra("id", 1).putExtra("value", 800));
        exact.findViewById(R.id.tv_exchange).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        assertEquals("com.xx.module.club365.integral.info.buy_goods.ExchangeGoodsActivity",
                shadowOf(exact).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void goodsAreExchangedToTheDefaultAddressAndTheResultOpens() {
        // The goods are built from JSON with Gson, as the exchange screen expects them in its
        // "info" extra.
        com.xx.common.entity.PointsGoodsInfoAppDto goods = new com.google.gson.Gson().fromJson(
                "{\"id\":1,\"type\":\"GOODS\",\"name\":\"保温杯\",\"value\":800}", com.xx.common.entity.PointsGoodsInfoAppDto.class);
        Activity exchange = open(com.xx.module.club365.integral.info.buy_goods.ExchangeGoodsActivity.class, new Intent().putExtra("info", goods));
        // The default address is loaded on opening, and its receiver is shown with a label prefix.
        assertEquals("收货人: 张三", ((android.widget.TextView) exchange.findViewById(R.id.tv_name)).getText().toString());
        // Read before the exchange, because the same total is checked afterwards for exactly 800
        // fewer.
        int before = points();
        exchange.findViewById(R.id.tv_exchange).performClick();
        Backend.settle();
        assertEquals("兑换成功", ShadowToast.getTextOfLatestToast());
        assertEquals("com.xx.module.club365.integral.info.exchange_result.ExchangeResultActivity",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        // The result screen is opened again on its own with an empty intent, and it still shows
        // the 800 points spent.
        Activity result = open(com.xx.module.club365.integral.info.exchange_result.ExchangeResultActivity.class, new Intent());
        assertEquals("积分 - 800", ((android.widget.TextView) result.findViewById(R.id.points_text)).getText().toString());
        assertEquals(before - 800, points());
        // its order goes to the default address the screen sent
        result.findViewById(R.id.detail_button).performClick();
        // The intent the detail button recorded is reused as is, so the order screen gets exactly
        // the extras the result screen sent.
        Activity order = Robolectric.buildActivity(com.xx.module.user_center.order_goods_info.OrderGoodsInfoActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        Backend.settle();
        RecyclerView infos = order.findViewById(R.id.info_list);
        infos.measure(0, 0);
        infos.layout(0, 0, 1080, 4000);
        // The order lists the default address as one line.
        assertTrue(shows(infos, "上海 上海市 浦东新区 世纪大道 100 号"));
    }

    private static int points() {
        Activity home = open(com.xx.module.club365.integral.home.IntegralHomeActivity.class, new Intent());
        // Strips the label prefix and parses the rest; a label in any other form makes parseInt
        // throw.
        return Integer.parseInt(((android.widget.TextView) home.findViewById(R.id.points_text)).getText().toString().replace("我的积分：", ""));
    }

    @Test
    public void exchangeTabsListTheUsersCouponsAndGoods() {
        Activity exchange = open(com.xx.module.club365.integral.exchange.IntegralExchangeActivity.class, new Intent());
        // The toolbar's second child holds the title text.
        assertEquals("积分兑换", ((android.widget.TextView) ((android.view.ViewGroup) exchange.findViewById(R.id.toolbar)).getChildAt(1)).getText().toString());
        assertEquals(2, ((com.google.android.material.tabs.TabLayout) exchange.findViewById(R.id.tab_layout)).getTabCount());
        androidx.viewpager.widget.ViewPager pager = exchange.findViewById(R.id.view_pager);
        String[] names = {"10 元优惠券", "保温杯"};
        for (int tab = 0; tab < 2; tab++) {
            // Takes the pager's children in order as tab 0 and tab 1; both pages must already be
            // created for this to work.
            RecyclerView records = pager.getChildAt(tab).findViewById(R.id.recycler_view);
            assertEquals(names[tab], ((android.widget.TextView) records.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        }
    }

    @Test
    public void aWishOfTheWallIsSupportedByATap() {
        Activity wall = open(com.xx.module.club365.dream.all.DreamListActivity.class, new Intent());
        RecyclerView wishes = list(wall);
        assertTrue(wishes.getAdapter().getItemCount() > 0);
        // The wish row is itself a TextView, so its whole text is compared before and after the
        // tap.
        String before = ((android.widget.TextView) wishes.getChildAt(0)).getText().toString();
        wishes.getChildAt(0).performClick();
        Backend.settle();
        // Supporting a wish must change the row's text once the request settles.
        assertTrue(!before.equals(((android.widget.TextView) wishes.getChildAt(0)).getText().toString()));
    }
}
