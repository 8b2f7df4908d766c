/*
 * Feeds a banner of news items, each page showing a headline and its date. Tapping any page opens
 * the same news list screen, whatever item that page shows.
 */
package app.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.xx.common.entity.NewsAppDto;
import com.youth.banner.adapter.BannerAdapter;

import app.databinding.ItemNewsBinding;

import java.util.List;

public class NewsBannerAdapter extends BannerAdapter<NewsAppDto, NewsBannerAdapter.NewsViewHolder> {

    public NewsBannerAdapter(List<NewsAppDto> mDatas) {
        super(mDatas);

    }

    @Override
    public void onBindView(NewsViewHolder holder, NewsAppDto data, int position, int size) {
        // The name and date come straight from the item, with no formatting.
        holder.binding.tvName.setText(data.getName());
        holder.binding.tvDate.setText(data.getDate());
    }

    @Override
    public NewsViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ItemNewsBinding binding = ItemNewsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        NewsViewHolder holder = new NewsViewHolder(binding);

        // The listener is attached once per created holder and carries no item data, so every page
        // routes to the same list.
        binding.newsLayout.setOnClickListener((View v) -> ARouter.getInstance().build("/club/news/list/NewsListActivity").navigation());

        return holder;
    }

    public static class NewsViewHolder extends RecyclerView.ViewHolder {

        private ItemNewsBinding binding;

        /**
         * Keeps the binding so onBindView can set the text views directly.
         */
        public NewsViewHolder(@NonNull ItemNewsBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }
    }

}
