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

import d.b.j0;

import g.e.a.d_2;
import shop.ResIds;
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
        d_2.E(holder.itemView)
                .load(data.getListImage())
                .w(ResIds.drawable.headline_placeholder)
                .v0(ResIds.drawable.headline_placeholder)
                .h1(binding.ivImage);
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

        public HeadlineViewHolder(@j0 ItemBannerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static ItemBannerBinding getBinding(HeadlineViewHolder holder) {
            return holder.binding;
        }
    }
}
