/*
 * Binds one gift card row with face value, time and balance texts and three image views. An
 * instance holds references looked up once in the private constructor, so later updates skip
 * findViewById, whether the row came from inflate or bind.
 */
package app.core.module.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.xx.hwt.R;

/** View binding for R.layout.item_gift_card. */
public final class ItemGiftCardBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final TextView faceValueText;
  public final TextView timeText;
  public final TextView balanceText;
  /**
   * overlayImage, backgroundImage and badgeImage are separate views; their stacking order comes
   * from the layout file, not from this class.
   */
  public final ImageView overlayImage;
  public final ImageView backgroundImage;
  public final ImageView badgeImage;

  private ItemGiftCardBinding(LinearLayout root) {
    rootView = root;
    faceValueText = root.findViewById(R.id.face_value_text);
    timeText = root.findViewById(R.id.time_text);
    balanceText = root.findViewById(R.id.balance_text);
    overlayImage = root.findViewById(R.id.overlay_image);
    backgroundImage = root.findViewById(R.id.background_image);
    badgeImage = root.findViewById(R.id.badge_image);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemGiftCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemGiftCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // parent provides layout params for the row root; the row is attached only when attachToParent
    // is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_gift_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemGiftCardBinding bind(View view) {
    // A root that is not a LinearLayout throws ClassCastException.
    return new ItemGiftCardBinding((LinearLayout) view);
  }
}
