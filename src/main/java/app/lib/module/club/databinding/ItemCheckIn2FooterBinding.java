/*
 * Inflates or wraps the item_check_in2_footer layout and keeps its single tv_date TextView, looked
 * up once in the constructor.
 */
package app.lib.module.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.xx.hwt.R;

/** View binding for R.layout.item_check_in2_footer. */
public final class ItemCheckIn2FooterBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final TextView tvDate;

  private ItemCheckIn2FooterBinding(LinearLayout root) {
    rootView = root;
    // This is null if the layout has no tv_date.
    tvDate = root.findViewById(R.id.tv_date);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemCheckIn2FooterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemCheckIn2FooterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attach false plus the addView below gives an explicit attach step, and a null parent with
    // attachToParent true throws.
    View root = inflater.inflate(R.layout.item_check_in2_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCheckIn2FooterBinding bind(View view) {
    // A root that is not a LinearLayout throws ClassCastException.
    return new ItemCheckIn2FooterBinding((LinearLayout) view);
  }
}
