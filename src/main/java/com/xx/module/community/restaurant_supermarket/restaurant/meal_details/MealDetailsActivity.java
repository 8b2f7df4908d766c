/*
 * One dish of the community restaurant (by the id passed in): its picture, name, ingredients and
 * price, with buttons that add it to or take it out of the meal cart; the line at the bottom shows
 * how many portions the cart holds.
 */
package com.xx.module.community.restaurant_supermarket.restaurant.meal_details;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.xx.common.base.BaseActivity;
import com.xx.common.bean.FoodCarDto;
import com.xx.common.bean.FoodInfoAppDto;
import com.xx.common.widget.DefaultToolbar;
import com.xx.hwt.R;

import app.restaurant.meal.MealContract;
import app.restaurant.meal.MealPresenter;
import app.route.paths.RoutePaths;

/**
 * Shows one dish and how much of it is in the meal cart. onCreate injects the dish id from the
 * intent, then asks the presenter for the dish and for the cart. Both count callbacks answer by
 * reloading the cart, and onCartLoaded is the single place that fills the two count labels and
 * finds this dish's cart row, kept in cartItem for the decrease button. Increase works on the dish
 * id, while decrease works on the cart row's id with the new count.
 */
@Route(path = RoutePaths.MEAL_DETAILS)
public class MealDetailsActivity extends BaseActivity<MealPresenter, MealContract.MealCallbacks> implements View.OnClickListener {

    @Autowired(name = "id")
    public int id;

    /** This dish's row in the cart, if it is there. */
    private FoodCarDto.Item cartItem;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_meal_details);
        // Must run before requestFoodInfo below; without it id stays at its default and the wrong
        // dish is requested.
        ARouter.getInstance().inject(this);
        DefaultToolbar titleBar = findViewById(R.id.title_bar);
        titleBar.setTitle(R.string.meal_title);
        titleBar.getBackView().setOnClickListener(this);
        findViewById(R.id.iv_increase).setOnClickListener(this);
        findViewById(R.id.iv_decrease).setOnClickListener(this);
        presenter.getContract().requestFoodInfo(id);
        presenter.getContract().loadCart();
    }

    @Override
    public MealPresenter createPresenter() {
        return new MealPresenter();
    }

    @Override
    public MealContract.MealCallbacks getContract() {
        return new MealContract.MealCallbacks() {
            @Override
            public void onFoodInfoLoaded(FoodInfoAppDto food) {
                // A null dish leaves the views as they were in the layout.
                if (food == null) {
                    return;
                }
                ((TextView) findViewById(R.id.tv_food_name)).setText(food.getName());
                ((TextView) findViewById(R.id.tv_raw_material)).setText(food.getRawMaterial());
                ((TextView) findViewById(R.id.tv_price)).setText(getString(R.string.money_format, food.getPrice()));
                ImageView image = findViewById(R.id.iv_food);
                Glide.with(image).load(food.getImage()).placeholder(R.drawable.food_placeholder).into(image);
            }

            @Override
            public void onCountLoaded(Integer count) {
                // The count argument is ignored; reloading the cart keeps both labels coming from
                // the same cart data.
                presenter.getContract().loadCart();
            }

            @Override
            public void onCountUpdated(int count) {
                presenter.getContract().loadCart();
            }

            @Override
            public void onCartLoaded(FoodCarDto cart) {
                // Reset first so a dish no longer in the cart shows 0 and the decrease button does
                // nothing.
                cartItem = null;
                int pieces = 0;
                if (cart != null && cart.getList() != null) {
                    for (FoodCarDto.Item item : cart.getList()) {
                        // Example: cart rows with counts 2 and 3 give pieces 5 for the bottom
                        // line; if the row whose foodId equals id holds 3, tv_count shows 3.
                        pieces += item.getCount();
                        if (item.getFoodId() == id) {
                            cartItem = item;
                        }
                    }
                }
                ((TextView) findViewById(R.id.tv_count)).setText(String.valueOf(cartItem == null ? 0 : cartItem.getCount()));
                ((TextView) findViewById(R.id.cart_count_text)).setText(getString(R.string.meal_cart_count, pieces));
            }
        };
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.title_back) {
            finish();
        } else if (v.getId() == R.id.iv_increase) {
            // the cart adds one portion of this dish
            presenter.getContract().increaseCount(id, 1);
        } else if (v.getId() == R.id.iv_decrease) {
            // Only works once the dish is in the cart with a positive count; it sends the cart
            // row's id and the count minus one, so 3 becomes 2 and 1 becomes 0.
            if (cartItem != null && cartItem.getCount() > 0) {
                presenter.getContract().decreaseCount(cartItem.getId(), cartItem.getCount() - 1);
            }
        }
    }
}
