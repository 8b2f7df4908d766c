/*
 * Holds the views of the activity_repair_list layout, found once by id under its LinearLayout
 * root: a toolbar, a pull-to-refresh layout around a RecyclerView, and an empty-state text.
 * Instances come only from inflate or bind. The parent is used only when attachToParent is true,
 * and it must not be null in that case.
 */
package app.core.module.community.databinding;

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

/** View binding for R.layout.activity_repair_list. */
public final class ActivityRepairListBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final DefaultToolbar titleBar;
  /**
   * A SmartRefreshLayout, looked up by id like the other views, not created here.
   */
  public final SmartRefreshLayout refreshLayout;
  public final RecyclerView recyclerView;
  public final TextView emptyView;

  private ActivityRepairListBinding(LinearLayout root) {
    rootView = root;
    titleBar = root.findViewById(R.id.title_bar);
    refreshLayout = root.findViewById(R.id.refresh_layout);
    recyclerView = root.findViewById(R.id.recycler_view);
    emptyView = root.findViewById(R.id.empty_view);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityRepairListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityRepairListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so inflate returns the new root, which bind then casts.
    View root = inflater.inflate(R.layout.activity_repair_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityRepairListBinding bind(View view) {
    // The view must be the layout's LinearLayout root, or the cast throws.
    return new ActivityRepairListBinding((LinearLayout) view);
  }
}
