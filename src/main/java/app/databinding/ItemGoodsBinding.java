/*
 * Gives typed access to the R.layout.item_goods row: current price, original price, image and
 * name, each resolved once in the constructor. It holds four of the fields found in
 * GoodsItemBinding and reads them through the same ids, but from a different layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.xx.hwt.R;

/** View binding for R.layout.item_goods. */
public final class ItemGoodsBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final TextView tvPrice;
  public final TextView tvOriginalPrice;
  public final ImageView ivImage;
  public final TextView tvName;

  private ItemGoodsBinding(LinearLayout root) {
    rootView = root;
    tvPrice = root.findViewById(R.id.tv_price);
    tvOriginalPrice = root.findViewById(R.id.tv_original_price);
    ivImage = root.findViewById(R.id.iv_image);
    tvName = root.findViewById(R.id.tv_name);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemGoodsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets false as its attach flag; addView runs only when attachToParent is true.
   */
  public static ItemGoodsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires the view to be a LinearLayout, or the cast throws ClassCastException.
   */
  public static ItemGoodsBinding bind(View view) {
    return new ItemGoodsBinding((LinearLayout) view);
  }
}
