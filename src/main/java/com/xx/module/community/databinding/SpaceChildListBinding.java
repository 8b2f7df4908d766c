/*
 * Exposes the space child list layout: a toolbar, a list and an empty text. All three are resolved
 * once by id under the LinearLayout root in the private constructor.
 */
package com.xx.module.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xx.common.widget.DefaultToolbar;
import com.xx.hwt.R;

/** View binding for R.layout.space_child_list. */
public final class SpaceChildListBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final DefaultToolbar titleBar;
  public final RecyclerView recyclerView;
  public final TextView tvEmpty;

  private SpaceChildListBinding(LinearLayout root) {
    rootView = root;
    titleBar = root.findViewById(R.id.title_bar);
    recyclerView = root.findViewById(R.id.recycler_view);
    tvEmpty = root.findViewById(R.id.tv_empty);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with a null parent and no attach.
   */
  public static SpaceChildListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SpaceChildListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.space_child_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view inflated elsewhere. That view must be a LinearLayout root containing these
   * ids; otherwise the cast fails or the fields come back null.
   */
  public static SpaceChildListBinding bind(View view) {
    return new SpaceChildListBinding((LinearLayout) view);
  }
}
