/*
 * Gives typed access to the views of the food order submit layout, including the price, remark,
 * count and date views and the minus and plus controls. bind casts the given view to LinearLayout,
 * and the constructor looks up each field by id under it. Both inflate overloads produce the root
 * and then delegate to bind.
 */
package com.xx.module.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xx.common.widget.DefaultToolbar;
import com.xx.hwt.R;

/** View binding for R.layout.activity_food_submit. */
public final class ActivityFoodSubmitBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final DefaultToolbar titleBar;
  public final TextView priceText;
  public final RecyclerView recyclerView;
  public final EditText remarkEdit;
  public final TextView countText;
  public final TextView dateText;
  public final TextView submitView;
  public final TextView minusView;
  public final TextView plusView;

  private ActivityFoodSubmitBinding(LinearLayout root) {
    rootView = root;
    titleBar = root.findViewById(R.id.title_bar);
    priceText = root.findViewById(R.id.price_text);
    recyclerView = root.findViewById(R.id.recycler_view);
    remarkEdit = root.findViewById(R.id.remark_edit);
    countText = root.findViewById(R.id.count_text);
    dateText = root.findViewById(R.id.date_text);
    submitView = root.findViewById(R.id.submit_view);
    minusView = root.findViewById(R.id.minus_view);
    plusView = root.findViewById(R.id.plus_view);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout attributes in the XML are not resolved against
   * any container.
   */
  public static ActivityFoodSubmitBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityFoodSubmitBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_food_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityFoodSubmitBinding bind(View view) {
    // The view must be the LinearLayout root of activity_food_submit; any other view type fails
    // the cast with a ClassCastException.
    return new ActivityFoodSubmitBinding((LinearLayout) view);
  }
}
