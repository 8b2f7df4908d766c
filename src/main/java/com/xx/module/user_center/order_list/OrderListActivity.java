/*
 * Shows a titled, tabbed list of orders. Route extras supply a title, an order type and a list of
 * key/label tab pairs, and each pair becomes one page of a ViewPager linked to a TabLayout.
 * onCreate inflates the layout, copies the extras into the fields and then builds the pages, so
 * the fields are set before initViewPager reads them.
 */
package com.xx.module.user_center.order_list;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xx.common.entity.FragmentDto;
import com.xx.common.entity.KeyValueAppDto;

import com.xx.common.base.BaseActivity;
import com.xx.common.base.BasePresenter;
import com.xx.hwt.R;
import app.core.module.usercenter.databinding.ActivityOrderListBinding;
import order.goodsreturn.list.OrderReturnListFragment;
import app.usercenter.orderlist.OrderListFragment;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/user/order/list/OrderListActivity")
public class OrderListActivity extends BaseActivity {
    private ActivityOrderListBinding binding;
    @Autowired(name = "title")
    public String title = "";
    @Autowired(name = "type")
    public String type = "";
    @Autowired
    public ArrayList<KeyValueAppDto<String, String>> tabs;
    /**
     * Page list shared with the anonymous adapter below. Each entry pairs a tab label with a
     * fragment that already exists, and list order is page order.
     */
    private List<FragmentDto> fragments;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_list);
        // Must run before initViewPager, which reads title, type and tabs.
        ARouter.getInstance().inject(this);
        binding.titleBar.getBackView().setOnClickListener(this::onBackClicked);
        initViewPager();
    }

    /**
     * This screen supplies no view or presenter of its own.
     */
    @Override
    public Object getContract() {
        return null;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    private void initViewPager(){
        binding.setTitle(title+"订单");
        fragments = new ArrayList<>();
        // When tabs is null the list stays empty and the pager has no pages.
        if (tabs!=null){
            for (KeyValueAppDto<String,String> value:tabs){
                // A tab keyed RETURN gets a return-list page that takes no arguments. Every other
                // key is passed with type to OrderListFragment, so tabs [(ALL, a), (RETURN, b)]
                // give an order page for ALL followed by a return page.
                if ("RETURN".equals(value.getKey())){
                   fragments.add(new FragmentDto(value.getValue(), new OrderReturnListFragment()));
                   continue;
                }
                fragments.add(new FragmentDto(value.getValue(), OrderListFragment.newInstance(type, value.getKey())));
            }
        }
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Returns the instance built in initViewPager instead of a new one, so each
                // position always maps to the same fragment object.
                return fragments.get(position).getFragment();
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return fragments.get(position).getTitle();
            }
        };
        binding.viewPager.setAdapter(adapter);
        // Tab labels come from getPageTitle, which is the value half of each tab pair.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    private void onBackClicked(View v) {
        finish();
    }
}
