/*
 * Looks up a title text view and two image views in the review_plain layout and holds them for the
 * caller. The fields share names and types with the review_image binding, but the two classes have
 * no common type beyond ViewBinding.
 */
package app.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.xx.hwt.R;

/** View binding for R.layout.review_plain. */
public final class ReviewPlainBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final TextView tvTitle;
  public final ImageView ivLogo;
  public final ImageView ivImage;

  private ReviewPlainBinding(LinearLayout root) {
    rootView = root;
    tvTitle = root.findViewById(R.id.tv_title);
    ivLogo = root.findViewById(R.id.iv_logo);
    ivImage = root.findViewById(R.id.iv_image);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ReviewPlainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ReviewPlainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Only this method fixes the layout to review_plain. A view from another layout can still be
    // passed to bind if its root is a LinearLayout, with unmatched ids left null.
    View root = inflater.inflate(R.layout.review_plain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ReviewPlainBinding bind(View view) {
    return new ReviewPlainBinding((LinearLayout) view);
  }
}
