/*
 * Inflates or wraps the item_upload_image layout and keeps its single ImageView, looked up once
 * when bind builds the binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.xx.hwt.R;

/** View binding for R.layout.item_upload_image. */
public final class ItemUploadImageBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final ImageView image;

  private ItemUploadImageBinding(LinearLayout root) {
    rootView = root;
    // This is null if item_upload_image has no view with id image.
    image = root.findViewById(R.id.image);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemUploadImageBinding inflate(LayoutInflater inflater) {
    // Convenience form with no parent and no attach, so the caller adds getRoot() to a container
    // later.
    return inflate(inflater, null, false);
  }

  public static ItemUploadImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_upload_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemUploadImageBinding bind(View view) {
    // Wraps an already inflated view, which must be a LinearLayout.
    return new ItemUploadImageBinding((LinearLayout) view);
  }
}
