/*
 * Wraps the included_layout root, a LinearLayout, without any child view references. The binding
 * serves only to inflate that layout and return its root.
 */
package app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.xx.hwt.R;

/** View binding for R.layout.included_layout. */
public final class IncludedLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  private IncludedLayoutBinding(LinearLayout root) {
    rootView = root;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static IncludedLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static IncludedLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.included_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static IncludedLayoutBinding bind(View view) {
    // No ids are looked up, so any LinearLayout is accepted; any other view throws
    // ClassCastException.
    return new IncludedLayoutBinding((LinearLayout) view);
  }
}
