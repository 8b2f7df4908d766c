/*
 * Category screen with a default home tab followed by one goods-list tab per child of a category
 * that arrives over EventBus, plus a cart badge and cart and search shortcuts in the title bar.
 * initView builds the pager and tab strip from the fragments list. onEvent appends child tabs and
 * rebuilds both, and selecting a tab sends a tracking event named after the category. The badge is
 * updated both by the presenter's fetch started in loadData and by CarEvent posts.
 */
package shop.category;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.umeng.analytics.MobclickAgent;
import com.xx.common.entity.FragmentDto;
import com.xx.common.entity.GoodsCategoryAppDto;
import com.xx.common.event.CarEvent;
import com.xx.common.widget.IndicatorView;

import com.xx.common.net.ParamsBuilder;
import com.xx.common.base.BaseFragment2;

import androidx.fragment.app.FragmentPagerAdapter;

import com.xx.hwt.R;
import shop.databinding.FragmentCategoryBinding;
import app.shop.goods.GoodsListFragment;
import app.shop.home.HomeFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CategoryFragment extends BaseFragment2<CategoryPresenter, CategoryContract.CartCountView> implements TabLayout.BaseOnTabSelectedListener, View.OnClickListener {

    /**
     * Last category received by onEvent. onTabSelected builds the default tab's tracking name from
     * its id, and sends nothing while it is still null.
     */
    public GoodsCategoryAppDto selectedCategory;
    public boolean initialized;

    /**
     * Tracking name for each child tab, in tab order: entry i belongs to tab i + 1.
     */
    private final List<String> childTabEvents = new ArrayList<>();

    private FragmentCategoryBinding binding;
    /**
     * Shared by the pager and the tab strip: entry i is page i and tab i, and entry 0 is always
     * the default HomeFragment tab.
     */
    private List<FragmentDto> fragments;
    private FragmentPagerAdapter pagerAdapter;

    /**
     * Rebuilds the strip from scratch with one IndicatorView tab per entry, so the tabs follow the
     * list's count and order after any change.
     */
    private void refreshTabs() {
        binding.tabLayout.removeAllTabs();
        for (FragmentDto fragmentDto : fragments) {
            IndicatorView indicatorView = new IndicatorView(getContext());
            indicatorView.setTitle(fragmentDto.getTitle());
            indicatorView.setIndicatorRes(R.drawable.indicator);
            binding.tabLayout.addTab(binding.tabLayout.newTab().setCustomView(indicatorView));
        }
    }

    private void updateCartBadge(int cartCount) {
        // A count of zero or less hides the badge; a count of 3 shows "3".
        if (cartCount <= 0) {
            binding.titleBar.carCount.setVisibility(View.GONE);
        } else {
            binding.titleBar.carCount.setVisibility(View.VISIBLE);
            binding.titleBar.carCount.setText(String.valueOf(cartCount));
        }
    }

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentCategoryBinding.inflate(inflater, container, false);
        return binding;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCarEvent(CarEvent carEvent) {
        if (carEvent != null) {
            updateCartBadge(carEvent.getCount());
        }
    }

    @Override
    public void onClick(View v) {
        // The cart shortcut reports the click to MobclickAgent and to the server tracking call,
        // then opens the cart route; search only navigates.
        if (v.getId() == R.id.shop_car) {
            MobclickAgent.onEvent(getContext(), "shop_car");
            presenter.getContract().trackEvent("shop_car", new ParamsBuilder().build("shop_car_page"));
            ARouter.getInstance().build("/shop/shopping/car/ShoppingCarActivity").navigation();
        } else if (v.getId() == R.id.search) {
            ARouter.getInstance().build("/shop/search/SearchActivity").navigation();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Checked first because EventBus rejects registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GoodsCategoryAppDto goodsCategoryAppDto) {
        if (goodsCategoryAppDto == null) {
            return;
        }

        // Stored first so later tab selections are tracked under this category.
        selectedCategory = goodsCategoryAppDto;

        if (fragments == null) {
            fragments = new ArrayList<>();
            // 添加默认标签
            fragments.add(new FragmentDto(getContext().getString(R.string.default_tab), new HomeFragment()));
        }

        // 添加分类标签
        List<GoodsCategoryAppDto> childs = goodsCategoryAppDto.getChilds();
        if (childs != null) {
            // Child tabs go after the existing entries, and each page gets both the parent and
            // child ids. For parent 7 with children 11 and 12, pages (7, 11) and (7, 12) are added
            // at indexes 1 and 2.
            for (GoodsCategoryAppDto child : childs) {
                fragments.add(new FragmentDto(child.getName(), GoodsListFragment.newInstance(goodsCategoryAppDto.getId(), child.getId())));
                childTabEvents.add("shop_list_" + goodsCategoryAppDto.getId() + "_" + child.getId());
            }
        }
        // The pager is notified before the tabs are rebuilt, so both reflect the longer list.
        pagerAdapter.notifyDataSetChanged();
        refreshTabs();
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        View customView = tab.getCustomView();
        if (customView != null) {
            ((IndicatorView) customView).setScale(1.1F).setChecked(true);

            if (selectedCategory != null) {
                // Tab 0 is the default page and uses suffix 0. Every other tab sends the name
                // stored when it was added, so a tab for parent 7 and child 11 sends
                // "shop_list_7_11".
                if (tab.getPosition() == 0) {
                    presenter.getContract().trackEvent("shop_list_" + selectedCategory.getId() + "_0", null);
                } else {
                    presenter.getContract().trackEvent(childTabEvents.get(tab.getPosition() - 1), null);
                }
            }
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        View customView = tab.getCustomView();
        if (customView != null) {
            ((IndicatorView) customView).setScale(1.0F).setChecked(false);
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public void loadData() {
        if (presenter != null) {
            // This action only requests the cart count for the badge.
            presenter.getContract().loadCategories();
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setOnClickListeners(this, binding.titleBar.shopCar, binding.titleBar.search);
        binding.titleBar.carCount.setVisibility(View.GONE);
        fragments = new ArrayList<>();
        childTabEvents.clear();
        // 添加默认标签
        fragments.add(new FragmentDto(getContext().getString(R.string.default_tab), new HomeFragment()));
        // The adapter reads fragments live, so entries appended in onEvent appear once it is
        // notified.
        pagerAdapter = new FragmentPagerAdapter(getChildFragmentManager(), 0) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position).getFragment();
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return fragments.get(position).getTitle();
            }

            @Override
            public int getItemPosition(@NonNull Object object) {
                // 数据变化时重建所有页面
                return -2;
            }
        };
        binding.tabLayout.addOnTabSelectedListener(this);
        binding.viewPager.setAdapter(pagerAdapter);
        // Linking fills the strip with plain title tabs; the refreshTabs call after it replaces
        // them with IndicatorView tabs.
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        // 构建标签
        refreshTabs();
    }

    @Override
    public CategoryContract.CartCountView getContract() {
        // Returns a new forwarder on each call, so presenter results and CarEvent posts both end
        // in updateCartBadge.
        return new CategoryContract.CartCountView() {
            @Override
            public void showCartCount(int cartCount) {
                updateCartBadge(cartCount);
            }
        };
    }

    @Override
    public CategoryPresenter createPresenter() {
        return new CategoryPresenter();
    }
}
