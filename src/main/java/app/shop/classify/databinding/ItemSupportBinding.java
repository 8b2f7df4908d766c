/*
 * Binds a support row holding an icon and a text, each looked up once by id under a LinearLayout
 * root. inflate always inflates detached, adds the row to the parent itself when attachToParent is
 * true, and returns what bind returns.
 */
package app.shop.classify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.xx.hwt.R;

/** View binding for R.layout.item_support. */
public final class ItemSupportBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final ImageView ivIcon;
  public final TextView tvContent;

  private ItemSupportBinding(LinearLayout root) {
    rootView = root;
    ivIcon = root.findViewById(R.id.iv_icon);
    tvContent = root.findViewById(R.id.tv_content);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemSupportBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemSupportBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemSupportBinding bind(View view) {
    // The cast requires a LinearLayout root; the two lookups return null if the layout lacks those
    // ids.
    return new ItemSupportBinding((LinearLayout) view);
  }
}
