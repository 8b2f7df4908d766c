/*
 * Holds a medical state form: name, phone, age and content edit texts, a sex radio group and a
 * submit text, all found under a LinearLayout root. Callers read input from these fields; the
 * binding itself holds no data or listeners.
 */
package app.module.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.xx.hwt.R;

/** View binding for R.layout.fragment_medical_state. */
public final class FragmentMedicalStateBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final EditText etName;
  public final EditText etPhone;
  public final EditText etAge;
  public final EditText etContent;
  public final TextView tvSubmit;
  public final RadioGroup rgSex;

  /**
   * Resolved once; an id absent from the layout leaves that field null.
   */
  private FragmentMedicalStateBinding(LinearLayout root) {
    rootView = root;
    etName = root.findViewById(R.id.et_name);
    etPhone = root.findViewById(R.id.et_phone);
    etAge = root.findViewById(R.id.et_age);
    etContent = root.findViewById(R.id.et_content);
    tvSubmit = root.findViewById(R.id.tv_submit);
    rgSex = root.findViewById(R.id.rg_sex);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentMedicalStateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true adds the form to parent, so a null parent then throws
   * NullPointerException.
   */
  public static FragmentMedicalStateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_medical_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentMedicalStateBinding bind(View view) {
    return new FragmentMedicalStateBinding((LinearLayout) view);
  }
}
