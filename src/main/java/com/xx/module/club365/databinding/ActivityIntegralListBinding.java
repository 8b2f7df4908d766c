/*
 * Binds the activity_integral_list layout, which holds a refresh layout, an empty label, a
 * toolbar, a recycler view and a constraint container, through ViewDataBinding. No variables or
 * observed fields exist, so executeBindings, invalidateAll and the other hooks do nothing. Callers
 * go through inflate or bind. Both reach the public constructor, which looks up the views and tags
 * the root so the binding can be found from it.
 */
package com.xx.module.club365.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xx.common.widget.DefaultToolbar;
import com.xx.hwt.R;

/** Data binding for R.layout.activity_integral_list, written by hand (no databinding compiler here). */
public class ActivityIntegralListBinding extends ViewDataBinding {
  public final SmartRefreshLayout refreshLayout;
  public final TextView emptyView;
  public final DefaultToolbar toolbar;
  public final RecyclerView recyclerView;
  public final ConstraintLayout timerContainer;

  public ActivityIntegralListBinding(DataBindingComponent bindingComponent, View root) {
    // 0 is the count of observable local fields the base class tracks; none are tracked,
    // consistent with onFieldChange returning false.
    super(bindingComponent, root, 0);
    refreshLayout = root.findViewById(R.id.refresh_layout);
    emptyView = root.findViewById(R.id.empty_view);
    toolbar = root.findViewById(R.id.toolbar);
    recyclerView = root.findViewById(R.id.recycler_view);
    timerContainer = root.findViewById(R.id.timer_container);
    // Without this tag, DataBindingUtil.getBinding on the root would not return this object.
    setRootTag(root);
  }

  public static ActivityIntegralListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityIntegralListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; the parent gets it through
    // addView only when asked.
    View root = inflater.inflate(R.layout.activity_integral_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityIntegralListBinding bind(View view) {
    // The default component is whatever DataBindingUtil.setDefaultComponent last set, or null.
    return new ActivityIntegralListBinding(DataBindingUtil.getDefaultComponent(), view);
  }

  @Override
  protected void executeBindings() {
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Every variable id is rejected with false, since the layout binds none.
    return false;
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    // Always false, so executePendingBindings finds nothing to run.
    return false;
  }
}
