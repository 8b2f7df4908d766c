/*
 * Hosts two tabs, coupons and goods, each backed by a fragment in a ViewPager that is linked to a
 * TabLayout. The screen has no presenter or view contract: both factory methods return null.
 * onCreate builds the fragments list, and the pager adapter reads its count, pages and titles from
 * that same list, so the order of the list sets the order of the tabs.
 */
package com.xx.module.club365.integral.exchange;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.xx.common.base.BaseActivity;
import com.xx.common.base.BasePresenter;
import com.xx.common.entity.FragmentDto;
import com.xx.module.club365.R;
import com.xx.module.club365.databinding.ActivityIntegralExchangeBinding;
import points.coupon.CouponListFragment;
import points.goods.GoodsListFragment;

import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

//积分兑换
@Route(path = "/club/integral/exchange/IntegralExchangeActivity")
public class IntegralExchangeActivity extends BaseActivity {

    private ActivityIntegralExchangeBinding binding;
    /**
     * Filled once in onCreate. getItem returns the stored fragment instances rather than new ones,
     * and the offscreen limit is taken from the list's size.
     */
    private List<FragmentDto> fragments;

    @Override
    public Object getContract() {
        return null;
    }

    private void onBackClicked(View v) {
        finish();
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_integral_exchange);
        binding.toolbar.getBackView().setOnClickListener(v -> onBackClicked(v));

        fragments = new ArrayList<>();
        fragments.add(new FragmentDto("优惠卡券", new CouponListFragment()));
        fragments.add(new FragmentDto("积分好物", new GoodsListFragment()));

        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), 0) {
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
                // Each tab label comes from the FragmentDto title, so the tab text matches the
                // string given when the list was built.
                return fragments.get(position).getTitle();
            }
        });
        // The limit equals the page count, 2, so neither page is released when the other tab is
        // shown.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        // This call must follow setAdapter so that the tabs are built from the adapter's page
        // titles.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }
}
