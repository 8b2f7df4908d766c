/*
 * Binds a points coupon row through the data binding rebind cycle. setItem stores the dto, marks
 * the binding dirty and requests a rebind; the library then calls executeBindings, which copies
 * the name and time into the two texts. hasPendingBindings reports the dirty flag between those
 * two steps.
 */
package app.mall.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xx.common.entity.PointsGoodsUserAppDto;
import com.xx.hwt.R;

/** Data binding for R.layout.coupon_item, written by hand (no databinding compiler here). */
public class CouponItemBinding extends ViewDataBinding {
  public final TextView actionView;
  public final TextView tvName;
  public final TextView tvTime;
  private PointsGoodsUserAppDto mItem;
  /**
   * True from setItem until executeBindings runs.
   */
  private boolean mDirty;

  public CouponItemBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    actionView = root.findViewById(R.id.action_view);
    tvName = root.findViewById(R.id.tv_name);
    tvTime = root.findViewById(R.id.tv_time);
    setRootTag(root);
  }

  public void setItem(PointsGoodsUserAppDto item) {
    mItem = item;
    mDirty = true;
    // Asks the library to schedule a rebind rather than writing views now, so the texts change
    // only after executeBindings.
    requestRebind();
  }

  public PointsGoodsUserAppDto getItem() {
    return mItem;
  }

  public static CouponItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CouponItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.coupon_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CouponItemBinding bind(View view) {
    return new CouponItemBinding(DataBindingUtil.getDefaultComponent(), view);
  }

  @Override
  protected void executeBindings() {
    // Cleared before writing so hasPendingBindings is false once this pass runs; a null item
    // writes nothing, so the texts keep whatever an earlier item set.
    mDirty = false;
    if (mItem != null) {
      tvName.setText(mItem.getName());
      tvTime.setText(mItem.getTime());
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
