/*
 * Gives the favorites list screen typed access to its edit bars, refresh container, empty text,
 * select-all and delete controls, and the list itself. All nine child views are looked up once in
 * the constructor from the LinearLayout root. The layout has select-all and delete views as both
 * Buttons and TextViews, and two edit bar views, each under a different id. Code must use the
 * fields that match the views it actually shows.
 */
package app.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xx.hwt.R;

/** View binding for R.layout.favorite_list. */
public final class FavoriteListBinding implements ViewBinding {
  private final LinearLayout rootView;
  /**
   * Bound to ll_edit_bar; editBar below is bound to a different id, edit_bar.
   */
  public final LinearLayout llEditBar;
  public final SmartRefreshLayout refreshLayout;
  public final TextView emptyView;
  public final Button btnSelectAll;
  public final Button btnDelete;
  public final RecyclerView recyclerView;
  public final LinearLayout editBar;
  /**
   * These are the TextView select-all and delete controls, bound to select_all and delete. They
   * are distinct from btnSelectAll and btnDelete.
   */
  public final TextView selectAll;
  public final TextView delete;

  private FavoriteListBinding(LinearLayout root) {
    rootView = root;
    llEditBar = root.findViewById(R.id.ll_edit_bar);
    refreshLayout = root.findViewById(R.id.refresh_layout);
    emptyView = root.findViewById(R.id.empty_view);
    btnSelectAll = root.findViewById(R.id.btn_select_all);
    btnDelete = root.findViewById(R.id.btn_delete);
    recyclerView = root.findViewById(R.id.recycler_view);
    editBar = root.findViewById(R.id.edit_bar);
    selectAll = root.findViewById(R.id.select_all);
    delete = root.findViewById(R.id.delete);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FavoriteListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating detached and attaching below keeps getRoot() returning this layout's LinearLayout
   * even when the view is added to a parent.
   */
  public static FavoriteListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.favorite_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FavoriteListBinding bind(View view) {
    return new FavoriteListBinding((LinearLayout) view);
  }
}
