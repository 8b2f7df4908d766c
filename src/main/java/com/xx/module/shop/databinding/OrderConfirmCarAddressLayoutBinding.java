/*
 * Holds the root LinearLayout of the order address layout together with its four text views, each
 * looked up once by id when the binding is built.
 */
package com.xx.module.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.xx.hwt.R;

/** View binding for R.layout.order_confirm_car_address_layout. */
public final class OrderConfirmCarAddressLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final TextView addressText;
  public final TextView emptyView;
  public final TextView nameText;
  public final TextView phoneText;

  /**
   * A missing id leaves the matching field null.
   */
  private OrderConfirmCarAddressLayoutBinding(LinearLayout root) {
    rootView = root;
    addressText = root.findViewById(R.id.address_text);
    emptyView = root.findViewById(R.id.empty_view);
    nameText = root.findViewById(R.id.name_text);
    phoneText = root.findViewById(R.id.phone_text);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static OrderConfirmCarAddressLayoutBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from one.
    return inflate(inflater, null, false);
  }

  public static OrderConfirmCarAddressLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout params; attaching is done separately. parent must
    // therefore be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.order_confirm_car_address_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static OrderConfirmCarAddressLayoutBinding bind(View view) {
    // The view has to be a LinearLayout, or the cast throws ClassCastException.
    return new OrderConfirmCarAddressLayoutBinding((LinearLayout) view);
  }
}
