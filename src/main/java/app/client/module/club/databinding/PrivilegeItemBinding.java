/*
 * Gives direct field access to the seven child views of the privilege_item layout: one image view
 * and six text views. Every inflate path ends in bind, which casts the root to LinearLayout and
 * then runs all the lookups once in the private constructor.
 */
package app.client.module.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.xx.hwt.R;

/** View binding for R.layout.privilege_item. */
public final class PrivilegeItemBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final ImageView ivImage;
  public final TextView tvName;
  public final TextView tvAddress;
  public final TextView tvOperateTag;
  public final TextView tvOriginalPrice;
  public final TextView tvPrice;
  public final TextView tvTag;

  private PrivilegeItemBinding(LinearLayout root) {
    rootView = root;
    // findViewById searches the root and its descendants. An id missing from the inflated layout
    // gives null here rather than an error, so any of these fields can be null if the layout lacks
    // that view.
    ivImage = root.findViewById(R.id.iv_image);
    tvName = root.findViewById(R.id.tv_name);
    tvAddress = root.findViewById(R.id.tv_address);
    tvOperateTag = root.findViewById(R.id.tv_operate_tag);
    tvOriginalPrice = root.findViewById(R.id.tv_original_price);
    tvPrice = root.findViewById(R.id.tv_price);
    tvTag = root.findViewById(R.id.tv_tag);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static PrivilegeItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PrivilegeItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.privilege_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PrivilegeItemBinding bind(View view) {
    return new PrivilegeItemBinding((LinearLayout) view);
  }
}
