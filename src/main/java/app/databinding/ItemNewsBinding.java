/*
 * Wraps the R.layout.item_news row, exposing a name text, a date text and a layout found by
 * R.id.news_layout. All three are resolved once in the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.xx.hwt.R;

/** View binding for R.layout.item_news. */
public final class ItemNewsBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final TextView tvName;
  public final TextView tvDate;
  public final LinearLayout newsLayout;

  private ItemNewsBinding(LinearLayout root) {
    rootView = root;
    tvName = root.findViewById(R.id.tv_name);
    tvDate = root.findViewById(R.id.tv_date);
    // newsLayout is looked up by id, while getRoot returns the root passed in; the two are held in
    // separate fields.
    newsLayout = root.findViewById(R.id.news_layout);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemNewsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemNewsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with ClassCastException unless the view is a LinearLayout.
   */
  public static ItemNewsBinding bind(View view) {
    return new ItemNewsBinding((LinearLayout) view);
  }
}
