/*
 * Shows a pull-to-refresh, load-more list of restaurants filtered by the routed cityId, level and
 * isRecommend values. onCreate injects those extras, sets up the toolbar, RecyclerView and
 * SmartRefreshLayout, then starts a first load. Every load goes through the presenter's contract,
 * and results come back through the view contract built in getContract. The restaurants list is
 * handed to the adapter once and is afterwards changed only in place, with notifyDataSetChanged
 * after each change.
 */
package com.xx.module.user_privilege.restaurant_list;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xx.common.base.BaseActivity;
import com.xx.common.entity.RestaurantAppDto;
import com.xx.common.util.ToastUtil;
import com.xx.common.widget.DefaultToolbar;
import com.xx.module.user_privilege.R;

import java.util.ArrayList;
import java.util.List;

import app.restaurant.list.RestaurantListContract;
import app.restaurant.list.RestaurantListPresenter;
import app.route.paths.RoutePaths;
import privilege.restaurant.hotlist.RestaurantAdapter;

/** Restaurants of a city (cityId -1: the recommended ones) and of a level; a tap opens the restaurant. */
@Route(path = RoutePaths.RESTAURANT_LIST)
public class RestaurantListActivity extends BaseActivity<RestaurantListPresenter, RestaurantListContract.RestaurantListViewContract> {
    /**
     * Keeps -1 unless the caller passes a "cityId" extra, because the injector uses the current
     * value as its default.
     */
    @Autowired(name = "cityId")
    public long cityId = -1;
    @Autowired(name = "level")
    public String level;
    @Autowired(name = "isRecommend")
    public boolean isRecommend;
    /**
     * Final, so the adapter is always given this one instance; a refresh clears it instead of
     * replacing it.
     */
    private final List<RestaurantAppDto> restaurants = new ArrayList<>();
    private RestaurantAdapter adapter;
    private SmartRefreshLayout refreshLayout;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before load(true) below, since load reads cityId, level and isRecommend;
        // injecting later would send the field defaults.
        ARouter.getInstance().inject(this);
        setContentView(R.layout.activity_plain_list);
        DefaultToolbar toolbar = findViewById(R.id.title_bar);
        toolbar.setTitle("餐厅");
        toolbar.getBackView().setOnClickListener(v -> finish());
        // The shared activity_plain_list layout has a search bar that this screen hides.
        findViewById(R.id.search_bar).setVisibility(View.GONE);
        adapter = new RestaurantAdapter(this, restaurants);
        RecyclerView list = findViewById(R.id.recycler_view);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        refreshLayout = findViewById(R.id.refresh_layout);
        // Pull-down calls load(true) and pull-up calls load(false); the activity passes only this
        // flag and the filter fields, nothing about page position.
        refreshLayout.setOnRefreshListener(layout -> load(true));
        refreshLayout.setOnLoadMoreListener(layout -> load(false));
        // The first load is a refresh, so it starts from an empty list.
        load(true);
    }

    private void load(boolean refresh) {
        // Sends the current field values on every call, so a change to the filters shows up on the
        // next refresh or load-more.
        presenter.getContract().loadRestaurants(refresh, isRecommend, cityId, level);
    }

    @Override
    public RestaurantListPresenter createPresenter() {
        return new RestaurantListPresenter();
    }

    @Override
    public RestaurantListContract.RestaurantListViewContract getContract() {
        return new RestaurantListContract.RestaurantListViewContract() {
            @Override
            public void showRestaurants(boolean refresh, List<RestaurantAppDto> list) {
                // Both indicators are ended whichever gesture started the load, so neither spinner
                // stays running.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // A refresh drops the old rows before adding, and a load-more appends. For
                // example, with 20 rows shown, a load-more returning 10 gives 30 rows, while a
                // refresh returning 10 gives 10.
                if (refresh) {
                    restaurants.clear();
                }
                // A null list adds nothing but still notifies the adapter, so a refresh with null
                // leaves the screen empty.
                if (list != null) {
                    restaurants.addAll(list);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void finished() {
                // Only the load-more indicator is ended here, and the rows stay as they are.
                refreshLayout.finishLoadMore();
                ToastUtil.show("没有更多了");
            }
        };
    }
}
