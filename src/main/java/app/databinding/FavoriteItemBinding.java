/*
 * Caches the child views of the R.layout.favorite_item row. These cover an ended state, a name and
 * tags, a cover and club logo, several price texts, a progress bar, a check mark, and a swipe
 * layout with a delete button. Instances come from inflate, which creates the view tree, or from
 * bind, which wraps a tree already inflated. Both end in the private constructor, where all
 * twenty-one lookups run once, and callers then read the public fields directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.xx.common.widget.SwipeLayout;
import com.xx.hwt.R;

/** View binding for R.layout.favorite_item. */
public final class FavoriteItemBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final TextView endedMask;
  public final TextView endedLabel;
  public final TextView tvName;
  public final LinearLayout tagContainer;
  public final ImageView ivCover;
  public final ImageView ivClubLogo;
  public final TextView tvClubName;
  public final TextView extraLabel;
  public final TextView newUserTag;
  public final TextView tvCurrency;
  public final TextView tvPriceUnit;
  public final TextView tvPrice;
  public final TextView tvOperateTag;
  public final TextView tvOriginalPrice;
  public final ProgressBar progressBar;
  public final TextView tvProgress;
  public final TextView tvTime;
  public final ImageView ivCheck;
  /**
   * The swipe layout is typed as the common widget class, so the view at R.id.swipe_layout must be
   * that class or a subclass. Otherwise the assignment from findViewById fails with a
   * ClassCastException.
   */
  public final SwipeLayout swipeLayout;
  public final LinearLayout contentLayout;
  public final Button btnDelete;

  private FavoriteItemBinding(LinearLayout root) {
    rootView = root;
    endedMask = root.findViewById(R.id.ended_mask);
    endedLabel = root.findViewById(R.id.ended_label);
    tvName = root.findViewById(R.id.tv_name);
    tagContainer = root.findViewById(R.id.tag_container);
    ivCover = root.findViewById(R.id.iv_cover);
    ivClubLogo = root.findViewById(R.id.iv_club_logo);
    tvClubName = root.findViewById(R.id.tv_club_name);
    extraLabel = root.findViewById(R.id.extra_label);
    newUserTag = root.findViewById(R.id.new_user_tag);
    tvCurrency = root.findViewById(R.id.tv_currency);
    tvPriceUnit = root.findViewById(R.id.tv_price_unit);
    tvPrice = root.findViewById(R.id.tv_price);
    tvOperateTag = root.findViewById(R.id.tv_operate_tag);
    tvOriginalPrice = root.findViewById(R.id.tv_original_price);
    progressBar = root.findViewById(R.id.progress_bar);
    tvProgress = root.findViewById(R.id.tv_progress);
    tvTime = root.findViewById(R.id.tv_time);
    ivCheck = root.findViewById(R.id.iv_check);
    swipeLayout = root.findViewById(R.id.swipe_layout);
    contentLayout = root.findViewById(R.id.content_layout);
    btnDelete = root.findViewById(R.id.btn_delete);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FavoriteItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is handled by calling addView after inflation rather than by the inflater.
   * Either way, the binding is built from the returned item root.
   */
  public static FavoriteItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.favorite_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast to LinearLayout requires the layout's root to be one.
   */
  public static FavoriteItemBinding bind(View view) {
    return new FavoriteItemBinding((LinearLayout) view);
  }
}
