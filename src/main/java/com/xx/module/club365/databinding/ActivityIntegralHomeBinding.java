/*
 * Wraps the activity_integral_home layout: toolbar, refresh layout, points and status labels, two
 * recycler views and an empty-state label. inflate builds the layout and defers to bind, which
 * casts the root and runs the private constructor. The constructor does every findViewById once,
 * so screens reuse the fields instead of searching again.
 */
package com.xx.module.club365.databinding;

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

/** View binding for R.layout.activity_integral_home. */
public final class ActivityIntegralHomeBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final DefaultToolbar titleBar;
  public final SmartRefreshLayout refreshLayout;
  public final TextView pointsText;
  public final TextView statusText;
  public final RecyclerView taskList;
  public final TextView emptyView;
  public final RecyclerView couponList;

  /**
   * Fields whose ids are missing from this layout end up null; nothing here checks them.
   */
  private ActivityIntegralHomeBinding(LinearLayout root) {
    rootView = root;
    titleBar = root.findViewById(R.id.title_bar);
    refreshLayout = root.findViewById(R.id.refresh_layout);
    pointsText = root.findViewById(R.id.points_text);
    statusText = root.findViewById(R.id.status_text);
    taskList = root.findViewById(R.id.task_list);
    emptyView = root.findViewById(R.id.empty_view);
    couponList = root.findViewById(R.id.coupon_list);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityIntegralHomeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityIntegralHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only. Attaching is done by hand below, so the
    // method always returns the inflated root's binding and never the parent.
    View root = inflater.inflate(R.layout.activity_integral_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityIntegralHomeBinding bind(View view) {
    // A root that is not a LinearLayout fails here with ClassCastException.
    return new ActivityIntegralHomeBinding((LinearLayout) view);
  }
}
