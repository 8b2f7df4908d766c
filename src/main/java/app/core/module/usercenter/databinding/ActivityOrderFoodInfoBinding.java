/*
 * Holds the views of the activity_order_food_info layout, each found once by id under its
 * LinearLayout root. The status panel gets its own nested binding, so its views are looked up only
 * inside that included subtree. Instances come from inflate or bind. The root is added to the
 * parent only when attachToParent is true, which requires a non-null parent. An id missing from
 * the layout leaves its field null.
 */
package app.core.module.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xx.common.widget.DefaultToolbar;
import com.xx.hwt.R;

/** View binding for R.layout.activity_order_food_info. */
public final class ActivityOrderFoodInfoBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final DefaultToolbar toolbar;
  /**
   * Built by the nested binding's bind from the status_panel view, so that view must exist and
   * match that binding's root type.
   */
  public final ActivityOrderFoodInfoStatusPanelBinding statusPanel;
  public final RecyclerView foodList;
  public final TextView statusText;
  public final LinearLayout payRow;
  public final TextView countdownText;
  /**
   * Bound to R.id.payAgain, whose id name differs from the field name.
   */
  public final Button payButton;
  public final TextView orderNumText;
  public final TextView timeText;
  public final TextView payTypeText;
  public final TextView totalMoneyText;
  public final TextView typeNameText;

  private ActivityOrderFoodInfoBinding(LinearLayout root) {
    rootView = root;
    toolbar = root.findViewById(R.id.toolbar);
    statusPanel = ActivityOrderFoodInfoStatusPanelBinding.bind(root.findViewById(R.id.status_panel));
    foodList = root.findViewById(R.id.food_list);
    statusText = root.findViewById(R.id.status_text);
    payRow = root.findViewById(R.id.pay_row);
    countdownText = root.findViewById(R.id.countdown_text);
    payButton = root.findViewById(R.id.payAgain);
    orderNumText = root.findViewById(R.id.order_num_text);
    timeText = root.findViewById(R.id.time_text);
    payTypeText = root.findViewById(R.id.pay_type_text);
    totalMoneyText = root.findViewById(R.id.total_money_text);
    typeNameText = root.findViewById(R.id.type_name_text);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityOrderFoodInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityOrderFoodInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so bind receives this layout's own root.
    View root = inflater.inflate(R.layout.activity_order_food_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityOrderFoodInfoBinding bind(View view) {
    // A root that is not a LinearLayout throws ClassCastException.
    return new ActivityOrderFoodInfoBinding((LinearLayout) view);
  }
}
