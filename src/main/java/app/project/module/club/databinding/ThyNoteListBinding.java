/*
 * Binds the note list screen: a refresh layout, its recycler view and an empty-state text, each
 * found by id under a LinearLayout root. inflate creates the layout detached, adds it to the
 * parent if asked, and passes it to bind.
 */
package app.project.module.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xx.hwt.R;

/** View binding for R.layout.thy_note_list. */
public final class ThyNoteListBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final SmartRefreshLayout refreshLayout;
  public final RecyclerView recyclerView;
  public final TextView emptyView;

  private ThyNoteListBinding(LinearLayout root) {
    rootView = root;
    // Lookups are by id from the root, so a field is null if the layout lacks that id.
    refreshLayout = root.findViewById(R.id.refresh_layout);
    recyclerView = root.findViewById(R.id.recycler_view);
    emptyView = root.findViewById(R.id.empty_view);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ThyNoteListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ThyNoteListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.thy_note_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view must be the layout's LinearLayout root; any other view type fails the cast with
   * ClassCastException.
   */
  public static ThyNoteListBinding bind(View view) {
    return new ThyNoteListBinding((LinearLayout) view);
  }
}
