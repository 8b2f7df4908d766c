/*
 * Feeds a ViewPager2 from a list of key-value pairs, where each pair's value is the fragment shown
 * at that index; list order is page order and list size is page count.
 */
package app.consult.tabs;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.xx.common.entity.KeyValueAppDto;

import java.util.List;

public class TabPagerAdapter extends FragmentStateAdapter {
    private List<KeyValueAppDto<String, Fragment>> fragments;

    public TabPagerAdapter(@NonNull FragmentActivity fragmentActivity, List<KeyValueAppDto<String, Fragment>> fragments) {
        super(fragmentActivity);
        this.fragments = fragments;
    }

    @Override
    @NonNull
    public Fragment createFragment(int position) {
        // The pair's key is never read here; the pager asks only for positions below getItemCount.
        return fragments.get(position).getValue();
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
