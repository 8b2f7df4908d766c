/*
 * Lists the price of each car class for one trip and reacts when the user picks one. onCreate
 * injects the trip extras, builds a CarPriceAdapter whose item callback sends a TravelEvent
 * through queryDifference, and requests prices with the same trip values. The view contract from
 * getContract refills the price list, shows a toast when a difference result arrives, and shows
 * any message it is given.
 */
package com.xx.module.user_privilege.travel.car;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xx.common.base.BaseActivity;
import com.xx.common.entity.CarPriceAppDto;
import com.xx.common.entity.DifferenceAppDto;
import com.xx.common.event.TravelEvent;
import com.xx.common.util.ToastUtil;
import com.xx.common.widget.DefaultToolbar;
import com.xx.module.user_privilege.R;

import java.util.ArrayList;
import java.util.List;

import app.route.paths.RoutePaths;
import app.travel.carprice.CarPriceAdapter;
import app.travel.carprice.CarPriceContract;
import app.travel.carprice.CarPricePresenter;

/** The estimated prices of each car class for a trip (start and end coordinates, order type, time). */
@Route(path = RoutePaths.TRAVEL_CAR)
public class CarActivity extends BaseActivity<CarPricePresenter, CarPriceContract.CarPriceResultView> {
    /**
     * The four coordinates stay 0 when their extras are missing.
     */
    @Autowired(name = "startLongitude")
    public double startLongitude;
    @Autowired(name = "startLatitude")
    public double startLatitude;
    @Autowired(name = "endLongitude")
    public double endLongitude;
    @Autowired(name = "endLatitude")
    public double endLatitude;
    @Autowired(name = "orderType")
    public String orderType;
    @Autowired(name = "useTime")
    public long useTime;
    /**
     * Given to the adapter once and only refilled in place by showPrices.
     */
    private final List<CarPriceAppDto> prices = new ArrayList<>();
    private CarPriceAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede queryPrices below, which reads the trip fields; without it the query would
        // carry zeros and a null orderType.
        ARouter.getInstance().inject(this);
        setContentView(R.layout.activity_plain_list);
        DefaultToolbar toolbar = findViewById(R.id.title_bar);
        toolbar.setTitle("选择车型");
        toolbar.getBackView().setOnClickListener(v -> finish());
        findViewById(R.id.search_bar).setVisibility(android.view.View.GONE);
        // The callback reads the trip fields when a row is tapped, not when the adapter is built,
        // and adds the tapped car's id and price key to build the TravelEvent.
        adapter = new CarPriceAdapter(this, prices, (position, car) -> presenter.getContract().queryDifference(
                new TravelEvent(startLongitude, startLatitude, endLongitude, endLatitude, orderType, useTime, car.getCarId(), car.getPriceKey())));
        RecyclerView list = findViewById(R.id.recycler_view);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        // Prices are requested only here in this class, and no refresh gesture is wired on this
        // screen.
        presenter.getContract().queryPrices(startLongitude, startLatitude, endLongitude, endLatitude, orderType, useTime);
    }

    @Override
    public CarPricePresenter createPresenter() {
        return new CarPricePresenter();
    }

    @Override
    public CarPriceContract.CarPriceResultView getContract() {
        return new CarPriceContract.CarPriceResultView() {
            @Override
            public void showPrices(List<CarPriceAppDto> list) {
                // Clearing first means each result replaces the whole list; a null list leaves it
                // empty but still redraws.
                prices.clear();
                if (list != null) {
                    prices.addAll(list);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void showDifference(DifferenceAppDto difference) {
                // The difference value is not read, so any result shows the same success toast.
                ToastUtil.show("下单成功");
            }

            @Override
            public void showMessage(String msg) {
                ToastUtil.show(msg);
            }
        };
    }
}
