/*
 * Wraps a club room row: an image, name, size, tag and price texts, plus a sold-out image and a
 * plain View used as the sold-out mask, all resolved under a LinearLayout root. bind performs the
 * cast and the lookups for both inflate paths.
 */
package app.module.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.xx.hwt.R;

/** View binding for R.layout.item_club_room. */
public final class ItemClubRoomBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final ImageView ivImage;
  public final TextView tvName;
  public final TextView tvSize;
  public final TextView tvTag;
  public final TextView tvTagText;
  public final TextView tvPrice;
  public final ImageView ivSoldOut;
  /**
   * Typed as a plain View, so only View methods such as visibility apply without a cast.
   */
  public final View viewSoldOutMask;

  private ItemClubRoomBinding(LinearLayout root) {
    rootView = root;
    ivImage = root.findViewById(R.id.iv_image);
    tvName = root.findViewById(R.id.tv_name);
    tvSize = root.findViewById(R.id.tv_size);
    tvTag = root.findViewById(R.id.tv_tag);
    tvTagText = root.findViewById(R.id.tv_tag_text);
    tvPrice = root.findViewById(R.id.tv_price);
    ivSoldOut = root.findViewById(R.id.iv_sold_out);
    viewSoldOutMask = root.findViewById(R.id.view_sold_out_mask);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemClubRoomBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the row is added to parent, which must not be null then.
   */
  public static ItemClubRoomBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_club_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemClubRoomBinding bind(View view) {
    return new ItemClubRoomBinding((LinearLayout) view);
  }
}
