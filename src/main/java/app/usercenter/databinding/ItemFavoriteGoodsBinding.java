/*
 * Binds one favorite goods row: image, name, price, a check image, a SwipeLayout, info text,
 * delete text and quantity text. The constructor finds each view once from the LinearLayout root.
 * The SwipeLayout is looked up as a descendant like the others; it is not the root.
 */
package app.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.xx.common.widget.SwipeLayout;
import com.xx.hwt.R;

/** View binding for R.layout.item_favorite_goods. */
public final class ItemFavoriteGoodsBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final ImageView goodsImage;
  public final TextView goodsName;
  public final TextView goodsPrice;
  public final ImageView checkBox;
  /**
   * This widget comes from the app's common widget package, and its swipe behavior lives in that
   * class, not here.
   */
  public final SwipeLayout swipeLayout;
  public final TextView goodsInfoView;
  public final TextView deleteView;
  public final TextView quantityView;

  private ItemFavoriteGoodsBinding(LinearLayout root) {
    rootView = root;
    goodsImage = root.findViewById(R.id.goods_image);
    goodsName = root.findViewById(R.id.goods_name);
    goodsPrice = root.findViewById(R.id.goods_price);
    // checkBox is an ImageView despite its name, so a checked state has to be shown by changing
    // its image.
    checkBox = root.findViewById(R.id.check_box);
    swipeLayout = root.findViewById(R.id.swipe_layout);
    goodsInfoView = root.findViewById(R.id.goods_info_view);
    deleteView = root.findViewById(R.id.delete_view);
    quantityView = root.findViewById(R.id.quantity_view);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemFavoriteGoodsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemFavoriteGoodsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because the row is added to it after
    // inflation.
    View root = inflater.inflate(R.layout.item_favorite_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemFavoriteGoodsBinding bind(View view) {
    return new ItemFavoriteGoodsBinding((LinearLayout) view);
  }
}
