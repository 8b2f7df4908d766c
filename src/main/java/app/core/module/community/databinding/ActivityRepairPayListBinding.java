/*
 * Holds the two views of the activity_repair_pay_list layout, a toolbar and a WebView, each found
 * once by id under the LinearLayout root. Use inflate to create the layout or bind for an existing
 * root. Adding to the parent happens only when attachToParent is true, so the parent must be
 * non-null then.
 */
package app.core.module.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.xx.common.widget.DefaultToolbar;
import com.xx.hwt.R;

/** View binding for R.layout.activity_repair_pay_list. */
public final class ActivityRepairPayListBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final DefaultToolbar titleBar;
  public final WebView webView;

  private ActivityRepairPayListBinding(LinearLayout root) {
    rootView = root;
    titleBar = root.findViewById(R.id.title_bar);
    webView = root.findViewById(R.id.web_view);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityRepairPayListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityRepairPayListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is this layout's own root.
    View root = inflater.inflate(R.layout.activity_repair_pay_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityRepairPayListBinding bind(View view) {
    // Throws ClassCastException if the view is not a LinearLayout.
    return new ActivityRepairPayListBinding((LinearLayout) view);
  }
}
