/*
 * Shows a points task by writing its name into a text view, and exposes an action button for the
 * caller. setItem stores the task, raises a dirty flag and calls requestRebind. The scheduled
 * executeBindings clears the flag and copies the name, and hasPendingBindings reports the flag in
 * between.
 */
package app.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xx.common.entity.PointsTaskAppDto;
import com.xx.hwt.R;

/** Data binding for R.layout.item_task, written by hand (no databinding compiler here). */
public class ItemTaskBinding extends ViewDataBinding {
  public final Button actionButton;
  public final TextView tvName;
  private PointsTaskAppDto mItem;
  private boolean mDirty;

  public ItemTaskBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // The button is only looked up. No binding step changes its text, visibility or click
    // handling.
    actionButton = root.findViewById(R.id.action_button);
    tvName = root.findViewById(R.id.tv_name);
    setRootTag(root);
  }

  public void setItem(PointsTaskAppDto item) {
    mItem = item;
    mDirty = true;
    // requestRebind posts the work instead of running it. Call executePendingBindings when the
    // name must be shown before the current method returns.
    requestRebind();
  }

  public PointsTaskAppDto getItem() {
    return mItem;
  }

  public static ItemTaskBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemTaskBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemTaskBinding bind(View view) {
    return new ItemTaskBinding(DataBindingUtil.getDefaultComponent(), view);
  }

  @Override
  protected void executeBindings() {
    mDirty = false;
    // With a null task the name view keeps whatever text it had, which matters when a reused view
    // is rebound.
    if (mItem != null) {
      tvName.setText(mItem.getName());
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
