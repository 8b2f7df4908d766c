/*
 * The pages of a club list screen with one tab per type (privilege services, activity courses):
 * setTypes makes a page for each type and tells the position of the type to open at; typeAt tells
 * the type of a tab.
 */
package com.xx.module.club365;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.xx.common.entity.FragmentDto;
import com.xx.common.entity.KeyValueAppDto;

import java.util.ArrayList;
import java.util.List;
import java.util.function.IntFunction;

public class TypePagerAdapter extends FragmentPagerAdapter {
    private final List<FragmentDto> fragmentDtos = new ArrayList<>();
    private final List<Integer> typeIds = new ArrayList<>();

    public TypePagerAdapter(@NonNull FragmentManager fragmentManager) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    /** One page from pageOf for each option with a key; returns the position of typeId's page, else 0. */
    public int setTypes(List<KeyValueAppDto<Integer, String>> options, int typeId, IntFunction<Fragment> pageOf) {
        fragmentDtos.clear();
        typeIds.clear();
        int selected = 0;
        for (KeyValueAppDto<Integer, String> option : options) {
            if (option.getKey() == null) continue;
            if (option.getKey() == typeId) selected = typeIds.size();
            typeIds.add(option.getKey());
            fragmentDtos.add(new FragmentDto(option.getValue(), pageOf.apply(option.getKey())));
        }
        notifyDataSetChanged();
        return selected;
    }

    /** The type of the tab at position, or null when there is no such tab. */
    @Nullable
    public Integer typeAt(int position) {
        return position >= 0 && position < typeIds.size() ? typeIds.get(position) : null;
    }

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
}
