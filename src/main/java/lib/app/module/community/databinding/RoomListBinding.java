/*
 * Holds the room-list screen's title bar, SmartRefreshLayout, RecyclerView and empty-state text,
 * all looked up once against a LinearLayout root. Instances come only from bind, called directly
 * or through inflate. Switching between the list and the empty view is left to the code that uses
 * the binding.
 */
package lib.app.module.community.databinding;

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

/** View binding for R.layout.room_list. */
public final class RoomListBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final DefaultToolbar titleBar;
  public final SmartRefreshLayout refreshLayout;
  public final RecyclerView roomList;
  public final TextView emptyView;

  /**
   * Any field whose id is absent from the layout is null.
   */
  private RoomListBinding(LinearLayout root) {
    rootView = root;
    titleBar = root.findViewById(R.id.title_bar);
    refreshLayout = root.findViewById(R.id.refresh_layout);
    roomList = root.findViewById(R.id.room_list);
    emptyView = root.findViewById(R.id.empty_view);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static RoomListBinding inflate(LayoutInflater inflater) {
    // No parent is passed, so the XML root's layout parameters are not applied.
    return inflate(inflater, null, false);
  }

  public static RoomListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Attach happens manually after inflation, so parent cannot be null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.room_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RoomListBinding bind(View view) {
    // Throws ClassCastException unless the view is a LinearLayout.
    return new RoomListBinding((LinearLayout) view);
  }
}
