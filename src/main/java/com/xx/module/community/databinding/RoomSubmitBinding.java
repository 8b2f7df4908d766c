/*
 * Holds the views of the room booking submit layout: name, phone and remark inputs, plus submit,
 * date and price text views. inflate creates the root, bind casts it to LinearLayout, and the
 * constructor finds each field by id inside that root only.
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

/** View binding for R.layout.room_submit. */
public final class RoomSubmitBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final DefaultToolbar titleBar;
  public final EditText etName;
  public final EditText etPhone;
  public final EditText etRemark;
  public final TextView tvSubmit;
  public final TextView tvDate;
  public final TextView tvPrice;

  /**
   * findViewById returns null for a missing id. Code using these fields therefore relies on the
   * layout containing et_name, et_phone, et_remark, tv_submit, tv_date and tv_price.
   */
  private RoomSubmitBinding(LinearLayout root) {
    rootView = root;
    titleBar = root.findViewById(R.id.title_bar);
    etName = root.findViewById(R.id.et_name);
    etPhone = root.findViewById(R.id.et_phone);
    etRemark = root.findViewById(R.id.et_remark);
    tvSubmit = root.findViewById(R.id.tv_submit);
    tvDate = root.findViewById(R.id.tv_date);
    tvPrice = root.findViewById(R.id.tv_price);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach.
   */
  public static RoomSubmitBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RoomSubmitBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.room_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RoomSubmitBinding bind(View view) {
    return new RoomSubmitBinding((LinearLayout) view);
  }
}
