/*
 * Wraps the R.layout.item_order_info_list row, holding its tag and number texts as fields resolved
 * once in the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.xx.hwt.R;

/** View binding for R.layout.item_order_info_list. */
public final class ItemOrderInfoListBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final TextView tag;
  /**
   * num reads R.id.num as a TextView, whereas ItemOrderInfoEditBinding reads that id as an
   * EditText from its own layout.
   */
  public final TextView num;

  private ItemOrderInfoListBinding(LinearLayout root) {
    rootView = root;
    tag = root.findViewById(R.id.tag);
    num = root.findViewById(R.id.num);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemOrderInfoListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; addView appends the root only when attachToParent is true.
   */
  public static ItemOrderInfoListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order_info_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemOrderInfoListBinding bind(View view) {
    return new ItemOrderInfoListBinding((LinearLayout) view);
  }
}
