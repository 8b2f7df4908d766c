/*
 * Binds the activity order detail screen: toolbar, status text, a pay-wait block with countdown,
 * cover image, name and total price, an info list and two pay controls. The bottom order bar is
 * wrapped in its own OrderActiveInfoOrderBarBinding, built over a child view, so this class and
 * that one reference parts of one view tree. All lookups happen once in the private constructor.
 */
package app.core.module.usercenter.databinding;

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

/** View binding for R.layout.order_active_info. */
public final class OrderActiveInfoBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final DefaultToolbar titleBar;
  public final Button bottomPayButton;
  public final OrderActiveInfoOrderBarBinding orderBar;
  public final LinearLayout activeInfoLayout;
  public final RecyclerView infoList;
  public final TextView statusText;
  public final LinearLayout payWaitLayout;
  public final TextView countdownText;
  public final ImageView coverImage;
  public final TextView nameText;
  public final TextView totalPriceText;

  private OrderActiveInfoBinding(LinearLayout root) {
    rootView = root;
    titleBar = root.findViewById(R.id.title_bar);
    // bottomPayButton is looked up under tv_pay and must be a Button or the assignment throws
    // ClassCastException; orderBar.payButton is a different view under btn_pay.
    bottomPayButton = root.findViewById(R.id.tv_pay);
    // order_bar must exist and be a LinearLayout; if absent, the null reaches the nested
    // constructor and its first lookup throws a NullPointerException.
    orderBar = OrderActiveInfoOrderBarBinding.bind(root.findViewById(R.id.order_bar));
    activeInfoLayout = root.findViewById(R.id.layout_active_info);
    infoList = root.findViewById(R.id.info_list);
    statusText = root.findViewById(R.id.status_text);
    payWaitLayout = root.findViewById(R.id.pay_wait_layout);
    countdownText = root.findViewById(R.id.countdown_text);
    coverImage = root.findViewById(R.id.cover_image);
    nameText = root.findViewById(R.id.name_text);
    totalPriceText = root.findViewById(R.id.total_price_text);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static OrderActiveInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static OrderActiveInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the root itself; with attachToParent true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.order_active_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static OrderActiveInfoBinding bind(View view) {
    // Casts to LinearLayout, so bind rejects any other root type.
    return new OrderActiveInfoBinding((LinearLayout) view);
  }
}
