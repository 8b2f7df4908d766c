/*
 * Wraps a fragment layout whose LinearLayout root holds a single list. The list is found once by
 * id when the binding is built. Callers use inflate, or bind for a view that already exists, then
 * read recyclerView and getRoot.
 */
package app.core.feature.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xx.hwt.R;

/** View binding for R.layout.top_list_fragment. */
public final class TopListFragmentBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final RecyclerView recyclerView;

  private TopListFragmentBinding(LinearLayout root) {
    rootView = root;
    // Null if the inflated layout has no recycler_view id.
    recyclerView = root.findViewById(R.id.recycler_view);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static TopListFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the fragment's container here with false mirrors how onCreateView is expected to
   * inflate its view.
   */
  public static TopListFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.top_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TopListFragmentBinding bind(View view) {
    return new TopListFragmentBinding((LinearLayout) view);
  }
}
