/*
 * Holds the order panel's amount label, amount text and action buttons, found by id under a
 * LinearLayout root. The root is either inflated here or bound from a view already inside a larger
 * layout, which is how the restaurant order info binding uses it.
 */
package app.main.module.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.xx.hwt.R;

/** View binding for R.layout.activity_order_restaurant_info_order_panel. */
public final class ActivityOrderRestaurantInfoOrderPanelBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final TextView amountLabel;
  public final TextView amountText;
  public final Button cancelledServiceButton;
  public final LinearLayout container;
  public final Button failReasonButton;
  public final Button payButton;
  public final Button secondaryButton;
  public final Button serviceButton;

  /**
   * Fields are resolved once; ids absent from the inflated layout leave null fields, so callers
   * cannot assume every button exists.
   */
  private ActivityOrderRestaurantInfoOrderPanelBinding(LinearLayout root) {
    rootView = root;
    amountLabel = root.findViewById(R.id.amount_label);
    amountText = root.findViewById(R.id.amount_text);
    cancelledServiceButton = root.findViewById(R.id.img_cancel);
    container = root.findViewById(R.id.container);
    failReasonButton = root.findViewById(R.id.tv_consult_close);
    payButton = root.findViewById(R.id.tv_right);
    secondaryButton = root.findViewById(R.id.secondary_button);
    serviceButton = root.findViewById(R.id.tv_cancel);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityOrderRestaurantInfoOrderPanelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only to compute layout params; with attachToParent true the view
   * is added explicitly, which requires a non-null parent.
   */
  public static ActivityOrderRestaurantInfoOrderPanelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order_restaurant_info_order_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Casts straight to LinearLayout, so any other root type throws ClassCastException.
   */
  public static ActivityOrderRestaurantInfoOrderPanelBinding bind(View view) {
    return new ActivityOrderRestaurantInfoOrderPanelBinding((LinearLayout) view);
  }
}
