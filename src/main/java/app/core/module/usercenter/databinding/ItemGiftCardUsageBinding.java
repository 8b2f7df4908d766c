/*
 * Binds one gift card usage record with order number, time, money and balance texts plus a copy
 * button. The references are resolved once in the private constructor, whether the row view came
 * from inflate or from bind.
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

/** View binding for R.layout.item_gift_card_usage. */
public final class ItemGiftCardUsageBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final Button copyButton;
  public final TextView orderNumberText;
  public final TextView timeText;
  public final TextView moneyText;
  public final TextView balanceText;

  private ItemGiftCardUsageBinding(LinearLayout root) {
    rootView = root;
    // Looked up by copy_button inside this row only, so rows sharing the id each bind their own
    // button.
    copyButton = root.findViewById(R.id.copy_button);
    orderNumberText = root.findViewById(R.id.order_number_text);
    timeText = root.findViewById(R.id.time_text);
    moneyText = root.findViewById(R.id.money_text);
    balanceText = root.findViewById(R.id.balance_text);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemGiftCardUsageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemGiftCardUsageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Returning the unattached root lets bind wrap it; addView with a null parent throws when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_gift_card_usage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemGiftCardUsageBinding bind(View view) {
    // The row root must be a LinearLayout.
    return new ItemGiftCardUsageBinding((LinearLayout) view);
  }
}
