/*
 * Binds a row of three text views, shown as name, time and money, to typed fields looked up once
 * by id. inflate creates and optionally attaches the row, bind wraps an already inflated one, and
 * getRoot returns the LinearLayout root.
 */
package app.core.feature.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.xx.hwt.R;

/** View binding for R.layout.consume_item. */
public final class ConsumeItemBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final TextView nameText;
  public final TextView timeText;
  public final TextView moneyText;

  private ConsumeItemBinding(LinearLayout root) {
    rootView = root;
    nameText = root.findViewById(R.id.name_text);
    timeText = root.findViewById(R.id.time_text);
    // Each field is null if its id is not in the inflated layout.
    moneyText = root.findViewById(R.id.money_text);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ConsumeItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by addView after inflation, so the binding always wraps the row root, never
   * the parent.
   */
  public static ConsumeItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.consume_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ConsumeItemBinding bind(View view) {
    return new ConsumeItemBinding((LinearLayout) view);
  }
}
