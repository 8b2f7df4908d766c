/*
 * Binds the headlines section of the shop home page, exposing its banner and "more" text from a
 * LinearLayout root. It can be used on its own through inflate, or through bind on a subtree that
 * is already inflated, as the shop home binding does.
 */
package app.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.xx.hwt.R;
import com.youth.banner.Banner;

/** View binding for R.layout.fragment_shop_home_headlines. */
public final class FragmentShopHomeHeadlinesBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final Banner headlinesBanner;
  public final TextView headlinesMore;

  private FragmentShopHomeHeadlinesBinding(LinearLayout root) {
    rootView = root;
    headlinesBanner = root.findViewById(R.id.headlines_banner);
    // The field name differs from the id: headlinesMore is looked up by family_headlines_more.
    headlinesMore = root.findViewById(R.id.family_headlines_more);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentShopHomeHeadlinesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it directly.
   */
  public static FragmentShopHomeHeadlinesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_shop_home_headlines, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentShopHomeHeadlinesBinding bind(View view) {
    return new FragmentShopHomeHeadlinesBinding((LinearLayout) view);
  }
}
