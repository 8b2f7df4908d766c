/*
 * Binds each goods entry from a list owned by the caller into a grid cell. Each cell shows the
 * description, the price, a struck-through original price, an image, and a name that may be
 * prefixed by a rounded tag. Views are inflated once per holder in onCreateViewHolder, which also
 * attaches click handlers to the whole cell and to its detail button. A cell tap logs an analytics
 * event and opens the goods info route directly. A detail tap is forwarded to the listener given
 * to setItemClickListener. The list is held by reference, so whoever changes it must notify the
 * adapter afterwards.
 */
package app.shop.goods;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.umeng.analytics.MobclickAgent;
import com.xx.common.entity.GoodsAppDto;

import com.xx.common.listener.ItemChildClickListener;
import com.xx.common.widget.CornerTagSpan;
import com.xx.hwt.R;
import app.mall.module.shop.databinding.GoodsItemBinding;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoodsListAdapter extends RecyclerView.Adapter<GoodsListAdapter.GoodsViewHolder> {
    private Context context;
    /**
     * Shared with the owner rather than copied, so items added or cleared there are what gets
     * bound. A null list is treated as empty by getItemCount.
     */
    private List<GoodsAppDto> goods;
    private LayoutInflater inflater;
    /**
     * Optional; while it is null, taps on the detail button are ignored.
     */
    private ItemChildClickListener itemClickListener;
    private OnTagClickListener tagClickListener;

    public interface OnTagClickListener {
        void onTagClick(String tag);
    }

    public GoodsListAdapter(Context context, List<GoodsAppDto> goods) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.goods = goods;
    }

    /**
     * The position is read when the tap happens, not when the cell was bound, so the id matches
     * the item shown now even after the list was cleared or appended. The size check keeps a
     * position past the end from being read.
     */
    private void onGoodsClick(GoodsViewHolder viewHolder, View v) {
        int index = viewHolder.getAdapterPosition();
        if (index != RecyclerView.NO_POSITION && index < goods.size()) {
            Map<String, Object> map = new HashMap<>();
            // The payload carries one entry whose value is the id prefixed with "id:", so id 42
            // gives "id:42".
            map.put("ID_2", "id:"+goods.get(index).getId());
            MobclickAgent.onEventObject(context, "shop_goods_list", map);

            // The id travels as an int extra under the key "id", so the info screen must read that
            // same key.
            ARouter.getInstance()
                    .build("/shop/goods/info/GoodsInfoActivity")
                    .withInt("id", goods.get(index).getId())
                    .navigation();
        }
    }

    /**
     * Passes the tapped view and the current adapter position, so the receiver must bounds-check
     * the position against its list itself, as GoodsListFragment.onItemChildClick does. A tap
     * while the cell has no position is ignored.
     */
    private void onDetailClick(GoodsViewHolder viewHolder, View v) {
        int index = viewHolder.getAdapterPosition();
        if (itemClickListener != null && index != RecyclerView.NO_POSITION) {
            itemClickListener.onItemChildClick(v, index);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull GoodsViewHolder holder, int position) {
        GoodsAppDto g = goods.get(position);
        GoodsViewHolder.getBinding(holder).description.setText(g.getDescription());

        //设置价格，原价格加一个删除线
        GoodsViewHolder.getBinding(holder).price.setText(g.getPrice());
        // The strike-through flag is added to this paint's flags. It runs on every bind, so
        // recycled cells keep the strike.
        GoodsViewHolder.getBinding(holder).originalPrice.getPaint().setFlags(GoodsViewHolder.getBinding(holder).originalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // The resource string must hold exactly one placeholder matching the type returned by
        // getOriginalPrice.
        GoodsViewHolder.getBinding(holder).originalPrice.setText(String.format(context.getString(R.string.original_price_format), g.getOriginalPrice()));

        //加载图片
        Glide.with(context).load(g.getListImage())
                .placeholder(R.drawable.placeholder)
                .error(R.drawable.placeholder)
                .into(GoodsViewHolder.getBinding(holder).image);

        // Both branches set the name, so a recycled cell never keeps a tag from the item it showed
        // before.
        if (TextUtils.isEmpty(g.getHotTag())) {
            GoodsViewHolder.getBinding(holder).name.setText(g.getName());
        } else {
            //展示带tag标记的商品名称
            SpannableString span = new SpannableString(g.getHotTag());

            CornerTagSpan targetSpan = new CornerTagSpan(context, g.getHotTag());
            targetSpan.setBackgroundColor(Color.parseColor("#FF0000"));
            targetSpan.setTextSize(12);
            targetSpan.setRadius(5);
            targetSpan.setTextColor(Color.parseColor("#FFFFFF"));
            // The span covers the whole tag, and its exclusive ends stop it from spreading onto
            // the name appended next. For example, a two-character tag is styled over [0,2) and
            // the name starts plain at index 2.
            span.setSpan(targetSpan, 0, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append(span);
            builder.append(g.getName());
            GoodsViewHolder.getBinding(holder).name.setText(builder);
        }
    }

    @Override
    public int getItemCount() {
        // Returning 0 for a null list means onBindViewHolder is never asked to read from it.
        return goods == null ? 0 : goods.size();
    }

    @NonNull
    @Override
    public GoodsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false leaves attaching the item view to RecyclerView, as the adapter contract
        // requires.
        GoodsViewHolder holder = new GoodsViewHolder(GoodsItemBinding.inflate(inflater, parent, false));
        // Listeners are set once per holder rather than on every bind. The lambdas capture the
        // holder, so they look up its position only when tapped.
        holder.itemView.setOnClickListener(v -> onGoodsClick(holder, v));
        GoodsViewHolder.getBinding(holder).detailButton.setOnClickListener(v -> onDetailClick(holder, v));
        return holder;
    }

    /**
     * Keeps the generated binding so that binding code reaches child views directly; other code
     * reads it through the static getBinding.
     */
    public static class GoodsViewHolder extends RecyclerView.ViewHolder {
        private GoodsItemBinding binding;
        public GoodsViewHolder(@NonNull GoodsItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static GoodsItemBinding getBinding(GoodsViewHolder holder) {
            return holder.binding;
        }
    }

    public void setItemClickListener(ItemChildClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setTagClickListener(OnTagClickListener tagClickListener) {
        this.tagClickListener = tagClickListener;
    }
}
