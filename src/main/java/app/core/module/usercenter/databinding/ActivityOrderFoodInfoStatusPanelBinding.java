/*
 * Wraps an inflated status-panel layout whose root is a LinearLayout, and caches its buttons and
 * text views as fields so callers avoid repeated lookups. Callers either inflate the layout
 * through inflate or hand an existing view to bind. Both routes end in the private constructor,
 * which resolves every field once.
 */
package app.core.module.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.xx.hwt.R;

/** View binding for R.layout.activity_order_food_info_status_panel. */
public final class ActivityOrderFoodInfoStatusPanelBinding implements ViewBinding {
  /**
   * Kept privately and returned by getRoot; every other field is looked up inside this view.
   */
  private final LinearLayout rootView;
  public final Button cancelButton;
  public final LinearLayout container;
  public final TextView countdownLabel;
  public final Button failButton;
  public final TextView moneyText;
  public final TextView noticeView;
  public final Button payNowButton;
  public final Button refundButton;

  private ActivityOrderFoodInfoStatusPanelBinding(LinearLayout root) {
    rootView = root;
    // Looked up under the id refundHint2, as failButton and refundButton use failReason and
    // refundHint; each lookup yields null if the layout lacks that id.
    cancelButton = root.findViewById(R.id.refundHint2);
    container = root.findViewById(R.id.container);
    countdownLabel = root.findViewById(R.id.countdown_label);
    failButton = root.findViewById(R.id.failReason);
    moneyText = root.findViewById(R.id.money_text);
    noticeView = root.findViewById(R.id.notice_view);
    payNowButton = root.findViewById(R.id.payNow);
    refundButton = root.findViewById(R.id.refundHint);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityOrderFoodInfoStatusPanelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityOrderFoodInfoStatusPanelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the new root itself rather than the parent, while parent still
    // supplies layout params; attaching is then done by hand so bind receives the root.
    View root = inflater.inflate(R.layout.activity_order_food_info_status_panel, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityOrderFoodInfoStatusPanelBinding bind(View view) {
    // The cast throws ClassCastException unless the view is a LinearLayout, so bind accepts only
    // this layout's root type.
    return new ActivityOrderFoodInfoStatusPanelBinding((LinearLayout) view);
  }
}
