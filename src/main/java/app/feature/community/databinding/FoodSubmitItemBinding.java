/*
 * Inflates or wraps the food_submit_item layout and caches four TextViews and one ImageView. It
 * shares the tv_name, tv_tag_text, tv_price, tv_count and iv_food ids with FoodListItemBinding but
 * reads them from its own layout.
 */
package app.feature.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.xx.hwt.R;

/** View binding for R.layout.food_submit_item. */
public final class FoodSubmitItemBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final TextView tvName;
  public final TextView tvTagText;
  public final TextView tvPrice;
  public final TextView tvCount;
  public final ImageView ivFood;

  private FoodSubmitItemBinding(LinearLayout root) {
    rootView = root;
    // Lookup order does not matter, because each findViewById searches the full tree under root.
    tvName = root.findViewById(R.id.tv_name);
    tvTagText = root.findViewById(R.id.tv_tag_text);
    tvPrice = root.findViewById(R.id.tv_price);
    tvCount = root.findViewById(R.id.tv_count);
    ivFood = root.findViewById(R.id.iv_food);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FoodSubmitItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FoodSubmitItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.food_submit_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FoodSubmitItemBinding bind(View view) {
    // A root other than a LinearLayout throws ClassCastException.
    return new FoodSubmitItemBinding((LinearLayout) view);
  }
}
