/*
 * Wraps one inflated item_order_return_images row: the root LinearLayout plus four text views and
 * an images RecyclerView, each looked up by id once in the constructor. Callers get an instance
 * from inflate or bind and then read the public fields directly.
 */
package app.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xx.hwt.R;

/** View binding for R.layout.item_order_return_images. */
public final class ItemOrderReturnImagesBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final TextView tvService;
  public final TextView tvStatus;
  public final TextView tvCount;
  public final TextView tvAmount;
  public final RecyclerView rvImages;

  /**
   * Private, so instances come only through bind. An id absent from the inflated layout leaves its
   * field null, because findViewById returns null on no match.
   */
  private ItemOrderReturnImagesBinding(LinearLayout root) {
    rootView = root;
    tvService = root.findViewById(R.id.tv_service);
    tvStatus = root.findViewById(R.id.tv_status);
    tvCount = root.findViewById(R.id.tv_count);
    tvAmount = root.findViewById(R.id.tv_amount);
    rvImages = root.findViewById(R.id.rv_images);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemOrderReturnImagesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemOrderReturnImagesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent but without attaching, so the parent can still supply layout
    // params. The view is added by hand only when asked. Passing attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_order_return_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemOrderReturnImagesBinding bind(View view) {
    // The cast throws ClassCastException unless the given view is a LinearLayout.
    return new ItemOrderReturnImagesBinding((LinearLayout) view);
  }
}
