/*
 * Gives typed access to the points label, toolbar and two buttons of the activity_exchange_result
 * layout. inflate builds the layout and passes the root to bind, and bind wraps an existing root.
 * All views are looked up once, in the private constructor.
 */
package com.xx.module.club365.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.xx.common.widget.DefaultToolbar;
import com.xx.hwt.R;

/** View binding for R.layout.activity_exchange_result. */
public final class ActivityExchangeResultBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final TextView pointsText;
  public final DefaultToolbar titleBar;
  public final Button closeButton;
  public final Button detailButton;

  /**
   * A view whose id is absent from the layout stays null here rather than raising an error.
   */
  private ActivityExchangeResultBinding(LinearLayout root) {
    rootView = root;
    pointsText = root.findViewById(R.id.points_text);
    titleBar = root.findViewById(R.id.title_bar);
    closeButton = root.findViewById(R.id.close_button);
    detailButton = root.findViewById(R.id.detail_button);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityExchangeResultBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityExchangeResultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new view itself; it is added to the parent
    // afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_exchange_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityExchangeResultBinding bind(View view) {
    // Throws ClassCastException if the given root is not a LinearLayout.
    return new ActivityExchangeResultBinding((LinearLayout) view);
  }
}
