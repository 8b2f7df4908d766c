/*
 * Wraps a radio_item row: a radio group with two option buttons, a required marker and a label,
 * each found by id once when the binding is made. The root must be a LinearLayout, since bind
 * casts it, and inflate always goes through bind.
 */
package app.activeorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.xx.hwt.R;

/** View binding for R.layout.radio_item. */
public final class RadioItemBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final RadioGroup radioGroup;
  public final TextView requiredMarker;
  public final TextView labelText;
  public final RadioButton zeroOption;
  public final RadioButton oneOption;

  private RadioItemBinding(LinearLayout root) {
    rootView = root;
    radioGroup = root.findViewById(R.id.radio_group);
    requiredMarker = root.findViewById(R.id.required_marker);
    labelText = root.findViewById(R.id.label_text);
    // findViewById searches every descendant of the root, so the option buttons need not be direct
    // children; an id absent from the layout leaves its field null.
    zeroOption = root.findViewById(R.id.zero_option);
    oneOption = root.findViewById(R.id.one_option);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static RadioItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RadioItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters here only; when attachToParent is true, it must be
    // non-null for the addView call that follows.
    View root = inflater.inflate(R.layout.radio_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RadioItemBinding bind(View view) {
    return new RadioItemBinding((LinearLayout) view);
  }
}
