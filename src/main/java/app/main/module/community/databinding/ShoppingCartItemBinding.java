/*
 * Binds one shopping cart row: a check box, content container, name, price and original price
 * texts, goods image, delete button, a SlidingButtonView and a nested count control. Lookups
 * happen once in the private constructor after bind casts the root to LinearLayout. The count
 * control is its own ShoppingCartItemCountViewBinding, built from the included count_view.
 * Inflating against a parent without attaching suits list rows, since the parent supplies layout
 * params and is not changed.
 */
package app.main.module.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.xx.hwt.R;
import com.xx.module.community.restaurant_supermarket.supermarket.shopping_cart.SlidingButtonView;

/** View binding for R.layout.shopping_cart_item. */
public final class ShoppingCartItemBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final CheckBox checkBox;
  public final LinearLayout contentLayout;
  public final TextView nameText;
  public final ShoppingCartItemCountViewBinding countView;
  public final TextView priceText;
  public final TextView originalPriceText;
  public final ImageView goodsImage;
  public final Button deleteButton;
  public final SlidingButtonView slidingButtonView;

  private ShoppingCartItemBinding(LinearLayout root) {
    rootView = root;
    checkBox = root.findViewById(R.id.check_box);
    contentLayout = root.findViewById(R.id.content_layout);
    nameText = root.findViewById(R.id.name_text);
    // count_view must be present and must be a LinearLayout; a missing view makes the nested
    // constructor dereference null.
    countView = ShoppingCartItemCountViewBinding.bind(root.findViewById(R.id.count_view));
    priceText = root.findViewById(R.id.price_text);
    originalPriceText = root.findViewById(R.id.original_price_text);
    goodsImage = root.findViewById(R.id.goods_image);
    deleteButton = root.findViewById(R.id.delete_button);
    // findViewById is generic, so the SlidingButtonView is assigned without an explicit cast.
    slidingButtonView = root.findViewById(R.id.sliding_button_view);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ShoppingCartItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ShoppingCartItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shopping_cart_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ShoppingCartItemBinding bind(View view) {
    return new ShoppingCartItemBinding((LinearLayout) view);
  }
}
