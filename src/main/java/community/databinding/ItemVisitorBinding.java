/*
 * Holds the views of one visitor list item, looked up once against a LinearLayout root when bind
 * or inflate creates the binding. The fields cover community, type, time, last-open, usage-limit
 * and status texts, a content container, a validity marker view, and cancel and detail buttons.
 */
package community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.xx.hwt.R;

/** View binding for R.layout.item_visitor. */
public final class ItemVisitorBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final Button btnCancel;
  public final Button btnDetail;
  public final TextView tvCommunityName;
  public final TextView tvTypeName;
  public final TextView tvTime;
  public final TextView tvLastOpenTime;
  public final TextView tvUsageLimit;
  public final TextView tvStatus;
  public final LinearLayout layoutContent;
  public final View viewValid;

  /**
   * Each lookup yields null if the layout has no such id.
   */
  private ItemVisitorBinding(LinearLayout root) {
    rootView = root;
    btnCancel = root.findViewById(R.id.btn_cancel);
    btnDetail = root.findViewById(R.id.btn_detail);
    tvCommunityName = root.findViewById(R.id.tv_community_name);
    tvTypeName = root.findViewById(R.id.tv_type_name);
    tvTime = root.findViewById(R.id.tv_time);
    tvLastOpenTime = root.findViewById(R.id.tv_last_open_time);
    tvUsageLimit = root.findViewById(R.id.tv_usage_limit);
    tvStatus = root.findViewById(R.id.tv_status);
    layoutContent = root.findViewById(R.id.layout_content);
    viewValid = root.findViewById(R.id.view_valid);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemVisitorBinding inflate(LayoutInflater inflater) {
    // With no parent, the XML root's layout parameters are dropped.
    return inflate(inflater, null, false);
  }

  public static ItemVisitorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied manually after inflating, and a true value needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_visitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemVisitorBinding bind(View view) {
    // Throws ClassCastException unless the view is a LinearLayout.
    return new ItemVisitorBinding((LinearLayout) view);
  }
}
