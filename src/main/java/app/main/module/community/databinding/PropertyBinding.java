/*
 * Binds the property screen: toolbar, a nested info bar, pull-to-refresh container, list and empty
 * text under a LinearLayout root. The info bar is not a plain view but a PropertyInfoBarBinding,
 * built by calling bind on the included info_bar view, so its own lookups run inside that subtree.
 */
package app.main.module.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xx.common.widget.DefaultToolbar;
import com.xx.hwt.R;

/** View binding for R.layout.property. */
public final class PropertyBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final DefaultToolbar toolbar;
  public final PropertyInfoBarBinding infoBar;
  public final SmartRefreshLayout refreshLayout;
  public final RecyclerView recyclerView;
  public final TextView emptyView;

  private PropertyBinding(LinearLayout root) {
    rootView = root;
    toolbar = root.findViewById(R.id.toolbar);
    // The included view must exist and be a LinearLayout; if info_bar is missing, the nested
    // constructor calls findViewById on null and throws.
    infoBar = PropertyInfoBarBinding.bind(root.findViewById(R.id.info_bar));
    refreshLayout = root.findViewById(R.id.refresh_layout);
    recyclerView = root.findViewById(R.id.recycler_view);
    emptyView = root.findViewById(R.id.empty_view);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static PropertyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PropertyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.property, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Callers that already hold the inflated root can skip inflation and bind directly here.
   */
  public static PropertyBinding bind(View view) {
    return new PropertyBinding((LinearLayout) view);
  }
}
