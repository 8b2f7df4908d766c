/*
 * Binds one goods order row, exposing action, category, image, name, attribute, money, count,
 * time, status and a delivery layout. The constructor looks each view up once in the LinearLayout
 * root. Showing or hiding the delivery layout and formatting the values are left to the caller.
 */
package app.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.xx.hwt.R;

/** View binding for R.layout.item_goods_order. */
public final class ItemGoodsOrderBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final TextView action;
  public final TextView classify;
  public final ImageView image;
  public final TextView name;
  public final TextView attr;
  public final TextView money;
  public final TextView count;
  public final TextView time;
  /**
   * deliveryLayout is a container rather than a text view, so its children can be shown or hidden
   * as a group.
   */
  public final LinearLayout deliveryLayout;
  public final TextView status;

  private ItemGoodsOrderBinding(LinearLayout root) {
    rootView = root;
    action = root.findViewById(R.id.action);
    classify = root.findViewById(R.id.classify);
    image = root.findViewById(R.id.image);
    name = root.findViewById(R.id.name);
    attr = root.findViewById(R.id.attr);
    money = root.findViewById(R.id.money);
    count = root.findViewById(R.id.count);
    time = root.findViewById(R.id.time);
    deliveryLayout = root.findViewById(R.id.delivery_layout);
    status = root.findViewById(R.id.status);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemGoodsOrderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemGoodsOrderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding the view only on request keeps the returned root the row
    // itself.
    View root = inflater.inflate(R.layout.item_goods_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException if view is not a LinearLayout.
   */
  public static ItemGoodsOrderBinding bind(View view) {
    return new ItemGoodsOrderBinding((LinearLayout) view);
  }
}
