package app.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xx.common.entity.PointsTaskAppDto;
import com.xx.hwt.R;

/** Data binding for R.layout.item_task, written by hand (no databinding compiler here). */
public class ItemTaskBinding extends ViewDataBinding {
  public final Button actionButton;
  private PointsTaskAppDto mItem;

  public ItemTaskBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    actionButton = root.findViewById(R.id.action_button);
    setRootTag(root);
  }

  public void setItem(PointsTaskAppDto item) {
    mItem = item;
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
