/*
 * Wraps the activity_news_list layout: a banner, a refresh layout, an empty label, a toolbar and a
 * recycler view. A screen calls inflate, which inflates and then calls bind, or calls bind
 * directly on an existing root. The private constructor resolves each view once.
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
import com.youth.banner.Banner;

/** View binding for R.layout.activity_news_list. */
public final class ActivityNewsListBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final Banner banner;
  public final SmartRefreshLayout refreshLayout;
  public final TextView emptyView;
  public final DefaultToolbar titleBar;
  public final RecyclerView recyclerView;

  /**
   * Each field is null when its id is not present in the inflated layout.
   */
  private ActivityNewsListBinding(LinearLayout root) {
    rootView = root;
    banner = root.findViewById(R.id.banner);
    refreshLayout = root.findViewById(R.id.refresh_layout);
    emptyView = root.findViewById(R.id.empty_view);
    titleBar = root.findViewById(R.id.title_bar);
    recyclerView = root.findViewById(R.id.recycler_view);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityNewsListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityNewsListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters; the view is added to it below when requested, so
    // the result is always the inflated root.
    View root = inflater.inflate(R.layout.activity_news_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityNewsListBinding bind(View view) {
    // Requires a LinearLayout root and throws ClassCastException for anything else.
    return new ActivityNewsListBinding((LinearLayout) view);
  }
}
