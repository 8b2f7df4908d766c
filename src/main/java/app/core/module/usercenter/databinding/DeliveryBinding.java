/*
 * Binds the delivery screen: toolbar, number and address texts, express name text, a list and a
 * submit button. Every reference is found once by id in the private constructor, reached either
 * from inflate or from bind on an existing root.
 */
package app.core.module.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xx.common.widget.DefaultToolbar;
import com.xx.hwt.R;

/** View binding for R.layout.delivery. */
public final class DeliveryBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final DefaultToolbar toolbar;
  public final TextView numberView;
  public final TextView addressView;
  public final RecyclerView recyclerView;
  public final TextView expressNameView;
  public final Button submitButton;

  private DeliveryBinding(LinearLayout root) {
    rootView = root;
    toolbar = root.findViewById(R.id.toolbar);
    // numberView is looked up under id copy_button, and that view must be a TextView or the
    // assignment throws ClassCastException; a Button also satisfies it, since Button extends
    // TextView.
    numberView = root.findViewById(R.id.copy_button);
    addressView = root.findViewById(R.id.address_view);
    recyclerView = root.findViewById(R.id.recycler_view);
    expressNameView = root.findViewById(R.id.express_name_view);
    submitButton = root.findViewById(R.id.submit_button);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DeliveryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DeliveryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the root itself for bind; attachToParent true with a null
    // parent throws on addView.
    View root = inflater.inflate(R.layout.delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DeliveryBinding bind(View view) {
    // Casts to LinearLayout, so only this layout's root type is accepted.
    return new DeliveryBinding((LinearLayout) view);
  }
}
