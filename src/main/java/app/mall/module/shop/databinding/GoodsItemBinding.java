/*
 * Holds a shop goods row's name, description, current and original price texts, image and detail
 * button, resolved by id under a LinearLayout root. Inflation and binding both end in the private
 * constructor via bind.
 */
package app.mall.module.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.xx.hwt.R;

/** View binding for R.layout.shop_goods_item. */
public final class GoodsItemBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final TextView description;
  public final TextView price;
  public final TextView originalPrice;
  public final ImageView image;
  public final TextView name;
  public final Button detailButton;

  /**
   * Each lookup runs once; an id missing from the layout leaves that field null.
   */
  private GoodsItemBinding(LinearLayout root) {
    rootView = root;
    description = root.findViewById(R.id.description);
    price = root.findViewById(R.id.price);
    originalPrice = root.findViewById(R.id.original_price);
    image = root.findViewById(R.id.image);
    name = root.findViewById(R.id.name);
    detailButton = root.findViewById(R.id.detail_button);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static GoodsItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only lends layout params unless attachToParent is true, in which case it must be
   * non-null for addView.
   */
  public static GoodsItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shop_goods_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GoodsItemBinding bind(View view) {
    return new GoodsItemBinding((LinearLayout) view);
  }
}
