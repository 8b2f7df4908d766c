/*
 * Binds favorited goods to swipeable rows and turns taps on a row into actions. The adapter keeps
 * the list reference it is given, so the owner changes that list and then notifies the adapter.
 * Each row shows the image, name, formatted price and a checkbox. The item's edit flag decides
 * whether the checkbox is visible and whether the row can be swiped. Taps are wired once per
 * holder in onCreateViewHolder and resolved to the current row through getAdapterPosition. Opening
 * details is handled here, while remove, quantity and selection changes go to the registered
 * ItemActionListener.
 */
package app.goods.favorite;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.xx.common.entity.FavoriteAppDto;
import com.xx.common.entity.GoodsAppDto;

import androidx.annotation.NonNull;

import com.xx.common.util.DimenUtils;
import com.xx.hwt.R;
import app.usercenter.databinding.ItemFavoriteGoodsBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.util.List;
import com.alibaba.android.arouter.launcher.ARouter;

public class FavoriteGoodsAdapter extends RecyclerView.Adapter<FavoriteGoodsAdapter.GoodsViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    private List<FavoriteAppDto<GoodsAppDto>> goods;
    /**
     * Built once in the constructor with DimenUtils.dp2px(7) and reused for every row image, as is
     * imageTransform.
     */
    private RoundedCorners cornerTransform;
    private CenterCrop imageTransform;
    /**
     * Null until setItemActionListener is called; each callback site checks it, so earlier clicks
     * are ignored.
     */
    private ItemActionListener listener;
    public FavoriteGoodsAdapter(Context context, List<FavoriteAppDto<GoodsAppDto>> goods) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.goods = goods;
        this.cornerTransform = new RoundedCorners(DimenUtils.dp2px(7));
        this.imageTransform = new CenterCrop();
    }

    private void openGoodsInfo(GoodsViewHolder holder, View view) {
        // The position is read when the click happens, not when the row is bound, so a recycled
        // holder resolves to the row it currently shows.
        int position = holder.getAdapterPosition();
        // Passes the goods id as "id" to the GoodsInfoActivity route; unlike the other handlers
        // this one needs no listener.
        if (goods != null && position != RecyclerView.NO_POSITION && position < goods.size()) {
            // 跳转商品详情页
            ARouter.getInstance()
                    .build("/shop/goods/info/GoodsInfoActivity")
                    .withInt("id", goods.get(position).getData().getId())
                    .navigation();
        }
    }


    private void onRemoveClick(GoodsViewHolder holder, View view) {
        int position = holder.getAdapterPosition();
        // Removal is only reported here; the list changes later, when the listener's owner gets a
        // successful delete reply.
        if (null != listener && goods != null && position != RecyclerView.NO_POSITION && position < goods.size()) {
            listener.onRemove(position);
        }
    }

    private void onCheckClick(GoodsViewHolder holder, View view) {
        int position = holder.getAdapterPosition();
        if (goods != null && position != RecyclerView.NO_POSITION && position < goods.size()) {
            // Flips the flag on the data item and redraws only that row, then lets the listener
            // recompute select-all from the whole list.
            goods.get(position).setChecked(!goods.get(position).isChecked());
            notifyItemChanged(position);
            if (null != listener) {
                listener.onSelectionChanged();
            }
        }
    }

    private void onQuantityClick(GoodsViewHolder holder, View view) {
        int position = holder.getAdapterPosition();
        if (null != listener && goods != null && position != RecyclerView.NO_POSITION && position < goods.size()) {
            listener.onQuantityChanged(position, goods.get(position).getData().getId());
        }
    }

    @Override
    public int getItemCount() {
        return goods == null ? 0 : goods.size();
    }

    @Override
    public void onBindViewHolder(@NonNull GoodsViewHolder holder, int position) {
        // The item's edit and checked flags drive the checkbox, so switching edit mode only needs
        // the owner to set the flags and notify.
        FavoriteAppDto<GoodsAppDto> endModeDto = goods.get(position);
        Glide.with(context)
                .load(endModeDto.getData().getListImage())
                .transform(imageTransform, cornerTransform)
                .into(GoodsViewHolder.getBinding(holder).goodsImage);
        GoodsViewHolder.getBinding(holder).goodsName.setText(endModeDto.getData().getName());
        GoodsViewHolder.getBinding(holder).goodsPrice.setText(String.format(context.getString(R.string.price_format), endModeDto.getData().getPrice()));
        if(endModeDto.isEdit()){
            GoodsViewHolder.getBinding(holder).checkBox.setVisibility(View.VISIBLE);
        } else {
            GoodsViewHolder.getBinding(holder).checkBox.setVisibility(View.GONE);
        }
        GoodsViewHolder.getBinding(holder).checkBox.setSelected(endModeDto.isChecked());
        // Swiping is enabled only outside edit mode, the inverse of the checkbox visibility.
        GoodsViewHolder.getBinding(holder).swipeLayout.setSwipeEnable(!endModeDto.isEdit());
    }

    @NonNull
    @Override
    public GoodsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Listeners are attached once per created holder, not on every bind; each lambda captures
        // the holder so the row is looked up at click time.
        final GoodsViewHolder holder = new GoodsViewHolder(ItemFavoriteGoodsBinding.inflate(inflater, parent, false));
        GoodsViewHolder.getBinding(holder).goodsInfoView.setOnClickListener(view -> openGoodsInfo(holder, view));
        GoodsViewHolder.getBinding(holder).deleteView.setOnClickListener(view -> onRemoveClick(holder, view));
        GoodsViewHolder.getBinding(holder).checkBox.setOnClickListener(view -> onCheckClick(holder, view));
        GoodsViewHolder.getBinding(holder).quantityView.setOnClickListener(view -> onQuantityClick(holder, view));
        return holder;
    }

    public void setItemActionListener(ItemActionListener itemListener) {
        this.listener = itemListener;
    }

    /**
     * 收藏商品列表项事件回调
     */
    public interface ItemActionListener {

        /**
         * 删除商品相应事件
         *
         * @param position 商品列表索引
         */
        void onRemove(int position);

        /**
         * @param position 商品列表索引
         * @param goodsId 商品ID
         */
        void onQuantityChanged(int position,int goodsId);

        /**
         * 选中状态变化
         */
        void onSelectionChanged();
    }

    public static class GoodsViewHolder extends RecyclerView.ViewHolder {

        private ItemFavoriteGoodsBinding binding;

        public GoodsViewHolder(@NonNull ItemFavoriteGoodsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static ItemFavoriteGoodsBinding getBinding(GoodsViewHolder holder) {
            return holder.binding;
        }
    }

}
