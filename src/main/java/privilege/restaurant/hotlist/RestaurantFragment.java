/*
 * Hosts the hot-list screen: it fills a RecyclerView through RestaurantAdapter and keeps a city id
 * and star level to use as filters for a separate list screen. Data is requested through
 * presenter.loadList, and results come back through showRestaurants on the view contract, which
 * refills the list it shares with the adapter. City choices arrive as RestaurantLocationEvent, and
 * a PrivilegeEvent triggers a reload once the fragment is initialized. The chosen filters are only
 * sent when the search button is tapped.
 */
package privilege.restaurant.hotlist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.umeng.analytics.MobclickAgent;
import com.xx.common.entity.PickerInfo;
import com.xx.common.entity.RestaurantAppDto;
import com.xx.common.event.PrivilegeEvent;
import com.xx.common.event.RestaurantLocationEvent;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.xx.common.widget.PickerDialog;
import com.xx.hwt.R;
import com.app.feature.privilege.databinding.FragmentRestaurantHotBinding;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import com.xx.common.base.BaseFragment2;
import androidx.viewbinding.ViewBinding;
import org.greenrobot.eventbus.EventBus;

public class RestaurantFragment extends BaseFragment2<RestaurantPresenter, RestaurantContract.ListCallback> implements View.OnClickListener {

    private FragmentRestaurantHotBinding binding;
    private RestaurantAdapter adapter;
    private List<RestaurantAppDto> restaurants;
    private boolean isRecommend;
    private PickerDialog levelPicker;
    // default city id
    private long cityId = 737;
    /**
     * Null means no level filter; the picker sets it, and its first entry maps back to null.
     */
    private String level;

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentRestaurantHotBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setOnClickListeners(this, binding.btnSearch,
                binding.tvRecommend,
                binding.tvLevel,
                binding.tvLocation);
        // The adapter receives this exact list object; showRestaurants later clears and refills it
        // in place instead of replacing it, so the adapter keeps seeing current data.
        restaurants = new ArrayList<>();
        adapter = new RestaurantAdapter(getContext(), restaurants);
        binding.rvRestaurant.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvRestaurant.setHasFixedSize(true);
        binding.rvRestaurant.setAdapter(adapter);
    }

    @Override
    public RestaurantPresenter createPresenter() {return new RestaurantPresenter();}

    @Override
    public void loadData() {if (null != presenter) {presenter.getContract().loadList();}}

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_search) {
            MobclickAgent.onEvent(getContext(),"restaurant_search_btn");
            // Search sends the current cityId and level, where level may be null, with isRecommend
            // false.
            isRecommend = false;
            ARouter.getInstance()
                    .build("/privilege/restaurant/list/RestaurantListActivity")
                    .withLong("cityId",cityId)
                    .withString("level", level)
                    .withBoolean("isRecommend", isRecommend)
                    .navigation();
        } else if (v.getId() == R.id.tv_recommend) {
            // Recommend ignores the chosen city and level, sending -1 and null instead.
            isRecommend = true;
            ARouter.getInstance()
                    .build("/privilege/restaurant/list/RestaurantListActivity")
                    .withLong("cityId",-1)
                    .withString("level", null)
                    .withBoolean("isRecommend", isRecommend)
                    .navigation();
        } else if (v.getId() == R.id.tv_level) {
            // The dialog is built on the first tap and then reused, so later taps reopen it; level
            // is reset to null only during that first build.
            if (levelPicker == null) {
                level = null;
                levelPicker = new PickerDialog(getContext()).setTitle("餐厅星级选择").setItems(PickerInfo.createRestaurantStar()).setListener(new PickerDialog.Listener() {
                    @Override
                    public void onSelected(PickerInfo pickerInfo) {
                        binding.tvLevel.setText(pickerInfo.getText());
                        // The first picker entry clears the filter, and any other entry stores
                        // that entry's value.
                        if (pickerInfo.getIndex() == 0) {
                            level = null;
                        } else {
                            level = pickerInfo.getValue();
                        }
                    }

                    @Override
                    public void onChanged(PickerInfo pickerInfo) {

                    }
                });
            }

            levelPicker.show();
        } else if (v.getId() == R.id.tv_location) {
            // 位置选择
            ARouter.getInstance().build("/base/hotel/restaurant/location/select/HotelLocationActivity").withInt("type", 1).navigation();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PrivilegeEvent event) {
        if (event == null) {return;}
        // Events that arrive before initialization are ignored, not queued.
        if (isInitialized) {
            loadData();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 注册event bus
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        // 注销event bus
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLocationEvent(RestaurantLocationEvent event) {
        if (null == event) {return;}
        binding.tvLocation.setText(event.getName());
        // The new id is only stored; the hot list is not reloaded, and the id is used on the next
        // search tap.
        cityId = event.getId();

    }

    @Override
    public RestaurantContract.ListCallback getContract() {
        // Each call returns a new anonymous instance, but every instance writes into the same list
        // and adapter.
        return new RestaurantContract.ListCallback() {

            @Override
            public void showRestaurants(List<RestaurantAppDto> restaurantList) {
                // A null result leaves the current rows unchanged, while an empty list clears
                // them.
                if (null != restaurantList) {
                    restaurants.clear();
                    restaurants.addAll(restaurantList);
                    adapter.notifyDataSetChanged();
                }
            }
        };
    }
}
