/*
 * Binds the refresh_list layout, a RelativeLayout holding a RecyclerView, a SmartRefreshLayout, a
 * TabLayout, a DefaultToolbar and an ImageView. inflate passes the inflated root to bind, which
 * resolves each id in a fixed order and builds the instance only after all five are present. A
 * missing view stops the search at once and raises a NullPointerException carrying that view's
 * resource name.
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
 * View binding for {@code R.layout.refresh_list}.
 */
public final class RefreshListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final DefaultToolbar toolbar;

    /**
     * Bound from the id badge, not an id named image.
     */
    @NonNull
    public final ImageView image;

    private RefreshListBinding(@NonNull RelativeLayout root, @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull TabLayout tabLayout, @NonNull DefaultToolbar toolbar,
            @NonNull ImageView image) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.image = image;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static RefreshListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RefreshListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater does not attach the root because attachToRoot is false. The explicit
        // addView below does that, and it needs a non-null parent.
        View root = inflater.inflate(R.layout.refresh_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RefreshListBinding bind(@NonNull View rootView) {
        // Set before each lookup so that after a break it still names the view that was not found.
        int id;
        missingId: {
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
            ImageView image = rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }

            // Reached only after all five lookups succeed; the cast needs a RelativeLayout root.
            return new RefreshListBinding((RelativeLayout) rootView, recyclerView, refreshLayout, tabLayout, toolbar,
                    image);
        }
        // Example: if recycler_view and refresh_layout are found but tab_layout is not, the break
        // leaves id at R.id.tab_layout, and the exception text names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
