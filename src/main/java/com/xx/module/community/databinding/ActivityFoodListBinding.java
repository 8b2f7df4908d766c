/*
 * Holds typed references to the views of the food list layout. The static inflate overloads
 * inflate the layout and pass its root to bind, and bind wraps that root. The private constructor
 * then resolves every field once by id under that root. Callers use the public fields and getRoot,
 * for example as an activity's content view.
 */
package com.xx.module.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xx.common.widget.DefaultToolbar;
import com.xx.hwt.R;

/** View binding for R.layout.activity_food_list. */
public final class ActivityFoodListBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final DefaultToolbar titleBar;
  public final SmartRefreshLayout refreshLayout;
  public final RecyclerView recyclerView;
  public final TextView selectedCountText;
  public final TextView payText;
  public final TextView emptyView;
  public final TextView submitView;

  private ActivityFoodListBinding(LinearLayout root) {
    rootView = root;
    // findViewById searches only below this root and returns null for an id the layout lacks, so
    // any of these fields can be null.
    titleBar = root.findViewById(R.id.title_bar);
    refreshLayout = root.findViewById(R.id.refresh_layout);
    recyclerView = root.findViewById(R.id.recycler_view);
    selectedCountText = root.findViewById(R.id.selected_count_text);
    payText = root.findViewById(R.id.pay_text);
    emptyView = root.findViewById(R.id.empty_view);
    submitView = root.findViewById(R.id.submit_view);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityFoodListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false, so parent only supplies layout params.
   * When attachToParent is true the root is added by hand, which needs a non-null parent.
   */
  public static ActivityFoodListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_food_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityFoodListBinding bind(View view) {
    return new ActivityFoodListBinding((LinearLayout) view);
  }
}
