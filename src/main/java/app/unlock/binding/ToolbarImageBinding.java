/*
 * Binds the toolbar_image layout's RecyclerView, DefaultToolbar and ImageView to non-null fields
 * on a RelativeLayout root. inflate ends in bind, which checks the three ids in order and throws a
 * NullPointerException naming the first missing one.
 */
package app.unlock.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xx.common.widget.DefaultToolbar;

import com.xx.hwt.R;

/**
 * View binding for {@code R.layout.toolbar_image}.
 */
public final class ToolbarImageBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final DefaultToolbar toolbar;

    /**
     * Read from the id badge, not an id named image.
     */
    @NonNull
    public final ImageView image;

    private ToolbarImageBinding(@NonNull RelativeLayout root, @NonNull RecyclerView recyclerView,
            @NonNull DefaultToolbar toolbar, @NonNull ImageView image) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.image = image;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ToolbarImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so the parent only supplies layout params. Attaching is done
        // below and then needs a non-null parent.
        View root = inflater.inflate(R.layout.toolbar_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolbarImageBinding bind(@NonNull View rootView) {
        int id;
        // Each null lookup breaks out of this block with id left at the failed lookup, skipping
        // the constructor call.
        missingId: {
            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            DefaultToolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.badge;
            ImageView image = rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }

            // The root must be a RelativeLayout or the cast throws ClassCastException.
            return new ToolbarImageBinding((RelativeLayout) rootView, recyclerView, toolbar, image);
        }
        // For example, if recycler_view is found but toolbar is not, id is R.id.toolbar when this
        // runs.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
