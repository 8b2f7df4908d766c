/*
 * Gives ClubListActivity the title bar, empty view, refresh layout and list of the
 * activity_club_list layout as fields. inflate builds the layout, attaches it only on request and
 * hands its root to bind. bind casts the root to LinearLayout before the constructor looks each
 * view up by id.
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

/** View binding for R.layout.activity_club_list. */
public final class ActivityClubListBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final DefaultToolbar titleBar;
  public final TextView emptyView;
  public final SmartRefreshLayout refreshLayout;
  public final RecyclerView recyclerView;

  /**
   * The lookups run once here; a missing id leaves its field null.
   */
  private ActivityClubListBinding(LinearLayout root) {
    rootView = root;
    titleBar = root.findViewById(R.id.title_bar);
    emptyView = root.findViewById(R.id.empty_view);
    refreshLayout = root.findViewById(R.id.refresh_layout);
    recyclerView = root.findViewById(R.id.recycler_view);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityClubListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityClubListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so that bind receives the layout's root rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_club_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view must be this layout's LinearLayout root, or the cast throws.
   */
  public static ActivityClubListBinding bind(View view) {
    return new ActivityClubListBinding((LinearLayout) view);
  }
}
