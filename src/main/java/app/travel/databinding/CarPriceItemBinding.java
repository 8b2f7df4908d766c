/*
 * Exposes the views of one car price entry: image, name, current and original price, a tag
 * container and a selection image. The binding only locates these views in the LinearLayout root.
 * Filling them and reacting to selection are left to the caller.
 */
package app.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.xx.hwt.R;

/** View binding for R.layout.car_price_item. */
public final class CarPriceItemBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final ImageView ivCarImage;
  public final TextView tvName;
  public final TextView tvPrice;
  public final TextView tvOriginalPrice;
  /**
   * This field is a LinearLayout rather than a text view, so tags are shown by adding child views
   * to it.
   */
  public final LinearLayout tagContainer;
  public final ImageView ivSelect;

  private CarPriceItemBinding(LinearLayout root) {
    rootView = root;
    ivCarImage = root.findViewById(R.id.iv_car_image);
    tvName = root.findViewById(R.id.tv_name);
    tvPrice = root.findViewById(R.id.tv_price);
    tvOriginalPrice = root.findViewById(R.id.tv_original_price);
    tagContainer = root.findViewById(R.id.tag_container);
    ivSelect = root.findViewById(R.id.iv_select);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CarPriceItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CarPriceItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so that it keeps its own root; it is attached below only
    // when requested.
    View root = inflater.inflate(R.layout.car_price_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind does no lookup of its own; all findViewById calls happen in the private constructor.
   */
  public static CarPriceItemBinding bind(View view) {
    return new CarPriceItemBinding((LinearLayout) view);
  }
}
