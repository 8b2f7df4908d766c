/*
 * Binds one activity item view. It covers the image and play icon, a video container, an ended
 * label and mask, club logo and name, price texts, tags, a progress bar with its text, and a time
 * text. The private constructor resolves all eighteen references once; inflate and bind both lead
 * there, and no state besides these references is kept.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.xx.hwt.R;

/** View binding for R.layout.activity_item. */
public final class ActivityItemBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final ImageView ivPlay;
  public final TextView endedLabel;
  /**
   * endedMask is typed as TextView, so the view under ended_mask must be a TextView or subclass.
   */
  public final TextView endedMask;
  public final TextView tvName;
  public final LinearLayout tagLayout;
  public final ImageView ivImage;
  public final ImageView ivClubLogo;
  public final TextView tvClubName;
  /**
   * Typed as FrameLayout, so the view under video_container must be one or a subclass; the binding
   * only exposes it and adds nothing to it.
   */
  public final FrameLayout videoContainer;
  public final TextView tvNewUser;
  public final TextView tvCurrency;
  public final TextView tvUnit;
  public final TextView tvPrice;
  public final TextView tvOperateTag;
  public final TextView tvOriginalPrice;
  /**
   * progressBar and tvProgress are separate views; this class does not keep them in sync.
   */
  public final ProgressBar progressBar;
  public final TextView tvProgress;
  public final TextView tvTime;

  private ActivityItemBinding(LinearLayout root) {
    rootView = root;
    ivPlay = root.findViewById(R.id.iv_play);
    endedLabel = root.findViewById(R.id.ended_label);
    endedMask = root.findViewById(R.id.ended_mask);
    tvName = root.findViewById(R.id.tv_name);
    tagLayout = root.findViewById(R.id.tag_layout);
    ivImage = root.findViewById(R.id.iv_image);
    ivClubLogo = root.findViewById(R.id.iv_club_logo);
    tvClubName = root.findViewById(R.id.tv_club_name);
    videoContainer = root.findViewById(R.id.video_container);
    tvNewUser = root.findViewById(R.id.tv_new_user);
    tvCurrency = root.findViewById(R.id.tv_currency);
    tvUnit = root.findViewById(R.id.tv_unit);
    tvPrice = root.findViewById(R.id.tv_price);
    tvOperateTag = root.findViewById(R.id.tv_operate_tag);
    tvOriginalPrice = root.findViewById(R.id.tv_original_price);
    progressBar = root.findViewById(R.id.progress_bar);
    tvProgress = root.findViewById(R.id.tv_progress);
    tvTime = root.findViewById(R.id.tv_time);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while the root stays detached, so the inflated root rather
    // than parent is returned.
    View root = inflater.inflate(R.layout.activity_item, parent, false);
    // Attaching by hand requires parent non-null; passing attachToParent false, as the
    // one-argument overload does, skips this step.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityItemBinding bind(View view) {
    // Throws ClassCastException for a root that is not a LinearLayout.
    return new ActivityItemBinding((LinearLayout) view);
  }
}
