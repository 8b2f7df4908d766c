/*
 * Resolves four views of the reason_dialog layout: a switch, a nested LinearLayout, a radio group
 * and a confirm button. This class only locates them; linking the switch to the nested layout or
 * reading the checked radio button happens wherever the binding is used.
 */
package app.client.module.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.xx.hwt.R;

/** View binding for R.layout.reason_dialog. */
public final class ReasonDialogBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final SwitchCompat otherSwitch;
  public final LinearLayout otherLayout;
  public final RadioGroup reasonGroup;
  public final Button confirmButton;

  private ReasonDialogBinding(LinearLayout root) {
    rootView = root;
    otherSwitch = root.findViewById(R.id.other_switch);
    otherLayout = root.findViewById(R.id.other_layout);
    reasonGroup = root.findViewById(R.id.reason_group);
    confirmButton = root.findViewById(R.id.confirm_button);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ReasonDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ReasonDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.reason_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast runs before any lookup. A view that is not a LinearLayout or a subclass fails at once
   * with ClassCastException instead of producing a half-filled binding.
   */
  public static ReasonDialogBinding bind(View view) {
    return new ReasonDialogBinding((LinearLayout) view);
  }
}
