/*
 * Exposes the cart count, search and shop-car texts of the category title bar under a LinearLayout
 * root. FragmentCategoryBinding builds one through bind for its included bar, and the layout can
 * also be inflated on its own.
 */
package shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.xx.hwt.R;

/** View binding for R.layout.fragment_category_title_bar. */
public final class FragmentCategoryTitleBarBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final TextView carCount;
  public final TextView search;
  public final TextView shopCar;

  private FragmentCategoryTitleBarBinding(LinearLayout root) {
    rootView = root;
    // A view whose id is absent leaves its field null; the lookups search the whole subtree.
    carCount = root.findViewById(R.id.car_count);
    search = root.findViewById(R.id.search);
    shopCar = root.findViewById(R.id.shop_car);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentCategoryTitleBarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentCategoryTitleBarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the line below; with attachToParent true, parent must not
    // be null.
    View root = inflater.inflate(R.layout.fragment_category_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCategoryTitleBarBinding bind(View view) {
    // bind is also the entry point used by the enclosing category binding; a root that is not a
    // LinearLayout throws ClassCastException.
    return new FragmentCategoryTitleBarBinding((LinearLayout) view);
  }
}
