/*
 * Wraps the R.layout.item_community_activity row and exposes its name text, time text and image,
 * each found once when the binding is constructed.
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

/** View binding for R.layout.item_community_activity. */
public final class ItemCommunityActivityBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final TextView tvName;
  public final TextView tvTime;
  public final ImageView ivImage;

  /**
   * Called only from bind, so every instance takes the same lookup path whether the view was
   * inflated here or elsewhere.
   */
  private ItemCommunityActivityBinding(LinearLayout root) {
    rootView = root;
    tvName = root.findViewById(R.id.tv_name);
    tvTime = root.findViewById(R.id.tv_time);
    ivImage = root.findViewById(R.id.iv_image);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemCommunityActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater receives parent but never attaches. This class calls addView itself when
   * attachToParent is true, and returns the item root in both cases.
   */
  public static ItemCommunityActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_community_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCommunityActivityBinding bind(View view) {
    return new ItemCommunityActivityBinding((LinearLayout) view);
  }
}
