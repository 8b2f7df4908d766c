/*
 * Gives typed access to a page made of a toolbar, a tab strip and a ViewPager. Each view is found
 * once by id in the private constructor. inflate and bind both end there, and getRoot returns the
 * LinearLayout root.
 */
package app.core.feature.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.xx.common.widget.DefaultToolbar;
import com.xx.hwt.R;

/** View binding for R.layout.thy_list. */
public final class ThyListBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final DefaultToolbar titleBar;
  public final TabLayout tabLayout;
  public final ViewPager viewPager;

  private ThyListBinding(LinearLayout root) {
    rootView = root;
    titleBar = root.findViewById(R.id.title_bar);
    tabLayout = root.findViewById(R.id.tab_layout);
    // The tab strip and pager are only held side by side here; nothing in this class links them to
    // each other.
    viewPager = root.findViewById(R.id.view_pager);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ThyListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the root is added as the parent's last child and the parent must be
   * non-null.
   */
  public static ThyListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.thy_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ThyListBinding bind(View view) {
    return new ThyListBinding((LinearLayout) view);
  }
}
