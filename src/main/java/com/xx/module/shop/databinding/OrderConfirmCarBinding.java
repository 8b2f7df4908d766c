/*
 * Binds the order_confirm_car layout's views to typed fields. Both inflate methods and bind end in
 * the private constructor, which looks up each child by id once. The bottom bar and the address
 * block are included layouts, so they get bindings of their own rather than single views, and
 * getRoot returns the LinearLayout root.
 */
package com.xx.module.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xx.common.widget.DefaultToolbar;
import com.xx.hwt.R;

/** View binding for R.layout.order_confirm_car. */
public final class OrderConfirmCarBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final DefaultToolbar toolbar;
  public final OrderConfirmCarBottomBarBinding bottomBar;
  public final LinearLayout couponLayout;
  public final OrderConfirmCarAddressLayoutBinding addressLayout;
  public final CheckBox giftCardCheckBox;
  public final RecyclerView recyclerView;
  public final TextView discountText;
  public final TextView giftCardBalanceText;
  public final TextView couponCountText;
  public final EditText remarkEdit;

  private OrderConfirmCarBinding(LinearLayout root) {
    rootView = root;
    toolbar = root.findViewById(R.id.toolbar);
    // The included view must be present and be a LinearLayout, because
    // OrderConfirmCarBottomBarBinding.bind casts it.
    bottomBar = OrderConfirmCarBottomBarBinding.bind(root.findViewById(R.id.bottom_bar));
    couponLayout = root.findViewById(R.id.coupon_layout);
    addressLayout = OrderConfirmCarAddressLayoutBinding.bind(root.findViewById(R.id.address_layout));
    giftCardCheckBox = root.findViewById(R.id.gift_card_check_box);
    recyclerView = root.findViewById(R.id.recycler_view);
    discountText = root.findViewById(R.id.discount_text);
    giftCardBalanceText = root.findViewById(R.id.gift_card_balance_text);
    couponCountText = root.findViewById(R.id.coupon_count_text);
    remarkEdit = root.findViewById(R.id.remark_edit);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static OrderConfirmCarBinding inflate(LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a parent and is never attached.
    return inflate(inflater, null, false);
  }

  public static OrderConfirmCarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with a parent but attach set to false lets the parent supply the root's
    // LayoutParams while the root stays the returned view. A true attachToParent then needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.order_confirm_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static OrderConfirmCarBinding bind(View view) {
    // Throws ClassCastException when the view is not a LinearLayout.
    return new OrderConfirmCarBinding((LinearLayout) view);
  }
}
