/*
 * Binds the gift card dialog layout, exposing its description, face value, time and balance texts
 * and two navigation buttons. The class keeps no state beyond these references, which the private
 * constructor resolves once whether the root came from inflate or bind.
 */
package app.core.module.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.xx.hwt.R;

/** View binding for R.layout.dialog_gift_card. */
public final class DialogGiftCardBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final TextView descText;
  /**
   * face_value_text, time_text and balance_text are also ids used by ItemGiftCardBinding; lookups
   * are scoped to this root, so the two layouts do not interfere.
   */
  public final TextView faceValueText;
  public final TextView timeText;
  public final TextView balanceText;
  public final Button myGiftsButton;
  public final Button homeButton;

  private DialogGiftCardBinding(LinearLayout root) {
    rootView = root;
    descText = root.findViewById(R.id.desc_text);
    faceValueText = root.findViewById(R.id.face_value_text);
    timeText = root.findViewById(R.id.time_text);
    balanceText = root.findViewById(R.id.balance_text);
    myGiftsButton = root.findViewById(R.id.my_gifts_button);
    homeButton = root.findViewById(R.id.home_button);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogGiftCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogGiftCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; returning the root lets bind wrap it, and attaching
    // needs parent non-null.
    View root = inflater.inflate(R.layout.dialog_gift_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogGiftCardBinding bind(View view) {
    // Throws ClassCastException when the view is not a LinearLayout.
    return new DialogGiftCardBinding((LinearLayout) view);
  }
}
