/*
 * Binds a row made of text views, a detail button and a separate action area to typed fields, each
 * looked up once by id when the binding is built. inflate and bind both route through the private
 * constructor. The divider and the action bar are held as their own fields, so callers can show or
 * hide that area as a unit.
 */
package app.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.xx.hwt.R;

/** View binding for R.layout.repair_verify_item. */
public final class RepairVerifyItemBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final Button btnDetail;
  public final TextView tvCommunityName;
  public final TextView tvStatus;
  public final TextView tvMoney;
  public final View actionDivider;
  public final LinearLayout actionBar;
  public final TextView tvItemName;
  public final TextView tvTime;
  public final TextView tvContent;

  private RepairVerifyItemBinding(LinearLayout root) {
    rootView = root;
    btnDetail = root.findViewById(R.id.btn_detail);
    tvCommunityName = root.findViewById(R.id.tv_community_name);
    tvStatus = root.findViewById(R.id.tv_status);
    tvMoney = root.findViewById(R.id.tv_money);
    // actionDivider is typed as plain View, so any widget may sit at this id; actionBar must be a
    // LinearLayout or the assignment throws ClassCastException.
    actionDivider = root.findViewById(R.id.action_divider);
    actionBar = root.findViewById(R.id.action_bar);
    tvItemName = root.findViewById(R.id.tv_item_name);
    tvTime = root.findViewById(R.id.tv_time);
    tvContent = root.findViewById(R.id.tv_content);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static RepairVerifyItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is needed only when attachToParent is true; with the one-argument overload
   * the parent is null and the root gets no layout params from it.
   */
  public static RepairVerifyItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.repair_verify_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Casts without checking, so only a LinearLayout root of this layout can be bound.
   */
  public static RepairVerifyItemBinding bind(View view) {
    return new RepairVerifyItemBinding((LinearLayout) view);
  }
}
