/*
 * Opens dish 1's details with a signed-in user, checks its name and price, and then taps increase
 * twice and decrease once. The count is compared with its starting value, so anything already in
 * the cart does not affect the result.
 */
package com.xx.module.community.restaurant_supermarket;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.xx.hwt.Backend;
import com.xx.hwt.R;
import com.xx.module.community.restaurant_supermarket.restaurant.meal_details.MealDetailsActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MealDetailsActivityTest {
    @BeforeClass public static void backend() { Backend.start(); }

    /**
     * Signs in before each test, so the cart calls run for a logged-in user.
     */
    @Before public void signIn() { Backend.signIn(); }

    /**
     * Reads the count view as an int. Any text that is not a plain integer throws
     * NumberFormatException.
     */
    private static int count(MealDetailsActivity a) {
        return Integer.parseInt(((TextView) a.findViewById(R.id.tv_count)).getText().toString());
    }

    @Test public void dishIsShownAndPortionsGoInAndOutOfTheCart() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MealDetailsActivity.class).putExtra("id", 1);
        MealDetailsActivity meal = Robolectric.buildActivity(MealDetailsActivity.class, intent).setup().get();
        Backend.settle();
        assertEquals("宫保鸡丁", ((TextView) meal.findViewById(R.id.tv_food_name)).getText().toString());
        assertEquals("¥38.00", ((TextView) meal.findViewById(R.id.tv_price)).getText().toString());
        // A relative start is used because the starting count depends on what the user's cart
        // already holds.
        int before = count(meal);
        meal.findViewById(R.id.iv_increase).performClick();
        // Each tap is settled before the next, so the counts reflect each finished cart call in
        // turn.
        Backend.settle();
        meal.findViewById(R.id.iv_increase).performClick();
        Backend.settle();
        assertEquals(before + 2, count(meal));
        meal.findViewById(R.id.iv_decrease).performClick();
        Backend.settle();
        // Two increases and one decrease leave the count one above where it started.
        assertEquals(before + 1, count(meal));
    }
}
