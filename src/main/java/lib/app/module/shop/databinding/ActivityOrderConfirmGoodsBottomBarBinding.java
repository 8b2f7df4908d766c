/*
 * Holds the submit button and the total count and total price texts of the order-confirm bottom
 * bar. They are looked up once against a LinearLayout root, either inflated here or passed in by
 * ActivityOrderConfirmGoodsBinding through bind.
 */
package lib.app.module.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.xx.hwt.R;

/** View binding for R.layout.activity_order_confirm_goods_bottom_bar. */
public final class ActivityOrderConfirmGoodsBottomBarBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final Button submitButton;
  public final TextView totalCount;
  public final TextView totalPrice;

  /**
   * A null root throws NullPointerException at the first lookup, while a missing id only leaves
   * its field null.
   */
  private ActivityOrderConfirmGoodsBottomBarBinding(LinearLayout root) {
    rootView = root;
    // The field is named submitButton, but its id in the layout is submit.
    submitButton = root.findViewById(R.id.submit);
    totalCount = root.findViewById(R.id.total_count);
    totalPrice = root.findViewById(R.id.total_price);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityOrderConfirmGoodsBottomBarBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the root's XML layout parameters are ignored.
    return inflate(inflater, null, false);
  }

  public static ActivityOrderConfirmGoodsBottomBarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_order_confirm_goods_bottom_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityOrderConfirmGoodsBottomBarBinding bind(View view) {
    // Throws ClassCastException if the view is not a LinearLayout.
    return new ActivityOrderConfirmGoodsBottomBarBinding((LinearLayout) view);
  }
}
