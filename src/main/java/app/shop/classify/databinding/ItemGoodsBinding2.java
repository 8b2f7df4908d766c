/*
 * Binds a goods row: image, name and price views are looked up once by id under a LinearLayout
 * root and kept as fields. inflate creates the row without attaching it, adds it to the parent
 * only if asked, and passes the root to bind.
 */
package app.shop.classify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.xx.hwt.R;

/** View binding for R.layout.item_goods2. */
public final class ItemGoodsBinding2 implements ViewBinding {
  private final LinearLayout rootView;
  public final ImageView ivImage;
  public final TextView tvName;
  public final TextView tvPrice;

  private ItemGoodsBinding2(LinearLayout root) {
    rootView = root;
    ivImage = root.findViewById(R.id.iv_image);
    tvName = root.findViewById(R.id.tv_name);
    tvPrice = root.findViewById(R.id.tv_price);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemGoodsBinding2 inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemGoodsBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_goods2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemGoodsBinding2 bind(View view) {
    // bind casts the view, so it must be the row's LinearLayout root.
    return new ItemGoodsBinding2((LinearLayout) view);
  }
}
