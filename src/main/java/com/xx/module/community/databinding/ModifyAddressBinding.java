/*
 * Binds the address editing layout: name, phone and address inputs and a save text view. The
 * private constructor resolves all of them by id from the LinearLayout root that bind receives.
 */
package com.xx.module.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.xx.common.widget.DefaultToolbar;
import com.xx.hwt.R;

/** View binding for R.layout.modify_address. */
public final class ModifyAddressBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final DefaultToolbar titleBar;
  public final EditText name;
  public final EditText phone;
  public final EditText address;
  public final TextView save;

  /**
   * Each lookup runs only once, so the fields keep pointing at these views for the binding's
   * lifetime. A layout without one of these ids leaves that field null.
   */
  private ModifyAddressBinding(LinearLayout root) {
    rootView = root;
    titleBar = root.findViewById(R.id.title_bar);
    name = root.findViewById(R.id.name);
    phone = root.findViewById(R.id.phone);
    address = root.findViewById(R.id.address);
    save = root.findViewById(R.id.save);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): there is no parent and nothing is attached.
   */
  public static ModifyAddressBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ModifyAddressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.modify_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ModifyAddressBinding bind(View view) {
    return new ModifyAddressBinding((LinearLayout) view);
  }
}
