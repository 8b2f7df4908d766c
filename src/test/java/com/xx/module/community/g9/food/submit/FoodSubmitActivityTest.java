/*
 * Drives the dish-booking screen against the backend that is started once for the class. It signs
 * in and updates the food cart through the API, then builds the chosen-dish list for the screen.
 * The screen is opened with that list and a price string as intent extras. It checks the shown
 * price, the dish rows, the guest counter and the date prompt. It then confirms that submitting
 * finishes the screen and adds one CLUB_FOOD order. The order count is read before and after, so
 * the result is judged by the difference and not by an absolute total.
 */
package com.xx.module.community.g9.food.submit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.xx.common.entity.ClubFoodAppDto;
import com.xx.common.entity.LoginAppDto;
import com.xx.common.entity.OrderAppDto;
import com.xx.common.net.ServiceLocator;
import com.xx.hwt.Backend;
import com.xx.hwt.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Booking the chosen dishes: the date check, the guests, and the order it places. */
@RunWith(RobolectricTestRunner.class)
public class FoodSubmitActivityTest {
    @BeforeClass public static void backend() { Backend.start(); }

    @Test public void needsADateThenOrders() throws Exception {
        LoginAppDto login = ServiceLocator.getInstance().getApiService().hwLogin("13800000000", "123456", null).execute().body().getData();
        // Later API calls, including the cart updates and the order list, run under this token, so
        // the login must come first.
        ServiceLocator.getInstance().setToken(login.getToken());
        ServiceLocator.getInstance().getApiService().updateClubFoodCar(1, true).execute();
        ServiceLocator.getInstance().getApiService().updateClubFoodCar(1, true).execute();
        // The list is copied into an ArrayList because putParcelableArrayListExtra needs one and
        // the next line changes it.
        ArrayList<ClubFoodAppDto> chosen = new ArrayList<>(ServiceLocator.getInstance().getApiService().getClubFoodList(1).execute().body().getData());
        // Removing index 1 from a two-dish list leaves one dish, which is why the recycler below
        // expects one row. With fewer than two dishes this throws IndexOutOfBoundsException.
        chosen.remove(1);
        // The count is taken before the screen exists, so the order placed later shows up as
        // before + 1.
        int before = orders().size();
        FoodSubmitActivity a = Robolectric.buildActivity(FoodSubmitActivity.class,
                new Intent().putParcelableArrayListExtra("list", chosen).putExtra("price", "336.00")).setup().get();
        // The "336.00" extra is shown with a ¥ sign in front and is not recomputed from the
        // dishes.
        assertEquals("¥336.00", ((TextView) a.findViewById(R.id.price_text)).getText().toString());
        assertEquals(1, ((RecyclerView) a.findViewById(R.id.recycler_view)).getAdapter().getItemCount());

        a.findViewById(R.id.submit_view).performClick();
        // Submitting with no date only raises the date prompt; the order count check at the end
        // shows no order was placed here.
        assertEquals("请选择预订日期", ShadowToast.getTextOfLatestToast());
        a.findViewById(R.id.plus_view).performClick();
        // The guest counter starts at 1, so one tap on plus makes it 2.
        assertEquals("2", ((TextView) a.findViewById(R.id.count_text)).getText().toString());

        a.findViewById(R.id.date_text).performClick();
        // Idling the main looper lets the date dialog show, so getLatestDialog returns it and not
        // an older one.
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirming the picker's default writes a date whose time part ends in ":00".
        assertTrue(((TextView) a.findViewById(R.id.date_text)).getText().toString().endsWith(":00"));
        a.findViewById(R.id.submit_view).performClick();
        // The finish and order checks below expect the submit request to have finished.
        Backend.settle();

        assertTrue(a.isFinishing());
        assertEquals(before + 1, orders().size());
        // The new order is read at index before, so the list is expected to add new orders at its
        // end. Its money equals the price extra even with two guests.
        assertEquals("336.00", orders().get(before).getMoney());
    }

    /**
     * Reads page 1 with up to 100 CLUB_FOOD orders. The before/after count is only right while the
     * user has fewer than 100 such orders.
     */
    private static List<OrderAppDto> orders() throws Exception {
        return ServiceLocator.getInstance().getApiService().getOrderList(1, 100, "CLUB_FOOD", null).execute().body().getData().getList();
    }
}
