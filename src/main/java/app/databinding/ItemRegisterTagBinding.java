/*
 * Inflates or wraps the item_register_tag layout and keeps a typed reference to its CheckBox. Both
 * inflate overloads end in bind, which casts the root and does the single id lookup.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.xx.hwt.R;

/** View binding for R.layout.item_register_tag. */
public final class ItemRegisterTagBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final CheckBox checkBox;

  private ItemRegisterTagBinding(LinearLayout root) {
    rootView = root;
    // findViewById returns null when no view with this id is in the tree, so checkBox is null if
    // the layout has no check_box.
    checkBox = root.findViewById(R.id.check_box);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemRegisterTagBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemRegisterTagBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches by itself. When attachToParent is true the root is added
    // afterwards, which throws if parent is null.
    View root = inflater.inflate(R.layout.item_register_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemRegisterTagBinding bind(View view) {
    return new ItemRegisterTagBinding((LinearLayout) view);
  }
}
