/*
 * Hosts three favorites tabs in a ViewPager tied to a TabLayout, each tab built from a FragmentDto
 * holding a title and fragment. The toolbar edit button flips an edit-mode flag, swaps the button
 * text and posts a FavoriteEvent carrying the new mode on the default EventBus for any subscriber.
 */
package com.xx.module.user_center.favorite;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.xx.common.entity.FragmentDto;
import com.xx.common.event.FavoriteEvent;

import org.greenrobot.eventbus.EventBus;

import com.xx.common.base.BaseActivity;
import com.xx.common.base.BasePresenter;
import com.xx.hwt.R;
import app.core.module.usercenter.databinding.FavoriteListBinding;
import app.favorite.list.FavoriteListFragment;
import app.goods.favorite.FavoriteFragment;
import app.client.feature.privilege.ui.favorite.PrivilegeFavoriteFragment;
import app.favorite.thynote.ThyNoteFragment;

import java.util.ArrayList;
import java.util.List;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * @Title: FavoriteListActivity
 * @Description: 收藏列表
 */
@Route(path = "/user/favorite/list/FavoriteListActivity")
public class FavoriteListActivity extends BaseActivity implements View.OnClickListener {

    private FavoriteListBinding binding;
    private List<FragmentDto> fragments;
    /**
     * False means not editing; the first tap on edit sets it true.
     */
    private boolean flag;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_favorite_list);
        binding.toolbar.setTitle(R.string.favorite_title);
        binding.toolbar.getBackView().setOnClickListener(this);
        binding.toolbar.getEditView().setOnClickListener(this);
        binding.toolbar.setEditVisible(true);
        binding.toolbar.setEditText(R.string.edit_favorite);

        initTabs();
    }

    private void initTabs() {
        fragments = new ArrayList<>();
        // Insertion order is tab order; two titles are literals, the middle one comes from
        // resources.
        fragments.add(new FragmentDto("推荐活动", new FavoriteListFragment()));
        fragments.add(new FragmentDto(getString(R.string.goods_favorite_title), new FavoriteFragment()));
        fragments.add(new FragmentDto("特权产品", new PrivilegeFavoriteFragment()));
        fragments.add(new FragmentDto(getString(R.string.favorite_note_title), new ThyNoteFragment()));

        // The adapter reads fragments on every call and getItem returns the instances created
        // above, so each page keeps one fragment.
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
                return fragments.get(position).getTitle();
            }
        });
        // With 3 tabs the limit is 3, so no page is torn down when switching tabs.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        // Called after setAdapter so tabs take their titles from getPageTitle.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public Object getContract() {
        return null;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.title_back) {
            finish();
        } else if (id == R.id.title_edit) {
            // First tap: true, button shows the done text, event carries true; second tap returns
            // both to the edit state.
            flag = !flag;
            if (flag) {
                binding.toolbar.setEditText(R.string.done_edit);
                EventBus.getDefault().post(new FavoriteEvent(true));
            } else {
                binding.toolbar.setEditText(R.string.edit_favorite);
                EventBus.getDefault().post(new FavoriteEvent(false));
            }
        }
    }

}
