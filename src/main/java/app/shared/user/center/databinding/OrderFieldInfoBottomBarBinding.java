/*
 * Binds the bottom bar of the field order screen: call and contact buttons, a container, an extra
 * layout, a fail-reason button, the money label and amount, and a pay button, all found by id
 * under a LinearLayout root. It is created either through inflate or, as an included layout,
 * through bind on an existing view.
 */
package app.shared.user.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.xx.hwt.R;

/** View binding for R.layout.order_field_info_bottom_bar. */
public final class OrderFieldInfoBottomBarBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final Button callButton;
  public final Button contactButton;
  public final LinearLayout container;
  public final LinearLayout extraLayout;
  public final Button failReasonButton;
  public final TextView moneyLabel;
  public final TextView moneyText;
  public final Button payButton;

  private OrderFieldInfoBottomBarBinding(LinearLayout root) {
    rootView = root;
    // Field names and ids do not line up: callButton is tv_contact while contactButton is
    // btn_contact, so check the id before changing either.
    callButton = root.findViewById(R.id.tv_contact);
    contactButton = root.findViewById(R.id.btn_contact);
    container = root.findViewById(R.id.container);
    extraLayout = root.findViewById(R.id.extra_layout);
    failReasonButton = root.findViewById(R.id.fail_reason);
    moneyLabel = root.findViewById(R.id.money_label);
    moneyText = root.findViewById(R.id.money_text);
    payButton = root.findViewById(R.id.btn_pay);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static OrderFieldInfoBottomBarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static OrderFieldInfoBottomBarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_field_info_bottom_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static OrderFieldInfoBottomBarBinding bind(View view) {
    return new OrderFieldInfoBottomBarBinding((LinearLayout) view);
  }
}
