/*
 * Holds typed references into the R.layout.activity_unlock_item view: a title, a share hint and a
 * status text, one image and five avatar slots. Both inflate overloads lead to bind, which casts
 * the root, and the constructor runs the lookups. Every field is therefore resolved exactly once
 * per instance.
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

/** View binding for R.layout.activity_unlock_item. */
public final class ActivityUnlockItemBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final TextView titleText;
  public final TextView shareHintText;
  public final ImageView image;
  public final TextView statusText;
  /**
   * The five avatar slots are separate fields, not an array, so code that fills them by index must
   * map each position to avatar1 through avatar5 itself.
   */
  public final ImageView avatar1;
  public final ImageView avatar2;
  public final ImageView avatar3;
  public final ImageView avatar4;
  public final ImageView avatar5;

  private ActivityUnlockItemBinding(LinearLayout root) {
    rootView = root;
    titleText = root.findViewById(R.id.title_text);
    shareHintText = root.findViewById(R.id.share_hint_text);
    image = root.findViewById(R.id.image);
    statusText = root.findViewById(R.id.status_text);
    avatar1 = root.findViewById(R.id.avatar1);
    avatar2 = root.findViewById(R.id.avatar2);
    avatar3 = root.findViewById(R.id.avatar3);
    avatar4 = root.findViewById(R.id.avatar4);
    avatar5 = root.findViewById(R.id.avatar5);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityUnlockItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityUnlockItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_unlock_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view must be a LinearLayout; any other root type fails the cast with a ClassCastException.
   */
  public static ActivityUnlockItemBinding bind(View view) {
    return new ActivityUnlockItemBinding((LinearLayout) view);
  }
}
