/*
 * Shows privilege-service categories as tabs over a ViewPager, one PrivilegeListFragment per
 * category. onCreate injects typeId and topId, links the tabs to the pager and asks the presenter
 * for the categories. The presenter answers through getContract, which points at setTabs, and
 * setTabs hands the categories to TypePagerAdapter. Choosing a tab sends a tracking event with
 * that category's key.
 */
package com.xx.module.club365.privilege_list.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.xx.common.base.BaseActivity;
import com.xx.common.entity.KeyValueAppDto;
import com.xx.common.net.ParamsBuilder;
import com.xx.module.club365.TypePagerAdapter;

import java.util.List;

import app.core.feature.club.databinding.ThyListBinding;
import app.privilege.list.PrivilegeContract;
import app.privilege.list.PrivilegePresenter;
import app.privilege.list2.PrivilegeListFragment;

/**
 * 特权服务分类列表：每个分类一页 PrivilegeListFragment
 */
@Route(path = "/club/300/privilege/list/PrivilegeListActivity")
public class PrivilegeListActivity extends BaseActivity<PrivilegePresenter, PrivilegeContract.PrivilegeView>
        implements TabLayout.OnTabSelectedListener {

    /** 打开时选中的分类 */
    @Autowired(name = "typeId")
    public int typeId = -1;

    /**
     * Passed unchanged to every category's fragment; it stays 0 when the extra is absent.
     */
    @Autowired(name = "topId")
    public int topId;

    private ThyListBinding binding;
    private TypePagerAdapter pagerAdapter;

    @Override
    public PrivilegePresenter createPresenter() {
        return new PrivilegePresenter();
    }

    @Override
    public PrivilegeContract.PrivilegeView getContract() {
        // The presenter's category callback goes straight to setTabs.
        return this::setTabs;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before anything reads typeId or topId, since both are filled from the extras
        // here.
        ARouter.getInstance().inject(this);
        binding = ThyListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleBar.setTitle("特权服务");
        binding.titleBar.getBackView().setOnClickListener(v -> finish());
        pagerAdapter = new TypePagerAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(pagerAdapter);
        // The tabs follow the pager adapter's pages, so they appear once setTypes fills the
        // adapter.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.tabLayout.addOnTabSelectedListener(this);
        presenter.getContract().loadPrivileges();
    }

    private void setTabs(List<KeyValueAppDto<Integer, String>> options) {
        // With no categories the pager is left as it is.
        if (options == null || options.isEmpty()) return;
        // setTypes builds one fragment per key through the factory and returns a page position,
        // which is shown without a scroll animation.
        binding.viewPager.setCurrentItem(pagerAdapter.setTypes(options, typeId, key -> PrivilegeListFragment.newInstance(key, topId)), false);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // typeAt can give null, and then no event is sent.
        Integer type = pagerAdapter.typeAt(tab.getPosition());
        if (type != null) {
            presenter.getContract().trackEvent("privilege_list_type", new ParamsBuilder().build("privilege_list_page", type));
        }
    }

    /**
     * Required by the listener interface; nothing to do here.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
