/*
 * Exposes one goods row of the cart layout: category name, image, goods name, attribute, price,
 * two count texts, freight and the add and reduce buttons, each found once by id under a
 * LinearLayout root. The class only locates the views; filling them and handling clicks is left to
 * the caller.
 */
package shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.xx.hwt.R;

/** View binding for R.layout.item_cart_goods. */
public final class ItemCartGoodsBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final TextView classifyName;
  public final ImageView goodsImage;
  public final TextView goodsName;
  public final TextView attr;
  public final TextView price;
  public final TextView goodsCount;
  public final TextView count;
  public final TextView freight;
  public final Button addButton;
  public final Button reduceButton;

  private ItemCartGoodsBinding(LinearLayout root) {
    rootView = root;
    // A lookup finds a view at any depth under the root and leaves its field null when the id is
    // absent.
    classifyName = root.findViewById(R.id.classify_name);
    goodsImage = root.findViewById(R.id.goods_image);
    goodsName = root.findViewById(R.id.goods_name);
    attr = root.findViewById(R.id.attr);
    price = root.findViewById(R.id.price);
    // goodsCount and count are two separate text views with ids R.id.goods_count and R.id.count,
    // so writing one does not change the other.
    goodsCount = root.findViewById(R.id.goods_count);
    count = root.findViewById(R.id.count);
    freight = root.findViewById(R.id.freight);
    addButton = root.findViewById(R.id.add_button);
    reduceButton = root.findViewById(R.id.reduce_button);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemCartGoodsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemCartGoodsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; with attachToParent true the code adds it itself, so
    // parent must not be null.
    View root = inflater.inflate(R.layout.item_cart_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCartGoodsBinding bind(View view) {
    // bind throws ClassCastException if the root is not a LinearLayout.
    return new ItemCartGoodsBinding((LinearLayout) view);
  }
}
