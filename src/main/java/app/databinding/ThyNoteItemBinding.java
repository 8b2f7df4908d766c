/*
 * Inflates or wraps the thy_note_item layout and caches three TextViews and three ImageViews from
 * it, including avatar1 and avatar2, which are kept as separate fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.xx.hwt.R;

/** View binding for R.layout.thy_note_item. */
public final class ThyNoteItemBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final TextView nameText;
  public final ImageView image;
  public final ImageView avatar1;
  public final ImageView avatar2;
  public final TextView tagsText;
  public final TextView operateTagText;

  private ThyNoteItemBinding(LinearLayout root) {
    rootView = root;
    // Six lookups run once at construction, and an id absent from the layout leaves that field
    // null rather than failing here.
    nameText = root.findViewById(R.id.name_text);
    image = root.findViewById(R.id.image);
    avatar1 = root.findViewById(R.id.avatar1);
    avatar2 = root.findViewById(R.id.avatar2);
    tagsText = root.findViewById(R.id.tags_text);
    operateTagText = root.findViewById(R.id.operate_tag_text);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ThyNoteItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ThyNoteItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root gets LayoutParams from parent, then adds it only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.thy_note_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ThyNoteItemBinding bind(View view) {
    // The cast requires thy_note_item's root to be a LinearLayout.
    return new ThyNoteItemBinding((LinearLayout) view);
  }
}
