package com.xx.module.club365.privilege_list.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.xx.common.base.BaseActivity;
import com.xx.common.entity.FragmentDto;
import com.xx.common.entity.KeyValueAppDto;
import com.xx.common.net.ParamsBuilder;

import java.util.ArrayList;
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

    @Autowired(name = "topId")
    public int topId;

    private ThyListBinding binding;
    private FragmentPagerAdapter pagerAdapter;
    private final List<FragmentDto> fragmentDtos = new ArrayList<>();
    private final List<Integer> typeIds = new ArrayList<>();

    @Override
    public PrivilegePresenter createPresenter() {
        return new PrivilegePresenter();
    }

    @Override
    public PrivilegeContract.PrivilegeView getContract() {
        return this::setTabs;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        binding = ThyListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleBar.setTitle("特权服务");
        binding.titleBar.getBackView().setOnClickListener(v -> finish());
        pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return fragmentDtos.size();
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragmentDtos.get(position).getFragment();
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return fragmentDtos.get(position).getTitle();
            }
        };
        binding.viewPager.setAdapter(pagerAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.tabLayout.addOnTabSelectedListener(this);
        presenter.getContract().loadPrivileges();
    }

    private void setTabs(List<KeyValueAppDto<Integer, String>> options) {
        if (options == null || options.isEmpty()) return;
        fragmentDtos.clear();
        typeIds.clear();
        int selected = 0;
        for (KeyValueAppDto<Integer, String> option : options) {
            if (option.getKey() == null) continue;
            if (option.getKey() == typeId) selected = typeIds.size();
            typeIds.add(option.getKey());
            fragmentDtos.add(new FragmentDto(option.getValue(), PrivilegeListFragment.newInstance(option.getKey(), topId)));
        }
        pagerAdapter.notifyDataSetChanged();
        binding.viewPager.setCurrentItem(selected, false);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        int position = tab.getPosition();
        if (position >= 0 && position < typeIds.size()) {
            presenter.getContract().trackEvent("privilege_list_type", new ParamsBuilder().build("privilege_list_page", typeIds.get(position)));
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
