/*
 * Binds the coupon list screen, resolving a toolbar, a SmartRefreshLayout, a RecyclerView and an
 * empty-state text once in the private constructor. Callers create it with inflate or wrap an
 * existing root with bind.
 */
package app.core.module.usercenter.databinding;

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

/** View binding for R.layout.coupon_list. */
public final class CouponListBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final DefaultToolbar toolbar;
  public final SmartRefreshLayout refreshLayout;
  public final RecyclerView recyclerView;
  public final TextView emptyView;

  private CouponListBinding(LinearLayout root) {
    rootView = root;
    toolbar = root.findViewById(R.id.toolbar);
    refreshLayout = root.findViewById(R.id.refresh_layout);
    recyclerView = root.findViewById(R.id.recycler_view);
    emptyView = root.findViewById(R.id.empty_view);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CouponListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CouponListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as the layout root; attachment to parent is done
    // afterwards by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.coupon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CouponListBinding bind(View view) {
    // The root must be a LinearLayout; a layout lacking one of these ids leaves that field null
    // rather than failing here.
    return new CouponListBinding((LinearLayout) view);
  }
}
