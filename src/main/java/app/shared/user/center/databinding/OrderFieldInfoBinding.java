/*
 * Binds the field order info screen: title bar, status and countdown, pay area, product cover,
 * name, size and total money, a recycler view, and an included bottom bar that has its own nested
 * binding. The constructor looks each view up by id under a LinearLayout root; inflate creates the
 * layout, attaches it if asked, and defers to bind.
 */
package app.shared.user.center.databinding;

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

/** View binding for R.layout.order_field_info. */
public final class OrderFieldInfoBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final DefaultToolbar titleBar;
  public final OrderFieldInfoBottomBarBinding bottomBar;
  public final RecyclerView recyclerView;
  public final TextView statusText;
  public final LinearLayout payLayout;
  public final TextView countdownText;
  public final Button payButton;
  public final ImageView coverImage;
  public final TextView nameText;
  public final TextView totalMoneyText;
  public final TextView sizeText;
  public final LinearLayout productLayout;

  private OrderFieldInfoBinding(LinearLayout root) {
    rootView = root;
    titleBar = root.findViewById(R.id.title_bar);
    // The bottom bar is an included layout, so its subtree is bound by its own binding class from
    // the view with id bottom_bar; that view must itself be a LinearLayout for the cast in that
    // class's bind.
    bottomBar = OrderFieldInfoBottomBarBinding.bind(root.findViewById(R.id.bottom_bar));
    recyclerView = root.findViewById(R.id.recycler_view);
    statusText = root.findViewById(R.id.status_text);
    payLayout = root.findViewById(R.id.pay_layout);
    countdownText = root.findViewById(R.id.countdown_text);
    // Field names differ from the ids here: payButton is the view with id tv_pay, and
    // productLayout below is product_info.
    payButton = root.findViewById(R.id.tv_pay);
    coverImage = root.findViewById(R.id.cover_image);
    nameText = root.findViewById(R.id.name_text);
    totalMoneyText = root.findViewById(R.id.total_money_text);
    sizeText = root.findViewById(R.id.size_text);
    productLayout = root.findViewById(R.id.product_info);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static OrderFieldInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static OrderFieldInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_field_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static OrderFieldInfoBinding bind(View view) {
    return new OrderFieldInfoBinding((LinearLayout) view);
  }
}
