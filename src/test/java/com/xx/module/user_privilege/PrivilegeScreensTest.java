/*
 * Exercises the privilege module's screens: the hotel, restaurant, car and city lists, hotel and
 * restaurant booking, privilege detail and purchase, and a ride order that then appears in the
 * user's ride list. Most screens are opened through open(). Flows that move between screens take
 * the next started intent from the current screen's shadow and open it in turn, so extras pass
 * along as the app set them.
 */
package com.xx.module.user_privilege;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.Gson;
import app.notification.route.DateFormatUtil;
import com.xx.common.entity.HotelEntity;
import com.xx.common.entity.PrivilegeServiceAppDto;
import com.xx.common.util.OrderTabUtil;
import com.xx.hwt.Backend;
import com.xx.module.user_center.order_list.OrderListActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import com.xx.module.base_server.date_select.HotelDateSelectActivity;
import com.xx.module.base_server.payment.PaymentModeActivity;

import com.xx.module.user_privilege.hotel_info.HotelInfoActivity;
import com.xx.module.user_privilege.hotel_list.HotelListActivity;
import com.xx.module.user_privilege.hotel_order.HotelOrderActivity;
import com.xx.module.user_privilege.privilege_buy.PrivilegeBuyActivity;
import com.xx.module.user_privilege.privilege_info.PrivilegeInfoActivity;
import com.xx.module.user_privilege.restaurant_info.RestaurantInfoActivity;
import com.xx.module.user_privilege.restaurant_list.RestaurantListActivity;
import com.xx.module.user_privilege.travel.car.CarActivity;
import com.xx.module.user_privilege.travel.city.CityListActivity;
import org.greenrobot.eventbus.EventBus;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The privilege module's screens against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PrivilegeScreensTest {
    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    /**
     * Opens a screen with the given extras and settles once, so callers see the screen after its
     * first loads; passing in a started intent keeps the extras the previous screen put on it.
     */
    private static <T extends Activity> T open(Class<T> screen, Intent extras) {
        // setClass fixes the intent's component on the screen being built, so a bare new Intent()
        // works and a captured intent is pointed at the same screen.
        T activity = Robolectric.buildActivity(screen, extras.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
        Backend.settle();
        return activity;
    }

    /**
     * Expects a RecyclerView under the recycler_view id and returns its adapter's item count,
     * which needs no layout.
     */
    private static int rows(Activity activity) {
        return ((RecyclerView) activity.findViewById(R.id.recycler_view)).getAdapter().getItemCount();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void listsShowTheStoredRecords() {
        assertTrue(rows(open(HotelListActivity.class, new Intent())) > 0);
        // The city id is put as a long; -1 is expected to list at least one restaurant, and 737
        // exactly one.
        assertTrue(rows(open(RestaurantListActivity.class, new Intent().putExtra("cityId", -1L))) > 0);
        assertEquals(1, rows(open(RestaurantListActivity.class, new Intent().putExtra("cityId", 737L))));
        assertTrue(rows(open(CarActivity.class, new Intent().putExtra("orderType", "NOW"))) > 0);
        assertTrue(rows(open(CityListActivity.class, new Intent())) > 0);
    }

    @Test
    public void tappingAnotherCarOrdersTheRideWhichShowsInMyRides() throws Exception {
        CarActivity cars = open(CarActivity.class, new Intent().putExtra("startLongitude", 121.47).putExtra("startLatitude", 31.23)
                .putExtra("endLongitude", 121.33).putExtra("endLatitude", 31.19).putExtra("orderType", "NOW").putExtra("useTime", 0L));
        RecyclerView rows = cars.findViewById(R.id.recycler_view);
        rows.getChildAt(0).performClick(); // the car already chosen: nothing is ordered
        Backend.settle();
        // Null holds because Robolectric clears recorded toasts between tests, so any toast here
        // would have come from this tap.
        assertEquals(null, ShadowToast.getTextOfLatestToast());
        rows.getChildAt(1).performClick();
        Backend.settle();
        assertEquals("下单成功", ShadowToast.getTextOfLatestToast());
        Intent mine = new Intent().putExtra("title", "专车").putExtra("type", "STARRIDES").putExtra("tabs", OrderTabUtil.getTabs("STARRIDES"));
        OrderListActivity orders = Robolectric.buildActivity(OrderListActivity.class, mine).setup().get();
        Backend.settle();
        RecyclerView list = ((Fragment) ((ViewPager) orders.findViewById(R.id.view_pager)).getAdapter()
                .instantiateItem(orders.findViewById(R.id.view_pager), 0)).getView().findViewById(R.id.recycler_view);
        // The list is measured and laid out by hand so its rows exist as child views to read.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 20000);
        View ride = list.getChildAt(list.getChildCount() - 1); // the newest order
        assertEquals("商务型", ((TextView) ride.findViewById(R.id.order_name)).getText().toString());
        assertEquals("专车", ((TextView) ride.findViewById(R.id.order_type)).getText().toString());
        // The new ride is expected with the chosen car class as its name and a price of 260.00
        // shown with a yuan sign and two decimals.
        assertEquals("¥260.00", ((TextView) ride.findViewById(R.id.order_money)).getText().toString());
    }

    @Test
    public void travelCitiesAreShownInTheList() {
        RecyclerView cities = open(CityListActivity.class, new Intent()).findViewById(R.id.recycler_view);
        assertEquals("热门", ((TextView) cities.getChildAt(0).findViewById(R.id.tv_group)).getText().toString());
    }

    @Test
    public void restaurantsOfTheChosenLevelAreListed() {
        // The level extra narrows the restaurant list; MICHELIN_3 is expected to match exactly one
        // stored restaurant.
        assertEquals(1, rows(open(RestaurantListActivity.class, new Intent().putExtra("level", "MICHELIN_3"))));
    }

    @Test
    public void hotelOpensFromTheListAndIsBookedWithContactDetails() {
        HotelListActivity list = open(HotelListActivity.class, new Intent());
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        rows.getChildAt(0).performClick();
        // Tapping a hotel row only records a start request; the test reads it from the list's
        // shadow and opens HotelInfoActivity with it.
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(HotelInfoActivity.class.getName(), next.getComponent().getClassName());
        HotelInfoActivity info = open(HotelInfoActivity.class, next);
        assertEquals("外滩江景酒店", text(info, R.id.tv_name));

        info.findViewById(R.id.bt_submit).performClick();
        // The booking screen is opened with the intent the detail screen started, so the hotel's
        // name and its price of 1280.00 come from those extras.
        HotelOrderActivity order = open(HotelOrderActivity.class, shadowOf(info).getNextStartedActivity());
        assertEquals("外滩江景酒店", text(order, R.id.tv_name));
        assertEquals("¥1280.00", text(order, R.id.tv_price));
        order.findViewById(R.id.tv_address).performClick();
        assertEquals(HotelDateSelectActivity.class.getName(), shadowOf(order).getNextStartedActivity().getComponent().getClassName());
        HotelEntity stay = new HotelEntity();
        stay.setBeginDate(DateFormatUtil.parse("2030-01-10", "yyyy-MM-dd"));
        stay.setEndDate(DateFormatUtil.parse("2030-01-12", "yyyy-MM-dd"));
        EventBus.getDefault().post(stay); // what the date selection posts on confirm
        // The text is checked right after the post with no settle, so the screen must have applied
        // the dates by the time post returns.
        assertEquals("入住 2030-01-10  离店 2030-01-12", text(order, R.id.tv_address));
        order.findViewById(R.id.bt_submit).performClick();
        // Submitting before a name and phone are given is refused with a toast, without any
        // settle.
        assertEquals("请填写联系人和手机号", ShadowToast.getTextOfLatestToast());
        type(order, R.id.et_name, "张三");
        type(order, R.id.et_phone, "13800000000");
        order.findViewById(R.id.bt_submit).performClick();
        Backend.settle();
        assertEquals("预订成功", ShadowToast.getTextOfLatestToast());
        assertTrue(order.isFinishing());
    }

    @Test
    public void restaurantIsBooked() {
        RestaurantInfoActivity info = open(RestaurantInfoActivity.class, new Intent().putExtra("id", 1));
        assertEquals("米其林法餐", text(info, R.id.tv_name));
        type(info, R.id.et_name, "张三");
        type(info, R.id.et_phone, "13800000000");
        // 99999999999 has eleven digits, above the int maximum of 2147483647, and is expected to
        // be refused as an invalid party size.
        type(info, R.id.et_count, "99999999999");
        info.findViewById(R.id.bt_submit).performClick();
        Backend.settle();
        assertEquals("请填写正确的人数", ShadowToast.getTextOfLatestToast());
        type(info, R.id.et_count, "2");
        info.findViewById(R.id.bt_submit).performClick();
        Backend.settle();
        assertEquals("预订成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void privilegeIsCollectedAndOpensItsPurchase() {
        PrivilegeInfoActivity info = open(PrivilegeInfoActivity.class, new Intent().putExtra("id", 1));
        assertEquals("健康体检套餐", text(info, R.id.tv_name));
        assertEquals("上海市徐汇区", text(info, R.id.tv_address));
        assertEquals("健康体检套餐介绍", text(info, R.id.tv_intro));
        RecyclerView comments = info.findViewById(R.id.rv_comment);
        // Child views of the comment list are read without a manual layout; the test expects the
        // first comment's row to exist after setup.
        assertEquals("服务很专业", ((TextView) comments.getChildAt(0).findViewById(R.id.tv_content)).getText().toString());
        info.findViewById(R.id.tv_collect).performClick();
        Backend.settle();
        // After the collect tap settles, the same view's text is expected to switch to the
        // collected label.
        assertEquals("已收藏", text(info, R.id.tv_collect));
        info.findViewById(R.id.bt_submit).performClick();
        assertEquals(PrivilegeBuyActivity.class.getName(), shadowOf(info).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void purchaseWantsTheFormFilledThenGoesToPayment() {
        // The service is built from JSON with Gson, giving an id, name, price and subsidy, and is
        // passed in under the info extra.
        PrivilegeServiceAppDto service = new Gson().fromJson(
                "{\"id\":1,\"name\":\"健康体检套餐\",\"price\":\"1999.00\",\"subsidy\":\"200\"}", PrivilegeServiceAppDto.class);
        PrivilegeBuyActivity buy = open(PrivilegeBuyActivity.class, new Intent().putExtra("info", service));
        // The title is read as the second child of the title bar layout, so this check depends on
        // that child order.
        assertEquals("特权购买", ((TextView) ((android.view.ViewGroup) buy.findViewById(R.id.title_bar)).getChildAt(1)).getText().toString());
        // The price line is expected to join price and subsidy: price 1999.00 and subsidy 200 give
        // a text containing 1999.00 |已补200.
        assertTrue(text(buy, R.id.tv_price).contains("1999.00 |已补200"));
        assertEquals("请输入年龄", ((EditText) buy.findViewById(R.id.et_number)).getHint().toString());
        buy.findViewById(R.id.bt_buy_now).performClick();
        // With every field empty, the buy button only shows the incomplete-form toast.
        assertEquals("请填写完整信息", ShadowToast.getTextOfLatestToast());
        type(buy, R.id.et_name, "张三");
        type(buy, R.id.et_phone, "13800000000");
        type(buy, R.id.et_number, "30");
        buy.findViewById(R.id.bt_buy_now).performClick();
        Backend.settle();
        // After a settle, the next started activity is the payment mode screen; it is recorded,
        // not built.
        assertEquals(PaymentModeActivity.class.getName(), shadowOf(buy).getNextStartedActivity().getComponent().getClassName());
    }
}
