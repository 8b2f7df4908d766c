/*
 * Binds a screen with two tab texts, a back button, a search field and two containers, one for
 * each tab. Inside them sit two lists, each paired with a letter text and a SideBar. All twelve
 * views are found once by id in the private constructor. The binding only exposes them; switching
 * tabs, filling the lists and reacting to the sidebars are done by the code that holds it.
 */
package app.core.module.baseserver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xx.common.widget.SideBar;
import com.xx.hwt.R;

/** View binding for R.layout.activity_hotel_location. */
public final class ActivityHotelLocationBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final TextView hotelTab;
  public final TextView restaurantTab;
  public final Button backButton;
  public final RecyclerView parentRecycler;
  public final RecyclerView childRecycler;
  public final TextView parentLetterText;
  public final SideBar parentSidebar;
  public final TextView childLetterText;
  public final SideBar childSidebar;
  public final EditText searchInput;
  public final LinearLayout hotelContainer;
  public final LinearLayout restaurantContainer;

  private ActivityHotelLocationBinding(LinearLayout root) {
    rootView = root;
    // hotelTab and restaurantTab pair with hotelContainer and restaurantContainer; nothing here
    // toggles their visibility.
    hotelTab = root.findViewById(R.id.hotel_tab);
    restaurantTab = root.findViewById(R.id.restaurant_tab);
    backButton = root.findViewById(R.id.back_button);
    parentRecycler = root.findViewById(R.id.parent_recycler);
    childRecycler = root.findViewById(R.id.child_recycler);
    // Each list has its own letter text and sidebar: parentLetterText and parentSidebar go with
    // parentRecycler, childLetterText and childSidebar go with childRecycler.
    parentLetterText = root.findViewById(R.id.parent_letter_text);
    parentSidebar = root.findViewById(R.id.parent_sidebar);
    childLetterText = root.findViewById(R.id.child_letter_text);
    childSidebar = root.findViewById(R.id.child_sidebar);
    searchInput = root.findViewById(R.id.search_input);
    // Both containers must be LinearLayouts, or the assignment throws ClassCastException.
    hotelContainer = root.findViewById(R.id.hotel_container);
    restaurantContainer = root.findViewById(R.id.restaurant_container);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityHotelLocationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the parent must be non-null.
   */
  public static ActivityHotelLocationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_hotel_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityHotelLocationBinding bind(View view) {
    return new ActivityHotelLocationBinding((LinearLayout) view);
  }
}
