/*
 * Inflates or wraps the service_item layout and keeps its iv_icon ImageView and tv_name TextView.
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

/** View binding for R.layout.service_item. */
public final class ServiceItemBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final ImageView ivIcon;
  public final TextView tvName;

  private ServiceItemBinding(LinearLayout root) {
    rootView = root;
    // These ids differ from ServiceItemBinding2, which reads image and name_text from
    // service_item2.
    ivIcon = root.findViewById(R.id.iv_icon);
    tvName = root.findViewById(R.id.tv_name);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ServiceItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ServiceItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.service_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ServiceItemBinding bind(View view) {
    // Casts the given view, so a root that is not a LinearLayout throws ClassCastException.
    return new ServiceItemBinding((LinearLayout) view);
  }
}
