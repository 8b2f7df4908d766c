/*
 * Hosts a privilege list and a restaurant list as child fragments in one container, switching
 * between them with selectedTab. The tab survives recreation through the saved state. Tab clicks
 * and the home screen both set the tab through setSelectedTab. showTab then hides every child
 * fragment and shows or adds the chosen one under a fixed tag, so each child is created once and
 * found again by that tag after recreation. A separate hotel entry opens the hotel list route
 * through ARouter.
 */
package app.core.module.privilege.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.launcher.ARouter;
import com.xx.hwt.R;

import app.privilege.list2.PrivilegeListFragment;
import app.route.paths.RoutePaths;
import privilege.restaurant.hotlist.RestaurantFragment;

/**
 * 底部“优惠”：特权列表与餐厅两个标签，另有酒店入口。
 * 选中标签：0 酒店、1 机场（显示特权列表）、2 餐厅；-1 保持当前标签。
 */
public class PrivilegeHomeFragment extends Fragment {
    /**
     * Only the value 2 selects the restaurant list, so 0, 1 and any other value show the privilege
     * list. The value is saved under "selected_tab".
     */
    private int selectedTab = 0;
    private TextView privilegeTabView;
    private TextView restaurantTabView;
    private Fragment privilegeFragment;
    private Fragment restaurantFragment;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // The current field value is the fallback when the key is absent.
            selectedTab = savedInstanceState.getInt("selected_tab", selectedTab);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("selected_tab", selectedTab);
    }

    /** 由首页在切换到本标签前设置 */
    public void setSelectedTab(int tab) {
        // A negative tab leaves the selection unchanged. Before the view exists the value is only
        // stored, and onViewCreated applies it.
        if (tab < 0) {
            return;
        }
        selectedTab = tab;
        if (getView() != null) {
            showTab();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_privilege_home, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        privilegeTabView = view.findViewById(R.id.privilege_tab);
        restaurantTabView = view.findViewById(R.id.restaurant_tab);
        // The privilege tab selects 0 and the restaurant tab selects 2.
        privilegeTabView.setOnClickListener(v -> setSelectedTab(0));
        restaurantTabView.setOnClickListener(v -> setSelectedTab(2));
        view.findViewById(R.id.hotel_entry).setOnClickListener(v -> ARouter.getInstance().build(RoutePaths.HOTEL_LIST).navigation());
        showTab();
    }

    private void showTab() {
        boolean restaurant = selectedTab == 2;
        Fragment target;
        if (restaurant) {
            if (restaurantFragment == null) {
                // After recreation the child manager restores the fragments while these fields are
                // null. Looking them up by tag first prevents a second copy from being added.
                restaurantFragment = getChildFragmentManager().findFragmentByTag("restaurant");
            }
            if (restaurantFragment == null) {
                restaurantFragment = new RestaurantFragment();
            }
            target = restaurantFragment;
        } else {
            if (privilegeFragment == null) {
                privilegeFragment = getChildFragmentManager().findFragmentByTag("privilege");
            }
            if (privilegeFragment == null) {
                privilegeFragment = PrivilegeListFragment.newInstance(0, 0);
            }
            target = privilegeFragment;
        }
        // The selected color goes to the shown tab and the normal color to the other.
        int on = ContextCompat.getColor(requireContext(), R.color.privilege_tab_selected);
        int off = ContextCompat.getColor(requireContext(), R.color.privilege_tab_normal);
        privilegeTabView.setTextColor(restaurant ? off : on);
        restaurantTabView.setTextColor(restaurant ? on : off);
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // Every child is hidden, including the target. Showing it later in the same transaction
        // leaves only the target visible.
        for (Fragment f : getChildFragmentManager().getFragments()) {
            transaction.hide(f);
        }
        if (target.isAdded()) {
            transaction.show(target);
        } else {
            // The tag matches the findFragmentByTag lookup above.
            transaction.add(R.id.privilege_container, target, restaurant ? "restaurant" : "privilege");
        }
        // commit throws IllegalStateException once the state has been saved, so setSelectedTab
        // must not reach here after onSaveInstanceState.
        transaction.commit();
    }
}
