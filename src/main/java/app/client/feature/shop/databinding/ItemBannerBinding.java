/*
 * Holds typed references to the image view and name text view of the item_banner layout, whose
 * root must be a LinearLayout. Both inflate overloads end in bind, and the constructor looks up
 * each view once, so later changes to the hierarchy do not reach these fields.
 */
package app.client.feature.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.xx.hwt.R;

/** View binding for R.layout.item_banner. */
public final class ItemBannerBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final ImageView ivImage;
  public final TextView tvName;

  private ItemBannerBinding(LinearLayout root) {
    rootView = root;
    ivImage = root.findViewById(R.id.iv_image);
    tvName = root.findViewById(R.id.tv_name);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemBannerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemBannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, so parent only supplies layout
    // params. The explicit addView below then does the attaching, so a non-null parent is required
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemBannerBinding bind(View view) {
    return new ItemBannerBinding((LinearLayout) view);
  }
}
