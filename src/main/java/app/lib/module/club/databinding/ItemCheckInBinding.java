/*
 * Holds direct references to the check-in item's text, background container and icon, each looked
 * up once from an inflated LinearLayout root. Both inflate overloads end in bind, which casts the
 * root and lets the private constructor run the lookups.
 */
package app.lib.module.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.xx.hwt.R;

/** View binding for R.layout.item_check_in. */
public final class ItemCheckInBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final TextView tvText;
  public final LinearLayout layoutBackground;
  public final ImageView ivIcon;

  private ItemCheckInBinding(LinearLayout root) {
    rootView = root;
    tvText = root.findViewById(R.id.tv_text);
    layoutBackground = root.findViewById(R.id.layout_background);
    ivIcon = root.findViewById(R.id.iv_icon);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemCheckInBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemCheckInBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching means the parent only supplies layout params, and addView below
    // is the single attach step; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_check_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCheckInBinding bind(View view) {
    return new ItemCheckInBinding((LinearLayout) view);
  }
}
