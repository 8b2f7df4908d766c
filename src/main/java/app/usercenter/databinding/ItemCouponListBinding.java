/*
 * Binds one coupon row and, unlike the view-only bindings, holds the coupon's data object. setDto
 * stores the object and writes its text into moneyText and infoText right away instead of through
 * the data binding pass. executeBindings and the other hooks are empty, so only setDto changes
 * those two views. infoToggle and useButton are exposed for the caller to wire.
 */
package app.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xx.common.entity.ListAppDto;
import com.xx.hwt.R;

/** Data binding for R.layout.item_coupon_list, written by hand (no databinding compiler here). */
public class ItemCouponListBinding extends ViewDataBinding {
  public final TextView infoToggle;
  public final TextView infoText;
  public final Button useButton;
  public final TextView moneyText;
  /**
   * mDto keeps the last value given to setDto and is read back by getDto; it is null until set.
   */
  private ListAppDto mDto;

  public ItemCouponListBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    infoToggle = root.findViewById(R.id.info_toggle);
    infoText = root.findViewById(R.id.info_text);
    useButton = root.findViewById(R.id.use_button);
    moneyText = root.findViewById(R.id.money_text);
    setRootTag(root);
  }

  public void setDto(ListAppDto dto) {
    mDto = dto;
    // A null dto clears both texts by passing null to setText, so a reused row does not keep the
    // previous coupon's values.
    moneyText.setText(dto == null ? null : dto.getBuilder());
    infoText.setText(dto == null ? null : dto.getInfoStr());
  }

  public ListAppDto getDto() {
    return mDto;
  }

  public static ItemCouponListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemCouponListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_coupon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCouponListBinding bind(View view) {
    // Passes the default component from DataBindingUtil; the constructor then resolves the four
    // views and tags the root.
    return new ItemCouponListBinding(DataBindingUtil.getDefaultComponent(), view);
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
    // Returning false means passing the dto through setVariable has no effect; setDto is the only
    // path.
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
