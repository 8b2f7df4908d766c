/*
 * Holds the views of the active_submit layout, each looked up once by id from its LinearLayout
 * root. The constructor is private, so instances come from inflate, which inflates without
 * attaching and adds the root itself only when attachToParent is true, or from bind for a view
 * that already exists. The parent must be non-null whenever attachToParent is true. An id missing
 * from the layout leaves its field null.
 */
package app.core.module.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.xx.common.widget.DefaultToolbar;
import com.xx.hwt.R;

/** View binding for R.layout.active_submit. */
public final class ActiveSubmitBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final EditText etName;
  public final EditText etPhone;
  public final EditText etRemark;
  public final TextView tvCount;
  public final DefaultToolbar titleBar;
  public final TextView tvSubmit;
  /**
   * ivMinus and ivAdd sit beside tvCount, which shows the count they change.
   */
  public final ImageView ivMinus;
  public final ImageView ivAdd;
  public final TextView tvPrice;

  private ActiveSubmitBinding(LinearLayout root) {
    rootView = root;
    etName = root.findViewById(R.id.et_name);
    etPhone = root.findViewById(R.id.et_phone);
    etRemark = root.findViewById(R.id.et_remark);
    tvCount = root.findViewById(R.id.tv_count);
    titleBar = root.findViewById(R.id.title_bar);
    tvSubmit = root.findViewById(R.id.tv_submit);
    ivMinus = root.findViewById(R.id.iv_minus);
    ivAdd = root.findViewById(R.id.iv_add);
    tvPrice = root.findViewById(R.id.tv_price);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActiveSubmitBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActiveSubmitBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the root afterwards lets bind receive the root
    // itself. With attach true, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.active_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActiveSubmitBinding bind(View view) {
    // The cast requires the layout root to be a LinearLayout. Any other view type throws
    // ClassCastException.
    return new ActiveSubmitBinding((LinearLayout) view);
  }
}
