/*
 * Checks the restaurant home screen against the backend started once for the class. The first test
 * counts the banner rows and checks that the supermarket entry starts SupermarketActivity. The
 * second test checks that the meal entry starts MealDetailsActivity. That intent's id must match
 * the first dish that getFoodAppDto(false) returns.
 */
package com.xx.module.community.restaurant_supermarket;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.xx.common.net.ServiceLocator;
import com.xx.hwt.Backend;
import com.xx.hwt.R;
import com.xx.module.community.restaurant_supermarket.restaurant.home_restaurant.RestaurantActivity;
import com.xx.module.community.restaurant_supermarket.restaurant.meal_details.MealDetailsActivity;
import com.xx.module.community.restaurant_supermarket.supermarket.home_supermarket.SupermarketActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RestaurantActivityTest {
    @BeforeClass public static void backend() { Backend.start(); }

    @Test public void homeShowsItsBannersAndOpensTheSupermarket() {
        RestaurantActivity home = Robolectric.buildActivity(RestaurantActivity.class).setup().get();
        Backend.settle();
        // Two banners are expected from the backend once loading has settled.
        assertEquals(2, ((RecyclerView) home.findViewById(R.id.banner_list)).getAdapter().getItemCount());
        home.findViewById(R.id.supermarket_entry).performClick();
        Backend.settle();
        // getNextStartedActivity returns the intent recorded for the latest unconsumed start, so
        // it is read once per click.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Only the target class is checked; no extras are checked for the supermarket.
        assertEquals(SupermarketActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test public void mealEntryOpensAMenuDishById() throws Exception {
        RestaurantActivity home = Robolectric.buildActivity(RestaurantActivity.class).setup().get();
        // The click comes before any settle, so the screen itself must fetch the dish before
        // starting the details screen.
        home.findViewById(R.id.meal_entry).performClick();
        Backend.settle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MealDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The test repeats the same request to learn which id the screen should have passed.
        int dish = ServiceLocator.getInstance().getApiService().getFoodAppDto(false).execute().body().getData().getList().get(0).getId();
        // 0 is getIntExtra's default, so a missing id would fail unless the dish id were also 0.
        assertEquals(dish, next.getIntExtra("id", 0));
    }
}
