/*
 * Holds the space detail layout's views: a banner, the toolbar, a list, and contact and booking
 * text views. They are looked up by id under the root when bind wraps the inflated LinearLayout.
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
import com.youth.banner.Banner;

/** View binding for R.layout.space_info. */
public final class SpaceInfoBinding implements ViewBinding {
  private final LinearLayout rootView;
  /**
   * Typed as the library's Banner class, so callers can use its API without casting.
   */
  public final Banner banner;
  public final DefaultToolbar titleBar;
  public final RecyclerView recyclerView;
  public final TextView tvContact;
  public final TextView tvBook;

  private SpaceInfoBinding(LinearLayout root) {
    rootView = root;
    banner = root.findViewById(R.id.banner);
    titleBar = root.findViewById(R.id.title_bar);
    recyclerView = root.findViewById(R.id.recycler_view);
    tvContact = root.findViewById(R.id.tv_contact);
    tvBook = root.findViewById(R.id.tv_book);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static SpaceInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated detached and only then optionally added to parent, so parent may be
   * null unless attachToParent is true.
   */
  public static SpaceInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.space_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SpaceInfoBinding bind(View view) {
    return new SpaceInfoBinding((LinearLayout) view);
  }
}
