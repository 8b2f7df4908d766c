/*
 * Holds the broadband payment screen's toolbar, pay button, address text and amount and account
 * inputs, all found once under a LinearLayout root. The one-argument inflate passes a null parent
 * and no attach. The three-argument form inflates detached before it optionally adds the view, so
 * both reach bind with a root that is not yet attached.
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

/** View binding for R.layout.activity_broadband. */
public final class ActivityBroadbandBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final DefaultToolbar titleBar;
  public final Button payButton;
  public final TextView addressText;
  public final EditText amountInput;
  public final EditText accountInput;

  private ActivityBroadbandBinding(LinearLayout root) {
    rootView = root;
    titleBar = root.findViewById(R.id.title_bar);
    payButton = root.findViewById(R.id.pay_button);
    addressText = root.findViewById(R.id.address_text);
    amountInput = root.findViewById(R.id.amount_input);
    accountInput = root.findViewById(R.id.account_input);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityBroadbandBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityBroadbandBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from attaching, so addView below is the single attach point;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_broadband, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityBroadbandBinding bind(View view) {
    return new ActivityBroadbandBinding((LinearLayout) view);
  }
}
