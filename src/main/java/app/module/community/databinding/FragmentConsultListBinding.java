/*
 * Wraps a consult list fragment's LinearLayout root and the one RecyclerView inside it, found by
 * id when bind runs the private constructor.
 */
package app.module.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xx.hwt.R;

/** View binding for R.layout.fragment_consult_list. */
public final class FragmentConsultListBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final RecyclerView recyclerView;

  private FragmentConsultListBinding(LinearLayout root) {
    rootView = root;
    recyclerView = root.findViewById(R.id.recycler_view);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentConsultListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent is used for layout params; the view is added to it only when attachToParent is true,
   * and parent must then be non-null.
   */
  public static FragmentConsultListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_consult_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already inflated view, which must be a LinearLayout or the cast throws.
   */
  public static FragmentConsultListBinding bind(View view) {
    return new FragmentConsultListBinding((LinearLayout) view);
  }
}
