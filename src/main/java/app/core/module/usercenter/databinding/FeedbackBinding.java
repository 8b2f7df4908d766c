/*
 * Binds the feedback form (a toolbar, content edit field, count text and submit button) as a
 * ViewDataBinding that carries no bound variables. Any link between typing in contentEdit and the
 * text in countText has to be wired by the caller, because executeBindings and the observer hooks
 * all do nothing.
 */
package app.core.module.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xx.common.widget.DefaultToolbar;
import com.xx.hwt.R;

/** Data binding for R.layout.feedback, written by hand (no databinding compiler here). */
public class FeedbackBinding extends ViewDataBinding {
  public final DefaultToolbar toolbar;
  public final Button submitButton;
  public final EditText contentEdit;
  public final TextView countText;

  public FeedbackBinding(DataBindingComponent bindingComponent, View root) {
    // No observable fields are tracked, so nothing triggers a rebind.
    super(bindingComponent, root, 0);
    toolbar = root.findViewById(R.id.toolbar);
    submitButton = root.findViewById(R.id.submit_button);
    contentEdit = root.findViewById(R.id.content_edit);
    countText = root.findViewById(R.id.count_text);
    // Tags the root so this binding can be recovered from the view.
    setRootTag(root);
  }

  public static FeedbackBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FeedbackBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the root comes back for bind; attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FeedbackBinding bind(View view) {
    // Accepts any root view type because no cast is made; the default component may be null.
    return new FeedbackBinding(DataBindingUtil.getDefaultComponent(), view);
  }

  @Override
  protected void executeBindings() {
  }

  /**
   * Returns false for every field id, meaning no change ever marks the binding dirty.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  /**
   * Nothing to invalidate, as there are no bindings to re-run.
   */
  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }
}
