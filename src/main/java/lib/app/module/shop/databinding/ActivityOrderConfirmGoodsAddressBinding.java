/*
 * Holds the consignee, phone, detail and empty-hint texts of the delivery-address block on the
 * order-confirm screen. They are looked up once against a LinearLayout root, either inflated here
 * or passed in by the enclosing ActivityOrderConfirmGoodsBinding through bind.
 */
package lib.app.module.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.xx.hwt.R;

/** View binding for R.layout.activity_order_confirm_goods_address. */
public final class ActivityOrderConfirmGoodsAddressBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final TextView consignee;
  public final TextView detail;
  public final TextView emptyHint;
  public final TextView phone;

  /**
   * If root is null, the first lookup throws NullPointerException; a missing id only leaves its
   * field null.
   */
  private ActivityOrderConfirmGoodsAddressBinding(LinearLayout root) {
    rootView = root;
    consignee = root.findViewById(R.id.consignee);
    detail = root.findViewById(R.id.detail);
    emptyHint = root.findViewById(R.id.empty_hint);
    phone = root.findViewById(R.id.phone);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityOrderConfirmGoodsAddressBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the block's XML layout parameters are dropped.
    return inflate(inflater, null, false);
  }

  public static ActivityOrderConfirmGoodsAddressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the view is added by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_order_confirm_goods_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityOrderConfirmGoodsAddressBinding bind(View view) {
    // Throws ClassCastException if the view is not a LinearLayout.
    return new ActivityOrderConfirmGoodsAddressBinding((LinearLayout) view);
  }
}
