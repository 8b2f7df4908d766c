/*
 * Wraps an inflated row whose root is a LinearLayout and keeps its name, time, image and edit
 * views, each looked up once by id. Both inflate overloads end in bind. bind casts the given view
 * and runs the lookups in the private constructor. getRoot hands that same root back to the
 * caller.
 */
package app.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.xx.hwt.R;

/** View binding for R.layout.item. */
public final class ItemBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final TextView nameView;
  public final TextView timeView;
  public final ImageView imageView;
  public final TextView editView;

  private ItemBinding(LinearLayout root) {
    rootView = root;
    // findViewById returns null when the root has no child with this id, so a field can be null
    // instead of the lookup failing.
    nameView = root.findViewById(R.id.name_view);
    timeView = root.findViewById(R.id.time_view);
    imageView = root.findViewById(R.id.image_view);
    editView = root.findViewById(R.id.edit_view);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets it supply layout params while attaching stays under this
    // method's control; when attachToParent is true the parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemBinding bind(View view) {
    // Throws ClassCastException if the view is not a LinearLayout.
    return new ItemBinding((LinearLayout) view);
  }
}
