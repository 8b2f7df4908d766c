/*
 * Wraps the R.layout.fee_item row and exposes its type, time, money and status texts. These are
 * fields resolved once in the constructor, which is reached through inflate or bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.xx.hwt.R;

/** View binding for R.layout.fee_item. */
public final class FeeItemBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final TextView tvType;
  public final TextView tvTime;
  public final TextView tvMoney;
  public final TextView tvStatus;

  private FeeItemBinding(LinearLayout root) {
    rootView = root;
    tvType = root.findViewById(R.id.tv_type);
    tvTime = root.findViewById(R.id.tv_time);
    tvMoney = root.findViewById(R.id.tv_money);
    tvStatus = root.findViewById(R.id.tv_status);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FeeItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, addView appends the root to parent, so a parent must be given in
   * that case. When it is false, parent is used only for layout params.
   */
  public static FeeItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fee_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FeeItemBinding bind(View view) {
    return new FeeItemBinding((LinearLayout) view);
  }
}
