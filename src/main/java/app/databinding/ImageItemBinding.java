/*
 * Binds the R.layout.image_item cell, which pairs an image with a check box. The lookups run once
 * in the constructor, reached from inflate or bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.xx.hwt.R;

/** View binding for R.layout.image_item. */
public final class ImageItemBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final ImageView image;
  public final CheckBox checkBox;

  private ImageItemBinding(LinearLayout root) {
    rootView = root;
    image = root.findViewById(R.id.image);
    // checkBox is typed CheckBox, so the view at R.id.check_box must be one or the assignment
    // throws ClassCastException.
    checkBox = root.findViewById(R.id.check_box);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ImageItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, which is what the one-argument overload
   * passes.
   */
  public static ImageItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ImageItemBinding bind(View view) {
    return new ImageItemBinding((LinearLayout) view);
  }
}
