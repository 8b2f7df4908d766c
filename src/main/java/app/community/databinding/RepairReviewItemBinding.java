/*
 * Keeps typed references to the views of a row that shows text fields together with a RatingBar.
 * The private constructor looks each one up once by id. inflate builds the tree and can attach it,
 * bind wraps an existing root, and getRoot returns that root.
 */
package app.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.xx.hwt.R;

/** View binding for R.layout.repair_review_item. */
public final class RepairReviewItemBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final TextView tvCommunityName;
  public final TextView tvItemName;
  public final TextView tvTime;
  public final TextView tvContent;
  public final TextView tvMoney;
  public final RatingBar ratingBar;
  public final TextView tvEvaluate;

  private RepairReviewItemBinding(LinearLayout root) {
    rootView = root;
    tvCommunityName = root.findViewById(R.id.tv_community_name);
    tvItemName = root.findViewById(R.id.tv_item_name);
    tvTime = root.findViewById(R.id.tv_time);
    tvContent = root.findViewById(R.id.tv_content);
    tvMoney = root.findViewById(R.id.tv_money);
    // findViewById is generic, so the cast happens on assignment; a view at rating_bar that is not
    // a RatingBar throws ClassCastException here.
    ratingBar = root.findViewById(R.id.rating_bar);
    tvEvaluate = root.findViewById(R.id.tv_evaluate);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static RepairReviewItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by addView after inflation, not by the inflater, so the returned binding
   * always wraps the inflated root itself and not the parent.
   */
  public static RepairReviewItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.repair_review_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RepairReviewItemBinding bind(View view) {
    return new RepairReviewItemBinding((LinearLayout) view);
  }
}
