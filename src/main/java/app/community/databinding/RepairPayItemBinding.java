/*
 * Binds a row layout holding three buttons and six text views to typed references, resolved once
 * by id in the private constructor. Callers go through inflate, which may also attach the new row
 * to a parent, or through bind for a view already inflated. Both paths end in the same
 * constructor, so every field is set once and never reassigned.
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

/** View binding for R.layout.repair_pay_item. */
public final class RepairPayItemBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final Button btnPay;
  public final Button btnCancel;
  public final Button btnDetail;
  public final TextView tvCommunityName;
  public final TextView tvStatus;
  public final TextView tvItemName;
  public final TextView tvTime;
  public final TextView tvContent;
  public final TextView tvMoney;

  private RepairPayItemBinding(LinearLayout root) {
    rootView = root;
    // A button id absent from the inflated layout leaves its field null, and a listener set on it
    // then throws NullPointerException.
    btnPay = root.findViewById(R.id.btn_pay);
    btnCancel = root.findViewById(R.id.btn_cancel);
    btnDetail = root.findViewById(R.id.btn_detail);
    tvCommunityName = root.findViewById(R.id.tv_community_name);
    tvStatus = root.findViewById(R.id.tv_status);
    tvItemName = root.findViewById(R.id.tv_item_name);
    tvTime = root.findViewById(R.id.tv_time);
    tvContent = root.findViewById(R.id.tv_content);
    tvMoney = root.findViewById(R.id.tv_money);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static RepairPayItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Even with attachToParent false, the parent's LayoutParams type is applied to the root, so
   * passing the real container gives correct sizing inside lists.
   */
  public static RepairPayItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.repair_pay_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Performs no inflation, so the view passed in must already be this layout's LinearLayout root.
   */
  public static RepairPayItemBinding bind(View view) {
    return new RepairPayItemBinding((LinearLayout) view);
  }
}
