/*
 * Binds a login form made of phone and password inputs, an agreement checkbox, register and login
 * buttons, and two agreement texts. Each view is looked up once by id in the private constructor.
 * inflate and bind both route there, and getRoot returns the LinearLayout root.
 */
package app.core.module.baseserver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.xx.hwt.R;

/** View binding for R.layout.activity_login. */
public final class ActivityLoginBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final EditText phoneInput;
  public final CheckBox agreementCheck;
  public final EditText passwordInput;
  public final Button registerButton;
  public final TextView userAgreementText;
  public final Button loginButton;
  public final TextView privacyPolicyText;

  private ActivityLoginBinding(LinearLayout root) {
    rootView = root;
    phoneInput = root.findViewById(R.id.phone_input);
    agreementCheck = root.findViewById(R.id.agreement_check);
    passwordInput = root.findViewById(R.id.password_input);
    registerButton = root.findViewById(R.id.register_button);
    // Field names differ from their ids: userAgreementText reads R.id.user_agreement and
    // privacyPolicyText reads R.id.privacy_policy.
    userAgreementText = root.findViewById(R.id.user_agreement);
    loginButton = root.findViewById(R.id.login_button);
    privacyPolicyText = root.findViewById(R.id.privacy_policy);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityLoginBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent's LayoutParams are applied even when not attaching; with attachToParent true it
   * must also be non-null.
   */
  public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityLoginBinding bind(View view) {
    return new ActivityLoginBinding((LinearLayout) view);
  }
}
