/*
 * Inflates or wraps the national_project_item layout and caches three TextViews and one ImageView
 * from it. Both inflate overloads delegate to bind, which performs the cast and the lookups.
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

/** View binding for R.layout.national_project_item. */
public final class NationalProjectItemBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final TextView nameText;
  public final TextView briefText;
  public final TextView typeText;
  public final ImageView image;

  private NationalProjectItemBinding(LinearLayout root) {
    rootView = root;
    // Lookups search the whole subtree under root, so these views need not be direct children of
    // the LinearLayout.
    nameText = root.findViewById(R.id.name_text);
    briefText = root.findViewById(R.id.brief_text);
    typeText = root.findViewById(R.id.type_text);
    image = root.findViewById(R.id.image);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static NationalProjectItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NationalProjectItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Attaching is handled by the explicit addView below rather than by the inflater, so parent is
    // used here only for LayoutParams.
    View root = inflater.inflate(R.layout.national_project_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NationalProjectItemBinding bind(View view) {
    return new NationalProjectItemBinding((LinearLayout) view);
  }
}
