/*
 * Holds the title bar and done button of the medical-state screen, both looked up once against a
 * LinearLayout root when bind or inflate builds the binding.
 */
package lib.app.module.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.xx.common.widget.DefaultToolbar;
import com.xx.hwt.R;

/** View binding for R.layout.medical_state. */
public final class MedicalStateBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final DefaultToolbar titleBar;
  public final Button doneButton;

  /**
   * Either field is null if its id is missing from the layout.
   */
  private MedicalStateBinding(LinearLayout root) {
    rootView = root;
    titleBar = root.findViewById(R.id.title_bar);
    doneButton = root.findViewById(R.id.done_button);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static MedicalStateBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout parameters are not applied.
    return inflate(inflater, null, false);
  }

  public static MedicalStateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the view is added by hand and parent must not be null.
    View root = inflater.inflate(R.layout.medical_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MedicalStateBinding bind(View view) {
    // Throws ClassCastException if the root is not a LinearLayout.
    return new MedicalStateBinding((LinearLayout) view);
  }
}
