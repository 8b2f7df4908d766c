/*
 * Gives typed access to a club coupon list row: its use button, name, role and end-time texts, and
 * status image, all found once beneath a LinearLayout root. The inflate overloads create the row
 * and delegate to bind, which performs the cast and the lookups.
 */
package app.main.module.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.xx.hwt.R;

/** View binding for R.layout.item_club_coupon. */
public final class ItemClubCouponBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final Button useButton;
  public final TextView nameText;
  public final TextView roleText;
  public final TextView endTimeText;
  public final ImageView statusImage;

  /**
   * Missing ids yield null fields rather than errors.
   */
  private ItemClubCouponBinding(LinearLayout root) {
    rootView = root;
    useButton = root.findViewById(R.id.use_button);
    nameText = root.findViewById(R.id.name_text);
    roleText = root.findViewById(R.id.role_text);
    endTimeText = root.findViewById(R.id.end_time_text);
    statusImage = root.findViewById(R.id.status_image);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemClubCouponBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true adds the row to parent, so parent must then be non-null; inside a
   * RecyclerView adapter it stays false because the list attaches rows itself.
   */
  public static ItemClubCouponBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_club_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemClubCouponBinding bind(View view) {
    return new ItemClubCouponBinding((LinearLayout) view);
  }
}
