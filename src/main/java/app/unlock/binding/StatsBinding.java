/*
 * Binds the stats layout: a title TextView, six nested item views and a DefaultToolbar on a
 * RelativeLayout root. Each nested view is wrapped by ItemBinding.bind right after it is found, so
 * the six item fields are bindings rather than raw views. bind works through the ids in a fixed
 * order and returns only when all eight are present. The first absent one ends the labelled block
 * and is reported by resource name in a NullPointerException. The inflate overloads inflate the
 * layout and hand its root to bind.
 */
package app.unlock.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xx.common.widget.DefaultToolbar;

import com.xx.hwt.R;

/**
 * View binding for {@code R.layout.stats}.
 */
public final class StatsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final TextView title;

    /**
     * itemOne through itemSix map in order to the ids item_one through item_six.
     */
    @NonNull
    public final ItemBinding itemOne;

    @NonNull
    public final ItemBinding itemTwo;

    @NonNull
    public final ItemBinding itemThree;

    @NonNull
    public final ItemBinding itemFour;

    @NonNull
    public final ItemBinding itemFive;

    @NonNull
    public final ItemBinding itemSix;

    @NonNull
    public final DefaultToolbar toolbar;

    private StatsBinding(@NonNull RelativeLayout root, @NonNull TextView title, @NonNull ItemBinding itemOne,
            @NonNull ItemBinding itemTwo, @NonNull ItemBinding itemThree, @NonNull ItemBinding itemFour,
            @NonNull ItemBinding itemFive, @NonNull ItemBinding itemSix, @NonNull DefaultToolbar toolbar) {
        this.root = root;
        this.title = title;
        this.itemOne = itemOne;
        this.itemTwo = itemTwo;
        this.itemThree = itemThree;
        this.itemFour = itemFour;
        this.itemFive = itemFive;
        this.itemSix = itemSix;
        this.toolbar = toolbar;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static StatsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent, if any, only provides layout params at this point. The root is attached
        // below when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.stats, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StatsBinding bind(@NonNull View rootView) {
        // Tracks the current lookup so the error path can report which id was missing.
        int id;
        missingId: {
            id = R.id.stats_title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.item_one;
            View itemOne = rootView.findViewById(id);
            if (itemOne == null) {
                break missingId;
            }
            // Each nested binding is built before the next id is looked up, so earlier items are
            // already bound when a later lookup fails and the method throws.
            ItemBinding boundItemOne = ItemBinding.bind(itemOne);

            id = R.id.item_two;
            View itemTwo = rootView.findViewById(id);
            if (itemTwo == null) {
                break missingId;
            }
            ItemBinding boundItemTwo = ItemBinding.bind(itemTwo);

            id = R.id.item_three;
            View itemThree = rootView.findViewById(id);
            if (itemThree == null) {
                break missingId;
            }
            ItemBinding boundItemThree = ItemBinding.bind(itemThree);

            id = R.id.item_four;
            View itemFour = rootView.findViewById(id);
            if (itemFour == null) {
                break missingId;
            }
            ItemBinding boundItemFour = ItemBinding.bind(itemFour);

            id = R.id.item_five;
            View itemFive = rootView.findViewById(id);
            if (itemFive == null) {
                break missingId;
            }
            ItemBinding boundItemFive = ItemBinding.bind(itemFive);

            id = R.id.item_six;
            View itemSix = rootView.findViewById(id);
            if (itemSix == null) {
                break missingId;
            }
            ItemBinding boundItemSix = ItemBinding.bind(itemSix);

            id = R.id.toolbar;
            DefaultToolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            // The cast needs a RelativeLayout root and throws ClassCastException otherwise.
            return new StatsBinding((RelativeLayout) rootView, title, boundItemOne, boundItemTwo, boundItemThree,
                    boundItemFour, boundItemFive, boundItemSix, toolbar);
        }
        // Example: with item_four absent, three nested bindings have been built, id is
        // R.id.item_four, and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
