/*
 * Exposes the address block of the goods-exchange screen: an empty-state container plus address,
 * name and phone texts. ExchangeGoodsBinding builds one by calling bind on its included
 * layout_address view rather than inflating it, so the lookups search a subtree that is already
 * part of the screen.
 */
package app.main.module.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.xx.hwt.R;

/** View binding for R.layout.activity_exchange_goods_layout_address. */
public final class ActivityExchangeGoodsLayoutAddressBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final LinearLayout layoutEmpty;
  public final TextView tvAddress;
  public final TextView tvName;
  public final TextView tvPhone;

  private ActivityExchangeGoodsLayoutAddressBinding(LinearLayout root) {
    rootView = root;
    // findViewById returns null when an id is absent from this layout, so any of these fields can
    // be null if the XML drops that view.
    layoutEmpty = root.findViewById(R.id.layout_empty);
    tvAddress = root.findViewById(R.id.tv_address);
    tvName = root.findViewById(R.id.tv_name);
    tvPhone = root.findViewById(R.id.tv_phone);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityExchangeGoodsLayoutAddressBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityExchangeGoodsLayoutAddressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_exchange_goods_layout_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityExchangeGoodsLayoutAddressBinding bind(View view) {
    return new ActivityExchangeGoodsLayoutAddressBinding((LinearLayout) view);
  }
}
