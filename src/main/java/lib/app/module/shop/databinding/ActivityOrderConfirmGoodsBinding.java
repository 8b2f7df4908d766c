/*
 * Holds the order-confirm screen's views: a title bar, coupon, gift-card and remark controls, and
 * three nested bindings for the goods, address and bottom-bar blocks. The constructor looks up
 * direct views by id and builds each nested binding from the root view of its included block.
 * Instances are built only through bind, directly or via inflate.
 */
package lib.app.module.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.xx.common.widget.DefaultToolbar;
import com.xx.hwt.R;

/** View binding for R.layout.activity_order_confirm_goods. */
public final class ActivityOrderConfirmGoodsBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final DefaultToolbar titleBar;
  public final ActivityOrderConfirmGoodsGoodsBinding goods;
  public final TextView couponCount;
  public final ActivityOrderConfirmGoodsAddressBinding address;
  public final ActivityOrderConfirmGoodsBottomBarBinding bottomBar;
  public final TextView couponDiscount;
  public final CheckBox giftCardCheck;
  public final TextView giftCardBalance;
  public final EditText remark;
  public final LinearLayout couponLayout;

  /**
   * Direct lookups return null for missing ids. The nested binds are not forgiving in the same
   * way, because each one is handed whatever view its id finds.
   */
  private ActivityOrderConfirmGoodsBinding(LinearLayout root) {
    rootView = root;
    titleBar = root.findViewById(R.id.title_bar);
    goods = ActivityOrderConfirmGoodsGoodsBinding.bind(root.findViewById(R.id.goods));
    couponCount = root.findViewById(R.id.coupon_count);
    // The address block's root must be a LinearLayout, or bind throws ClassCastException. If
    // R.id.address is missing, the null root makes the nested constructor throw
    // NullPointerException.
    address = ActivityOrderConfirmGoodsAddressBinding.bind(root.findViewById(R.id.address));
    // The same rule applies to the bottom bar: its root must be a LinearLayout and its id must be
    // present in the layout.
    bottomBar = ActivityOrderConfirmGoodsBottomBarBinding.bind(root.findViewById(R.id.bottom_bar));
    couponDiscount = root.findViewById(R.id.coupon_discount);
    giftCardCheck = root.findViewById(R.id.gift_card_check);
    giftCardBalance = root.findViewById(R.id.gift_card_balance);
    remark = root.findViewById(R.id.remark);
    couponLayout = root.findViewById(R.id.coupon_layout);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityOrderConfirmGoodsBinding inflate(LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not applied.
    return inflate(inflater, null, false);
  }

  public static ActivityOrderConfirmGoodsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added by hand when asked, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_order_confirm_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityOrderConfirmGoodsBinding bind(View view) {
    // Throws ClassCastException unless the root is a LinearLayout.
    return new ActivityOrderConfirmGoodsBinding((LinearLayout) view);
  }
}
