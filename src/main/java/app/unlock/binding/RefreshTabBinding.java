/*
 * Binds the refresh_tab layout's six child views to non-null fields on a RelativeLayout root.
 * Callers either inflate the layout, which ends in bind, or call bind on a root they already hold.
 * bind resolves image, recycler_view, refresh_layout, tab_layout, toolbar and badge in that order.
 * It returns only when every lookup succeeds and otherwise throws a NullPointerException naming
 * the first missing id.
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

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xx.common.widget.DefaultToolbar;

import com.xx.hwt.R;

/**
 * View binding for {@code R.layout.refresh_tab}.
 */
public final class RefreshTabBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    /**
     * There are two ImageView fields: this one comes from the id image, and badge comes from the
     * id badge.
     */
    @NonNull
    public final ImageView image;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final DefaultToolbar toolbar;

    @NonNull
    public final ImageView badge;

    private RefreshTabBinding(@NonNull RelativeLayout root, @NonNull ImageView image,
            @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull TabLayout tabLayout, @NonNull DefaultToolbar toolbar, @NonNull ImageView badge) {
        this.root = root;
        this.image = image;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.badge = badge;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static RefreshTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RefreshTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false, so the returned root is always the inflated view, and the
        // parent, when given, only shapes its layout params. Attaching is left to the check below,
        // which assumes a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.refresh_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RefreshTabBinding bind(@NonNull View rootView) {
        // After a break this holds the id of the lookup that failed, and every id checked before
        // it has succeeded.
        int id;
        missingId: {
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

            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            TabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            DefaultToolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.badge;
            ImageView badge = rootView.findViewById(id);
            if (badge == null) {
                break missingId;
            }

            // Reached only when all six lookups returned non-null; the root cast requires a
            // RelativeLayout.
            return new RefreshTabBinding((RelativeLayout) rootView, image, recyclerView, refreshLayout, tabLayout,
                    toolbar, badge);
        }
        // For example, a layout without badge fails only at the last step, after five successful
        // lookups, with id equal to R.id.badge.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
