/*
 * Binds the main screen layout, a ConstraintLayout root with a bottom navigation bar, logo, title
 * text and an inner container, resolving each view once by id. inflate creates the tree and can
 * attach it, bind wraps an existing root, and getRoot returns that root.
 */
package app.core.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.xx.hwt.R;

/** View binding for R.layout.activity_main. */
public final class ActivityMainBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final BottomNavigationView navigationView;
  public final ImageView logoView;
  public final ConstraintLayout container;
  public final TextView titleView;

  private ActivityMainBinding(ConstraintLayout root) {
    rootView = root;
    navigationView = root.findViewById(R.id.navigation_view);
    logoView = root.findViewById(R.id.logo_view);
    // container is a nested ConstraintLayout found by id, a different view from the root returned
    // by getRoot.
    container = root.findViewById(R.id.container);
    titleView = root.findViewById(R.id.title_view);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With the one-argument overload the root gets no layout params from a parent, which fits
   * setContentView, where the window supplies them.
   */
  public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMainBinding bind(View view) {
    // The root here must be a ConstraintLayout, not a LinearLayout as in the other bindings, or
    // the cast throws ClassCastException.
    return new ActivityMainBinding((ConstraintLayout) view);
  }
}
