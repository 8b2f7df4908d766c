/*
 * Binds the order-result layout. inflate builds the view tree, and bind looks up the toolbar,
 * go-home text, button and price text once by id and keeps them in fields. The root view must be a
 * LinearLayout, since bind casts it to one.
 */
package com.xx.module.base_server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.xx.common.widget.DefaultToolbar;
import com.xx.hwt.R;

/** View binding for R.layout.activity_order_result. */
public final class ActivityOrderResultBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final DefaultToolbar titleBar;
  public final TextView goHome;
  public final Button bt1;
  public final TextView tvPrice;

  private ActivityOrderResultBinding(LinearLayout root) {
    rootView = root;
    // findViewById returns null for an id missing from the layout, so that field would then be
    // null.
    titleBar = root.findViewById(R.id.title_bar);
    goHome = root.findViewById(R.id.go_home);
    bt1 = root.findViewById(R.id.bt_1);
    tvPrice = root.findViewById(R.id.tv_price);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityOrderResultBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityOrderResultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Always inflated detached so that the parent supplies layout params, then added once if
    // asked; attaching requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_order_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityOrderResultBinding bind(View view) {
    // Throws ClassCastException if the view is not a LinearLayout.
    return new ActivityOrderResultBinding((LinearLayout) view);
  }
}
