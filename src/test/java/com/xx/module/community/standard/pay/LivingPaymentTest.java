/*
 * Tests the living payment screens: fee badges on the payment hub, property bill lists, water
 * top-up checks and saving, and an electricity top-up for a second user. That top-up is paid by
 * card and listed only in that user's history. Screens are chained by taking the intent each tap
 * started from Robolectric's started-activity queue and building the next activity from it, so
 * every started intent must be consumed in order. Card payments go through
 * PaymentModeActivityTest.payByCard. The session project and the signed-in user are set before the
 * screens that read them are built.
 */
package com.xx.module.community.standard.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xx.common.bean.Room;
import com.xx.common.entity.CommunityOtherFeeAppDto;
import com.xx.common.entity.ProjectAppDto;
import com.xx.common.net.ServiceLocator;
import com.xx.common.util.UserSession;
import com.xx.hwt.Backend;
import com.xx.hwt.R;
import com.xx.module.base_server.payment.PaymentModeActivity;
import com.xx.module.base_server.payment.PaymentModeActivityTest;
import com.xx.module.community.standard.pay.electric.ElectricActivity;
import com.xx.module.community.standard.pay.history.PayHistoryActivity;
import com.xx.module.community.standard.pay.living_payment.PayActivity;
import com.xx.module.community.standard.pay.property.PropertyActivity;
import com.xx.module.community.standard.pay.water.WaterActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LivingPaymentTest {
    @BeforeClass public static void backend() {
        Backend.start();
    }

    @Before public void signIn() { Backend.signIn(); }

    /**
     * Lays the list out 4000 pixels tall so its rows are attached; reading the last child as the
     * last entry needs every row to fit.
     */
    private static RecyclerView laidOut(android.app.Activity a) {
        RecyclerView rv = a.findViewById(R.id.recycler_view);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 4000);
        return rv;
    }

    private static String label(PayActivity pay, int entry) {
        // The entry must be a ViewGroup whose first child is the TextView holding its label.
        return ((TextView) ((ViewGroup) pay.findViewById(entry)).getChildAt(0)).getText().toString();
    }

    /** Pay is a ButterKnife debounced click: the looper runs between taps. */
    private static void tapPay(WaterActivity water) {
        water.findViewById(R.id.pay_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String next() {
        // Pops the next started intent and returns its target class; if nothing was started the
        // intent is null and this throws.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName();
    }

    /** The payment screen the last tap opened, paid by card with the pay password. */
    private static void payByCard() {
        // Consumes the intent the previous tap started, so no other read of the queue may come
        // between that tap and this call.
        PaymentModeActivity payment = Robolectric.buildActivity(PaymentModeActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        Backend.settle();
        // "123456" is the pay password handed to the shared card payment helper.
        PaymentModeActivityTest.payByCard(payment, "123456");
    }

    @Test public void feeBadgesCountTheRoomsWaitingBillsAndAPaidBillLeavesThem() {
        PayActivity pay = Robolectric.buildActivity(PayActivity.class).setup().get();
        Backend.settle();
        TextView property = pay.findViewById(R.id.property_count_view);
        assertEquals(View.VISIBLE, property.getVisibility());
        // The badge shows "1": one waiting property bill for the room.
        assertEquals("1", property.getText().toString());
        assertEquals("1", ((TextView) pay.findViewById(R.id.water_count_view)).getText().toString());
        assertEquals("物业管理费", label(pay, R.id.property_layout));
        assertEquals("水费", label(pay, R.id.water_layout));
        assertEquals("电费", label(pay, R.id.electricity_layout));
        assertEquals("1", ((TextView) pay.findViewById(R.id.electricity_count_view)).getText().toString());
        pay.findViewById(R.id.electricity_layout).performClick(); // a prepaid room: its electricity bills
        Backend.settle();
        // Reading this intent with next() keeps the queue in step, so the water tap's intent is
        // the next one taken.
        assertEquals(PropertyActivity.class.getName(), next());

        pay.findViewById(R.id.water_layout).performClick(); // 水费 -> 去缴费 -> 储值卡
        // Water bills open in the same PropertyActivity as property bills, built from the intent
        // the tap started.
        PropertyActivity water = Robolectric.buildActivity(PropertyActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        Backend.settle();
        laidOut(water).getChildAt(0).findViewById(R.id.pay_view).performClick();
        payByCard();
        // Laid out again after payment; the first bill's pay button is now gone.
        assertEquals(View.GONE, laidOut(water).getChildAt(0).findViewById(R.id.pay_view).getVisibility());
        // A new hub is built so its badges are computed afresh: the water badge disappears while
        // property stays at 1.
        pay = Robolectric.buildActivity(PayActivity.class).setup().get();
        Backend.settle();
        assertEquals(View.GONE, pay.findViewById(R.id.water_count_view).getVisibility());
        assertEquals("1", ((TextView) pay.findViewById(R.id.property_count_view)).getText().toString());
    }

    @Test public void propertyBillsListWithPayOnUnpaidOnly() throws Exception {
        Room room = ServiceLocator.getInstance().getApiService().getFeeItem().execute().body().getData().getRoom();
        // The room from the fee item response travels as an extra together with type 1.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PropertyActivity.class).putExtra("type", 1).putExtra("room", room);
        PropertyActivity activity = Robolectric.buildActivity(PropertyActivity.class, intent).setup().get();
        Backend.settle();
        RecyclerView rv = laidOut(activity);
        // Two bills: the unpaid one first, then the paid one.
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals("¥900.00", ((TextView) rv.getChildAt(0).findViewById(R.id.money)).getText().toString());
        // the unpaid bill offers pay, the paid one doesn't
        assertEquals(View.VISIBLE, rv.getChildAt(0).findViewById(R.id.pay_view).getVisibility());
        assertEquals(View.GONE, rv.getChildAt(1).findViewById(R.id.pay_view).getVisibility());
        assertNotNull(rv.getChildAt(0).findViewById(R.id.card_view).findViewById(R.id.late_fee)); // the unpaid bill's texts stand on its coloured card
        // The same room with type 3 lists its electricity bills, the first showing ¥86.00.
        intent = new Intent(RuntimeEnvironment.getApplication(), PropertyActivity.class).putExtra("type", 3).putExtra("room", room);
        PropertyActivity electricity = Robolectric.buildActivity(PropertyActivity.class, intent).setup().get();
        Backend.settle();
        assertEquals("¥86.00", ((TextView) laidOut(electricity).getChildAt(0).findViewById(R.id.money)).getText().toString());
    }

    @Test public void waterPayChecksInputThenSavesFeeShownInHistory() throws Exception {
        // An empty ProjectAppDto gives the water screen a blank current project.
        UserSession.getInstance().setProject(new ProjectAppDto());
        WaterActivity water = Robolectric.buildActivity(WaterActivity.class).setup().get();
        // The account check comes first, then the amount check, then a valid tap that sends the
        // fee.
        tapPay(water);
        assertEquals("请输入水卡上的户号", ShadowToast.getTextOfLatestToast());
        ((EditText) water.findViewById(R.id.account_input)).setText("W-1001");
        tapPay(water);
        assertEquals("请输入充值金额", ShadowToast.getTextOfLatestToast());
        ((EditText) water.findViewById(R.id.amount_input)).setText("66");
        tapPay(water);
        Backend.settle();
        assertTrue(water.isFinishing());

        List<CommunityOtherFeeAppDto> fees = ServiceLocator.getInstance().getApiService().getOtherFeeList(1, 50).execute().body().getData().getList();
        // The last of the first 50 fees is taken as the one just saved and must be of type WATER.
        assertEquals("WATER", fees.get(fees.size() - 1).getType());
        PayHistoryActivity history = Robolectric.buildActivity(PayHistoryActivity.class).setup().get();
        Backend.settle();
        // History must list exactly as many entries as that first page of fees.
        assertEquals(fees.size(), laidOut(history).getAdapter().getItemCount());
    }

    @Test public void electricityOfAMeteredRoomOpensTheTopUpThatChecksInputThenSavesAndPaysTheFee() throws Exception {
        // Switches to a second user and makes its first project the current one before the hub is
        // built.
        Backend.signIn("13900000000");
        UserSession.getInstance().setProject(ServiceLocator.getInstance().getApiService().getInitData(null).execute().body().getData().getProjects().get(0));
        PayActivity pay = Robolectric.buildActivity(PayActivity.class).setup().get();
        Backend.settle();
        assertEquals(View.GONE, pay.findViewById(R.id.property_count_view).getVisibility()); // no bill waits for this room
        pay.findViewById(R.id.electricity_layout).performClick();
        Backend.settle();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ElectricActivity.class.getName(), intent.getComponent().getClassName());
        // Built from the started intent so the top-up screen gets the extras PayActivity put on
        // it.
        ElectricActivity electric = Robolectric.buildActivity(ElectricActivity.class, intent).setup().get();
        assertEquals("阳光社区1号楼102室", ((TextView) electric.findViewById(R.id.address_text)).getText().toString()); // this user's room
        electric.findViewById(R.id.pay_button).performClick();
        // With nothing typed, the account check fires first; both fields are then filled.
        assertEquals("请输入点卡上的户号", ShadowToast.getTextOfLatestToast());
        ((EditText) electric.findViewById(R.id.account_input)).setText("E-2002");
        ((EditText) electric.findViewById(R.id.amount_input)).setText("100");
        electric.findViewById(R.id.pay_button).performClick();
        Backend.settle();
        // The top-up screen finishes after a valid tap, and payByCard then takes the payment
        // intent it started.
        assertTrue(electric.isFinishing());
        payByCard();
        PayHistoryActivity history = Robolectric.buildActivity(PayHistoryActivity.class).setup().get();
        Backend.settle();
        RecyclerView rv = laidOut(history);
        // The last attached row is the newest record only if every row fits in the laid-out
        // height.
        View last = rv.getChildAt(rv.getChildCount() - 1);
        assertEquals("ELECTRICITY", ((TextView) last.findViewById(R.id.tv_type)).getText().toString());
        assertEquals("PAY_SUCCESS", ((TextView) last.findViewById(R.id.tv_status)).getText().toString());
        Backend.signIn(); // the other user's records don't list this top-up
        history = Robolectric.buildActivity(PayHistoryActivity.class).setup().get();
        Backend.settle();
        rv = laidOut(history);
        // Back as the default user, the last history row must not be an electricity top-up.
        assertNotEquals("ELECTRICITY", ((TextView) rv.getChildAt(rv.getChildCount() - 1).findViewById(R.id.tv_type)).getText().toString());
    }
}
