/*
 * Wraps one item_favorite row: image, name, address, tag, original and current price, check mark,
 * swipe layout, content container and delete text, all looked up from the LinearLayout root. bind
 * casts the view to LinearLayout, so another root type throws ClassCastException.
 */
package app.client.feature.privilege.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.xx.common.widget.SwipeLayout;
import com.xx.hwt.R;

/** View binding for R.layout.item_favorite. */
public final class ItemFavoriteBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final ImageView ivImage;
  public final TextView tvName;
  public final TextView tvAddress;
  public final TextView tvOperateTag;
  public final TextView tvOriginalPrice;
  public final TextView tvPrice;
  public final ImageView ivCheck;
  public final SwipeLayout swipeLayout;
  public final LinearLayout layoutContent;
  public final TextView tvDelete;

  private ItemFavoriteBinding(LinearLayout root) {
    rootView = root;
    ivImage = root.findViewById(R.id.iv_image);
    tvName = root.findViewById(R.id.tv_name);
    tvAddress = root.findViewById(R.id.tv_address);
    tvOperateTag = root.findViewById(R.id.tv_operate_tag);
    tvOriginalPrice = root.findViewById(R.id.tv_original_price);
    tvPrice = root.findViewById(R.id.tv_price);
    ivCheck = root.findViewById(R.id.iv_check);
    // findViewById searches every descendant of the root, so these views need not be direct
    // children; an id absent from the layout leaves its field null.
    swipeLayout = root.findViewById(R.id.swipe_layout);
    layoutContent = root.findViewById(R.id.layout_content);
    tvDelete = root.findViewById(R.id.tv_delete);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemFavoriteBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemFavoriteBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent gives layout parameters only; the row is attached by addView below when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemFavoriteBinding bind(View view) {
    return new ItemFavoriteBinding((LinearLayout) view);
  }
}
