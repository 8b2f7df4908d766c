/*
 * Exposes the toolbar, status text, description text and action button of R.layout.examine, found
 * once by id under a LinearLayout root, for whichever screen inflates or binds that layout.
 */
package shared.core.server.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.xx.common.widget.DefaultToolbar;
import com.xx.hwt.R;

/** View binding for R.layout.examine. */
public final class ExamineBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final Button actionButton;
  public final DefaultToolbar titleBar;
  public final TextView statusText;
  public final TextView descText;

  private ExamineBinding(LinearLayout root) {
    rootView = root;
    // A view whose id is not in the layout leaves its field null.
    actionButton = root.findViewById(R.id.action_button);
    titleBar = root.findViewById(R.id.title_bar);
    statusText = root.findViewById(R.id.status_text);
    descText = root.findViewById(R.id.desc_text);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ExamineBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ExamineBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attaching happens only when asked, and
    // then parent must not be null.
    View root = inflater.inflate(R.layout.examine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ExamineBinding bind(View view) {
    // A root of any other type makes this cast throw ClassCastException.
    return new ExamineBinding((LinearLayout) view);
  }
}
