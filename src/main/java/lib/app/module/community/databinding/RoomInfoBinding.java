/*
 * Holds the views of the room-info screen: title bar, contact and book buttons, a Banner and an
 * info RecyclerView. All are looked up once against a LinearLayout root when bind or inflate
 * builds the binding. The caller must still give the list a layout manager and adapter, and give
 * the banner its data.
 */
package lib.app.module.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xx.common.widget.DefaultToolbar;
import com.xx.hwt.R;
import com.youth.banner.Banner;

/** View binding for R.layout.room_info. */
public final class RoomInfoBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final DefaultToolbar titleBar;
  public final Button contactButton;
  public final Button bookButton;
  public final Banner banner;
  public final RecyclerView infoList;

  /**
   * Each lookup returns null for an id that is not in the layout.
   */
  private RoomInfoBinding(LinearLayout root) {
    rootView = root;
    titleBar = root.findViewById(R.id.title_bar);
    contactButton = root.findViewById(R.id.contact_button);
    bookButton = root.findViewById(R.id.book_button);
    banner = root.findViewById(R.id.banner);
    infoList = root.findViewById(R.id.info_list);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static RoomInfoBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, dropping the root's XML layout parameters.
    return inflate(inflater, null, false);
  }

  public static RoomInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The view is added to parent by hand when asked, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.room_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RoomInfoBinding bind(View view) {
    // Throws ClassCastException if the root is not a LinearLayout.
    return new RoomInfoBinding((LinearLayout) view);
  }
}
