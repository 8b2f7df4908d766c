/*
 * Binds the gift card detail dialog: a card number text with copy and close buttons, a
 * RecyclerView and an empty-state text. References are found once in the private constructor.
 */
package app.core.module.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xx.hwt.R;

/** View binding for R.layout.dialog_gift_card_info. */
public final class DialogGiftCardInfoBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final Button closeButton;
  public final TextView cardNumberText;
  public final Button copyButton;
  public final TextView emptyView;
  public final RecyclerView recyclerView;

  private DialogGiftCardInfoBinding(LinearLayout root) {
    rootView = root;
    closeButton = root.findViewById(R.id.close_button);
    cardNumberText = root.findViewById(R.id.card_number_text);
    // copy_button is also the id behind DeliveryBinding.numberView and
    // ItemGiftCardUsageBinding.copyButton; each lookup searches only its own root, so the same id
    // resolves to a different view per layout.
    copyButton = root.findViewById(R.id.copy_button);
    emptyView = root.findViewById(R.id.empty_view);
    recyclerView = root.findViewById(R.id.recycler_view);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogGiftCardInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogGiftCardInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps the returned view as the dialog root; the manual addView needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_gift_card_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogGiftCardInfoBinding bind(View view) {
    // Only a LinearLayout root passes this cast.
    return new DialogGiftCardInfoBinding((LinearLayout) view);
  }
}
