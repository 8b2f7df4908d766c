/*
 * Gives typed access to the R.layout.house_project_item row: name, brief, cost and tags texts plus
 * one image. Every path to an instance, through either inflate overload or bind, ends in the
 * private constructor, which finds the five children once.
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

/** View binding for R.layout.house_project_item. */
public final class HouseProjectItemBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final TextView nameText;
  public final TextView briefText;
  public final TextView costText;
  public final TextView tagsText;
  /**
   * tagsText is a single TextView, so any list of tags has to be joined into one string before it
   * can be shown here.
   */
  public final ImageView image;

  private HouseProjectItemBinding(LinearLayout root) {
    rootView = root;
    nameText = root.findViewById(R.id.name_text);
    briefText = root.findViewById(R.id.brief_text);
    costText = root.findViewById(R.id.cost_text);
    tagsText = root.findViewById(R.id.tags_text);
    image = root.findViewById(R.id.image);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static HouseProjectItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HouseProjectItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.house_project_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root that is not a LinearLayout fails the cast.
   */
  public static HouseProjectItemBinding bind(View view) {
    return new HouseProjectItemBinding((LinearLayout) view);
  }
}
