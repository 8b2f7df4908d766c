/*
 * Wraps a note text row: a LinearLayout root and the single TextView inside it, looked up by id in
 * the private constructor that bind calls.
 */
package app.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.xx.hwt.R;

/** View binding for R.layout.item_note_text. */
public final class ItemNoteTextBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final TextView text;

  private ItemNoteTextBinding(LinearLayout root) {
    rootView = root;
    text = root.findViewById(R.id.text);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemNoteTextBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent serves only for layout params unless attachToParent is true; then it must be non-null
   * for addView.
   */
  public static ItemNoteTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_note_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemNoteTextBinding bind(View view) {
    return new ItemNoteTextBinding((LinearLayout) view);
  }
}
