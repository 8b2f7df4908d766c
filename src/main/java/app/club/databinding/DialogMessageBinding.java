/*
 * Gives typed access to the message text view and the cancel and confirm buttons of the
 * dialog_message layout. The lookups run once, in the private constructor, which is reached only
 * through bind.
 */
package app.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.xx.hwt.R;

/** View binding for R.layout.dialog_message. */
public final class DialogMessageBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final Button cancelButton;
  public final Button confirmButton;
  public final TextView messageText;

  private DialogMessageBinding(LinearLayout root) {
    rootView = root;
    cancelButton = root.findViewById(R.id.cancel_button);
    confirmButton = root.findViewById(R.id.confirm_button);
    // The target type comes from the field. If the view with this id is not a TextView,
    // construction throws ClassCastException.
    messageText = root.findViewById(R.id.message_text);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogMessageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogMessageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and adding afterwards lets the method wrap the inflated root
    // itself. An attaching inflate would return the parent instead.
    View root = inflater.inflate(R.layout.dialog_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogMessageBinding bind(View view) {
    return new DialogMessageBinding((LinearLayout) view);
  }
}
