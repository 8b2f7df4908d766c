/*
 * Resolves five text views and one LinearLayout from the bill_item layout for a caller to fill.
 * Every creation path ends in bind, so the root must be a LinearLayout and the lookups run exactly
 * once per binding.
 */
package app.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.xx.hwt.R;

/** View binding for R.layout.bill_item. */
public final class BillItemBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final TextView detailView;
  public final TextView payView;
  public final TextView time;
  public final TextView money;
  public final TextView lateFee;
  /**
   * Typed as LinearLayout, so the element with id card_view must be a LinearLayout or a subclass,
   * or construction throws ClassCastException.
   */
  public final LinearLayout cardView;

  private BillItemBinding(LinearLayout root) {
    rootView = root;
    detailView = root.findViewById(R.id.detail_view);
    payView = root.findViewById(R.id.pay_view);
    time = root.findViewById(R.id.time);
    money = root.findViewById(R.id.money);
    lateFee = root.findViewById(R.id.late_fee);
    cardView = root.findViewById(R.id.card_view);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static BillItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BillItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bill_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BillItemBinding bind(View view) {
    return new BillItemBinding((LinearLayout) view);
  }
}
