/*
 * Binds the pay-info block of an order: the price label and text, a container, and the cancel,
 * contact, pay, refund and verify buttons. It is used on its own through inflate, or nested
 * through bind on an existing subtree, as OrderRoomInfoBinding does.
 */
package com.app.module.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.xx.hwt.R;

/** View binding for R.layout.order_room_info_pay_info. */
public final class OrderRoomInfoPayInfoBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final Button cancelButton;
  public final Button contactButton;
  public final LinearLayout container;
  public final Button payButton;
  public final TextView priceLabel;
  public final TextView priceText;
  public final Button refundButton;
  public final Button verifyButton;

  private OrderRoomInfoPayInfoBinding(LinearLayout root) {
    rootView = root;
    // cancelButton is the view with id fail_reason, while the other fields match their ids by
    // name.
    cancelButton = root.findViewById(R.id.fail_reason);
    contactButton = root.findViewById(R.id.contact);
    container = root.findViewById(R.id.container);
    payButton = root.findViewById(R.id.pay);
    priceLabel = root.findViewById(R.id.price_label);
    priceText = root.findViewById(R.id.price_text);
    refundButton = root.findViewById(R.id.refund_button);
    verifyButton = root.findViewById(R.id.verify_button);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static OrderRoomInfoPayInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static OrderRoomInfoPayInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. With attachToParent true it must be non-null
    // for addView.
    View root = inflater.inflate(R.layout.order_room_info_pay_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static OrderRoomInfoPayInfoBinding bind(View view) {
    // A null view or a view that is not a LinearLayout fails: the cast throws for the wrong type,
    // and null fails on the first lookup.
    return new OrderRoomInfoPayInfoBinding((LinearLayout) view);
  }
}
