/*
 * Exposes the my-gift list screen's pull-to-refresh container, empty text, toolbar, buy and
 * exchange texts and the gift list under a LinearLayout root. Both inflate overloads reach bind,
 * whose cast and private constructor perform each lookup once. The fields keep referring to the
 * same views for as long as the binding lives.
 */
package app.main.module.user.databinding;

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

/** View binding for R.layout.activity_my_gift. */
public final class ActivityMyGiftBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final SmartRefreshLayout mMyGiftRefresh;
  /**
   * The empty text sits beside the list rather than inside an adapter, so the screen must switch
   * their visibility itself; this class leaves both as inflated.
   */
  public final TextView mEmptyView;
  public final DefaultToolbar mMyGiftTitle;
  public final TextView mBuyTv;
  public final TextView mExchangeTv;
  public final RecyclerView mMyGiftRv;

  private ActivityMyGiftBinding(LinearLayout root) {
    rootView = root;
    mMyGiftRefresh = root.findViewById(R.id.m_my_gift_refresh);
    mEmptyView = root.findViewById(R.id.m_empty_view);
    mMyGiftTitle = root.findViewById(R.id.m_my_gift_title);
    mBuyTv = root.findViewById(R.id.m_buy_tv);
    mExchangeTv = root.findViewById(R.id.m_exchange_tv);
    mMyGiftRv = root.findViewById(R.id.m_my_gift_rv);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityMyGiftBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMyGiftBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMyGiftBinding bind(View view) {
    return new ActivityMyGiftBinding((LinearLayout) view);
  }
}
