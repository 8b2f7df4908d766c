/*
 * Inflates or wraps the item_return_reason layout and holds its one TextView, found by id once at
 * construction. All entry points go through bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.xx.hwt.R;

/** View binding for R.layout.item_return_reason. */
public final class ItemReturnReasonBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final TextView reason;

  private ItemReturnReasonBinding(LinearLayout root) {
    rootView = root;
    reason = root.findViewById(R.id.reason);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemReturnReasonBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemReturnReasonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build LayoutParams from the parent. The
    // view is then added only if attachToParent asks for it.
    View root = inflater.inflate(R.layout.item_return_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemReturnReasonBinding bind(View view) {
    // A root that is not a LinearLayout throws ClassCastException here.
    return new ItemReturnReasonBinding((LinearLayout) view);
  }
}
