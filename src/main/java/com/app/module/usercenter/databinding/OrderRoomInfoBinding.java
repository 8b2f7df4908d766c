/*
 * Binds the views of order_room_info: the toolbar; the status, countdown and pay-hint texts; the
 * product image; the name, total and size texts; a list; the help and bottom buttons; and the
 * nested pay-info block. The constructor looks up each id once and builds the nested binding from
 * the pay_info subtree.
 */
package com.app.module.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xx.common.widget.DefaultToolbar;
import com.xx.hwt.R;

/** View binding for R.layout.order_room_info. */
public final class OrderRoomInfoBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final DefaultToolbar titleBar;
  public final Button bottomBar;
  public final OrderRoomInfoPayInfoBinding payInfo;
  public final Button helpButton;
  public final RecyclerView recyclerView;
  public final TextView statusText;
  public final TextView payHint;
  public final TextView countdownText;
  public final ImageView productImage;
  public final TextView nameText;
  public final TextView totalMoneyText;
  public final TextView sizeText;

  private OrderRoomInfoBinding(LinearLayout root) {
    rootView = root;
    titleBar = root.findViewById(R.id.title_bar);
    // Field names follow their role, not their ids: bottomBar is pay_bottom and helpButton is
    // contact_text.
    bottomBar = root.findViewById(R.id.pay_bottom);
    // The pay_info view must exist and be a LinearLayout. A missing one reaches the nested
    // constructor as null, and findViewById on it throws NullPointerException.
    payInfo = OrderRoomInfoPayInfoBinding.bind(root.findViewById(R.id.pay_info));
    helpButton = root.findViewById(R.id.contact_text);
    recyclerView = root.findViewById(R.id.recycler_view);
    statusText = root.findViewById(R.id.status_text);
    payHint = root.findViewById(R.id.pay_hint);
    countdownText = root.findViewById(R.id.countdown_text);
    productImage = root.findViewById(R.id.product_image);
    nameText = root.findViewById(R.id.name_text);
    totalMoneyText = root.findViewById(R.id.total_money_text);
    sizeText = root.findViewById(R.id.size_text);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static OrderRoomInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static OrderRoomInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, so the parent only gives layout params. Attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.order_room_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static OrderRoomInfoBinding bind(View view) {
    return new OrderRoomInfoBinding((LinearLayout) view);
  }
}
