/*
 * Wraps the inflated order-restaurant info layout, whose root is a LinearLayout, and finds its
 * child views once in the constructor so callers read them as final fields instead of repeating
 * lookups. Both inflate overloads end in bind, which casts the root and runs the constructor. The
 * nested order panel is bound through its own binding class, from the view found under the panel
 * id.
 */
package app.main.module.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xx.common.widget.DefaultToolbar;
import com.xx.hwt.R;

/** View binding for R.layout.activity_order_restaurant_info. */
public final class ActivityOrderRestaurantInfoBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final DefaultToolbar titleBar;
  public final Button payNowButton;
  /**
   * The layout must contain the panel id: a null view would reach the panel binding's constructor
   * and throw there when it looks up its own children.
   */
  public final ActivityOrderRestaurantInfoOrderPanelBinding orderPanel;
  public final LinearLayout restaurantLayout;
  public final RecyclerView recyclerView;
  public final TextView statusText;
  public final LinearLayout countdownLayout;
  public final TextView countdownText;
  public final ImageView restaurantImage;
  public final TextView restaurantName;
  public final TextView totalMoneyText;
  public final TextView cityText;

  /**
   * Each field is looked up once by id under the given root; any id absent from the layout leaves
   * its field null.
   */
  private ActivityOrderRestaurantInfoBinding(LinearLayout root) {
    rootView = root;
    titleBar = root.findViewById(R.id.title_bar);
    payNowButton = root.findViewById(R.id.tv_left);
    orderPanel = ActivityOrderRestaurantInfoOrderPanelBinding.bind(root.findViewById(R.id.order_panel));
    restaurantLayout = root.findViewById(R.id.tv_pre_info);
    recyclerView = root.findViewById(R.id.recycler_view);
    statusText = root.findViewById(R.id.status_text);
    countdownLayout = root.findViewById(R.id.countdown_layout);
    countdownText = root.findViewById(R.id.countdown_text);
    restaurantImage = root.findViewById(R.id.restaurant_image);
    restaurantName = root.findViewById(R.id.restaurant_name);
    totalMoneyText = root.findViewById(R.id.total_money_text);
    cityText = root.findViewById(R.id.city_text);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityOrderRestaurantInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only for layout params, then adds the view itself when
   * attachToParent is true; that case needs a non-null parent or addView throws
   * NullPointerException.
   */
  public static ActivityOrderRestaurantInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order_restaurant_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view must be a LinearLayout, else the cast throws ClassCastException.
   */
  public static ActivityOrderRestaurantInfoBinding bind(View view) {
    return new ActivityOrderRestaurantInfoBinding((LinearLayout) view);
  }
}
