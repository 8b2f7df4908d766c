/*
 * Wraps the activity_thy_info layout: a toolbar, two recycler views and a tv_collect label.
 * inflate inflates the layout and calls bind, and bind casts the root and calls the private
 * constructor. The constructor looks up each view once, so the fields can be reused for the whole
 * life of the screen.
 */
package com.xx.module.club365.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xx.common.widget.DefaultToolbar;
import com.xx.hwt.R;

/** View binding for R.layout.activity_thy_info. */
public final class ActivityThyInfoBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final DefaultToolbar titleBar;
  public final RecyclerView recyclerView;
  public final RecyclerView commentList;
  public final TextView tvCollect;

  /**
   * Views missing from the layout leave their fields null.
   */
  private ActivityThyInfoBinding(LinearLayout root) {
    rootView = root;
    titleBar = root.findViewById(R.id.title_bar);
    recyclerView = root.findViewById(R.id.recycler_view);
    commentList = root.findViewById(R.id.comment_list);
    tvCollect = root.findViewById(R.id.tv_collect);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityThyInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityThyInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Only the layout parameters come from the parent here; the later addView does the attaching,
    // so the returned root is never the parent.
    View root = inflater.inflate(R.layout.activity_thy_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityThyInfoBinding bind(View view) {
    // Casting throws ClassCastException unless the root is a LinearLayout.
    return new ActivityThyInfoBinding((LinearLayout) view);
  }
}
