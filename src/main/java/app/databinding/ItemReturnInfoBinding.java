/*
 * Inflates or wraps the item_return_info layout and caches its four TextViews so callers skip
 * repeated tree searches. Every path ends in bind, which requires a LinearLayout root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.xx.hwt.R;

/** View binding for R.layout.item_return_info. */
public final class ItemReturnInfoBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final TextView tag1;
  public final TextView tag2;
  public final TextView num1;
  public final TextView num2;

  private ItemReturnInfoBinding(LinearLayout root) {
    rootView = root;
    // Each lookup runs once here, so an id absent from the layout leaves its field null for the
    // life of the binding.
    tag1 = root.findViewById(R.id.tag1);
    tag2 = root.findViewById(R.id.tag2);
    num1 = root.findViewById(R.id.num1);
    num2 = root.findViewById(R.id.num2);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemReturnInfoBinding inflate(LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not turned into LayoutParams, unlike
    // the three-argument form given a parent.
    return inflate(inflater, null, false);
  }

  public static ItemReturnInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_return_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemReturnInfoBinding bind(View view) {
    return new ItemReturnInfoBinding((LinearLayout) view);
  }
}
