/*
 * Exposes the add and remove buttons, the card RecyclerView, a header text view, a count text view
 * and the LinearLayout grouping the controls, all from the card_list layout. The binding only
 * holds these references; click handling and list contents belong to its owner.
 */
package app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xx.hwt.R;

/** View binding for R.layout.card_list. */
public final class CardListBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final Button addButton;
  public final Button removeButton;
  public final RecyclerView cardRecycler;
  public final TextView headerView;
  public final LinearLayout controlsGroup;
  public final TextView countText;

  private CardListBinding(LinearLayout root) {
    rootView = root;
    addButton = root.findViewById(R.id.add_button);
    removeButton = root.findViewById(R.id.remove_button);
    cardRecycler = root.findViewById(R.id.card_recycler);
    headerView = root.findViewById(R.id.header_view);
    controlsGroup = root.findViewById(R.id.controls_group);
    countText = root.findViewById(R.id.count_text);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CardListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CardListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. With attachToParent false, the returned root
    // stays detached and the caller must add it.
    View root = inflater.inflate(R.layout.card_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CardListBinding bind(View view) {
    return new CardListBinding((LinearLayout) view);
  }
}
