/*
 * Binds a coupon-to-receive row as a ViewDataBinding but fills its views directly: setDto writes
 * the amount text, the info text and the receive button label immediately, while the library hooks
 * do nothing. Views are found by id in the constructor, and bind passes the default data binding
 * component.
 */
package app.main.module.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xx.common.entity.ListAppDto;
import com.xx.hwt.R;

/** Data binding for R.layout.item_coupon_receive, written by hand (no databinding compiler here). */
public class ItemCouponReceiveBinding extends ViewDataBinding {
  public final Button expandButton;
  public final LinearLayout infoLayout;
  public final Button receiveButton;
  public final TextView moneyText;
  public final TextView infoText;
  /**
   * Last dto passed to setDto, kept only so getDto can return it; views are not refreshed from it
   * later.
   */
  private ListAppDto mDto;

  public ItemCouponReceiveBinding(DataBindingComponent bindingComponent, View root) {
    // Zero observable local fields, which is why onFieldChange never has anything to track.
    super(bindingComponent, root, 0);
    expandButton = root.findViewById(R.id.expand_button);
    infoLayout = root.findViewById(R.id.info_layout);
    receiveButton = root.findViewById(R.id.receive_button);
    moneyText = root.findViewById(R.id.money_text);
    infoText = root.findViewById(R.id.info_text);
    // Tags the root with this binding so the data binding library can map the view back to it.
    setRootTag(root);
  }

  /**
   * A null dto clears both texts and shows the claim label 领取; a dto whose isReceive is true shows
   * the use label instead, so an already received coupon reads 去使用.
   */
  public void setDto(ListAppDto dto) {
    mDto = dto;
    moneyText.setText(dto == null ? null : dto.getBuilder());
    infoText.setText(dto == null ? null : dto.getInfoStr());
    receiveButton.setText(dto != null && dto.isReceive() ? "去使用" : "领取");
  }

  public ListAppDto getDto() {
    return mDto;
  }

  public static ItemCouponReceiveBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemCouponReceiveBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_coupon_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCouponReceiveBinding bind(View view) {
    return new ItemCouponReceiveBinding(DataBindingUtil.getDefaultComponent(), view);
  }

  /**
   * Empty because setDto has already updated the views, so a rebind pass has nothing to apply.
   */
  @Override
  protected void executeBindings() {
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
    return false;
  }
}
