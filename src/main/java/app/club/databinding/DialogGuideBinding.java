/*
 * Binds the dialog_guide layout through the data binding base class and exposes two buttons plus a
 * guide-image string. The string is only stored: setGuideImage requests no rebind and
 * executeBindings reads nothing, so the base class's binding calls leave the views untouched.
 */
package app.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xx.hwt.R;

/** Data binding for R.layout.dialog_guide, written by hand (no databinding compiler here). */
public class DialogGuideBinding extends ViewDataBinding {
  public final Button cancelButton;
  public final Button confirmButton;
  private String mGuideImage;

  public DialogGuideBinding(DataBindingComponent bindingComponent, View root) {
    // A local field count of 0 means the base class tracks no observable fields, which matches
    // onFieldChange always returning false.
    super(bindingComponent, root, 0);
    cancelButton = root.findViewById(R.id.cancel_button);
    confirmButton = root.findViewById(R.id.confirm_button);
    // Tags the root so that DataBindingUtil.getBinding can later return this instance from the
    // view.
    setRootTag(root);
  }

  public void setGuideImage(String guideImage) {
    mGuideImage = guideImage;
  }

  public String getGuideImage() {
    return mGuideImage;
  }

  public static DialogGuideBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogGuideBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogGuideBinding bind(View view) {
    return new DialogGuideBinding(DataBindingUtil.getDefaultComponent(), view);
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
    // With false here, executePendingBindings returns without calling executeBindings.
    return false;
  }
}
