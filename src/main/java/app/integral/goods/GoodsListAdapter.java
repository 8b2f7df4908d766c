/*
 * Shows GoodsAppDto entries in a RecyclerView, one GoodsItemBinding per row. Click listeners are
 * attached once per holder and look up the row at click time, so a recycled holder always acts on
 * the row it currently shows. A row tap logs an analytics event and routes to the goods detail
 * screen with the item id. A tap on the action view goes to an optional ItemChildClickListener.
 * The list reference given to the constructor is kept and never copied or changed here.
 */
package app.integral.goods;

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

import com.xx.hwt.R;
import app.databinding.GoodsItemBinding;
import com.xx.common.listener.ItemChildClickListener;
import com.xx.common.widget.CornerTagSpan;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoodsListAdapter extends RecyclerView.Adapter<GoodsListAdapter.GoodsViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    /**
     * May be null only while there are no rows: getItemCount then reports zero, so the bind and
     * click paths are never reached.
     */
    private List<GoodsAppDto> goodsList;
    /**
     * Optional; notifyChildClick does nothing while it is null.
     */
    private ItemChildClickListener listener;

    public GoodsListAdapter(Context context, List<GoodsAppDto> goodsList) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.goodsList = goodsList;
    }

    @NonNull
    @Override
    public GoodsListAdapter.GoodsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final GoodsItemBinding binding = GoodsItemBinding.inflate(inflater, parent, false);
        GoodsViewHolder holder = new GoodsViewHolder(binding);
        // Listeners are set here rather than in onBindViewHolder so each holder gets them once.
        // The holder, not a position, is captured, so the position is read when the click happens.
        holder.itemView.setOnClickListener((v) -> this.openGoodsInfo(holder, v));
        binding.actionView.setOnClickListener((v) -> this.notifyChildClick(holder, v));
        return holder;
    }

    private void openGoodsInfo(GoodsViewHolder holder, View v) {
        // getAdapterPosition gives -1 (NO_POSITION) for a row being removed or not yet laid out,
        // and the range check also covers a list that shrank since the last layout; such taps are
        // ignored.
        int pos = holder.getAdapterPosition();
        if (pos >= 0 && pos < goodsList.size()) {
            Map<String, Object> map = new HashMap<>();
            // The attribute value is the id with an "id:" prefix, e.g. id 42 gives "id:42".
            map.put("ID_2", "id:" + goodsList.get(pos).getId());
            MobclickAgent.onEventObject(context, "shop_goods_list", map);

            // Navigation goes by route path, so the target screen is resolved at run time; it
            // receives the same id under the "id" extra.
            ARouter.getInstance()
                    .build("/shop/goods/info/GoodsInfoActivity")
                    .withInt("id", goodsList.get(pos).getId())
                    .navigation();
        }
    }

    private void notifyChildClick(GoodsViewHolder holder, View v) {
        if (listener != null) {
            // The position is passed on without a range check, so it can be -1 and the listener
            // must test it before indexing.
            int pos = holder.getAdapterPosition();
            listener.onItemChildClick(v, pos);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull GoodsViewHolder holder, int position) {
        final GoodsAppDto goods = goodsList.get(position);

        holder.getBinding().tvDescription.setText(goods.getDescription());
        holder.getBinding().tvPrice.setText(goods.getPrice());
        // Set on every bind because views are recycled; strike-through is added to the existing
        // paint flags.
        holder.getBinding().tvOriginalPrice.getPaint().setFlags(holder.getBinding().tvOriginalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        holder.getBinding().tvOriginalPrice.setText(String.format(context.getString(R.string.original_price_format), goods.getOriginalPrice()));
        Glide.with(context).load(goods.getListImage()).placeholder(R.drawable.default_image).error(R.drawable.default_image).into(holder.getBinding().ivImage);

        // Both branches set tvName, so a recycled row never keeps the previous item's tag.
        if (TextUtils.isEmpty(goods.getHotTag())) {
            holder.getBinding().tvName.setText(goods.getName());
        } else {
            // The span covers the whole tag, and the plain name is appended after it. For example,
            // tag "HOT" and name "Tea" give "HOTTea" with the span over the first three characters
            // only.
            SpannableString styledHotTag = new SpannableString(goods.getHotTag());
            CornerTagSpan tag = new CornerTagSpan(context, goods.getHotTag());
            tag.setBackgroundColor(Color.parseColor("#FF0000")); //设置背景色
            tag.setTextSize(12); //设置文字大小
            tag.setRadius(5); //设置圆角半径
            tag.setTextColor(Color.parseColor("#FFFFFF")); //设置文字颜色
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended at the edge out of the span, so the
            // name added next stays unstyled.
            styledHotTag.setSpan(tag, 0, styledHotTag.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            SpannableStringBuilder firstPanel = new SpannableStringBuilder();
            firstPanel.append(styledHotTag);
            firstPanel.append(goods.getName());

            holder.getBinding().tvName.setText(firstPanel);
        }
    }

    @Override
    public int getItemCount() {
        return goodsList == null ? 0 : goodsList.size();
    }

    public void setListener(ItemChildClickListener listener) {
        this.listener = listener;
    }

    /**
     * Keeps the row binding so onBindViewHolder can reach the views without looking them up.
     */
    public static class GoodsViewHolder extends RecyclerView.ViewHolder {
        private GoodsItemBinding binding;

        public GoodsViewHolder(@NonNull GoodsItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public GoodsItemBinding getBinding() {
            return binding;
        }
    }
}
