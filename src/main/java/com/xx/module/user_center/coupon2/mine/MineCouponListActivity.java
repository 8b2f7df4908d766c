/*
 * My coupons: the usable ones (CouponListFragment) and the used or expired ones
 * (UnavailableCouponFragment) on two tabs.
 */
package com.xx.module.user_center.coupon2.mine;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.xx.common.base.BaseActivity;
import com.xx.common.base.BasePresenter;
import com.xx.common.widget.DefaultToolbar;
import com.xx.hwt.R;

import app.coupon.available.CouponListFragment;
import app.coupon.unavailable.UnavailableCouponFragment;
import app.route.paths.RoutePaths;

/**
 * 我的优惠券
 */
@Route(path = RoutePaths.MINE_COUPON_LIST)
public class MineCouponListActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain the toolbar, view_pager and tab_layout ids looked up here.
        setContentView(R.layout.activity_favorite_list);
        DefaultToolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.coupon_title);
        toolbar.getBackView().setOnClickListener(v -> finish());
        // Both fragments are built once here, and getItem returns these same instances instead of
        // creating new ones.
        Fragment[] fragments = {new CouponListFragment(), new UnavailableCouponFragment()};
        String[] titles = {getString(R.string.coupon_available), getString(R.string.coupon_unavailable)};
        ViewPager viewPager = findViewById(R.id.view_pager);
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the fragment on the visible tab is
        // resumed, and the other is held at started.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                // Two pages, one per entry in fragments; titles must be kept the same length.
                return fragments.length;
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        // A limit equal to the tab count (2) keeps both pages attached, so switching tabs does not
        // rebuild either fragment's view.
        viewPager.setOffscreenPageLimit(fragments.length);
        ((TabLayout) findViewById(R.id.tab_layout)).setupWithViewPager(viewPager);
    }

    @Override
    public BasePresenter createPresenter() {
        // Returns null, and this screen never calls a presenter itself.
        return null;
    }

    @Override
    public Object getContract() {
        // There is no callback object either, to match the null presenter.
        return null;
    }
}
