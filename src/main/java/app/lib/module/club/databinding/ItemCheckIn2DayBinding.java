/*
 * Inflates or wraps the item_check_in2_day layout and caches three TextViews, including
 * expired_mark, and two ImageViews, each found once by id.
 */
package app.lib.module.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.xx.hwt.R;

/** View binding for R.layout.item_check_in2_day. */
public final class ItemCheckIn2DayBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final TextView tvWeekday;
  public final ImageView ivClock;
  public final ImageView ivFrame;
  public final TextView tvTip;
  public final TextView expiredMark;

  private ItemCheckIn2DayBinding(LinearLayout root) {
    rootView = root;
    tvWeekday = root.findViewById(R.id.tv_weekday);
    ivClock = root.findViewById(R.id.iv_clock);
    ivFrame = root.findViewById(R.id.iv_frame);
    tvTip = root.findViewById(R.id.tv_tip);
    // The binding only holds expiredMark, so its visibility and text stay as the layout defines
    // until the caller changes them.
    expiredMark = root.findViewById(R.id.expired_mark);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemCheckIn2DayBinding inflate(LayoutInflater inflater) {
    // No parent and no attach, so the caller places getRoot() later.
    return inflate(inflater, null, false);
  }

  public static ItemCheckIn2DayBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // parent feeds LayoutParams, and attaching happens only through the addView below, which
    // throws if parent is null.
    View root = inflater.inflate(R.layout.item_check_in2_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCheckIn2DayBinding bind(View view) {
    // Requires a LinearLayout root.
    return new ItemCheckIn2DayBinding((LinearLayout) view);
  }
}
