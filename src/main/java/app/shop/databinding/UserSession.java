/*
 * Wraps an inflated user_session layout, exposing its image, name and date views for the caller to
 * fill. It holds no session data, only view references looked up once in the constructor from the
 * LinearLayout root.
 */
package app.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.xx.hwt.R;

/** View binding for R.layout.user_session. */
public final class UserSession implements ViewBinding {
  private final LinearLayout rootView;
  public final ImageView image;
  public final TextView name;
  public final TextView date;

  private UserSession(LinearLayout root) {
    rootView = root;
    image = root.findViewById(R.id.image);
    name = root.findViewById(R.id.name);
    date = root.findViewById(R.id.date);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static UserSession inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView on a null parent
   * throws.
   */
  public static UserSession inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view passed in must be the layout's LinearLayout root, or the cast throws.
   */
  public static UserSession bind(View view) {
    return new UserSession((LinearLayout) view);
  }
}
