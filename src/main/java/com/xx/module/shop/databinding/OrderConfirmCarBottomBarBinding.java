/*
 * Binds the three children of the order_confirm_car_bottom_bar layout to fields: a count, a total
 * price and a submit button. OrderConfirmCarBinding reaches it through bind on its included bottom
 * bar, while the inflate methods create it on its own.
 */
package com.xx.module.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.xx.hwt.R;

/** View binding for R.layout.order_confirm_car_bottom_bar. */
public final class OrderConfirmCarBottomBarBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final TextView countText;
  public final Button submitButton;
  public final TextView totalPriceText;

  private OrderConfirmCarBottomBarBinding(LinearLayout root) {
    rootView = root;
    countText = root.findViewById(R.id.count_text);
    submitButton = root.findViewById(R.id.submit_button);
    totalPriceText = root.findViewById(R.id.total_price_text);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static OrderConfirmCarBottomBarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static OrderConfirmCarBottomBarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Any parent only supplies LayoutParams here. The root is attached below only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.order_confirm_car_bottom_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static OrderConfirmCarBottomBarBinding bind(View view) {
    return new OrderConfirmCarBottomBarBinding((LinearLayout) view);
  }
}
