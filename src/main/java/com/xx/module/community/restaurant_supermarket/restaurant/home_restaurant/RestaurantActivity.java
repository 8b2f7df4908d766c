/*
 * The community restaurant's home: its banners across the top and the ways on: ordering a meal,
 * the takeout orders, the community supermarket and the user's orders.
 */
package com.xx.module.community.restaurant_supermarket.restaurant.home_restaurant;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.xx.common.base.BaseActivity;
import com.xx.common.bean.FoodAppDto;
import com.xx.common.entity.BannerAppDto;
import com.xx.common.net.ServiceLocator;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.net.callback.ApiCallbackAdapter;
import com.xx.common.util.ToastUtil;
import com.xx.common.widget.DefaultToolbar;
import com.xx.hwt.R;

import java.util.ArrayList;
import java.util.List;

import app.restaurant.banner.BannerContract;
import app.restaurant.banner.BannerPresenter;
import app.route.paths.RoutePaths;

/**
 * Shows the restaurant home: a horizontal strip of banners and four entries that open other pages.
 * onCreate wires the toolbar's back view and the entries to onClick, attaches the banner adapter,
 * and only then asks the presenter for banners of type RESTAURANT. The answer comes back through
 * the callbacks from getContract, which replace the shared banners list and refresh the adapter.
 * The meal entry first fetches the menu and opens the detail page of its first dish; the other
 * entries route straight to their pages through ARouter.
 */
@Route(path = RoutePaths.RESTAURANT)
public class RestaurantActivity extends BaseActivity<BannerPresenter, BannerContract.BannerCallbacks> implements View.OnClickListener {

    /** The banner place of the restaurant home. */
    private static final String BANNER_TYPE = "RESTAURANT";

    /**
     * Shared by the adapter and showBanners; the adapter reads it by position, so every change to
     * it must be followed by a notify call.
     */
    private final List<BannerAppDto> banners = new ArrayList<>();
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> bannerAdapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView image = new ImageView(parent.getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Before the RecyclerView has been measured its width is 0, so the item falls back to
            // MATCH_PARENT; once the width is known, e.g. 1080 px, each banner is exactly 1080 px
            // wide and fills one screen of the strip.
            image.setLayoutParams(new RecyclerView.LayoutParams(parent.getWidth() > 0 ? parent.getWidth() : ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return new RecyclerView.ViewHolder(image) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // itemView is always the ImageView built in onCreateViewHolder, so the cast holds; the
            // placeholder shows until the image arrives.
            Glide.with(holder.itemView).load(banners.get(position).getImage()).placeholder(R.drawable.food_placeholder).into((ImageView) holder.itemView);
        }

        @Override
        public int getItemCount() {
            return banners.size();
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_restaurant);
        DefaultToolbar titleBar = findViewById(R.id.title_bar);
        titleBar.setTitle(R.string.restaurant_title);
        titleBar.getBackView().setOnClickListener(this);
        RecyclerView bannerList = findViewById(R.id.banner_list);
        bannerList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        bannerList.setAdapter(bannerAdapter);
        findViewById(R.id.meal_entry).setOnClickListener(this);
        findViewById(R.id.takeout_entry).setOnClickListener(this);
        findViewById(R.id.supermarket_entry).setOnClickListener(this);
        findViewById(R.id.order_entry).setOnClickListener(this);
        // Sent after setAdapter so that showBanners always has an attached adapter to refresh.
        presenter.getContract().load(BANNER_TYPE, 0);
    }

    @Override
    public BannerPresenter createPresenter() {
        return new BannerPresenter();
    }

    @Override
    public BannerContract.BannerCallbacks getContract() {
        return new BannerContract.BannerCallbacks() {
            @Override
            public void showBanners(List<BannerAppDto> list) {
                // Cleared first so a repeated load replaces the strip instead of appending to it;
                // a null list leaves the strip empty.
                banners.clear();
                if (list != null) {
                    banners.addAll(list);
                }
                bannerAdapter.notifyDataSetChanged();
            }
        };
    }

    @Override
    public void onClick(View v) {
        // The toolbar's back view is matched here by the id title_back.
        if (v.getId() == R.id.title_back) {
            finish();
        } else if (v.getId() == R.id.meal_entry) {
            // the menu's first dish, opened by its id as the menu list opens a dish
            ServiceLocator.getInstance().getApiService().getFoodAppDto(false).enqueue(new ApiCallbackAdapter<>(new ApiCallback<FoodAppDto>() {
                @Override
                public void onSuccess(FoodAppDto menu) {
                    // A null or empty menu opens nothing and shows no message; otherwise the first
                    // dish's id is passed as the int extra "id" that the detail page injects.
                    if (menu != null && menu.getList() != null && !menu.getList().isEmpty()) {
                        ARouter.getInstance().build(RoutePaths.MEAL_DETAILS).withInt("id", menu.getList().get(0).getId()).navigation();
                    }
                }

                @Override
                public void onError(int code, String message) {
                    // Request failures show the server's message as a toast and stay on this page.
                    ToastUtil.show(message);
                }
            }));
        } else if (v.getId() == R.id.takeout_entry) {
            // The remaining entries need no data and route directly.
            ARouter.getInstance().build(RoutePaths.TAKEOUT_ORDERS).navigation();
        } else if (v.getId() == R.id.supermarket_entry) {
            ARouter.getInstance().build(RoutePaths.SUPERMARKET).navigation();
        } else if (v.getId() == R.id.order_entry) {
            ARouter.getInstance().build(RoutePaths.ORDER_INFORMATION).navigation();
        }
    }
}
