/*
 * Binds the all-orders screen (a toolbar, tab strip, pull-to-refresh container, order RecyclerView
 * and empty-state text) as a ViewDataBinding without variables. No data-binding logic runs here:
 * executeBindings, invalidateAll and the change hooks are all empty or return false, so callers
 * update the views through the public fields.
 */
package app.core.module.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xx.common.widget.DefaultToolbar;
import com.xx.hwt.R;

/** Data binding for R.layout.activity_order_all_list, written by hand (no databinding compiler here). */
public class OrderAllListBinding extends ViewDataBinding {
  public final DefaultToolbar titleBar;
  public final SmartRefreshLayout refreshLayout;
  public final TextView emptyView;
  public final TabLayout tabLayout;
  public final RecyclerView orderList;

  public OrderAllListBinding(DataBindingComponent bindingComponent, View root) {
    // No observed local fields, consistent with the empty change handling below.
    super(bindingComponent, root, 0);
    titleBar = root.findViewById(R.id.title_bar);
    refreshLayout = root.findViewById(R.id.refresh_layout);
    emptyView = root.findViewById(R.id.empty_view);
    tabLayout = root.findViewById(R.id.tab_layout);
    orderList = root.findViewById(R.id.order_list);
    // Links the root to this binding for later DataBindingUtil retrieval.
    setRootTag(root);
  }

  public static OrderAllListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static OrderAllListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root is returned; attaching afterwards needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_order_all_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static OrderAllListBinding bind(View view) {
    // No cast on the root, so any view type is accepted; the default component may be null.
    return new OrderAllListBinding(DataBindingUtil.getDefaultComponent(), view);
  }

  /**
   * Empty because there are no binding expressions to evaluate.
   */
  @Override
  protected void executeBindings() {
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Returns false for every id, so no variable can be set through the generic API.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  /**
   * Does nothing, so hasPendingBindings stays false after it.
   */
  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }
}
