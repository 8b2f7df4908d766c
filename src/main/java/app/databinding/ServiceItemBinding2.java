/*
 * Inflates or wraps the service_item2 layout and caches its image ImageView and name_text
 * TextView, found by id once when bind builds the binding.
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

/** View binding for R.layout.service_item2. */
public final class ServiceItemBinding2 implements ViewBinding {
  private final LinearLayout rootView;
  public final ImageView image;
  public final TextView nameText;

  private ServiceItemBinding2(LinearLayout root) {
    rootView = root;
    image = root.findViewById(R.id.image);
    // Either field is null if service_item2 lacks the matching id.
    nameText = root.findViewById(R.id.name_text);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ServiceItemBinding2 inflate(LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  public static ServiceItemBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.service_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ServiceItemBinding2 bind(View view) {
    return new ServiceItemBinding2((LinearLayout) view);
  }
}
