/*
 * Gives the views of the activity_active_order layout to code as typed fields instead of separate
 * lookups. inflate builds the layout and passes its root to bind, which casts the root to
 * LinearLayout and has the private constructor look up each field by id once. The root must be a
 * LinearLayout or bind fails with a ClassCastException. Any field whose id is missing from the
 * layout stays null.
 */
package com.xx.module.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xx.common.widget.DefaultToolbar;
import com.xx.hwt.R;

/** View binding for R.layout.activity_active_order. */
public final class ActivityActiveOrderBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final DefaultToolbar toolbar;
  public final Button submitButton;
  public final LinearLayout couponLayout;
  public final RecyclerView recyclerView;
  public final SwitchCompat giftCardSwitch;
  public final ImageView coverImage;
  public final TextView titleText;
  public final TextView dateText;
  public final TextView priceText;
  public final TextView totalText;
  public final LinearLayout priceGroup;
  public final TextView deductionText;
  public final TextView balanceText;
  public final EditText remarkInput;
  public final TextView couponCountText;

  /**
   * Every lookup happens here, once per binding; a field is null if the layout has no view with
   * that id.
   */
  private ActivityActiveOrderBinding(LinearLayout root) {
    rootView = root;
    toolbar = root.findViewById(R.id.toolbar);
    submitButton = root.findViewById(R.id.submit_button);
    couponLayout = root.findViewById(R.id.coupon_layout);
    recyclerView = root.findViewById(R.id.recycler_view);
    giftCardSwitch = root.findViewById(R.id.gift_card_switch);
    coverImage = root.findViewById(R.id.cover_image);
    titleText = root.findViewById(R.id.title_text);
    dateText = root.findViewById(R.id.date_text);
    priceText = root.findViewById(R.id.price_text);
    totalText = root.findViewById(R.id.total_text);
    priceGroup = root.findViewById(R.id.price_group);
    deductionText = root.findViewById(R.id.deduction_text);
    balanceText = root.findViewById(R.id.balance_text);
    remarkInput = root.findViewById(R.id.remark_input);
    couponCountText = root.findViewById(R.id.coupon_count_text);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is not attached anywhere and carries no parent layout params.
   */
  public static ActivityActiveOrderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityActiveOrderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated without attaching and added by hand afterwards, because
    // inflating with attach set to true returns the parent rather than the layout's own root, and
    // bind needs that root.
    View root = inflater.inflate(R.layout.activity_active_order, parent, false);
    if (attachToParent) {
      // The parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityActiveOrderBinding bind(View view) {
    // The view must be this layout's LinearLayout root; any other view fails at this cast.
    return new ActivityActiveOrderBinding((LinearLayout) view);
  }
}
