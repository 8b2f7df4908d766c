/*
 * Looks up the water payment screen's toolbar, address text, amount and account inputs and two
 * buttons under a LinearLayout root. inflate delegates to bind, which casts the root and lets the
 * private constructor fill each final field once.
 */
package app.main.module.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.xx.common.widget.DefaultToolbar;
import com.xx.hwt.R;

/** View binding for R.layout.water. */
public final class WaterBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final DefaultToolbar toolbar;
  public final TextView addressView;
  public final EditText amountInput;
  public final EditText accountInput;
  public final Button recordButton;
  public final Button helpButton;

  private WaterBinding(LinearLayout root) {
    rootView = root;
    toolbar = root.findViewById(R.id.toolbar);
    addressView = root.findViewById(R.id.address_view);
    amountInput = root.findViewById(R.id.amount_input);
    accountInput = root.findViewById(R.id.account_input);
    // The field named recordButton is bound to the view with id history_button, so layout edits
    // must keep that id for this field to be filled.
    recordButton = root.findViewById(R.id.history_button);
    helpButton = root.findViewById(R.id.help_button);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static WaterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WaterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then adding the view by hand has the same result as attaching during
    // inflate, with addView as the only attach step.
    View root = inflater.inflate(R.layout.water, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WaterBinding bind(View view) {
    return new WaterBinding((LinearLayout) view);
  }
}
