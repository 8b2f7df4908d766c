/*
 * Binds the views of fragment_restaurant_hot. inflate builds the view tree and bind wraps a tree
 * that already exists. Both end in the constructor, which looks up each child once by id so that
 * callers reach the children through the public fields.
 */
package com.app.feature.privilege.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xx.hwt.R;

/** View binding for R.layout.fragment_restaurant_hot. */
public final class FragmentRestaurantHotBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final Button btnSearch;
  public final TextView tvRecommend;
  public final TextView tvLevel;
  public final TextView tvLocation;
  public final RecyclerView rvRestaurant;

  /**
   * Each field holds the result of findViewById, so it is null if the layout lacks that id.
   */
  private FragmentRestaurantHotBinding(LinearLayout root) {
    rootView = root;
    btnSearch = root.findViewById(R.id.btn_search);
    tvRecommend = root.findViewById(R.id.tv_recommend);
    tvLevel = root.findViewById(R.id.tv_level);
    tvLocation = root.findViewById(R.id.tv_location);
    rvRestaurant = root.findViewById(R.id.rv_restaurant);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentRestaurantHotBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentRestaurantHotBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false, so it only supplies layout params. The view is added
    // below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_restaurant_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentRestaurantHotBinding bind(View view) {
    // The root must be a LinearLayout, or the cast throws ClassCastException.
    return new FragmentRestaurantHotBinding((LinearLayout) view);
  }
}
