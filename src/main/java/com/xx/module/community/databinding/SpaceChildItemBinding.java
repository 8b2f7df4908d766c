/*
 * Binds an item layout whose root is a LinearLayout holding one image view, found by id when bind
 * wraps the root.
 */
package com.xx.module.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.xx.hwt.R;

/** View binding for R.layout.space_child_item. */
public final class SpaceChildItemBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final ImageView image;

  private SpaceChildItemBinding(LinearLayout root) {
    rootView = root;
    image = root.findViewById(R.id.image);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static SpaceChildItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the root is added to parent immediately. For RecyclerView item views
   * false is needed, since RecyclerView attaches them itself.
   */
  public static SpaceChildItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.space_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SpaceChildItemBinding bind(View view) {
    return new SpaceChildItemBinding((LinearLayout) view);
  }
}
