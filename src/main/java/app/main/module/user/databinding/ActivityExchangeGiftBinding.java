/*
 * Holds the gift exchange screen's input field, toolbar and confirm text, found under a
 * LinearLayout root by the private constructor that bind calls after its cast.
 */
package app.main.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.xx.common.widget.DefaultToolbar;
import com.xx.hwt.R;

/** View binding for R.layout.activity_exchange_gift. */
public final class ActivityExchangeGiftBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final EditText mExchangeGiftEt;
  public final DefaultToolbar mExchangeGiftTitle;
  public final TextView mExchangeGiftConfirmTv;

  private ActivityExchangeGiftBinding(LinearLayout root) {
    rootView = root;
    mExchangeGiftEt = root.findViewById(R.id.m_exchange_gift_et);
    mExchangeGiftTitle = root.findViewById(R.id.m_exchange_gift_title);
    // The confirm text uses the id m_confirm_tv, which ActivityOrderGiftBinding also looks up;
    // each lookup runs in its own view tree, so the two screens do not interfere.
    mExchangeGiftConfirmTv = root.findViewById(R.id.m_confirm_tv);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityExchangeGiftBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityExchangeGiftBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets layout params resolve against it;
    // attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_exchange_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityExchangeGiftBinding bind(View view) {
    return new ActivityExchangeGiftBinding((LinearLayout) view);
  }
}
