/*
 * Shows a banner whose pages are each a grid of entries. Every page's list of IdKVAppDto items
 * goes to a new ServiceAdapter, together with the HomePresenter, and that adapter fills a
 * RecyclerView laid out as a five-column grid.
 */
package app.home.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.xx.common.entity.IdKVAppDto;
import com.youth.banner.adapter.BannerAdapter;

import app.home.HomePresenter;

import java.util.List;

public class ActivityBannerAdapter extends BannerAdapter<List<IdKVAppDto<String, String, String>>, ActivityBannerAdapter.GridBannerViewHolder> {

    /**
     * Passed unchanged to each page's ServiceAdapter.
     */
    public HomePresenter tracker;

    public ActivityBannerAdapter(List<List<IdKVAppDto<String, String, String>>> mDatas, HomePresenter tracker) {
        super(mDatas);

        this.tracker = tracker;
    }

    @Override
    public void onBindView(GridBannerViewHolder holder, List<IdKVAppDto<String, String, String>> data, int position, int size) {
        // A fresh ServiceAdapter is built on every bind, so a reused holder shows the page it is
        // now bound to.
        ServiceAdapter adapter = new ServiceAdapter(data, tracker);
        holder.recyclerView.setAdapter(adapter);
    }

    @Override
    public GridBannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        RecyclerView view = new RecyclerView(parent.getContext());
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        view.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Five columns: a page of 7 items fills one row of 5 and a second row of 2.
        GridLayoutManager layoutManager = new GridLayoutManager(parent.getContext(), 5);
        view.setLayoutManager(layoutManager);
        return new GridBannerViewHolder(view);
    }


    public static class GridBannerViewHolder extends RecyclerView.ViewHolder {

        public RecyclerView recyclerView;

        public GridBannerViewHolder(@NonNull View view) {
            super(view);

            // The cast holds because onCreateHolder passes a RecyclerView as the item view.
            recyclerView = (RecyclerView)view;
        }
    }
}
