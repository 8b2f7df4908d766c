/*
 * Feeds a banner carousel with FamilyHeadlinesAppDto items. The banner library calls
 * onCreateHolder to inflate an ItemBannerBinding per page, then onBindView to load the item's list
 * image into it and set its name. The data list is owned by the BannerAdapter superclass, and each
 * holder keeps its binding so binding never searches for views again.
 */
package app.shop.home;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.xx.common.entity.FamilyHeadlinesAppDto;
import com.youth.banner.adapter.BannerAdapter;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.xx.hwt.R;
import app.client.feature.shop.databinding.ItemBannerBinding;

import java.util.List;

public class HeadlineBannerAdapter extends BannerAdapter<FamilyHeadlinesAppDto, HeadlineBannerAdapter.HeadlineViewHolder> {

    public HeadlineBannerAdapter(List<FamilyHeadlinesAppDto> datas) {
        super(datas);
    }

    @Override
    public void onBindView(HeadlineViewHolder holder, FamilyHeadlinesAppDto data, int position, int size) {
        ItemBannerBinding binding = holder.getBinding(holder);
        // The image load starts from the holder's item view, not a Context, and the headline
        // placeholder is passed to both builder steps.
        Glide.with(holder.itemView)
                .load(data.getListImage())
                .placeholder(R.drawable.headline_placeholder)
                .error(R.drawable.headline_placeholder)
                .into(binding.ivImage);
        binding.tvName.setText(data.getName());
    }

    @Override
    public HeadlineViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because the RecyclerView adds the holder's root view itself.
        ItemBannerBinding binding = ItemBannerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new HeadlineViewHolder(binding);
    }

    public static class HeadlineViewHolder extends RecyclerView.ViewHolder {
        private ItemBannerBinding binding;

        public HeadlineViewHolder(@NonNull ItemBannerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static ItemBannerBinding getBinding(HeadlineViewHolder holder) {
            return holder.binding;
        }
    }
}
