/*
 * Lets the user pick a city from one of two tabbed, letter-indexed lists and reports the pick
 * through EventBus. onCreate wires the views and adapters around two list objects, injects the
 * "type" route extra into locationType, and asks the presenter for cities of that type. The
 * contract callback then refills the lists from the first and second top-level entries of the
 * result, sorted by group letter. The letter sidebars scroll each list to a group, the search box
 * filters only the selected tab's list, and tapping a city posts a hotel or restaurant location
 * event chosen by locationType before closing.
 */
package com.xx.module.base_server.hotel_location;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xx.common.entity.CityAppDto;
import com.xx.common.event.HotelLocationEvent;
import com.xx.common.event.RestaurantLocationEvent;

import com.xx.common.base.BaseActivity;
import com.xx.hwt.R;
import app.core.module.baseserver.databinding.ActivityHotelLocationBinding;
import app.core.module.baseserver.hotel.CityAdapter;
import app.core.module.baseserver.hotel.HotelLocationContract;
import app.core.module.baseserver.hotel.HotelLocationPresenter;
import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

@Route(path = "/base/hotel/restaurant/location/select/HotelLocationActivity")
public class HotelLocationActivity
        extends BaseActivity<HotelLocationPresenter, HotelLocationContract.View>
        implements CityAdapter.OnItemClickListener, View.OnClickListener {

    private ActivityHotelLocationBinding binding;
    /**
     * Backing lists handed to the adapters in onCreate; onCitiesLoaded clears and refills them in
     * place so each adapter keeps seeing the same list object.
     */
    private List<CityAppDto> parentList;
    private List<CityAppDto> childList;
    private CityAdapter parentAdapter;
    private CityAdapter childAdapter;
    /**
     * Decides which adapter the search text filters; switchTab keeps it in step with the visible
     * container.
     */
    private boolean hotelTabSelected = true;

    /** 注入 HotelLocation 类型相关的类型 */
    @Autowired(name = "type")
    public int locationType = 0;

    @Override
    public boolean isSwipeBackEnabled() {
        return true;
    }

    @Override
    public HotelLocationPresenter createPresenter() {
        return new HotelLocationPresenter();
    }

    @Override
    public HotelLocationContract.View getContract() {
        // The presenter reports loaded cities here; the result needs at least two top-level
        // entries, each carrying its own child list.
        return new HotelLocationContract.View() {
            @Override
            public void onCitiesLoaded(List<CityAppDto> cities) {
                // Fewer than two entries leaves both lists and tab labels untouched, since both
                // groups are read by index.
                if (cities == null || cities.size() < 2) {
                    return;
                }

                // First group
                if (cities.get(0) != null && cities.get(0).getChilds() != null) {
                    List<CityAppDto> parentCities = cities.get(0).getChilds();
                    binding.hotelTab.setText(cities.get(0).getName());
                    // Sorting happens on the received list before copying, so the adapter gets it
                    // already ordered by group letter.
                    sortByGroup(parentCities);
                    parentList.clear();
                    parentList.addAll(parentCities);
                    parentAdapter.notifyDataSetChanged();
                }

                // Second group
                if (cities.get(1) != null && cities.get(1).getChilds() != null) {
                    List<CityAppDto> childCities = cities.get(1).getChilds();
                    binding.restaurantTab.setText(cities.get(1).getName());
                    sortByGroup(childCities);
                    // Only the second group's titles are handed to a sidebar; the first list's
                    // sidebar gets no titles from this callback.
                    collectGroupTitles(childCities);
                    childList.clear();
                    childList.addAll(childCities);
                    childAdapter.notifyDataSetChanged();
                }
            }
        };
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.back_button) {
            finish();
        } else if (view.getId() == R.id.hotel_tab) {
            switchTab(true);
        } else if (view.getId() == R.id.restaurant_tab) {
            switchTab(false);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHotelLocationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.backButton.setOnClickListener(this);
        binding.hotelTab.setOnClickListener(this);
        binding.restaurantTab.setOnClickListener(this);

        // Injection has to come before locationType is read below, in the children check and in
        // requestCities; otherwise both would see the default 0.
        ARouter.getInstance().inject(this);

        parentList = new ArrayList<>();
        childList = new ArrayList<>();
        parentAdapter = new CityAdapter(this, parentList);
        childAdapter = new CityAdapter(this, childList);

        binding.parentRecycler.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(this, R.drawable.list_divider));
        binding.parentRecycler.setAdapter(parentAdapter);
        binding.parentRecycler.addItemDecoration(divider);

        binding.childRecycler.setLayoutManager(new LinearLayoutManager(this));
        binding.childRecycler.setAdapter(childAdapter);
        binding.childRecycler.addItemDecoration(divider);

        binding.parentSidebar.setTextView(binding.parentLetterText);
        binding.childSidebar.setTextView(binding.childLetterText);

        binding.parentSidebar.setOnTouchingLetterChangedListener(
                this::scrollParentToLetter);
        binding.childSidebar.setOnTouchingLetterChangedListener(
                this::scrollChildToLetter);

        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                           int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                       int count) {
                // Only the adapter of the selected tab is filtered by the typed text.
                if (hotelTabSelected) {
                    parentAdapter.getFilter().filter(s);
                } else {
                    childAdapter.getFilter().filter(s);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        parentAdapter.setOnItemClickListener(this);
        childAdapter.setOnItemClickListener(this);

        // Only type 0 turns on the child adapter's children option; other types leave the
        // adapter's default.
        if (locationType == 0) {
            childAdapter.setChildrenEnabled(true);
        }

        // Runs last, after the lists and adapters exist, because the callback writes into them.
        requestCities();
    }

    @Override
    public void onItemClick(int position, CityAppDto city) {
        // Type 0 posts a HotelLocationEvent, type 1 a RestaurantLocationEvent, and any other type
        // posts nothing; the screen closes in every case with a non-null city.
        if (city == null) {
            return;
        }
        if (locationType == 0) {
            EventBus.getDefault().post(
                    new HotelLocationEvent(city.getId(), city.getName()));
        } else if (locationType == 1) {
            EventBus.getDefault().post(
                    new RestaurantLocationEvent(city.getId(), city.getName()));
        }
        finish();
    }

    private void requestCities() {
        // Without a presenter no cities are requested and both lists stay empty.
        if (presenter != null) {
            presenter.getContract().loadCities(locationType);
        }
    }

    private void scrollParentToLetter(String letter) {
        // A negative position means no group for that letter, so the list doesn't move; otherwise
        // that group's row is scrolled to the top.
        int position = parentAdapter.getGroupPosition(letter);
        if (position >= 0) {
            ((LinearLayoutManager) binding.parentRecycler.getLayoutManager())
                    .scrollToPositionWithOffset(position, 0);
        }
    }

    private void scrollChildToLetter(String letter) {
        int position = childAdapter.getGroupPosition(letter);
        if (position >= 0) {
            ((LinearLayoutManager) binding.childRecycler.getLayoutManager())
                    .scrollToPositionWithOffset(position, 0);
        }
    }

    private void switchTab(boolean parent) {
        // Clearing fires the text watcher while hotelTabSelected still names the old tab, so the
        // old tab's filter resets to empty before the flag changes; swapping these two lines would
        // leave the tab being left still filtered.
        binding.searchInput.setText("");
        hotelTabSelected = parent;

        binding.hotelTab.setSelected(parent);
        // The selected tab gets text size 16 and the other 15.
        binding.hotelTab.setTextSize(parent ? 16 : 15);
        binding.restaurantTab.setSelected(!parent);
        binding.restaurantTab.setTextSize(parent ? 15 : 16);

        binding.hotelContainer.setVisibility(
                parent ? View.VISIBLE : View.GONE);
        binding.restaurantContainer.setVisibility(
                parent ? View.GONE : View.VISIBLE);
    }

    /**
     * Orders cities by the first character of their group only, so groups "B" and "Bj" compare
     * equal, and Collections.sort is stable, so such ties keep their received order. Every group
     * must be non-null and non-empty, since charAt(0) is read.
     */
    private void sortByGroup(List<CityAppDto> cities) {
        Collections.sort(cities, new Comparator<CityAppDto>() {
            @Override
            public int compare(CityAppDto lhs, CityAppDto rhs) {
                String left = lhs.getGroup();
                String right = rhs.getGroup();
                if (left.charAt(0) < right.charAt(0)) {
                    return -1;
                }
                if (left.charAt(0) > right.charAt(0)) {
                    return 1;
                }
                return 0;
            }
        });
    }

    /**
     * Builds the distinct group strings in first-seen order, which after sortByGroup is sorted
     * order: groups A, A, B, C give [A, B, C].
     */
    private void collectGroupTitles(List<CityAppDto> cities) {
        List<String> groups = new ArrayList<>();
        for (int i = 0; i < cities.size(); i++) {
            if (!groups.contains(cities.get(i).getGroup())) {
                groups.add(cities.get(i).getGroup());
            }
        }
        binding.childSidebar.setCITYS(groups);
    }
}
