/*
 * Binds the info_fragment layout, which exposes only a close button besides its LinearLayout root.
 * Callers get an instance from inflate or bind and attach click handling to btnClose themselves.
 */
package app.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.xx.hwt.R;

/** View binding for R.layout.info_fragment. */
public final class InfoFragmentBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final Button btnClose;

  private InfoFragmentBinding(LinearLayout root) {
    rootView = root;
    // btnClose is null if the layout has no btn_close id; nothing here checks for that.
    btnClose = root.findViewById(R.id.btn_close);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static InfoFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the result stays the layout root, then adds it to parent only
   * when asked.
   */
  public static InfoFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.info_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static InfoFragmentBinding bind(View view) {
    return new InfoFragmentBinding((LinearLayout) view);
  }
}
