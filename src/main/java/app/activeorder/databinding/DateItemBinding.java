/*
 * Wraps an inflated date_item row, whose root must be a LinearLayout, and finds its date text,
 * required marker and label once so callers read them as fields. Both inflate overloads end in
 * bind, which also serves a view inflated elsewhere.
 */
package app.activeorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.xx.hwt.R;

/** View binding for R.layout.date_item. */
public final class DateItemBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final TextView dateText;
  public final TextView requiredMarker;
  public final TextView labelText;

  private DateItemBinding(LinearLayout root) {
    rootView = root;
    dateText = root.findViewById(R.id.date_text);
    requiredMarker = root.findViewById(R.id.required_marker);
    labelText = root.findViewById(R.id.label_text);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DateItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DateItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout parameters, and attaching is left to
    // addView below. So attachToParent true with a null parent fails there with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.date_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DateItemBinding bind(View view) {
    return new DateItemBinding((LinearLayout) view);
  }
}
