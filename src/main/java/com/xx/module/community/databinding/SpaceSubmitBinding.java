/*
 * Gives typed access to the space booking submit layout: start and end time, purpose, a remark
 * input, a count with plus and minus controls, price and submit. The private constructor finds
 * every field by id under the LinearLayout root handed to bind. Both inflate overloads go through
 * bind.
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

/** View binding for R.layout.space_submit. */
public final class SpaceSubmitBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final DefaultToolbar titleBar;
  public final TextView submit;
  public final TextView plus;
  public final TextView minus;
  public final TextView startTime;
  public final TextView purpose;
  public final TextView endTime;
  /**
   * remark is the only editable field here. The other views are TextViews, including the plus,
   * minus and submit controls.
   */
  public final EditText remark;
  public final TextView count;
  public final TextView price;

  private SpaceSubmitBinding(LinearLayout root) {
    rootView = root;
    titleBar = root.findViewById(R.id.title_bar);
    submit = root.findViewById(R.id.submit);
    plus = root.findViewById(R.id.plus);
    minus = root.findViewById(R.id.minus);
    startTime = root.findViewById(R.id.start_time);
    purpose = root.findViewById(R.id.purpose);
    endTime = root.findViewById(R.id.end_time);
    remark = root.findViewById(R.id.remark);
    count = root.findViewById(R.id.count);
    price = root.findViewById(R.id.price);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static SpaceSubmitBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is never attached during inflation; attachToParent decides whether it is added to
   * parent afterwards.
   */
  public static SpaceSubmitBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.space_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SpaceSubmitBinding bind(View view) {
    return new SpaceSubmitBinding((LinearLayout) view);
  }
}
