/*
 * Holds a back button, a ViewPager2 and a TabLayout for the medical-submit screen, all looked up
 * once against a LinearLayout root. Instances are built only through bind, directly or via
 * inflate; linking the tabs to the pager is left to the caller.
 */
package lib.app.module.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.xx.hwt.R;

/** View binding for R.layout.medical_submit. */
public final class MedicalSubmitBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final Button backButton;
  public final ViewPager2 viewPager;
  public final TabLayout tabLayout;

  /**
   * A missing id leaves its field null instead of failing.
   */
  private MedicalSubmitBinding(LinearLayout root) {
    rootView = root;
    backButton = root.findViewById(R.id.back_button);
    viewPager = root.findViewById(R.id.view_pager);
    tabLayout = root.findViewById(R.id.tab_layout);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static MedicalSubmitBinding inflate(LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are ignored.
    return inflate(inflater, null, false);
  }

  public static MedicalSubmitBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Attaching is done manually after inflation, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.medical_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MedicalSubmitBinding bind(View view) {
    // Throws ClassCastException unless the view is a LinearLayout.
    return new MedicalSubmitBinding((LinearLayout) view);
  }
}
