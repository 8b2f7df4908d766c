/*
 * Binds a tab layout whose LinearLayout root holds one RadioGroup, found once by id. inflate
 * creates and can attach the tree, bind wraps an existing root, and getRoot returns it.
 */
package app.core.feature.restaurant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.viewbinding.ViewBinding;

import com.xx.hwt.R;

/** View binding for R.layout.fragment_tabs. */
public final class FragmentTabsBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final RadioGroup radioGroup;

  private FragmentTabsBinding(LinearLayout root) {
    rootView = root;
    // The individual radio buttons are not bound; reach them through radioGroup, for example by
    // checked id.
    radioGroup = root.findViewById(R.id.radio_group);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentTabsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null, or addView throws.
   */
  public static FragmentTabsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentTabsBinding bind(View view) {
    return new FragmentTabsBinding((LinearLayout) view);
  }
}
