/*
 * Inflates or wraps the item_invoice layout and caches seven TextViews and a RecyclerView, looked
 * up once each in the constructor. It mirrors ItemHistoryBinding's fields plus tvStatus, but reads
 * them from its own layout.
 */
package app.invoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xx.hwt.R;

/** View binding for R.layout.item_invoice. */
public final class ItemInvoiceBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final TextView tvStatus;
  public final TextView tvNumber;
  public final TextView tvName;
  public final TextView tvAttr;
  public final TextView tvPrice;
  public final TextView tvCount;
  public final TextView tvTotal;
  public final RecyclerView rvImages;

  private ItemInvoiceBinding(LinearLayout root) {
    rootView = root;
    tvStatus = root.findViewById(R.id.tv_status);
    tvNumber = root.findViewById(R.id.tv_number);
    tvName = root.findViewById(R.id.tv_name);
    tvAttr = root.findViewById(R.id.tv_attr);
    tvPrice = root.findViewById(R.id.tv_price);
    tvCount = root.findViewById(R.id.tv_count);
    tvTotal = root.findViewById(R.id.tv_total);
    // The binding sets no adapter or layout manager on rvImages, so until the caller does, it lays
    // out no children.
    rvImages = root.findViewById(R.id.rv_images);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemInvoiceBinding inflate(LayoutInflater inflater) {
    // With no parent, the root's XML layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  public static ItemInvoiceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemInvoiceBinding bind(View view) {
    return new ItemInvoiceBinding((LinearLayout) view);
  }
}
