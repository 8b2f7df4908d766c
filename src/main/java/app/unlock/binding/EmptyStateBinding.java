/*
 * Binds the empty_state layout, whose root LinearLayout also serves as the container field, plus
 * one required label. The inflate overloads and inflateWithParent all end in bind, which checks
 * for the label and throws a NullPointerException naming its id if it is absent.
 */
package app.unlock.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xx.hwt.R;

/**
 * View binding for {@code R.layout.empty_state}.
 */
public final class EmptyStateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView label;

    private EmptyStateBinding(@NonNull LinearLayout root, @NonNull LinearLayout container, @NonNull TextView label) {
        this.root = root;
        this.container = container;
        this.label = label;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static EmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmptyStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so the parent only supplies layout params. Adding happens below
        // when asked, and then the parent must be non-null.
        View root = inflater.inflate(R.layout.empty_state, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmptyStateBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Behaves exactly like the three-argument inflate, to which it only forwards.
        return inflate(inflater, parent, attachToParent);
    }

    @NonNull
    public static EmptyStateBinding bind(@NonNull View rootView) {
        // The root view is also the container.
        LinearLayout container = (LinearLayout) rootView;
        // id records the lookup in progress so the name of a missing view can be resolved after
        // the break.
        int id;
        missingId: {
            id = R.id.label;
            TextView label = rootView.findViewById(id);
            if (label == null) {
                break missingId;
            }

            // The same LinearLayout is passed twice, so getRoot() and container return one object.
            return new EmptyStateBinding(container, container, label);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
