/*
 * Binds the item layout, whose only exposed view is its LinearLayout root; no child views are
 * looked up. Callers can still inflate or wrap the layout through the same inflate and bind entry
 * points as the other bindings.
 */
package app.unlock.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xx.hwt.R;

/**
 * View binding for {@code R.layout.item}.
 */
public final class ItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    private ItemBinding(@NonNull LinearLayout root) {
        this.root = root;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is nullable, but it must be non-null whenever attachToParent is true, because addView
     * is called on it.
     */
    @NonNull
    public static ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBinding bind(@NonNull View rootView) {
        return new ItemBinding((LinearLayout) rootView);
    }
}
