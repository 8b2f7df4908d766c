/*
 * Binds the map screen's layout, holding its toolbar and MapView in fields looked up from a
 * LinearLayout root.
 */
package com.xx.module.base_server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.xx.common.widget.DefaultToolbar;
import com.xx.hwt.R;

/** View binding for R.layout.shop_view (the map screen). */
public final class ShopView implements ViewBinding {
  private final LinearLayout rootView;
  public final DefaultToolbar titleBar;
  public final MapView mapView;

  private ShopView(LinearLayout root) {
    rootView = root;
    titleBar = root.findViewById(R.id.title_bar);
    // The binding only looks up the MapView and forwards no lifecycle calls to it.
    mapView = root.findViewById(R.id.map_view);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ShopView inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ShopView inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added once if attachToParent is true; attaching requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.shop_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ShopView bind(View view) {
    // Throws ClassCastException if the view is not a LinearLayout.
    return new ShopView((LinearLayout) view);
  }
}
