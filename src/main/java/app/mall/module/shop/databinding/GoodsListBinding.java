/*
 * Wraps a pull-to-refresh list screen: a SmartRefreshLayout and its RecyclerView, looked up by id
 * under a LinearLayout root that inflate creates and bind casts.
 */
package app.mall.module.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xx.hwt.R;

/** View binding for R.layout.goods_list. */
public final class GoodsListBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final SmartRefreshLayout refreshLayout;
  public final RecyclerView recyclerView;

  /**
   * Both views are found once at construction; a missing id leaves a null field.
   */
  private GoodsListBinding(LinearLayout root) {
    rootView = root;
    refreshLayout = root.findViewById(R.id.refresh_layout);
    recyclerView = root.findViewById(R.id.recycler_view);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static GoodsListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the root is added to parent, so parent cannot be null then.
   */
  public static GoodsListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.goods_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GoodsListBinding bind(View view) {
    return new GoodsListBinding((LinearLayout) view);
  }
}
