/*
 * Inflates or wraps the item_search_info layout and caches its three TextViews, content, info and
 * delete, after one id lookup each in the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.xx.hwt.R;

/** View binding for R.layout.item_search_info. */
public final class ItemSearchInfoBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final TextView content;
  public final TextView info;
  public final TextView delete;

  private ItemSearchInfoBinding(LinearLayout root) {
    rootView = root;
    content = root.findViewById(R.id.content);
    info = root.findViewById(R.id.info);
    // The binding sets no listeners, so delete is only a TextView reference, and it is null if the
    // id is absent from the layout.
    delete = root.findViewById(R.id.delete);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemSearchInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemSearchInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // A null parent with attachToParent true throws at addView, since only the flag is checked.
    View root = inflater.inflate(R.layout.item_search_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemSearchInfoBinding bind(View view) {
    return new ItemSearchInfoBinding((LinearLayout) view);
  }
}
