/*
 * Holds the single title text of the item_repair_project layout, found by id under its
 * LinearLayout root. Instances come from inflate or bind. The root is added to the parent only
 * when attachToParent is true, and the parent must then be non-null.
 */
package app.core.module.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.xx.hwt.R;

/** View binding for R.layout.item_repair_project. */
public final class ItemRepairProjectBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final TextView tvTitle;

  private ItemRepairProjectBinding(LinearLayout root) {
    rootView = root;
    // Null if the layout has no tv_title.
    tvTitle = root.findViewById(R.id.tv_title);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemRepairProjectBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemRepairProjectBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind receives the row's own root.
    View root = inflater.inflate(R.layout.item_repair_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemRepairProjectBinding bind(View view) {
    // A root of another type throws ClassCastException.
    return new ItemRepairProjectBinding((LinearLayout) view);
  }
}
