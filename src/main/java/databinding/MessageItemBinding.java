/*
 * Binds one message row: the constructor finds three text views, and setMessage fills them and
 * sets the title colour from the read flag. It extends ViewDataBinding, but its binding hooks are
 * empty and it accepts no variables, so nothing updates on its own. Callers must call setMessage
 * again after a message changes.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xx.common.entity.MessageAppDto;
import com.xx.hwt.R;

/** Data binding for R.layout.message_item, written by hand (no databinding compiler here). */
public class MessageItemBinding extends ViewDataBinding {
  private MessageAppDto mMessage;
  public final TextView titleText;
  public final TextView contentText;
  public final TextView timeText;

  public MessageItemBinding(DataBindingComponent bindingComponent, View root) {
    // Zero observable local fields are tracked, which matches onFieldChange always returning
    // false.
    super(bindingComponent, root, 0);
    titleText = root.findViewById(R.id.title_text);
    contentText = root.findViewById(R.id.content_text);
    timeText = root.findViewById(R.id.time_text);
    // Stores this binding in the root's tag, so DataBindingUtil.getBinding can find it from the
    // view.
    setRootTag(root);
  }

  public void setMessage(MessageAppDto message) {
    mMessage = message;
    // A null message clears all three texts.
    titleText.setText(message == null ? null : message.getTitle());
    // Read messages get the lighter grey 0xFF999999; unread or null ones get the darker
    // 0xFF333333. Both are opaque ARGB values.
    titleText.setTextColor(message != null && message.isRead() ? 0xFF999999 : 0xFF333333);
    contentText.setText(message == null ? null : message.getText());
    timeText.setText(message == null ? null : message.getTime());
  }

  public MessageAppDto getMessage() {
    return mMessage;
  }

  public static MessageItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MessageItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached and then added by hand when asked, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MessageItemBinding bind(View view) {
    // Uses the app-wide default DataBindingComponent, which is null unless one has been set.
    return new MessageItemBinding(DataBindingUtil.getDefaultComponent(), view);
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
    // Returns false for every id, so setMessage is the only way to supply data.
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
