/*
 * Wraps a text_item row with the same three fields as the input and number rows, found once from a
 * LinearLayout root. Callers inflate it through either inflate overload, or pass an existing view
 * to bind, which casts it.
 */
package app.activeorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.xx.hwt.R;

/** View binding for R.layout.text_item. */
public final class TextItemBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final EditText inputField;
  public final TextView requiredMarker;
  public final TextView labelText;

  private TextItemBinding(LinearLayout root) {
    rootView = root;
    inputField = root.findViewById(R.id.input_field);
    requiredMarker = root.findViewById(R.id.required_marker);
    labelText = root.findViewById(R.id.label_text);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static TextItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TextItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value rather than the parent; attaching,
    // if asked, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.text_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TextItemBinding bind(View view) {
    return new TextItemBinding((LinearLayout) view);
  }
}
