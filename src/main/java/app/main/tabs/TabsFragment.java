/*
 * Hosts three tab pages in one container and switches among them from a radio group. A checked
 * button maps to a position, and the position selects a lazily created fragment. That fragment is
 * shown while every other child fragment is hidden rather than replaced. During view setup, a
 * disclaimer dialog also appears until UserSession records that it was confirmed.
 */
package app.main.tabs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import com.xx.common.base.BaseFragment2;
import com.xx.common.widget.dialog.ContactDialog;
import com.xx.common.util.UserSession;
import com.xx.hwt.R;
import app.core.feature.restaurant.databinding.FragmentTabsBinding;
import app.core.feature.restaurant.tabs.category.CategoryFragment;
import app.core.feature.restaurant.tabs.home.HomeFragment;
import app.core.feature.restaurant.tabs.profile.ProfileFragment;

import java.util.List;

public class TabsFragment extends BaseFragment2<TabsPresenter, TabsContract.TabsViewContract>
        implements  RadioGroup.OnCheckedChangeListener {

    /**
     * Set in createBinding; initView reads binding.radioGroup, so createBinding must have run
     * first.
     */
    private FragmentTabsBinding binding;

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentTabsBinding.inflate(inflater,container,false);
        return binding;
    }

    /**
     * Each tab fragment is created on its first selection and then kept, so switching back reuses
     * the same instance.
     */
    private HomeFragment homeFragment;
    private CategoryFragment categoryFragment;
    private ProfileFragment profileFragment;

    /**
     * Assigned in initView before the first selectTab, because showFragment dereferences it.
     */
    private FragmentManager childFragmentManager;

    private void selectTab(int position) {
        // Positions are clamped to 0..2; for example, 5 selects the profile tab and -1 the home
        // tab.
        if (position < 0) {
            position = 0;
        }
        if (position > 2) { position = 2; }
        if (position == 0) {
            if (homeFragment == null) {
                homeFragment = new HomeFragment();
            }

            showFragment(homeFragment);
        } else if (position == 1) {
            if (categoryFragment == null) {
                categoryFragment = new CategoryFragment();
            }

            showFragment(categoryFragment);
        } else {
            if (profileFragment == null) {
                profileFragment = new ProfileFragment();
            }

            showFragment(profileFragment);
        }
    }

    // Hides every child fragment, then shows the given one, adding it first if needed.
    private void showFragment(Fragment activeFragment) {
        // Hiding every child, the target included, before showing the target leaves only the
        // target visible after the commit.
        List<Fragment> fragments = childFragmentManager.getFragments();
        FragmentTransaction transaction = childFragmentManager.beginTransaction();
        for (Fragment f: fragments) {
            transaction.hide(f);
        }

        if (activeFragment.isAdded()) {
            transaction.show(activeFragment).commit();
        } else {
            // On first display the fragment is added to fl_container; later displays only toggle
            // its visibility.
            transaction
                    .add(R.id.fl_container, activeFragment)
                    .show(activeFragment).commit();
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // An unrecognized id falls back to position 0, the home tab.
        int position = 0;
        if (checkedId == R.id.rb_home) {
            position = 0;
        } else if (checkedId == R.id.rb_category) {
            position = 1;
        } else if (checkedId == R.id.rb_profile) {
            position = 2;
        }
        selectTab(position);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(Bundle bundle) {
        binding.radioGroup.setOnCheckedChangeListener(this);
        childFragmentManager = getChildFragmentManager();
        // Shows home directly; this does not change which radio button is checked.
        selectTab(0);

        // The dialog is set non-cancelable with its cancel button hidden, leaving only confirm;
        // onConfirm stores the flag so later setups skip the dialog.
        if(!UserSession.getInstance().isDisclaimerConfirmed()){
            new ContactDialog(requireContext()).setTitle("免责声明")
                    .setMessage("本服务由示例企业提供，相关责任将由示例企业承担，如有问题请咨询该公司客服。")
                    .setCancelable(false)
                    .setCancelVisible(false)
                    .setConfirmText("我知道了")
                    .setListener(new ContactDialog.Listener() {
                        @Override
                        public void onConfirm() {
                            UserSession.getInstance().setDisclaimerConfirmed(true);
                        }
                        @Override
                        public void onCancel() {

                        }
                    })
                    .show();
        }
    }

    @Override
    public TabsPresenter createPresenter() {
        return new TabsPresenter();
    }

    @Override
    public TabsContract.TabsViewContract getContract() {
        return null;
    }
}
