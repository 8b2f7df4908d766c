/*
 * Gives the category fragment typed access to its tab strip, its pager and its title bar, where
 * the title bar is wrapped in its own nested binding. Building it through inflate or bind also
 * builds that nested binding.
 */
package shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.xx.hwt.R;

/** View binding for R.layout.fragment_category. */
public final class FragmentCategoryBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final TabLayout tabLayout;
  public final FragmentCategoryTitleBarBinding titleBar;
  public final ViewPager viewPager;

  private FragmentCategoryBinding(LinearLayout root) {
    rootView = root;
    tabLayout = root.findViewById(R.id.tab_layout);
    // The title bar is bound through FragmentCategoryTitleBarBinding, so its root must be a
    // LinearLayout; if R.id.title_bar is missing, that binding's constructor is given null and
    // this construction fails.
    titleBar = FragmentCategoryTitleBarBinding.bind(root.findViewById(R.id.title_bar));
    viewPager = root.findViewById(R.id.view_pager);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentCategoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentCategoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; with attachToParent true the code adds it itself, so
    // parent must not be null.
    View root = inflater.inflate(R.layout.fragment_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCategoryBinding bind(View view) {
    // A root that is not a LinearLayout throws ClassCastException.
    return new FragmentCategoryBinding((LinearLayout) view);
  }
}
