/*
 * Shows a titled tab screen with one page per tab entry that ThyListPresenter loads, and each page
 * is a ThyNoteListFragment built from the entry's integer key. onCreate inflates the binding, sets
 * up the pager and tab strip in initViewPager, and then asks the presenter's loader for tabs. The
 * callback from getContract passes the result to setTabs, which rebuilds the shared
 * fragmentDtos list that the pager adapter reads on every query. Selecting a tab enlarges its
 * indicator text and reports the tab title to MobclickAgent, and unselecting shrinks the text
 * again. Both back paths go through navigateBackToMain.
 */
package com.xx.module.club365.thy_list.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.umeng.analytics.MobclickAgent;
import com.xx.common.entity.FragmentDto;
import com.xx.common.entity.KeyValueAppDto;
import com.xx.common.widget.IndicatorView3;

import androidx.fragment.app.FragmentPagerAdapter;

import com.xx.common.base.BaseActivity;
import com.xx.common.util.ActivityStackManager;
import com.xx.hwt.R;
import app.core.feature.club.databinding.ThyListBinding;
import thy.note.presenter.ThyListPresenter;
import thy.note.presenter.ThyNoteContracts;
import thy.note.ui.ThyNoteListFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/club/300/thy/list/ThyListActivity")
public class ThyListActivity extends BaseActivity<ThyListPresenter, ThyNoteContracts.ThyNoteCallback> implements TabLayout.BaseOnTabSelectedListener, View.OnClickListener {
    private ThyListBinding binding;
    private FragmentPagerAdapter pagerAdapter;
    /**
     * Shared by the adapter and the tab listener. It is created empty in initViewPager and
     * refilled in setTabs, so initViewPager must run before any tab result arrives.
     */
    private List<FragmentDto> fragmentDtos;
    @Override
    public boolean isImmersive() {
        return true;
    }

    /**
     * Opens the main screen route when ActivityStackManager reports fewer than two activities (for example
     * 1), then always finishes this screen.
     */
    private void navigateBackToMain() {
        if (ActivityStackManager.getInstance().getActivityCount() < 2) {
            ARouter.getInstance().build("/app/homepage/MainActivity").navigation();
        }
        finish();
    }

    private void loadData() {
        // Skips the request when no presenter is set, so no tabs appear.
        if (presenter != null) {
            presenter.getContract().load();
        }
    }

    private void initViewPager() {
        binding.titleBar.setTitle("桃花源记");
        fragmentDtos = new ArrayList<>();
        binding.tabLayout.addOnTabSelectedListener(this);
        // The adapter keeps no list of its own: count, fragment and title are read from
        // fragmentDtos at call time, so changes show up after notifyDataSetChanged.
        pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager(), 0) {
            @Override
            public int getCount() {
                return fragmentDtos.size();
            }

            @NonNull
            @Override
            public Fragment getItem(int i) {
                return fragmentDtos.get(i).getFragment();
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return fragmentDtos.get(position).getTitle();
            }
        };
        binding.viewPager.setAdapter(pagerAdapter);
        // With autoRefresh true, the tab layout rebuilds its tabs from getPageTitle when the
        // adapter reports a change. That is why setTabs afterwards removes all tabs and adds tabs
        // with custom views.
        binding.tabLayout.setupWithViewPager(binding.viewPager, true);
    }

    private void setTabs(List<KeyValueAppDto<Integer, String>> tabs) {
        // A null or empty result keeps the current pages and tabs unchanged.
        if (tabs == null || tabs.size() == 0) {
            return;
        }
        fragmentDtos.clear();
        for (int i = 0; i < tabs.size(); i++) {
            KeyValueAppDto<Integer, String> dto = tabs.get(i);
            // Entries with a null key are dropped, so the page count can be smaller than the
            // input: 3 entries with one null key give 2 pages.
            if (dto.getKey() != null) {
                FragmentDto fragmentDto = new FragmentDto(dto.getValue(), ThyNoteListFragment.newInstance(dto.getKey()));
                fragmentDtos.add(fragmentDto);
            }
        }
        // 刷新
        pagerAdapter.notifyDataSetChanged();
        // tab
        binding.tabLayout.removeAllTabs();
        // Adds one IndicatorView3 per page in list order, so tab position i matches fragmentDtos
        // index i, which onTabSelected relies on.
        for (FragmentDto fragmentDto : fragmentDtos) {
            IndicatorView3 indicatorView3 = new IndicatorView3(this);
            indicatorView3.setText(fragmentDto.getTitle());
            binding.tabLayout.addTab(binding.tabLayout.newTab().setCustomView(indicatorView3));
        }
    }

    @Override
    public ThyNoteContracts.ThyNoteCallback getContract() {
        return new ThyNoteContracts.ThyNoteCallback() {
            @Override
            public void onLoaded(List<KeyValueAppDto<Integer, String>> tabs) {
                // The loaded list goes straight to setTabs, which ignores it when it is null or
                // empty.
                ThyListActivity.this.setTabs(tabs);
            }
        };
    }

    @Override
    public ThyListPresenter createPresenter() {
        return new ThyListPresenter();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        navigateBackToMain();
    }

    @Override
    public void onClick(View v) {
        // Only the title-bar back view is registered with this listener, in onCreate.
        if (v.getId() == R.id.title_back) {
            navigateBackToMain();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ThyListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleBar.getBackView().setOnClickListener(this);
        initViewPager();

        // Must follow initViewPager, because setTabs uses the fragmentDtos list and pagerAdapter
        // created there.
        loadData();
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        View customView = tab.getCustomView();
        if (customView instanceof IndicatorView3) {
            IndicatorView3 indicatorView3 = (IndicatorView3) customView;
            // A selected tab uses text size 16, and onTabUnselected restores 14.
            indicatorView3.setTextSize(16.0F);
        }
        int position = tab.getPosition();
        // The bounds check keeps the analytics lookup from reading past fragmentDtos.
        if (fragmentDtos != null && position < fragmentDtos.size()) {
            Map<String, String> map = new HashMap<>();
            // The event value is "articleType:" followed by the tab title. For example, a tab
            // titled News sends "articleType:News".
            map.put("TYPE", "articleType:" + fragmentDtos.get(position).getTitle());
            MobclickAgent.onEventObject(this, "v30_article_list_type", map);
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        View customView = tab.getCustomView();
        if (customView instanceof IndicatorView3) {
            IndicatorView3 indicatorView3 = (IndicatorView3) customView;
            indicatorView3.setTextSize(14.0F);
        }
    }
}
