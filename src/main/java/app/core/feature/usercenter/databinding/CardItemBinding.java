/*
 * Binds a card row holding an image and a balance text, each found once by id in the private
 * constructor. inflate and bind both end there, and getRoot returns the LinearLayout root.
 */
package app.core.feature.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.xx.hwt.R;

/** View binding for R.layout.card_item. */
public final class CardItemBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final ImageView cardImage;
  public final TextView balanceText;

  private CardItemBinding(LinearLayout root) {
    rootView = root;
    cardImage = root.findViewById(R.id.card_image);
    // The binding only holds balanceText; formatting the amount is up to the caller.
    balanceText = root.findViewById(R.id.balance_text);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CardItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params even when attachToParent is false; with true it must be
   * non-null.
   */
  public static CardItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CardItemBinding bind(View view) {
    return new CardItemBinding((LinearLayout) view);
  }
}
