/*
 * The shop cart: its rows with their counts, which the user raises, lowers or deletes; checked rows
 * add up to the total at the bottom, and settling hands them to the cart order confirmation.
 */
package com.xx.module.shop.shopping_car;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xx.common.base.BaseActivity;
import com.xx.common.entity.GoodsCarAppDto;
import com.xx.common.entity.GoodsCarItemAppDto;
import com.xx.common.util.ToastUtil;
import com.xx.common.widget.DefaultToolbar;
import com.xx.hwt.R;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import app.notification.route.DecimalMath;
import app.route.paths.RoutePaths;
import shop.car.ShoppingCarAdapter;
import shop.car.ShoppingCarContract;
import shop.car.ShoppingCarPresenter;

@Route(path = RoutePaths.SHOPPING_CAR)
public class ShoppingCarActivity extends BaseActivity<ShoppingCarPresenter, ShoppingCarContract.CarView>
        implements ShoppingCarAdapter.Listener {

    /**
     * The rows shown. Each load replaces them in place, and checkedCars walks them to find the
     * checked ones.
     */
    private final List<GoodsCarAppDto> cars = new ArrayList<>();
    private ShoppingCarAdapter adapter;
    private TextView totalText;
    private View emptyView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopping_car);
        DefaultToolbar toolbar = findViewById(R.id.title_bar);
        toolbar.setTitle(R.string.cart_title);
        toolbar.getBackView().setOnClickListener(v -> finish());
        totalText = findViewById(R.id.total_text);
        emptyView = findViewById(R.id.empty_view);
        findViewById(R.id.settle_button).setOnClickListener(v -> settle());
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ShoppingCarAdapter(this, cars, this);
        recyclerView.setAdapter(adapter);
        // Runs once before any data arrives, so with nothing checked the total shows ZERO at scale
        // 2, that is 0.00, rather than blank text.
        onCheckedChanged();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Settled rows leave the cart, so it is loaded again on the way back.
        presenter.getContract().loadCars();
    }

    @Override
    public ShoppingCarPresenter createPresenter() {
        return new ShoppingCarPresenter();
    }

    @Override
    public ShoppingCarContract.CarView getContract() {
        // Every load replaces the whole list and then recomputes the total, since previously
        // checked rows may be gone or may have new counts.
        return list -> {
            cars.clear();
            if (list != null) {
                cars.addAll(list);
            }
            emptyView.setVisibility(cars.isEmpty() ? View.VISIBLE : View.GONE);
            adapter.notifyDataSetChanged();
            onCheckedChanged();
        };
    }

    /** The checked rows, in list order. */
    private ArrayList<GoodsCarItemAppDto> checkedCars() {
        ArrayList<GoodsCarItemAppDto> checked = new ArrayList<>();
        for (GoodsCarAppDto car : cars) {
            // The checked state is asked of the adapter, not read from the row. Rows are
            // GoodsCarAppDto but are collected as GoodsCarItemAppDto, the type the settle route
            // receives.
            if (adapter.isChecked(car)) {
                checked.add(car);
            }
        }
        return checked;
    }

    /** Shows the sum of price times count over the checked rows. */
    @Override
    public void onCheckedChanged() {
        BigDecimal total = BigDecimal.ZERO;
        for (GoodsCarItemAppDto car : checkedCars()) {
            total = total.add(DecimalMath.multiplyByInt(car.getPrice(), car.getCount()));
        }
        // The sum is rounded half up to two places only for display; for example, a total of
        // 28.335 shows as 28.34.
        totalText.setText(getString(R.string.cart_total, total.setScale(2, RoundingMode.HALF_UP).toPlainString()));
    }

    @Override
    public void onCountChange(GoodsCarAppDto car, int count) {
        // Only the request is sent from here; this screen changes cars and the total only when a
        // newly loaded list is shown.
        presenter.getContract().updateCount(car.getCarId(), count);
    }

    @Override
    public void onDelete(GoodsCarAppDto car) {
        // The single cart id is sent in string form.
        presenter.getContract().deleteCars(String.valueOf(car.getCarId()));
    }

    private void settle() {
        ArrayList<GoodsCarItemAppDto> checked = checkedCars();
        // With nothing checked, only a toast is shown, so the order confirmation never opens with
        // an empty list.
        if (checked.isEmpty()) {
            ToastUtil.show(R.string.cart_none_checked);
            return;
        }
        // The checked rows travel as one Serializable ArrayList under "goodsList", so its elements
        // must be serializable for this extra to work.
        ARouter.getInstance().build(RoutePaths.ORDER_CONFIRM_CAR).withSerializable("goodsList", checked).navigation(this);
    }
}
