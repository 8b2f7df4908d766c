/*
 * Binds the payment-mode layout as a ViewDataBinding. The constructor finds the card-money radio
 * button, amount text, radio group, toolbar and pay action by id, then tags the root so
 * DataBindingUtil can find this binding from the view. The binding has no variables or observed
 * fields, so the binding callbacks do nothing and report no changes.
 */
package com.xx.module.base_server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xx.common.widget.DefaultToolbar;
import com.xx.hwt.R;

/** Data binding for R.layout.activity_payment_mode, written by hand (no databinding compiler here). */
public class ActivityPaymentModeBinding extends ViewDataBinding {
  public final RadioButton radioCardmoney;
  public final TextView tvMoney;
  public final RadioGroup radioGroup;
  public final DefaultToolbar titleBar;
  public final TextView actionPay;

  public ActivityPaymentModeBinding(DataBindingComponent bindingComponent, View root) {
    // The 0 means no observed local fields, which matches onFieldChange always returning false.
    super(bindingComponent, root, 0);
    radioCardmoney = root.findViewById(R.id.radio_cardmoney);
    tvMoney = root.findViewById(R.id.tv_money);
    radioGroup = root.findViewById(R.id.radio_group);
    titleBar = root.findViewById(R.id.title_bar);
    actionPay = root.findViewById(R.id.action_pay);
    // Storing the binding on the root lets DataBindingUtil.getBinding return this instance for the
    // view.
    setRootTag(root);
  }

  public static ActivityPaymentModeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPaymentModeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent supplies layout params, then added once when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_payment_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPaymentModeBinding bind(View view) {
    // Passes the app's default DataBindingComponent, which is null unless one has been set.
    return new ActivityPaymentModeBinding(DataBindingUtil.getDefaultComponent(), view);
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
    // No variable ids are accepted, so every call returns false and stores nothing.
    return false;
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    // Never pending, so executePendingBindings has nothing to run.
    return false;
  }
}
