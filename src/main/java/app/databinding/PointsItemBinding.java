/*
 * Inflates the points_item layout as a ViewDataBinding and holds one PointsUserAppDto. The item is
 * only stored: setItem does not mark bindings dirty and executeBindings is empty, so no view
 * changes when it is set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xx.common.entity.PointsUserAppDto;
import com.xx.hwt.R;

/** Data binding for R.layout.points_item, written by hand (no databinding compiler here). */
public class PointsItemBinding extends ViewDataBinding {
  /**
   * Null until setItem is called. getItem returns whatever was set last, null included.
   */
  private PointsUserAppDto mItem;

  public PointsItemBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // Lets DataBindingUtil.getBinding find this instance from the root view.
    setRootTag(root);
  }

  public void setItem(PointsUserAppDto item) {
    mItem = item;
  }

  public PointsUserAppDto getItem() {
    return mItem;
  }

  public static PointsItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PointsItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.points_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PointsItemBinding bind(View view) {
    return new PointsItemBinding(DataBindingUtil.getDefaultComponent(), view);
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
    // The item cannot be set through this generic path; only setItem stores it.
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
