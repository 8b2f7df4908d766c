/*
 * Exposes the quantity control's container, count text and decrease and increase buttons under a
 * LinearLayout root. ShoppingCartItemBinding builds it by calling bind on its included count_view,
 * so the lookups search only that subtree; inflate serves standalone use.
 */
package app.main.module.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.xx.hwt.R;

/** View binding for R.layout.shopping_cart_item_count_view. */
public final class ShoppingCartItemCountViewBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final LinearLayout countContainer;
  public final TextView countText;
  public final Button decreaseButton;
  public final Button increaseButton;

  private ShoppingCartItemCountViewBinding(LinearLayout root) {
    rootView = root;
    countContainer = root.findViewById(R.id.count_container);
    // The count is only a TextView here; nothing in this class stores the number or limits it, so
    // any bounds belong to the click handlers.
    countText = root.findViewById(R.id.count_text);
    decreaseButton = root.findViewById(R.id.decrease_button);
    increaseButton = root.findViewById(R.id.increase_button);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ShoppingCartItemCountViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ShoppingCartItemCountViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shopping_cart_item_count_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ShoppingCartItemCountViewBinding bind(View view) {
    // The cast requires the root of shopping_cart_item_count_view to be a LinearLayout; any other
    // root throws ClassCastException.
    return new ShoppingCartItemCountViewBinding((LinearLayout) view);
  }
}
