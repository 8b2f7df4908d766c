/*
 * Fits an address row layout to the ViewDataBinding base class: the constructor resolves five text
 * views by id and tags the root. setAddress stores the item and writes two of those views from it
 * at once. The delete, info and edit views are left to callers. The binding hooks are empty, so
 * nothing is rebound later; calling setAddress again is the only way to refresh the texts.
 */
package app.core.feature.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xx.common.entity.AddressAppDto;
import com.xx.hwt.R;

/** Data binding for R.layout.address_item, written by hand (no databinding compiler here). */
public class AddressItemBinding extends ViewDataBinding {
  public final TextView deleteView;
  public final TextView infoView;
  public final TextView editView;
  public final TextView nameView;
  public final TextView addressView;
  private AddressAppDto mAddress;

  public AddressItemBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    deleteView = root.findViewById(R.id.delete_view);
    infoView = root.findViewById(R.id.info_view);
    editView = root.findViewById(R.id.edit_view);
    nameView = root.findViewById(R.id.name_view);
    addressView = root.findViewById(R.id.address_view);
    // Tags the root with this binding so DataBindingUtil.getBinding on that view returns this
    // object.
    setRootTag(root);
  }

  public void setAddress(AddressAppDto address) {
    mAddress = address;
    // Name and phone are joined by two spaces: userName "Ann" with telphone "12345" shows "Ann
    // 12345". A null item passes null to setText, which leaves the view empty.
    nameView.setText(address == null ? null : address.getUserName() + "  " + address.getTelphone());
    // City comes first with one space only when non-null: city "Xian" and address "Main St 9" give
    // "Xian Main St 9", a null city gives "Main St 9". The outer null test runs first, so getCity
    // is never called on a null item.
    addressView.setText(address == null ? null : (address.getCity() == null ? "" : address.getCity() + " ") + address.getAddress());
  }

  public AddressAppDto getAddress() {
    return mAddress;
  }

  public static AddressItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AddressItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.address_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AddressItemBinding bind(View view) {
    // The default component is null unless one was registered with DataBindingUtil.
    return new AddressItemBinding(DataBindingUtil.getDefaultComponent(), view);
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
