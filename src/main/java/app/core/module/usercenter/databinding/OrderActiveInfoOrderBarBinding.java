/*
 * Binds the order bar with its price label and text and several action buttons. It is reached
 * either standalone through inflate or from OrderActiveInfoBinding, which calls bind on an
 * existing child view. In both cases the private constructor resolves every field once.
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

/** View binding for R.layout.order_active_info_order_bar. */
public final class OrderActiveInfoOrderBarBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final Button actionButton;
  public final TextView actionText;
  public final LinearLayout orderBarLayout;
  public final Button otherButton;
  public final Button payButton;
  public final TextView priceLabel;
  public final TextView priceText;
  public final Button reasonButton;

  private OrderActiveInfoOrderBarBinding(LinearLayout root) {
    rootView = root;
    actionButton = root.findViewById(R.id.btn_action);
    // actionText sits under tv_action beside actionButton under btn_action; the two are distinct
    // views of different types.
    actionText = root.findViewById(R.id.tv_action);
    orderBarLayout = root.findViewById(R.id.order_bar_layout);
    otherButton = root.findViewById(R.id.other_button);
    payButton = root.findViewById(R.id.btn_pay);
    priceLabel = root.findViewById(R.id.price_label);
    priceText = root.findViewById(R.id.price_text);
    // reasonButton is looked up under tv_reason, so that view must be a Button for the assignment
    // to succeed.
    reasonButton = root.findViewById(R.id.tv_reason);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static OrderActiveInfoOrderBarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static OrderActiveInfoOrderBarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // parent only sets layout params during inflation; attaching by hand afterwards keeps the
    // returned view the bar root.
    View root = inflater.inflate(R.layout.order_active_info_order_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static OrderActiveInfoOrderBarBinding bind(View view) {
    // A null view passes the cast but fails on the first lookup in the constructor; a view that is
    // not a LinearLayout fails the cast.
    return new OrderActiveInfoOrderBarBinding((LinearLayout) view);
  }
}
