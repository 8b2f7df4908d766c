/*
 * Exposes the views of the gas layout as fields: the address text, the amount and account inputs,
 * the pay button and the fee text. They are found by id under a LinearLayout root when bind or
 * either inflate overload runs.
 */
package com.xx.module.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.xx.common.widget.DefaultToolbar;
import com.xx.hwt.R;

/** View binding for R.layout.gas. */
public final class GasBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final DefaultToolbar titleBar;
  public final TextView addressText;
  public final EditText amountInput;
  public final EditText accountInput;
  public final Button payButton;
  public final TextView feeDescView;

  private GasBinding(LinearLayout root) {
    rootView = root;
    titleBar = root.findViewById(R.id.title_bar);
    addressText = root.findViewById(R.id.address_text);
    amountInput = root.findViewById(R.id.amount_input);
    accountInput = root.findViewById(R.id.account_input);
    payButton = root.findViewById(R.id.pay_button);
    // The field name differs from its id here: feeDescView is the view with id fee_desc.
    feeDescView = root.findViewById(R.id.fee_desc);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static GasBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false and adding the root afterwards lets the parent's layout
   * params apply either way. Passing attachToParent true with a null parent throws on addView.
   */
  public static GasBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GasBinding bind(View view) {
    return new GasBinding((LinearLayout) view);
  }
}
