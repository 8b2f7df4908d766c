/*
 * Gives typed access to the R.layout.delivery_item row: a status icon, a status text and a time
 * text. The views are found once when the binding is built, so a holder that keeps this object
 * does not search the tree again on each bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.xx.hwt.R;

/** View binding for R.layout.delivery_item. */
public final class DeliveryItemBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final ImageView ivStatusIcon;
  public final TextView tvStatus;
  public final TextView tvTime;

  /**
   * Each lookup searches the tree under the root, and findViewById yields null when the layout has
   * no view with that id.
   */
  private DeliveryItemBinding(LinearLayout root) {
    rootView = root;
    ivStatusIcon = root.findViewById(R.id.iv_status_icon);
    tvStatus = root.findViewById(R.id.tv_status);
    tvTime = root.findViewById(R.id.tv_time);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DeliveryItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DeliveryItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.delivery_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DeliveryItemBinding bind(View view) {
    return new DeliveryItemBinding((LinearLayout) view);
  }
}
