/*
 * Inflates or wraps the simple_review_item layout and holds its title TextView and two ImageViews,
 * logo_image and image, from one lookup each.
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

/** View binding for R.layout.simple_review_item. */
public final class SimpleReviewItemBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final TextView titleText;
  public final ImageView logoImage;
  public final ImageView image;

  private SimpleReviewItemBinding(LinearLayout root) {
    rootView = root;
    // Lookups happen once, so later changes to the tree are not reflected in these final fields.
    titleText = root.findViewById(R.id.title_text);
    logoImage = root.findViewById(R.id.logo_image);
    image = root.findViewById(R.id.image);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static SimpleReviewItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SimpleReviewItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent throws at addView. Otherwise the root is added at
    // the end of parent's children.
    View root = inflater.inflate(R.layout.simple_review_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SimpleReviewItemBinding bind(View view) {
    return new SimpleReviewItemBinding((LinearLayout) view);
  }
}
