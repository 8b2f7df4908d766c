/*
 * Binds the R.layout.item_national_project row, holding its brief, name and type texts and its
 * image. inflate creates the row and bind wraps an existing one. Both reach the constructor, which
 * looks up the four children once per instance.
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

/** View binding for R.layout.item_national_project. */
public final class ItemNationalProjectBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final TextView tvBrief;
  public final TextView tvName;
  public final TextView tvType;
  public final ImageView ivImage;

  private ItemNationalProjectBinding(LinearLayout root) {
    rootView = root;
    tvBrief = root.findViewById(R.id.tv_brief);
    tvName = root.findViewById(R.id.tv_name);
    tvType = root.findViewById(R.id.tv_type);
    ivImage = root.findViewById(R.id.iv_image);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemNationalProjectBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToParent false gives the root layout params that fit parent while
   * leaving it unattached, the usual form for list rows.
   */
  public static ItemNationalProjectBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_national_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemNationalProjectBinding bind(View view) {
    return new ItemNationalProjectBinding((LinearLayout) view);
  }
}
