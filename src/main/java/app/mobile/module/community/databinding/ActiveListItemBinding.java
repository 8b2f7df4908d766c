/*
 * Wraps an activity list row: an image, name, description and price texts, and a go button, found
 * by id under a LinearLayout root. The inflate overloads create the view and route through bind
 * into the private constructor.
 */
package app.mobile.module.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.xx.hwt.R;

/** View binding for R.layout.active_list_item. */
public final class ActiveListItemBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final ImageView ivImage;
  public final TextView tvName;
  public final TextView tvDescription;
  public final TextView tvPrice;
  public final Button btnGo;

  /**
   * Lookups run once; any id missing from the layout leaves its field null.
   */
  private ActiveListItemBinding(LinearLayout root) {
    rootView = root;
    ivImage = root.findViewById(R.id.iv_image);
    tvName = root.findViewById(R.id.tv_name);
    tvDescription = root.findViewById(R.id.tv_description);
    tvPrice = root.findViewById(R.id.tv_price);
    btnGo = root.findViewById(R.id.btn_go);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActiveListItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true adds the row to parent, which must then be non-null.
   */
  public static ActiveListItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.active_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Non-LinearLayout views fail the cast with ClassCastException.
   */
  public static ActiveListItemBinding bind(View view) {
    return new ActiveListItemBinding((LinearLayout) view);
  }
}
