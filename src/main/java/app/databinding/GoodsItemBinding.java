/*
 * Wraps the R.layout.goods_item row: an action text, a description, current and original price
 * texts, an image and a name. inflate builds the view and bind wraps an existing one. Both pass
 * the root to the constructor, which resolves the six children once.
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

/** View binding for R.layout.goods_item. */
public final class GoodsItemBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final TextView actionView;
  public final TextView tvDescription;
  public final TextView tvPrice;
  public final TextView tvOriginalPrice;
  public final ImageView ivImage;
  public final TextView tvName;

  /**
   * Lookups run on the root's tree. If a listed id is missing, the field holds null and a later
   * call on it throws.
   */
  private GoodsItemBinding(LinearLayout root) {
    rootView = root;
    actionView = root.findViewById(R.id.action_view);
    tvDescription = root.findViewById(R.id.tv_description);
    tvPrice = root.findViewById(R.id.tv_price);
    tvOriginalPrice = root.findViewById(R.id.tv_original_price);
    ivImage = root.findViewById(R.id.iv_image);
    tvName = root.findViewById(R.id.tv_name);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static GoodsItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach set to false and then calling addView keeps the item itself as the
   * returned root.
   */
  public static GoodsItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.goods_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GoodsItemBinding bind(View view) {
    return new GoodsItemBinding((LinearLayout) view);
  }
}
