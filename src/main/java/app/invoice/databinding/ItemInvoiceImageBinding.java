/*
 * Inflates or wraps the item_invoice_image layout and keeps its iv_image ImageView and tv_status
 * TextView.
 */
package app.invoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.xx.hwt.R;

/** View binding for R.layout.item_invoice_image. */
public final class ItemInvoiceImageBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final ImageView ivImage;
  public final TextView tvStatus;

  private ItemInvoiceImageBinding(LinearLayout root) {
    rootView = root;
    ivImage = root.findViewById(R.id.iv_image);
    // This tv_status is found in item_invoice_image and is distinct from the tv_status view in
    // item_invoice, even though the id is shared.
    tvStatus = root.findViewById(R.id.tv_status);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemInvoiceImageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemInvoiceImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only shapes LayoutParams; addView runs when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_invoice_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemInvoiceImageBinding bind(View view) {
    // Casts to LinearLayout, throwing ClassCastException for other roots.
    return new ItemInvoiceImageBinding((LinearLayout) view);
  }
}
