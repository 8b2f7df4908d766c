/*
 * Holds direct references to the views of the privilege purchase layout, each looked up once by id
 * when the binding is built. inflate creates the layout and hands the root to bind, which calls
 * the constructor; the constructor fills every field and tags the root with the binding. The
 * layout declares no variables or observed fields, so the binding hooks do nothing and report no
 * changes.
 */
package com.xx.module.user_privilege.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xx.common.widget.DefaultToolbar;
import com.xx.hwt.R;

/** Data binding for R.layout.activity_privilege_buy, written by hand (no databinding compiler here). */
public class ActivityPrivilegeBuyBinding extends ViewDataBinding {
  public final DefaultToolbar titleBar;
  public final Button btBuyNow;
  public final TextView chooseCoupon;
  public final LinearLayout layoutPay;
  public final TextView tvPrice;
  public final ImageView ivImage;
  public final TextView tvName;
  public final RadioGroup rgPayMode;
  public final CheckBox cbGiftCard;
  public final EditText etName;
  public final EditText etPhone;
  public final EditText etNumber;
  public final TextView tvCouponDeduction;
  public final TextView tvGiftCardBalance;
  public final EditText etRemark;
  public final TextView tvCouponCount;

  /**
   * Passes zero local observable fields to the base class, which matches onFieldChange never
   * handling one. A view id missing from the layout leaves its field null.
   */
  public ActivityPrivilegeBuyBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    titleBar = root.findViewById(R.id.title_bar);
    btBuyNow = root.findViewById(R.id.bt_buy_now);
    chooseCoupon = root.findViewById(R.id.choose_coupon);
    layoutPay = root.findViewById(R.id.layout_pay);
    tvPrice = root.findViewById(R.id.tv_price);
    ivImage = root.findViewById(R.id.iv_image);
    tvName = root.findViewById(R.id.tv_name);
    rgPayMode = root.findViewById(R.id.rg_pay_mode);
    cbGiftCard = root.findViewById(R.id.cb_gift_card);
    etName = root.findViewById(R.id.et_name);
    etPhone = root.findViewById(R.id.et_phone);
    etNumber = root.findViewById(R.id.et_number);
    tvCouponDeduction = root.findViewById(R.id.tv_coupon_deduction);
    tvGiftCardBalance = root.findViewById(R.id.tv_gift_card_balance);
    etRemark = root.findViewById(R.id.et_remark);
    tvCouponCount = root.findViewById(R.id.tv_coupon_count);
    setRootTag(root);
  }

  public static ActivityPrivilegeBuyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated detached and added by hand afterwards, so with attachToParent
   * true the parent must not be null.
   */
  public static ActivityPrivilegeBuyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_privilege_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Wraps an already inflated view of this layout, using the app-wide default binding component.
   */
  public static ActivityPrivilegeBuyBinding bind(View view) {
    return new ActivityPrivilegeBuyBinding(DataBindingUtil.getDefaultComponent(), view);
  }

  @Override
  protected void executeBindings() {
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variables are declared, so every variable id is refused.
    return false;
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    // Nothing can become dirty, so this always reports false.
    return false;
  }
}
