/*
 * Inflates or wraps the news_row layout and keeps typed references to its title, date and image
 * views, looked up once in the constructor.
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

/** View binding for R.layout.news_row. */
public final class NewsRowBinding implements ViewBinding {
  /**
   * Root of news_row, returned by getRoot for placing in a container.
   */
  private final LinearLayout rootView;
  public final TextView title;
  public final TextView date;
  public final ImageView image;

  private NewsRowBinding(LinearLayout root) {
    rootView = root;
    title = root.findViewById(R.id.title);
    date = root.findViewById(R.id.date);
    image = root.findViewById(R.id.image);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static NewsRowBinding inflate(LayoutInflater inflater) {
    // Null parent and no attach, so the root keeps no parent-derived LayoutParams until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  public static NewsRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NewsRowBinding bind(View view) {
    // The cast fails with ClassCastException unless the layout's root element is a LinearLayout.
    return new NewsRowBinding((LinearLayout) view);
  }
}
