/*
 * Binds the unlock dialog layout and exposes the close text view on its LinearLayout root. The
 * binding only finds views; click handling on close is left to the caller.
 */
package app.unlock.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.xx.hwt.R;

/** View binding for R.layout.unlock_dialog. */
public final class UnlockDialogBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final TextView close;

  private UnlockDialogBinding(LinearLayout root) {
    rootView = root;
    close = root.findViewById(R.id.close);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static UnlockDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated detached and added to parent only when attachToParent is true, so the
   * returned binding's root is always the layout's own LinearLayout.
   */
  public static UnlockDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.unlock_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static UnlockDialogBinding bind(View view) {
    return new UnlockDialogBinding((LinearLayout) view);
  }
}
