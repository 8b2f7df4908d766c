/*
 * Binds one note row: a cover image, a remove button, a check image, and title and tag texts. The
 * constructor resolves each view once from the LinearLayout root and exposes it through a final
 * field.
 */
package app.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.xx.hwt.R;

/** View binding for R.layout.item_note. */
public final class ItemNoteBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final ImageView ivCover;
  public final Button btnRemove;
  /**
   * ivCheck is an ImageView rather than a checkable widget, so selection is shown only through the
   * image the caller sets.
   */
  public final ImageView ivCheck;
  public final TextView tvTitle;
  public final TextView tvTag;

  private ItemNoteBinding(LinearLayout root) {
    rootView = root;
    ivCover = root.findViewById(R.id.iv_cover);
    btnRemove = root.findViewById(R.id.btn_remove);
    ivCheck = root.findViewById(R.id.iv_check);
    tvTitle = root.findViewById(R.id.tv_title);
    tvTag = root.findViewById(R.id.tv_tag);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemNoteBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false.
   */
  public static ItemNoteBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemNoteBinding bind(View view) {
    return new ItemNoteBinding((LinearLayout) view);
  }
}
