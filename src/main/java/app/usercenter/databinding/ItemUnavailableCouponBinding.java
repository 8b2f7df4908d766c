/*
 * Holds one unavailable-coupon row. setDto keeps the ListAppDto and writes its getBuilder() value
 * straight into moneyText, while every data binding hook is left empty, so nothing is deferred to
 * or recomputed by executePendingBindings. Instances come from inflate or bind, both using the
 * default binding component.
 */
package app.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xx.common.entity.ListAppDto;
import com.xx.hwt.R;

/** Data binding for R.layout.item_unavailable_coupon, written by hand (no databinding compiler here). */
public class ItemUnavailableCouponBinding extends ViewDataBinding {
  public final TextView moneyText;
  private ListAppDto mDto;

  public ItemUnavailableCouponBinding(DataBindingComponent bindingComponent, View root) {
    // The third argument is the count of observed local fields, zero here, which matches
    // onFieldChange never reacting to anything.
    super(bindingComponent, root, 0);
    moneyText = root.findViewById(R.id.money_text);
    // Tags the root with this binding so DataBindingUtil.getBinding can return it for the same
    // view later.
    setRootTag(root);
  }

  public void setDto(ListAppDto dto) {
    mDto = dto;
    // The text is set immediately rather than in executeBindings. A null dto clears the text while
    // still storing null.
    moneyText.setText(dto == null ? null : dto.getBuilder());
  }

  public ListAppDto getDto() {
    return mDto;
  }

  public static ItemUnavailableCouponBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemUnavailableCouponBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_unavailable_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemUnavailableCouponBinding bind(View view) {
    return new ItemUnavailableCouponBinding(DataBindingUtil.getDefaultComponent(), view);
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
    // Variables set by id are ignored and reported as unhandled, so generic callers that use
    // setVariable never reach the dto; setDto must be called directly.
    return false;
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }
}
