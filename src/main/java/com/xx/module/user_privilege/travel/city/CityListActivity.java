/*
 * Lets the user pick a city from a list and hands the choice back to the calling screen. onCreate
 * builds the list with an item callback and requests the cities from the presenter's contract
 * once. getContract returns a one-method lambda that passes each city list to the adapter. Leaving
 * through the toolbar back view sets no result, so the caller sees Android's default cancelled
 * code.
 */
package com.xx.module.user_privilege.travel.city;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.xx.common.base.BaseActivity;
import com.xx.common.entity.CityItemAppDto;
import com.xx.common.entity.KeyValueAppDto;
import com.xx.common.widget.DefaultToolbar;
import com.xx.module.user_privilege.R;

import java.util.List;

import app.route.paths.RoutePaths;
import app.travel.citylist.CityListAdapter;
import app.travel.citylist.CityListContract;
import app.travel.citylist.CityListPresenter;

/** The cities of the car service, grouped; the chosen city's name goes back to the caller as "name". */
@Route(path = RoutePaths.CITY_LIST)
public class CityListActivity extends BaseActivity<CityListPresenter, CityListContract.CityListResultView> {
    private CityListAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain_list);
        DefaultToolbar toolbar = findViewById(R.id.title_bar);
        toolbar.setTitle("选择城市");
        toolbar.getBackView().setOnClickListener(v -> finish());
        findViewById(R.id.search_bar).setVisibility(android.view.View.GONE);
        // setResult must come before finish, or the caller would not receive the picked name.
        adapter = new CityListAdapter(this, 0, (position, city) -> {
            setResult(RESULT_OK, new Intent().putExtra("name", city.getName()));
            finish();
        });
        RecyclerView list = findViewById(R.id.recycler_view);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        // Cities are requested once, when the screen is created.
        presenter.getContract().loadCities();
    }

    @Override
    public CityListPresenter createPresenter() {
        return new CityListPresenter();
    }

    @Override
    public CityListContract.CityListResultView getContract() {
        return cities -> {
            // The whole list is passed each time and the adapter is fully redrawn.
            adapter.setData(cities);
            adapter.notifyDataSetChanged();
        };
    }
}
