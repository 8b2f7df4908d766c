/*
 * Wraps a note image row: a LinearLayout root holding a single ImageView, found by id when bind
 * runs the private constructor.
 */
package app.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.xx.hwt.R;

/** View binding for R.layout.item_note_image. */
public final class ItemNoteImageBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final ImageView image;

  private ItemNoteImageBinding(LinearLayout root) {
    rootView = root;
    image = root.findViewById(R.id.image);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemNoteImageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent gives layout params; attachToParent true also adds the view and then requires a
   * non-null parent.
   */
  public static ItemNoteImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_note_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Casts to LinearLayout, so other root types throw ClassCastException.
   */
  public static ItemNoteImageBinding bind(View view) {
    return new ItemNoteImageBinding((LinearLayout) view);
  }
}
