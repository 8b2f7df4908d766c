/*
 * Inflates or wraps the food_list_item layout and caches nine views from it: six TextViews and
 * three ImageViews, among them the iv_minus and iv_plus images and the tv_count text. The binding
 * holds references only. It sets no listeners and keeps no count, so whatever tvCount shows is
 * written from outside.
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

/** View binding for R.layout.food_list_item. */
public final class FoodListItemBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final ImageView ivFood;
  public final TextView tvName;
  public final TextView tvEname;
  public final TextView tvPrice;
  public final TextView tvTag;
  public final TextView tvTagText;
  public final ImageView ivMinus;
  public final TextView tvCount;
  public final ImageView ivPlus;

  private FoodListItemBinding(LinearLayout root) {
    rootView = root;
    // Each id is searched once over the whole subtree, and an id absent from the layout leaves its
    // field null.
    ivFood = root.findViewById(R.id.iv_food);
    tvName = root.findViewById(R.id.tv_name);
    tvEname = root.findViewById(R.id.tv_ename);
    tvPrice = root.findViewById(R.id.tv_price);
    tvTag = root.findViewById(R.id.tv_tag);
    tvTagText = root.findViewById(R.id.tv_tag_text);
    ivMinus = root.findViewById(R.id.iv_minus);
    tvCount = root.findViewById(R.id.tv_count);
    ivPlus = root.findViewById(R.id.iv_plus);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FoodListItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FoodListItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only; the root joins parent solely through the addView below.
    View root = inflater.inflate(R.layout.food_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FoodListItemBinding bind(View view) {
    return new FoodListItemBinding((LinearLayout) view);
  }
}
