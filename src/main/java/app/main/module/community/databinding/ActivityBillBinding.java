/*
 * Gives typed access to the bill screen's banner and toolbar under a LinearLayout root; inflate
 * delegates to bind, which casts the root and runs the lookups in the private constructor.
 */
package app.main.module.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.xx.common.widget.DefaultToolbar;
import com.xx.hwt.R;
import com.youth.banner.Banner;

/** View binding for R.layout.activity_bill. */
public final class ActivityBillBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final Banner banner;
  public final DefaultToolbar titleBar;

  private ActivityBillBinding(LinearLayout root) {
    rootView = root;
    banner = root.findViewById(R.id.banner);
    titleBar = root.findViewById(R.id.title_bar);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityBillBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityBillBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityBillBinding bind(View view) {
    // The cast throws ClassCastException if the layout's root is not a LinearLayout, so changing
    // the root element means changing this class too.
    return new ActivityBillBinding((LinearLayout) view);
  }
}
