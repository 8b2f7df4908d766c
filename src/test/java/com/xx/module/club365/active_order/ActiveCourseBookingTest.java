/*
 * Drives the course booking flow through the app's screens against the test Backend, which
 * @BeforeClass starts once per class, while @Before logs in and stores the token before every
 * test. One test goes from the course details screen through the confirm dialog to the order form.
 * The other two build the order form directly from course 1 and check prices, the gift card switch
 * and the required fields. The static layout and inputs helpers force the form's RecyclerView to
 * bind its rows and then collect its input fields in view order; the gift card test reuses both.
 */
package com.xx.module.club365.active_order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.xx.common.entity.ActivityCourseInfoAppDto;
import com.xx.common.entity.LoginAppDto;
import com.xx.common.net.ServiceLocator;
import com.xx.hwt.Backend;
import com.xx.hwt.R;
import com.xx.module.club365.active_info.ActiveInfoActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** A club activity course: its details, the item choice, and the booking form with its price. */
@RunWith(RobolectricTestRunner.class)
public class ActiveCourseBookingTest {
    @BeforeClass public static void backend() { Backend.start(); }

    @Before public void login() throws Exception {
        LoginAppDto login = ServiceLocator.getInstance().getApiService().hwLogin("13800000000", "123456", null).execute().body().getData();
        ServiceLocator.getInstance().setToken(login.getToken());
    }

    /**
     * Measures at exactly 1080 wide and up to 8000 high, then lays out at that size, so a
     * RecyclerView binds enough rows to be searched; without this the form has no children yet.
     */
    static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST));
        v.layout(0, 0, 1080, 8000);
    }

    /**
     * Depth-first, so fields come out in screen order: attendee one's three fields sit at indexes
     * 0 to 2 and attendee two's at 3 to 5. Only views with id input_field are kept.
     */
    static void inputs(View v, List<EditText> out) {
        if (v instanceof EditText && v.getId() == R.id.input_field) out.add((EditText) v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) inputs(((ViewGroup) v).getChildAt(i), out);
    }

    /** ARouter keeps the Application of the first test in the JVM; point it at this test's one. */
    static Application arouterContext() throws Exception {
        // Without this, navigation started through ARouter is recorded on an older Application,
        // and shadowOf(app).getNextStartedActivity() then finds nothing.
        java.lang.reflect.Field f = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        f.setAccessible(true);
        f.set(null, RuntimeEnvironment.getApplication());
        return RuntimeEnvironment.getApplication();
    }

    @Test public void infoShowsThePriceAndBookingOpensTheOrderForm() throws Exception {
        ActiveInfoActivity info = Robolectric.buildActivity(ActiveInfoActivity.class, new Intent().putExtra("id", 1)).setup().get();
        Backend.settle();
        // Only the ending is checked, so any currency prefix passes.
        assertTrue(((TextView) info.findViewById(R.id.tv_price)).getText().toString().endsWith("99.00"));
        assertTrue(info.findViewById(R.id.tv_booking).isEnabled());

        info.findViewById(R.id.tv_collect).performClick();
        Backend.settle();
        assertEquals("已收藏", ((TextView) info.findViewById(R.id.tv_collect)).getText().toString());

        // Must run before the booking click, since that click leads to the ARouter navigation.
        Application app = arouterContext();
        info.findViewById(R.id.tv_booking).performClick();
        // Booking first shows a confirm dialog; only its positive button leads on to the order
        // form.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Backend.settle();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(ActiveOrderActivity.class.getName(), next.getComponent().getClassName());
        // The order form gets the whole course object as the serializable extra "data", here
        // course 1.
        assertEquals(1, ((ActivityCourseInfoAppDto) next.getSerializableExtra("data")).getId());
    }

    @Test public void orderNeedsTheRequiredFieldsThenGoesToPayment() throws Exception {
        // Fetched straight from the API to build the same "data" extra that the details screen
        // sends.
        ActivityCourseInfoAppDto course = ServiceLocator.getInstance().getApiService().getActivityCourseInfo(1).execute().body().getData();
        ActiveOrderActivity order = Robolectric.buildActivity(ActiveOrderActivity.class, new Intent().putExtra("data", course)).setup().get();
        Backend.settle();
        assertEquals("合计：¥99.00", ((TextView) order.findViewById(R.id.total_text)).getText().toString());

        // two people cost twice the price; the gift card balance (160) then pays up to the total
        order.findViewById(R.id.add_button).performClick();
        Backend.settle();
        assertEquals("合计：¥198.00", ((TextView) order.findViewById(R.id.total_text)).getText().toString());
        CompoundButton giftCard = order.findViewById(R.id.gift_card_switch);
        assertEquals("-160.00", giftCard.getText().toString());
        // No settle here: toggling the switch recomputes the total locally, 198.00 - 160.00 =
        // 38.00.
        giftCard.setChecked(true);
        assertEquals("合计：¥38.00", ((TextView) order.findViewById(R.id.total_text)).getText().toString());
        // Switches the card off and goes back to one attendee, so the rest of the test runs on the
        // single 99.00 form.
        giftCard.setChecked(false);
        order.findViewById(R.id.remove_button).performClick();
        Backend.settle();

        // All fields are still empty, so submit stops at the required-fields toast.
        order.findViewById(R.id.submit_button).performClick();
        assertEquals("请填写必填信息", ShadowToast.getTextOfLatestToast());

        View form = order.findViewById(R.id.recycler_view);
        layout(form);
        List<EditText> fields = new ArrayList<>();
        inputs(form, fields);
        assertEquals(3, fields.size());
        // Filling only the first two of the three fields is enough, so the third is optional.
        fields.get(0).setText("张三");
        fields.get(1).setText("13800000000");
        order.findViewById(R.id.submit_button).performClick();
        Backend.settle();
        // The saved order's id came back: the form closes and payment opens with the total.
        assertTrue(order.isFinishing());
    }

    @Test public void everyAttendeeGetsAFormAndItsRequiredFields() throws Exception {
        ActivityCourseInfoAppDto course = ServiceLocator.getInstance().getApiService().getActivityCourseInfo(1).execute().body().getData();
        ActiveOrderActivity order = Robolectric.buildActivity(ActiveOrderActivity.class, new Intent().putExtra("data", course)).setup().get();
        Backend.settle();
        order.findViewById(R.id.add_button).performClick();
        Backend.settle();
        View form = order.findViewById(R.id.recycler_view);
        layout(form);
        List<EditText> fields = new ArrayList<>();
        inputs(form, fields);
        // Two attendees give 3 + 3 = 6 fields.
        assertEquals(6, fields.size());
        fields.get(0).setText("张三");
        fields.get(1).setText("13800000000");
        order.findViewById(R.id.submit_button).performClick();
        Backend.settle();
        // Attendee two's required fields are still empty, so the same toast appears and the form
        // stays open.
        assertEquals("请填写必填信息", ShadowToast.getTextOfLatestToast());
        assertTrue(!order.isFinishing());

        // Indexes 3 and 4 are attendee two's first two fields; once they are filled the order goes
        // through.
        fields.get(3).setText("李四");
        fields.get(4).setText("13900000000");
        order.findViewById(R.id.submit_button).performClick();
        Backend.settle();
        assertTrue(order.isFinishing());
    }
}
