/*
 * A tab page whose whole view comes from RouteEntries.create, given the fragment's context, the
 * same label twice and the SUPERMARKET route; the inflater and container go unused.
 */
package app.core.feature.restaurant.tabs.category;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.xx.hwt.homepage.RouteEntries;

import app.route.paths.RoutePaths;

/**
 * 餐厅/超市标签页：超市分类。
 */
public class CategoryFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // requireContext throws IllegalStateException when detached, but during onCreateView the
        // fragment is attached.
        return RouteEntries.create(requireContext(), "超市分类", "超市分类", RoutePaths.SUPERMARKET);
    }
}
