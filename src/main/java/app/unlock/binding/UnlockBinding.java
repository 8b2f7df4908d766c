/*
 * Binds the unlock layout: two TextViews, an ImageView, a RecyclerView, a DefaultToolbar and a
 * LinearLayout footer under a RelativeLayout root. inflate inflates the layout and hands its root
 * to bind, and bind may also be called on an existing root. bind resolves title, image,
 * recycler_view, subtitle, toolbar and footer in that order. It returns only when all six are
 * non-null and otherwise throws a NullPointerException naming the first missing id.
 */
package app.unlock.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xx.common.widget.DefaultToolbar;

import com.xx.hwt.R;

/**
 * View binding for {@code R.layout.unlock}.
 */
public final class UnlockBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final TextView title;

    @NonNull
    public final ImageView image;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final DefaultToolbar toolbar;

    @NonNull
    public final LinearLayout footer;

    /**
     * Private, so instances come only from bind after every view has been checked.
     */
    private UnlockBinding(@NonNull RelativeLayout root, @NonNull TextView title, @NonNull ImageView image,
            @NonNull RecyclerView recyclerView, @NonNull TextView subtitle, @NonNull DefaultToolbar toolbar,
            @NonNull LinearLayout footer) {
        this.root = root;
        this.title = title;
        this.image = image;
        this.recyclerView = recyclerView;
        this.subtitle = subtitle;
        this.toolbar = toolbar;
        this.footer = footer;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static UnlockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UnlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so the parent only supplies layout params. The addView below
        // attaches the root when asked and then needs a non-null parent.
        View root = inflater.inflate(R.layout.unlock, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UnlockBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks here with id unchanged, so the code below knows which view is
        // missing.
        missingId: {
            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.subtitle;
            TextView subtitle = rootView.findViewById(id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.toolbar;
            DefaultToolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.footer;
            LinearLayout footer = rootView.findViewById(id);
            if (footer == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or the cast throws ClassCastException.
            return new UnlockBinding((RelativeLayout) rootView, title, image, recyclerView, subtitle, toolbar, footer);
        }
        // For example, if subtitle is missing, title, image and recycler_view have been found, id
        // is R.id.subtitle, and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
