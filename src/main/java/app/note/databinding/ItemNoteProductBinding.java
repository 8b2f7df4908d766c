/*
 * Holds a note's linked product row: an image and the name, reason, price label and price texts,
 * found once under a LinearLayout root. Both inflate overloads reach the private constructor
 * through bind.
 */
package app.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.xx.hwt.R;

/** View binding for R.layout.item_note_product. */
public final class ItemNoteProductBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final ImageView productImage;
  public final TextView nameText;
  public final TextView reasonText;
  public final TextView priceLabel;
  public final TextView priceText;

  /**
   * Any id missing from the layout leaves its field null rather than failing here.
   */
  private ItemNoteProductBinding(LinearLayout root) {
    rootView = root;
    productImage = root.findViewById(R.id.product_image);
    nameText = root.findViewById(R.id.name_text);
    reasonText = root.findViewById(R.id.reason_text);
    priceLabel = root.findViewById(R.id.price_label);
    priceText = root.findViewById(R.id.price_text);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemNoteProductBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true adds the row to parent, which must then be non-null.
   */
  public static ItemNoteProductBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_note_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemNoteProductBinding bind(View view) {
    return new ItemNoteProductBinding((LinearLayout) view);
  }
}
