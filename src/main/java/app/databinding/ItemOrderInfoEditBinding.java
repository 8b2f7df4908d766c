/*
 * Binds the R.layout.item_order_info_edit row, an editable number field with a tag label. Both are
 * looked up once when the binding is built from inflate or bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.xx.hwt.R;

/** View binding for R.layout.item_order_info_edit. */
public final class ItemOrderInfoEditBinding implements ViewBinding {
  private final LinearLayout rootView;
  /**
   * num is an EditText here, while ItemOrderInfoListBinding reads the same id as a TextView. Code
   * written against both can rely only on TextView methods.
   */
  public final EditText num;
  public final TextView tag;

  private ItemOrderInfoEditBinding(LinearLayout root) {
    rootView = root;
    num = root.findViewById(R.id.num);
    tag = root.findViewById(R.id.tag);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemOrderInfoEditBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemOrderInfoEditBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order_info_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemOrderInfoEditBinding bind(View view) {
    return new ItemOrderInfoEditBinding((LinearLayout) view);
  }
}
