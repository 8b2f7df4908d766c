/*
 * Binds the item_key_value layout through the data binding base class, but keeps no view
 * references and writes nothing to the views. setItem and getItem only store and return a
 * string-keyed pair. Every lifecycle override either does nothing or returns false, so
 * pending-binding passes never touch the layout.
 */
package app.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xx.common.entity.KeyValueAppDto;
import com.xx.hwt.R;

/** Data binding for R.layout.item_key_value, written by hand (no databinding compiler here). */
public class ItemKeyValueBinding extends ViewDataBinding {
  /**
   * This field is the binding's only state. It is set and returned by the accessors and never read
   * by executeBindings.
   */
  private KeyValueAppDto<String, String> mItem;

  public ItemKeyValueBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    setRootTag(root);
  }

  public void setItem(KeyValueAppDto<String, String> item) {
    mItem = item;
  }

  public KeyValueAppDto<String, String> getItem() {
    return mItem;
  }

  public static ItemKeyValueBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemKeyValueBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_key_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemKeyValueBinding bind(View view) {
    return new ItemKeyValueBinding(DataBindingUtil.getDefaultComponent(), view);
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
    // Returning false tells any caller that passes a variable id that no variable is accepted. The
    // item can be set only through setItem.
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
