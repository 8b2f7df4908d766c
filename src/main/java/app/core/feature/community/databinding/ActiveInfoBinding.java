/*
 * Holds typed references to a detail page made of a toolbar, an image banner, a list and two text
 * views. Each reference is found once by id when the binding is built. inflate creates the tree
 * and can attach it, bind wraps a root that already exists, and getRoot returns the LinearLayout
 * root.
 */
package app.core.feature.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xx.common.widget.DefaultToolbar;
import com.xx.hwt.R;
import com.youth.banner.Banner;

/** View binding for R.layout.active_info. */
public final class ActiveInfoBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final DefaultToolbar titleBar;
  public final Banner banner;
  public final RecyclerView recyclerView;
  public final TextView contactView;
  public final TextView signUpView;

  private ActiveInfoBinding(LinearLayout root) {
    rootView = root;
    titleBar = root.findViewById(R.id.title_bar);
    banner = root.findViewById(R.id.banner);
    recyclerView = root.findViewById(R.id.recycler_view);
    // Field names differ from their ids: contactView reads R.id.contact and signUpView reads
    // R.id.sign_up, so searching for the field names in layouts finds nothing.
    contactView = root.findViewById(R.id.contact);
    signUpView = root.findViewById(R.id.sign_up);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActiveInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used for layout params even when not attaching.
   */
  public static ActiveInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.active_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActiveInfoBinding bind(View view) {
    return new ActiveInfoBinding((LinearLayout) view);
  }
}
