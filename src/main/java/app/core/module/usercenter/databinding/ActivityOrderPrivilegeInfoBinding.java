/*
 * Gives typed access to the privilege-order detail screen: the toolbar, status and countdown
 * texts, QR code block, product summary, money breakdown and an info list. The bottom action bar
 * is held as its own ActivityOrderPrivilegeInfoLayoutBottomBinding, built from a child view during
 * construction, so this binding and the nested one share the same view tree. Inflation and binding
 * both funnel into the private constructor, which performs every lookup exactly once.
 */
package app.core.module.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xx.common.widget.DefaultToolbar;
import com.xx.hwt.R;

/** View binding for R.layout.activity_order_privilege_info. */
public final class ActivityOrderPrivilegeInfoBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final DefaultToolbar titleBar;
  public final TextView tvGoPay;
  /**
   * Nested binding over the child with id layout_bottom; its views are reached as
   * layoutBottom.tvPay and so on.
   */
  public final ActivityOrderPrivilegeInfoLayoutBottomBinding layoutBottom;
  public final LinearLayout layoutProduct;
  public final RecyclerView rvInfo;
  public final TextView tvQrTitle;
  public final ImageView ivQrCode;
  public final TextView tvUsed;
  public final TextView tvQrStatus;
  /**
   * Typed as plain View, so any widget under view_qr_line satisfies the assignment.
   */
  public final View viewQrLine;
  public final TextView tvStatus;
  public final TextView tvCountdownTitle;
  public final TextView tvCountdown;
  public final ImageView ivProduct;
  public final TextView tvProductName;
  public final TextView tvTotalMoney;
  public final TextView tvRemark;
  public final TextView tvGiftCardMoney;
  public final TextView tvCouponMoney;

  private ActivityOrderPrivilegeInfoBinding(LinearLayout root) {
    rootView = root;
    titleBar = root.findViewById(R.id.title_bar);
    tvGoPay = root.findViewById(R.id.tv_go_pay);
    // The child found by layout_bottom must exist and be a LinearLayout; a missing child reaches
    // the nested constructor as null, and its first lookup throws a NullPointerException.
    layoutBottom = ActivityOrderPrivilegeInfoLayoutBottomBinding.bind(root.findViewById(R.id.layout_bottom));
    layoutProduct = root.findViewById(R.id.layout_product);
    rvInfo = root.findViewById(R.id.rv_info);
    tvQrTitle = root.findViewById(R.id.tv_qr_title);
    ivQrCode = root.findViewById(R.id.iv_qr_code);
    tvUsed = root.findViewById(R.id.tv_used);
    tvQrStatus = root.findViewById(R.id.tv_qr_status);
    viewQrLine = root.findViewById(R.id.view_qr_line);
    tvStatus = root.findViewById(R.id.tv_status);
    tvCountdownTitle = root.findViewById(R.id.tv_countdown_title);
    tvCountdown = root.findViewById(R.id.tv_countdown);
    ivProduct = root.findViewById(R.id.iv_product);
    tvProductName = root.findViewById(R.id.tv_product_name);
    tvTotalMoney = root.findViewById(R.id.tv_total_money);
    tvRemark = root.findViewById(R.id.tv_remark);
    tvGiftCardMoney = root.findViewById(R.id.tv_gift_card_money);
    tvCouponMoney = root.findViewById(R.id.tv_coupon_money);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityOrderPrivilegeInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityOrderPrivilegeInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the real attach happens below so that the returned
    // view is the inflated root.
    View root = inflater.inflate(R.layout.activity_order_privilege_info, parent, false);
    // A null parent with attachToParent true fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityOrderPrivilegeInfoBinding bind(View view) {
    // An already inflated root can be passed directly; it must be a LinearLayout or the cast
    // throws.
    return new ActivityOrderPrivilegeInfoBinding((LinearLayout) view);
  }
}
