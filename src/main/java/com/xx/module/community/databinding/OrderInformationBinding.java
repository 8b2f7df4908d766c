/*
 * Holds the views of the order information layout: a toolbar, a tab row, a refresh layout around a
 * list, and an empty view. Each is looked up once by id when bind wraps the inflated LinearLayout
 * root.
 */
package com.xx.module.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xx.common.widget.DefaultToolbar;
import com.xx.hwt.R;

/** View binding for R.layout.order_information. */
public final class OrderInformationBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final DefaultToolbar titleBar;
  public final SmartRefreshLayout refreshLayout;
  public final TabLayout tabLayout;
  public final RecyclerView recyclerView;
  public final TextView emptyView;

  private OrderInformationBinding(LinearLayout root) {
    rootView = root;
    titleBar = root.findViewById(R.id.title_bar);
    refreshLayout = root.findViewById(R.id.refresh_layout);
    tabLayout = root.findViewById(R.id.tab_layout);
    recyclerView = root.findViewById(R.id.recycler_view);
    emptyView = root.findViewById(R.id.empty_view);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static OrderInformationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent goes to the inflater only for layout params. The view is added to parent by this
   * method, and only when attachToParent is true. A caller that attaches here must not add the
   * view again, because adding a view that already has a parent throws.
   */
  public static OrderInformationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Wraps an already inflated view without inflating again.
   */
  public static OrderInformationBinding bind(View view) {
    return new OrderInformationBinding((LinearLayout) view);
  }
}
