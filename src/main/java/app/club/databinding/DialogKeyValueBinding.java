/*
 * Exposes the close button and the RecyclerView of the dialog_key_value layout. The list's adapter
 * and the button's click handling are set up by whoever holds the binding. All creation paths end
 * in bind, which requires a LinearLayout root.
 */
package app.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xx.hwt.R;

/** View binding for R.layout.dialog_key_value. */
public final class DialogKeyValueBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final Button closeButton;
  public final RecyclerView recyclerView;

  private DialogKeyValueBinding(LinearLayout root) {
    rootView = root;
    closeButton = root.findViewById(R.id.close_button);
    recyclerView = root.findViewById(R.id.recycler_view);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogKeyValueBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because the root is added to it directly
   * with addView after inflation.
   */
  public static DialogKeyValueBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_key_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogKeyValueBinding bind(View view) {
    return new DialogKeyValueBinding((LinearLayout) view);
  }
}
