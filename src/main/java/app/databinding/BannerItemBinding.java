/*
 * Binds the R.layout.banner_item view, whose only looked-up child is the image. inflate creates
 * the view and bind wraps an existing one, and both go through the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.xx.hwt.R;

/** View binding for R.layout.banner_item. */
public final class BannerItemBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final ImageView ivImage;

  private BannerItemBinding(LinearLayout root) {
    rootView = root;
    ivImage = root.findViewById(R.id.iv_image);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static BannerItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The one-argument overload passes a null parent and false here, which gives a detached root
   * with no layout params derived from a parent.
   */
  public static BannerItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BannerItemBinding bind(View view) {
    return new BannerItemBinding((LinearLayout) view);
  }
}
