/*
 * Binds a single tag label, one text view inside a LinearLayout root. Each inflate call creates a
 * new binding, so every instance owns its own root and text view.
 */
package app.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.xx.hwt.R;

/** View binding for R.layout.tag_item. */
public final class TagItemBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final TextView tvTag;

  private TagItemBinding(LinearLayout root) {
    rootView = root;
    tvTag = root.findViewById(R.id.tv_tag);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static TagItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Calling this with a container as parent and attachToParent true both creates the tag and
   * appends it to that container.
   */
  public static TagItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view must be a LinearLayout, or the cast throws.
   */
  public static TagItemBinding bind(View view) {
    return new TagItemBinding((LinearLayout) view);
  }
}
