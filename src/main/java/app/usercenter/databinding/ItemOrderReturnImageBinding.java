/*
 * Binds a single image cell, one ImageView inside a LinearLayout root. Each inflate call produces
 * an independent cell, so several can be added to the same parent through the three-argument
 * inflate.
 */
package app.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.xx.hwt.R;

/** View binding for R.layout.item_order_return_image. */
public final class ItemOrderReturnImageBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final ImageView ivImage;

  private ItemOrderReturnImageBinding(LinearLayout root) {
    rootView = root;
    // This uses the same id, iv_image, as the image in ItemOrderReturnBinding. Each lookup
    // searches only its own root, so the two do not clash.
    ivImage = root.findViewById(R.id.iv_image);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemOrderReturnImageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemOrderReturnImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.item_order_return_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemOrderReturnImageBinding bind(View view) {
    return new ItemOrderReturnImageBinding((LinearLayout) view);
  }
}
