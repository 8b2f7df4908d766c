/*
 * Gives typed access to the shop home screen's views: a refresh container, a banner, a nested
 * headlines section, an activity image, a "more" text and three lists. Both inflate and bind end
 * in the private constructor, which finds every view once from the LinearLayout root and keeps the
 * references in final fields. The caller fills these views.
 */
package app.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xx.hwt.R;
import com.youth.banner.Banner;

/** View binding for R.layout.fragment_shop_home. */
public final class FragmentShopHomeBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final SmartRefreshLayout refreshLayout;
  public final Banner banner;
  /**
   * The headlines section is wrapped in its own binding, so its banner and "more" text are reached
   * as headlines.headlinesBanner and headlines.headlinesMore.
   */
  public final FragmentShopHomeHeadlinesBinding headlines;
  public final ImageView h5Activity;
  public final TextView topListMore;
  public final RecyclerView categoryRecycler;
  public final RecyclerView popularRecycler;
  public final RecyclerView goodsRecycler;

  private FragmentShopHomeBinding(LinearLayout root) {
    rootView = root;
    refreshLayout = root.findViewById(R.id.refresh_layout);
    banner = root.findViewById(R.id.banner);
    // The view with id headlines is passed to the nested bind, which casts it to LinearLayout. If
    // that id is absent, the nested constructor receives null and fails when it searches it.
    headlines = FragmentShopHomeHeadlinesBinding.bind(root.findViewById(R.id.headlines));
    h5Activity = root.findViewById(R.id.h5_activity);
    topListMore = root.findViewById(R.id.top_list_more);
    categoryRecycler = root.findViewById(R.id.category_recycler);
    popularRecycler = root.findViewById(R.id.popular_recycler);
    goodsRecycler = root.findViewById(R.id.goods_recycler);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentShopHomeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentShopHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout params while still returning
    // the layout's own root. Adding the view manually afterwards keeps the returned view the
    // binding's root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_shop_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException when view is not a LinearLayout.
   */
  public static FragmentShopHomeBinding bind(View view) {
    return new FragmentShopHomeBinding((LinearLayout) view);
  }
}
