/*
 * Binds the gift card order form: a membership switch, two text inputs with their container and a
 * hint, an agreement check box and text, the cover image, the unit price, count and total texts,
 * the toolbar and the confirm text. All thirteen views are found once in the private constructor
 * after bind casts the root to LinearLayout. The binding holds no values; whoever uses it sets the
 * price and count texts.
 */
package app.main.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.xx.common.widget.DefaultToolbar;
import com.xx.hwt.R;

/** View binding for R.layout.activity_order_gift. */
public final class ActivityOrderGiftBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final SwitchCompat mOrderIsOpenMembershipSwc;
  public final EditText mOrderDataFirstEt;
  public final EditText mOrderDataSecondEt;
  /**
   * This field is typed CheckBox, so the view with id m_order_is_checked_iv must be a CheckBox or
   * this assignment throws ClassCastException.
   */
  public final CheckBox mOrderIsCheckedIv;
  public final DefaultToolbar mNavTitle;
  public final TextView mOrderConfirmTv;
  public final LinearLayout mOrderDataLayout;
  public final TextView mOrderHintTv;
  public final ImageView mOrderCoverIv;
  public final TextView mOrderSinglePriceTv;
  public final TextView mOrderGiftCountTv;
  public final TextView mOrderTotalPriceTv;
  public final TextView mOrderAgreementTv;

  private ActivityOrderGiftBinding(LinearLayout root) {
    rootView = root;
    mOrderIsOpenMembershipSwc = root.findViewById(R.id.m_order_is_open_membership_swc);
    mOrderDataFirstEt = root.findViewById(R.id.m_order_data_first_et);
    mOrderDataSecondEt = root.findViewById(R.id.m_order_data_second_et);
    mOrderIsCheckedIv = root.findViewById(R.id.m_order_is_checked_iv);
    mNavTitle = root.findViewById(R.id.m_nav_title);
    // The confirm text is bound to the shared id m_confirm_tv; the lookup is scoped to this root,
    // so the same id in another layout does not interfere.
    mOrderConfirmTv = root.findViewById(R.id.m_confirm_tv);
    mOrderDataLayout = root.findViewById(R.id.m_order_data_layout);
    mOrderHintTv = root.findViewById(R.id.m_order_hint_tv);
    mOrderCoverIv = root.findViewById(R.id.m_order_cover_iv);
    mOrderSinglePriceTv = root.findViewById(R.id.m_order_single_price_tv);
    mOrderGiftCountTv = root.findViewById(R.id.m_order_gift_count_tv);
    mOrderTotalPriceTv = root.findViewById(R.id.m_order_total_price_tv);
    mOrderAgreementTv = root.findViewById(R.id.m_order_agreement_tv);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityOrderGiftBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityOrderGiftBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityOrderGiftBinding bind(View view) {
    return new ActivityOrderGiftBinding((LinearLayout) view);
  }
}
