/*
 * Keeps direct references to the views of the order-confirm goods row, so callers can fill in the
 * goods' category, name, image, price, sku, freight and count and wire the minus and plus buttons
 * without searching the view tree again. Both inflate paths end in bind, which casts the root to
 * LinearLayout and looks up each view once by id.
 */
package lib.app.module.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.xx.hwt.R;

/** View binding for R.layout.activity_order_confirm_goods_goods. */
public final class ActivityOrderConfirmGoodsGoodsBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final TextView categoryName;
  public final TextView countLabel;
  public final TextView countText;
  public final TextView freight;
  public final TextView goodsName;
  public final ImageView image;
  public final Button minusButton;
  public final Button plusButton;
  public final TextView price;
  public final TextView sku;

  /**
   * Each lookup searches the whole subtree under the root, so a view may sit at any depth; if no
   * view has that id, the lookup returns null and the field stays null.
   */
  private ActivityOrderConfirmGoodsGoodsBinding(LinearLayout root) {
    rootView = root;
    categoryName = root.findViewById(R.id.category_name);
    countLabel = root.findViewById(R.id.count_label);
    countText = root.findViewById(R.id.count_text);
    freight = root.findViewById(R.id.freight);
    goodsName = root.findViewById(R.id.goods_name);
    image = root.findViewById(R.id.image);
    // The field names differ from the ids on these two lines: minusButton is R.id.count_minus and
    // plusButton is R.id.count_plus.
    minusButton = root.findViewById(R.id.count_minus);
    plusButton = root.findViewById(R.id.count_plus);
    price = root.findViewById(R.id.price);
    sku = root.findViewById(R.id.sku);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityOrderConfirmGoodsGoodsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityOrderConfirmGoodsGoodsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so the parent only supplies layout params for the root and
    // attaching is done by hand below; when attachToParent is true the parent must not be null.
    View root = inflater.inflate(R.layout.activity_order_confirm_goods_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityOrderConfirmGoodsGoodsBinding bind(View view) {
    // If the root is not a LinearLayout, this cast throws ClassCastException.
    return new ActivityOrderConfirmGoodsGoodsBinding((LinearLayout) view);
  }
}
