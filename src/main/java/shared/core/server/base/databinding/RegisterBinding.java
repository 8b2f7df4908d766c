/*
 * Gives the registration screen typed access to the name, phone and invite-code inputs, the
 * agreement check box, text and button, the hint texts, the submit and logout buttons and the tag
 * list. Each view is found once by id under a LinearLayout root, which comes from inflate or from
 * bind.
 */
package shared.core.server.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xx.hwt.R;

/** View binding for R.layout.register. */
public final class RegisterBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final EditText nameInput;
  public final EditText phoneInput;
  public final EditText inviteCodeInput;
  public final CheckBox agreeCheckBox;
  public final TextView titleHint;
  public final TextView subtitleHint;
  public final Button submitButton;
  public final Button logoutButton;
  public final Button agreementButton;
  public final RecyclerView tagRecycler;
  public final TextView agreementText;

  private RegisterBinding(LinearLayout root) {
    rootView = root;
    // Lookups search the whole subtree; any id that is not in the layout leaves its field null.
    nameInput = root.findViewById(R.id.name_input);
    phoneInput = root.findViewById(R.id.phone_input);
    inviteCodeInput = root.findViewById(R.id.invite_code_input);
    agreeCheckBox = root.findViewById(R.id.agree_check_box);
    titleHint = root.findViewById(R.id.title_hint);
    subtitleHint = root.findViewById(R.id.subtitle_hint);
    submitButton = root.findViewById(R.id.submit_button);
    logoutButton = root.findViewById(R.id.logout_button);
    agreementButton = root.findViewById(R.id.agreement_button);
    // The tag list is only located here; its layout manager and adapter must be set by the screen
    // before it shows anything.
    tagRecycler = root.findViewById(R.id.tag_recycler);
    agreementText = root.findViewById(R.id.agreement_text);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static RegisterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RegisterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; with attachToParent true the code adds it itself, so
    // parent must not be null.
    View root = inflater.inflate(R.layout.register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RegisterBinding bind(View view) {
    // bind throws ClassCastException if the root is not a LinearLayout.
    return new RegisterBinding((LinearLayout) view);
  }
}
