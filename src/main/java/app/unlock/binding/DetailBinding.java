/*
 * Binds the detail layout's views to typed, non-null fields. Either inflate overload inflates the
 * layout and passes its root to bind, or a caller passes an existing root to bind directly. bind
 * looks up six child ids in a fixed order and builds the instance only when all are found. The
 * first missing id ends the search and is reported through a NullPointerException.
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
 * View binding for {@code R.layout.detail}.
 */
public final class DetailBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ImageView badge;

    /**
     * Looked up under the id item_one rather than an id matching the field.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final DefaultToolbar toolbar;

    @NonNull
    public final TextView detailText;

    private DetailBinding(@NonNull RelativeLayout root, @NonNull ImageView icon, @NonNull ImageView badge,
            @NonNull LinearLayout container, @NonNull RecyclerView recyclerView, @NonNull DefaultToolbar toolbar,
            @NonNull TextView detailText) {
        this.root = root;
        this.icon = icon;
        this.badge = badge;
        this.container = container;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.detailText = detailText;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static DetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends layout params here because attachToRoot is false, and attaching
        // happens just below, so bind always gets the inflated root itself. With attachToParent
        // true the parent must be non-null, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DetailBinding bind(@NonNull View rootView) {
        int id;
        // A labelled block: each failed lookup breaks out with id still set to that lookup,
        // skipping the return. For example, if detail_badge is absent, id stays R.id.detail_badge
        // and the message below names it.
        missingId: {
            id = R.id.icon;
            ImageView icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.detail_badge;
            ImageView badge = rootView.findViewById(id);
            if (badge == null) {
                break missingId;
            }

            id = R.id.item_one;
            LinearLayout container = rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }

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

            id = R.id.detail_text;
            TextView detailText = rootView.findViewById(id);
            if (detailText == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or this cast throws ClassCastException.
            return new DetailBinding((RelativeLayout) rootView, icon, badge, container, recyclerView, toolbar,
                    detailText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
