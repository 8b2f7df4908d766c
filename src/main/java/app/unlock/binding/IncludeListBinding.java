/*
 * Binds the include_list layout: a LinearLayout root holding a nested item view, a RecyclerView
 * and an empty-state TextView. The nested view found under item_one is wrapped by
 * ItemBinding.bind, so the item field is a binding, not a raw view. bind checks the three ids in
 * order and throws a NullPointerException naming the first one it cannot find. The inflate
 * overloads inflate the layout and delegate to bind.
 */
package app.unlock.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xx.hwt.R;

/**
 * View binding for {@code R.layout.include_list}.
 */
public final class IncludeListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final ItemBinding item;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView emptyText;

    private IncludeListBinding(@NonNull LinearLayout root, @NonNull ItemBinding item,
            @NonNull RecyclerView recyclerView, @NonNull TextView emptyText) {
        this.root = root;
        this.item = item;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static IncludeListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is given for layout params only. attachToParent decides separately whether
        // the root is added, and adding requires a non-null parent.
        View root = inflater.inflate(R.layout.include_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.item_one;
            View item = rootView.findViewById(id);
            if (item == null) {
                break missingId;
            }
            // The nested binding is built as soon as its root is found, before recycler_view and
            // empty_text are checked.
            ItemBinding boundItem = ItemBinding.bind(item);

            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.empty_text;
            TextView emptyText = rootView.findViewById(id);
            if (emptyText == null) {
                break missingId;
            }

            // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
            return new IncludeListBinding((LinearLayout) rootView, boundItem, recyclerView, emptyText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
