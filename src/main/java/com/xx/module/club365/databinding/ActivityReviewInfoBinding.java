/*
 * Gives direct fields for the toolbar, title label, image and body text of the
 * activity_review_info layout. inflate builds the layout and hands the root to bind; bind casts it
 * and runs the private constructor, which finds every view once.
 */
package com.xx.module.club365.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.xx.common.widget.DefaultToolbar;
import com.xx.hwt.R;

/** View binding for R.layout.activity_review_info. */
public final class ActivityReviewInfoBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final DefaultToolbar titleBar;
  public final TextView tvTitle;
  public final ImageView ivImage;
  public final TextView tvText;

  /**
   * An id absent from the layout yields a null field without any error.
   */
  private ActivityReviewInfoBinding(LinearLayout root) {
    rootView = root;
    titleBar = root.findViewById(R.id.title_bar);
    tvTitle = root.findViewById(R.id.tv_title);
    ivImage = root.findViewById(R.id.iv_image);
    tvText = root.findViewById(R.id.tv_text);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityReviewInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityReviewInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the new view; it is added to the parent only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_review_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityReviewInfoBinding bind(View view) {
    // Fails with ClassCastException when the root is not a LinearLayout.
    return new ActivityReviewInfoBinding((LinearLayout) view);
  }
}
