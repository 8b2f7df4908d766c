package com.xx.module.community.restaurant_supermarket;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.xx.hwt.Backend;
import com.xx.hwt.R;
import com.xx.module.community.restaurant_supermarket.restaurant.home_restaurant.RestaurantActivity;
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
        assertEquals(2, ((RecyclerView) home.findViewById(R.id.banner_list)).getAdapter().getItemCount());
        home.findViewById(R.id.supermarket_entry).performClick();
        Backend.settle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SupermarketActivity.class.getName(), next.getComponent().getClassName());
    }
}
