/*
 * Binds a list page made of a toolbar, a pull-to-refresh container, a list, a header image, a
 * content block and an empty-state text view. All of them are found once by id in the private
 * constructor. The class only exposes these views; wiring refresh, list data and the empty state
 * is done by whoever holds the binding.
 */
package app.core.feature.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xx.common.widget.DefaultToolbar;
import com.xx.hwt.R;

/** View binding for R.layout.active_list. */
public final class ActiveListBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final DefaultToolbar titleBar;
  public final SmartRefreshLayout refreshLayout;
  public final RecyclerView recyclerView;
  public final ImageView ivTopBg;
  public final LinearLayout layoutContent;
  public final TextView emptyView;

  private ActiveListBinding(LinearLayout root) {
    rootView = root;
    titleBar = root.findViewById(R.id.title_bar);
    // refreshLayout and recyclerView are separate references; the binding does not check how they
    // are nested in the layout.
    refreshLayout = root.findViewById(R.id.refresh_layout);
    recyclerView = root.findViewById(R.id.recycler_view);
    ivTopBg = root.findViewById(R.id.iv_top_bg);
    layoutContent = root.findViewById(R.id.layout_content);
    // emptyView has no visibility logic here; showing it when the list is empty must be done by
    // the caller.
    emptyView = root.findViewById(R.id.empty_view);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActiveListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is attached by addView after inflation, so the binding returned always wraps the
   * inflated LinearLayout root, whatever attachToParent is.
   */
  public static ActiveListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.active_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActiveListBinding bind(View view) {
    return new ActiveListBinding((LinearLayout) view);
  }
}
