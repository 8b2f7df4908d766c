/*
 * Gives the fragment_privilege_favorite screen typed fields for its refresh layout, empty view,
 * select-all icon, edit bar, delete text and list, each found once in the constructor. It extends
 * ViewDataBinding but declares no variables or observed fields, so the binding hooks below do
 * nothing and report false. DataBinderMapperImpl builds it through the public constructor with the
 * component it was given, while bind uses the default component.
 */
package app.client.feature.privilege.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xx.hwt.R;

/** Data binding for R.layout.fragment_privilege_favorite, written by hand (no databinding compiler here). */
public class FavoriteListBinding extends ViewDataBinding {
  public final SmartRefreshLayout refreshLayout;
  public final LinearLayout layoutEmpty;
  public final ImageView ivSelectAll;
  public final LinearLayout layoutEdit;
  public final TextView tvDelete;
  public final RecyclerView recyclerView;

  public FavoriteListBinding(DataBindingComponent bindingComponent, View root) {
    // Zero observable local fields, so the runtime has nothing to watch and onFieldChange can
    // always return false.
    super(bindingComponent, root, 0);
    refreshLayout = root.findViewById(R.id.refresh_layout);
    layoutEmpty = root.findViewById(R.id.layout_empty);
    ivSelectAll = root.findViewById(R.id.iv_select_all);
    layoutEdit = root.findViewById(R.id.layout_edit);
    tvDelete = root.findViewById(R.id.tv_delete);
    recyclerView = root.findViewById(R.id.recycler_view);
    // Tags the root with this binding, so the data-binding runtime can find the binding again from
    // the view.
    setRootTag(root);
  }

  public static FavoriteListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FavoriteListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_privilege_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FavoriteListBinding bind(View view) {
    // Unlike the view bindings, there is no cast here, so any root view type is accepted.
    return new FavoriteListBinding(DataBindingUtil.getDefaultComponent(), view);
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
    // False tells callers that no variable id is accepted, so setting a variable on this binding
    // has no effect.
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
