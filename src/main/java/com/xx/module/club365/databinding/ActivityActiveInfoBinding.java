/*
 * Gives the views of the activity_active_info layout to code as typed fields. inflate builds the
 * layout without attaching it, adds it to the parent only when asked, and passes the root to bind.
 * bind casts the root to LinearLayout, and the private constructor then looks up every field by id
 * once; a field stays null if its id is missing.
 */
package com.xx.module.club365.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xx.hwt.R;
import com.youth.banner.Banner;

/** View binding for R.layout.activity_active_info. */
public final class ActivityActiveInfoBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final ImageView ivBack;
  public final ImageView ivService;
  public final TextView tvBooking;
  public final TextView tvCollect;
  public final ImageView ivShare;
  public final TextView tvServiceList;
  public final RecyclerView recyclerView;
  public final Banner banner;
  public final TextView tvOriginalPrice;
  public final TextView tvPrice;

  /**
   * Each view is looked up once here, so later access to a field costs nothing.
   */
  private ActivityActiveInfoBinding(LinearLayout root) {
    rootView = root;
    ivBack = root.findViewById(R.id.iv_back);
    ivService = root.findViewById(R.id.iv_service);
    tvBooking = root.findViewById(R.id.tv_booking);
    tvCollect = root.findViewById(R.id.tv_collect);
    ivShare = root.findViewById(R.id.iv_share);
    tvServiceList = root.findViewById(R.id.tv_service_list);
    recyclerView = root.findViewById(R.id.recycler_view);
    banner = root.findViewById(R.id.banner);
    tvOriginalPrice = root.findViewById(R.id.tv_original_price);
    tvPrice = root.findViewById(R.id.tv_price);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityActiveInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityActiveInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the layout's own root as the returned view; inflating with
    // attach set to true would return the parent instead.
    View root = inflater.inflate(R.layout.activity_active_info, parent, false);
    if (attachToParent) {
      // The parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityActiveInfoBinding bind(View view) {
    // Passing any view other than this layout's LinearLayout root fails at this cast.
    return new ActivityActiveInfoBinding((LinearLayout) view);
  }
}
