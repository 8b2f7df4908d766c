/*
 * Shows a pull-to-refresh list of food items for the route's id, lets the user change each item's
 * cart count, and passes the items in the cart to the submit screen. onCreate injects the route
 * extras before initView, and initView's autoRefresh leads through onRefresh and refreshList to
 * the presenter's loadFoodsByCategory. Results come back through the callback built in
 * getContract. Cart changes go from the adapter to the model's updateCart, and the replies, or
 * a posted ClubFoodEvent, write the new count into foodList and refresh the summary bar. A posted
 * FoodEvent reloads the whole list.
 */
package com.xx.module.community.g9.food.list;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.xx.common.entity.ClubFoodAppDto;
import com.xx.common.entity.KeyValueAppDto;
import com.xx.common.event.ClubFoodEvent;
import com.xx.common.event.FoodEvent;

import com.xx.common.base.BaseActivity;
import com.xx.common.widget.SpaceItemDecoration;
import com.xx.common.util.ToastUtil;
import com.xx.module.community.R;
import com.xx.module.community.databinding.ActivityFoodListBinding;

import food.list.presenter.FoodListAdapter;
import food.list.presenter.FoodListContract;
import food.list.presenter.FoodListPresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/community/g9/food/list/FoodListActivity")
public class FoodListActivity extends BaseActivity<FoodListPresenter, FoodListContract.FoodListCallback> implements OnRefreshListener,FoodListAdapter.FoodListItemListener,View.OnClickListener {
    /**
     * When null or empty, initView shows a fixed default title instead.
     */
    @Autowired(name = "title")
    public String title;
    /**
     * Keeps 0 when the intent has no "id" extra, because the injector passes the field's current
     * value as the default.
     */
    @Autowired(name = "id")
    public int id;
    private ActivityFoodListBinding binding;
    private FoodListAdapter adapter;
    private List<ClubFoodAppDto> foodList;
    private int selectedCount = 0;
    /**
     * Last total price reported by the model, or "0" when the model reports an empty one; it is
     * forwarded unchanged to the submit screen.
     */
    private String price = "";

    /**
     * The id is set again before every load, so each refresh asks for the id this screen was
     * opened with; a null presenter makes the refresh do nothing.
     */
    private void refreshList() {
        if (presenter != null) {
            presenter.getContract().loadFoodsByCategory(id);
            presenter.getContract().loadDefault();
        }
    }

    private void initView() {
        if (!TextUtils.isEmpty(title)) {
            binding.titleBar.setTitle(title);
        } else {
            binding.titleBar.setTitle("美食");
        }
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setOnRefreshListener(this);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ((SimpleItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration(18, 15, 0, 15, 15));
        // The adapter holds this same list instance; all later updates change it in place and then
        // notify, so the field must not be reassigned.
        foodList = new ArrayList<>();
        adapter = new FoodListAdapter(this, foodList);
        adapter.setListener(this);
        binding.recyclerView.setAdapter(adapter);


        // Runs after the refresh listener is set, because autoRefresh starts the first load
        // through onRefresh.
        binding.refreshLayout.autoRefresh();
    }

    /**
     * A null data object leaves both labels unchanged. For example, key 3 and value "25.00" show a
     * count of 3 and a price of 25.00 and store "25.00" in the price field. A null key shows 0 but
     * leaves selectedCount as it was.
     */
    private void updateCartSummary(KeyValueAppDto<Integer, String> data) {
        if (data != null) {
            Integer count = data.getKey();
            if (count != null) {
                selectedCount = count;
                binding.selectedCountText.setText("已选菜品（" + count + "）");
            } else {
                binding.selectedCountText.setText("已选菜品（0）");

            }
            String price = data.getValue();
            if (TextUtils.isEmpty(price)) {
                this.price = "0";
                binding.payText.setText("需支付：¥0");
            } else {
                binding.payText.setText("需支付：¥" + price);
                this.price = price;
            }
        }
    }

    @Override
    public void changeCount(int position, boolean isAdd) {
        // Only the upper bound of position is checked. The item's carCount is not changed here;
        // onCartUpdated writes the value the model reports back.
        if (foodList != null && position < foodList.size() && presenter != null) {
            ClubFoodAppDto food = foodList.get(position);
            int count = food.getCarCount();
            // Sends the cart count the item would have after this add or remove
            presenter.getContract().updateCarCount(position, food.getId(), isAdd, isAdd ? count + 1 : count - 1);
        }
    }

    @Override
    public void onItemClick(int position) {

    }

    @Override
    public FoodListPresenter createPresenter() {
        return new FoodListPresenter();
    }

    @Override
    public FoodListContract.FoodListCallback getContract() {
        return new FoodListContract.FoodListCallback() {

            // finishRefresh runs first so the header stops even when nothing arrives. A null or
            // empty result keeps the previous items instead of clearing them, so the empty view
            // appears only while nothing has loaded yet.
            @Override
            public void onFoodsLoaded(List<ClubFoodAppDto> list) {
                binding.refreshLayout.finishRefresh();
                if(list!=null&&list.size()>0){
                    foodList.clear();
                    foodList.addAll(list);

                }

                if (foodList.size() > 0) {
                    binding.emptyView.setVisibility(View.GONE);
                } else {
                    binding.emptyView.setVisibility(View.VISIBLE);
                }
                adapter.notifyDataSetChanged();
            }


            @Override
            public void onCartUpdated(int position, int carCount, KeyValueAppDto<Integer, String> data) {
                if (foodList != null && position < foodList.size()) {
                    foodList.get(position).setCarCount(carCount);
                    adapter.notifyItemChanged(position);
                }
                updateCartSummary(data);
            }


            @Override
            public void onSummaryLoaded(KeyValueAppDto<Integer, String> data) {
                updateCartSummary(data);

            }
        };
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refreshList();
    }

    @Override
    public void onClick(View v) {
        // The back view only closes the screen. The submit view collects, in list order, every
        // item whose carCount is above zero.
        if (v.getId() == R.id.title_back) {
            finish();
        } else if (v.getId() == R.id.submit_view) {
            ArrayList<ClubFoodAppDto> selectedFoods = new ArrayList<>();
            for (int i = 0; i < foodList.size(); i++) {
                ClubFoodAppDto food = foodList.get(i);
                if (food.getCarCount() > 0) {
                    selectedFoods.add(food);
                }
            }
            // An empty selection shows a toast and stays on this screen.
            if (selectedFoods.size() <= 0) {
                ToastUtil.show("请先加购美食");
                return;
            }

            // Sends the selected items and the last summary price to the submit screen as the
            // "list" and "price" extras.
            ARouter.getInstance()
                    .build("/community/g9/food/submit/FoodSubmitActivity")
                    .withParcelableArrayList("list", selectedFoods)
                    .withString("price", this.price)
                    .navigation();
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the click listeners are attached to its views.
        binding = ActivityFoodListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleBar.getBackView().setOnClickListener(this);
        binding.submitView.setOnClickListener(this);
        // Injection has to come before initView, which reads title and starts the load that reads
        // id.
        ARouter.getInstance().inject(this);
        // Registered here and unregistered in onDestroy, so events are only delivered while this
        // activity exists.
        EventBus.getDefault().register(this);
        initView();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Runs on the main thread because of ThreadMode.MAIN, so it can touch views directly. Another
     * sender can use it to set one item's cart count and, when data is present, the summary.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFoodEvent(ClubFoodEvent event) {
        if (event != null && adapter != null) {

            int position = event.getPosition();
            int count = event.getCount();
            if (foodList != null && position < foodList.size()) {
                foodList.get(position).setCarCount(count);
                adapter.notifyItemChanged(position);
            }
            KeyValueAppDto<Integer,String> data = event.getData();
            if(data!=null){
                updateCartSummary(data);
            }
        }
    }


    /**
     * The submit screen posts FoodEvent after a booking result, which makes this list reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FoodEvent event) {
    refreshList();
    }

}
