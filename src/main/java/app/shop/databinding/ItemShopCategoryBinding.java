/*
 * Holds the name text and image of one shop category item, found by id in its LinearLayout root.
 * Instances come from inflate, which creates the layout, or from bind, which wraps a view that is
 * already inflated.
 */
package app.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.xx.hwt.R;

/** View binding for R.layout.item_shop_category. */
public final class ItemShopCategoryBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final TextView name;
  public final ImageView image;

  private ItemShopCategoryBinding(LinearLayout root) {
    rootView = root;
    // findViewById yields null when the layout has no such id, so these fields can be null without
    // any error at bind time.
    name = root.findViewById(R.id.name);
    image = root.findViewById(R.id.image);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemShopCategoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemShopCategoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view below keeps the returned root the item itself rather
    // than the parent.
    View root = inflater.inflate(R.layout.item_shop_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemShopCategoryBinding bind(View view) {
    return new ItemShopCategoryBinding((LinearLayout) view);
  }
}
