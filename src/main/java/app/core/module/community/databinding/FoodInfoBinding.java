/*
 * Holds the views of the food_info layout: a toolbar, a banner, an image list, a contact text and
 * a count with minus and add buttons, each looked up once by id under the LinearLayout root. The
 * private constructor is reached only through inflate or bind. inflate attaches to the parent only
 * when asked, which requires a non-null parent.
 */
package app.core.module.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xx.common.widget.DefaultToolbar;
import com.xx.hwt.R;
import com.youth.banner.Banner;

/** View binding for R.layout.food_info. */
public final class FoodInfoBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final DefaultToolbar titleBar;
  public final TextView tvContact;
  /**
   * Bound to R.id.iv_cart_minus, whose id name differs from the field name.
   */
  public final ImageView ivMinus;
  public final ImageView ivAdd;
  /**
   * A Banner view found by id. Its content is set by whoever uses this binding.
   */
  public final Banner banner;
  public final RecyclerView rvImages;
  public final TextView tvCount;
  public final TextView tvSelected;

  private FoodInfoBinding(LinearLayout root) {
    rootView = root;
    titleBar = root.findViewById(R.id.title_bar);
    tvContact = root.findViewById(R.id.tv_contact);
    ivMinus = root.findViewById(R.id.iv_cart_minus);
    ivAdd = root.findViewById(R.id.iv_add);
    banner = root.findViewById(R.id.banner);
    rvImages = root.findViewById(R.id.rv_images);
    tvCount = root.findViewById(R.id.tv_count);
    tvSelected = root.findViewById(R.id.tv_selected);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FoodInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FoodInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives this layout's root and not the parent.
    View root = inflater.inflate(R.layout.food_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FoodInfoBinding bind(View view) {
    // The cast fails for any root that is not a LinearLayout.
    return new FoodInfoBinding((LinearLayout) view);
  }
}
