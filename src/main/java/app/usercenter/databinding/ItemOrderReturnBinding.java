/*
 * Binds one return order row with service type, status, image, name, attribute, count and amount
 * views. The constructor finds all seven in the LinearLayout root. Callers convert amounts and
 * counts to text before setting them.
 */
package app.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.xx.hwt.R;

/** View binding for R.layout.item_order_return. */
public final class ItemOrderReturnBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final TextView tvService;
  public final TextView tvStatus;
  public final ImageView ivImage;
  public final TextView tvName;
  public final TextView tvAttr;
  public final TextView tvCount;
  /**
   * tvAmount is a TextView, so a numeric amount has to be formatted into text by the caller.
   */
  public final TextView tvAmount;

  private ItemOrderReturnBinding(LinearLayout root) {
    rootView = root;
    tvService = root.findViewById(R.id.tv_service);
    tvStatus = root.findViewById(R.id.tv_status);
    ivImage = root.findViewById(R.id.iv_image);
    tvName = root.findViewById(R.id.tv_name);
    tvAttr = root.findViewById(R.id.tv_attr);
    tvCount = root.findViewById(R.id.tv_count);
    tvAmount = root.findViewById(R.id.tv_amount);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemOrderReturnBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemOrderReturnBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so the binding's root stays this row. It is added
    // to parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_order_return, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemOrderReturnBinding bind(View view) {
    return new ItemOrderReturnBinding((LinearLayout) view);
  }
}
