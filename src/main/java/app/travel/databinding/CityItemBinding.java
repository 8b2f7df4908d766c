/*
 * Binds one row of a city list, a group text and a city text, to their views in a LinearLayout
 * root. Both views are looked up once at construction, so a reused row keeps the same references.
 */
package app.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.xx.hwt.R;

/** View binding for R.layout.city_item. */
public final class CityItemBinding implements ViewBinding {
  private final LinearLayout rootView;
  /**
   * Holds the group heading text, separate from the city name in tvCity.
   */
  public final TextView tvGroup;
  public final TextView tvCity;

  private CityItemBinding(LinearLayout root) {
    rootView = root;
    tvGroup = root.findViewById(R.id.tv_group);
    tvCity = root.findViewById(R.id.tv_city);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CityItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. The parent is passed to inflate only so
   * its layout params apply.
   */
  public static CityItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.city_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CityItemBinding bind(View view) {
    return new CityItemBinding((LinearLayout) view);
  }
}
