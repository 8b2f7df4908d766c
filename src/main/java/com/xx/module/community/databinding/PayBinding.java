/*
 * Gives access to the pay screen's views: three count text views, the toolbar and five
 * LinearLayout sections (property, water, electricity, other, more). The constructor resolves them
 * by id under the root that bind casts to LinearLayout, and inflate routes through bind.
 */
package com.xx.module.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.xx.common.widget.DefaultToolbar;
import com.xx.hwt.R;

/** View binding for R.layout.pay. */
public final class PayBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final TextView propertyCountView;
  public final TextView waterCountView;
  public final TextView electricityCountView;
  public final DefaultToolbar titleBar;
  /**
   * These section fields are typed LinearLayout. The views with their ids must be LinearLayouts in
   * the layout, or the assignment from findViewById fails with a ClassCastException.
   */
  public final LinearLayout propertyLayout;
  public final LinearLayout waterLayout;
  public final LinearLayout electricityLayout;
  public final LinearLayout otherLayout;
  public final LinearLayout moreLayout;

  private PayBinding(LinearLayout root) {
    rootView = root;
    propertyCountView = root.findViewById(R.id.property_count_view);
    waterCountView = root.findViewById(R.id.water_count_view);
    electricityCountView = root.findViewById(R.id.electricity_count_view);
    titleBar = root.findViewById(R.id.title_bar);
    propertyLayout = root.findViewById(R.id.property_layout);
    waterLayout = root.findViewById(R.id.water_layout);
    electricityLayout = root.findViewById(R.id.electricity_layout);
    otherLayout = root.findViewById(R.id.other_layout);
    moreLayout = root.findViewById(R.id.more_layout);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static PayBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself; attachToParent true adds the root to parent afterwards.
   */
  public static PayBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PayBinding bind(View view) {
    return new PayBinding((LinearLayout) view);
  }
}
