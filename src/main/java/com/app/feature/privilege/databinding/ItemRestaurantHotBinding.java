/*
 * Binds the views of one item_restaurant_hot row: its image, name, city, address, prepayment,
 * average spend and star container. inflate creates the row and bind wraps one already inflated,
 * and both end in the constructor's id lookups.
 */
package com.app.feature.privilege.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.xx.hwt.R;

/** View binding for R.layout.item_restaurant_hot. */
public final class ItemRestaurantHotBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final ImageView ivImage;
  public final TextView tvName;
  public final TextView tvCity;
  public final TextView tvAddress;
  public final TextView tvPrepayment;
  public final TextView tvAvgConsume;
  public final LinearLayout llStars;

  /**
   * The lookups happen once here, so callers reuse the fields instead of searching the tree again.
   * An id absent from the layout leaves its field null.
   */
  private ItemRestaurantHotBinding(LinearLayout root) {
    rootView = root;
    ivImage = root.findViewById(R.id.iv_image);
    tvName = root.findViewById(R.id.tv_name);
    tvCity = root.findViewById(R.id.tv_city);
    tvAddress = root.findViewById(R.id.tv_address);
    tvPrepayment = root.findViewById(R.id.tv_prepayment);
    tvAvgConsume = root.findViewById(R.id.tv_avg_consume);
    llStars = root.findViewById(R.id.ll_stars);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemRestaurantHotBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemRestaurantHotBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The row is inflated detached, so the parent only contributes layout params. With
    // attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.item_restaurant_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemRestaurantHotBinding bind(View view) {
    return new ItemRestaurantHotBinding((LinearLayout) view);
  }
}
