/*
 * Holds the community name text and a second text view from the property info bar, looked up under
 * a LinearLayout root. PropertyBinding creates it through bind on its included view; inflate
 * serves when the bar is used on its own.
 */
package app.main.module.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.xx.hwt.R;

/** View binding for R.layout.property_info_bar. */
public final class PropertyInfoBarBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final TextView communityNameView;
  public final TextView hiddenView;

  private PropertyInfoBarBinding(LinearLayout root) {
    rootView = root;
    communityNameView = root.findViewById(R.id.community_name_view);
    // Each lookup is scoped to this bar's root, so ids repeated elsewhere in the parent layout do
    // not collide.
    hiddenView = root.findViewById(R.id.hidden_view);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static PropertyInfoBarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PropertyInfoBarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.property_info_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PropertyInfoBarBinding bind(View view) {
    return new PropertyInfoBarBinding((LinearLayout) view);
  }
}
