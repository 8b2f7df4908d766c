/*
 * Exposes a list screen's refresh layout, empty-state text and RecyclerView as a ViewDataBinding
 * with no variables. All library hooks are no-ops, so callers drive these views directly.
 * Inflation and bind create the binding with the default component and tag the root.
 */
package app.mall.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xx.hwt.R;

/** Data binding for R.layout.list, written by hand (no databinding compiler here). */
public class ListFragmentBinding extends ViewDataBinding {
  public final SmartRefreshLayout refreshLayout;
  public final TextView emptyView;
  public final RecyclerView recyclerView;

  public ListFragmentBinding(DataBindingComponent bindingComponent, View root) {
    // No observable fields are declared, matching the onFieldChange stub that always returns
    // false.
    super(bindingComponent, root, 0);
    refreshLayout = root.findViewById(R.id.refresh_layout);
    emptyView = root.findViewById(R.id.empty_view);
    recyclerView = root.findViewById(R.id.recycler_view);
    setRootTag(root);
  }

  public static ListFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent supplies layout params; attachToParent true also adds the view and then needs a
   * non-null parent.
   */
  public static ListFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListFragmentBinding bind(View view) {
    return new ListFragmentBinding(DataBindingUtil.getDefaultComponent(), view);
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
    // No layout variables exist, so every id is rejected by returning false.
    return false;
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }
}
