/*
 * Binds the R.layout.item_privilege_entry row, whose only looked-up child is an icon image. The
 * root and the icon are held as fields after one lookup.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.xx.hwt.R;

/** View binding for R.layout.item_privilege_entry. */
public final class ItemPrivilegeEntryBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final ImageView ivIcon;

  private ItemPrivilegeEntryBinding(LinearLayout root) {
    rootView = root;
    ivIcon = root.findViewById(R.id.iv_icon);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemPrivilegeEntryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with the attach flag false so the result is the row root, then adds it to parent only
   * when asked. A null parent is allowed only when attachToParent is false.
   */
  public static ItemPrivilegeEntryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_privilege_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPrivilegeEntryBinding bind(View view) {
    return new ItemPrivilegeEntryBinding((LinearLayout) view);
  }
}
