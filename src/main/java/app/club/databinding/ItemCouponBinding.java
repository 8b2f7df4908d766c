/*
 * Shows a coupon by copying the item's name and value into two text views. setItem stores the
 * item, sets a dirty flag and asks the base class to schedule a rebind. The base class then calls
 * executeBindings, which clears the flag and writes the texts. hasPendingBindings reports the
 * flag, so executePendingBindings does work only after a setItem.
 */
package app.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xx.common.entity.Bean;
import com.xx.hwt.R;

/** Data binding for R.layout.item_coupon, written by hand (no databinding compiler here). */
public class ItemCouponBinding extends ViewDataBinding {
  public final TextView tvName;
  public final TextView tvValue;
  private Bean.ListBean mItem;
  private boolean mDirty;

  public ItemCouponBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    tvName = root.findViewById(R.id.tv_name);
    tvValue = root.findViewById(R.id.tv_value);
    setRootTag(root);
  }

  public void setItem(Bean.ListBean item) {
    mItem = item;
    // The flag is set before requestRebind, so hasPendingBindings already reports true when the
    // scheduled pass or an immediate executePendingBindings checks it.
    mDirty = true;
    requestRebind();
  }

  public Bean.ListBean getItem() {
    return mItem;
  }

  public static ItemCouponBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemCouponBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCouponBinding bind(View view) {
    return new ItemCouponBinding(DataBindingUtil.getDefaultComponent(), view);
  }

  @Override
  protected void executeBindings() {
    mDirty = false;
    // With a null item nothing is written, so a view reused from an earlier item keeps that item's
    // text.
    if (mItem != null) {
      tvName.setText(mItem.getName());
      // The value is followed by the 积分 suffix, so a value of 50 shows as 50积分.
      tvValue.setText(mItem.getValue() + "积分");
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return mDirty;
  }
}
