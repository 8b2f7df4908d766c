/*
 * Binds the bottom bar layout used inside the privilege-order detail screen, exposing its money
 * texts and action texts as fields. ActivityOrderPrivilegeInfoBinding reaches it through bind on
 * an already inflated child, while inflate lets it be created on its own.
 */
package app.core.module.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.xx.hwt.R;

/** View binding for R.layout.activity_order_privilege_info_layout_bottom. */
public final class ActivityOrderPrivilegeInfoLayoutBottomBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final LinearLayout llBottom;
  public final TextView tvBuyAgain;
  public final TextView tvContact;
  public final TextView tvDelete;
  public final TextView tvMoney;
  public final TextView tvMoneyLabel;
  public final TextView tvPay;
  public final TextView tvReason;

  private ActivityOrderPrivilegeInfoLayoutBottomBinding(LinearLayout root) {
    rootView = root;
    llBottom = root.findViewById(R.id.ll_bottom);
    // tvBuyAgain reads id tv_cancel_order, tvContact reads tv_total_fee_rule and tvPay reads
    // tv_to_pay; the field names and ids differ, so trace the layout by id.
    tvBuyAgain = root.findViewById(R.id.tv_cancel_order);
    tvContact = root.findViewById(R.id.tv_total_fee_rule);
    tvDelete = root.findViewById(R.id.tv_delete);
    tvMoney = root.findViewById(R.id.tv_money);
    tvMoneyLabel = root.findViewById(R.id.tv_money_label);
    tvPay = root.findViewById(R.id.tv_to_pay);
    tvReason = root.findViewById(R.id.tv_reason);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityOrderPrivilegeInfoLayoutBottomBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityOrderPrivilegeInfoLayoutBottomBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the new root, not parent, comes back for binding; parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_order_privilege_info_layout_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityOrderPrivilegeInfoLayoutBottomBinding bind(View view) {
    // Throws ClassCastException for a root that is not a LinearLayout, and fails in the
    // constructor on a null view.
    return new ActivityOrderPrivilegeInfoLayoutBottomBinding((LinearLayout) view);
  }
}
