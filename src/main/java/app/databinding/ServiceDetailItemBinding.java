/*
 * Inflates or wraps the service_detail_item layout and caches four TextViews and an ImageView from
 * it, each found by id once in the constructor. Every entry point goes through bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.xx.hwt.R;

/** View binding for R.layout.service_detail_item. */
public final class ServiceDetailItemBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final TextView nameText;
  public final ImageView image;
  public final TextView descriptionText;
  public final TextView originalPriceText;
  public final TextView priceText;

  private ServiceDetailItemBinding(LinearLayout root) {
    rootView = root;
    nameText = root.findViewById(R.id.name_text);
    image = root.findViewById(R.id.image);
    descriptionText = root.findViewById(R.id.description_text);
    // originalPriceText and priceText are two separate views, and the binding sets no text or
    // style on either.
    originalPriceText = root.findViewById(R.id.original_price_text);
    priceText = root.findViewById(R.id.price_text);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ServiceDetailItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ServiceDetailItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attach is false, so the inflater only derives LayoutParams from parent. Adding to parent
    // happens below, only when asked.
    View root = inflater.inflate(R.layout.service_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ServiceDetailItemBinding bind(View view) {
    // Requires a LinearLayout root; any other type throws ClassCastException.
    return new ServiceDetailItemBinding((LinearLayout) view);
  }
}
