/*
 * Binds a list of goods into ranked RecyclerView rows: a badge for the top three, a struck-through
 * original price, and an optional hot tag drawn in front of the name. The list is held by
 * reference from the constructor, and positions index straight into it. A row tap records the
 * event with MobclickAgent and through the presenter's tracking action, then routes to the goods
 * detail screen by id. The action button is forwarded to the registered ItemChildClickListener
 * along with the adapter position.
 */
package goods.toplist;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.umeng.analytics.MobclickAgent;
import com.xx.common.entity.GoodsAppDto;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.xx.common.listener.ItemChildClickListener;
import com.xx.common.widget.CornerTagSpan;
import com.xx.hwt.R;
import app.core.feature.goods.databinding.GoodsRankItemBinding;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 推荐商品列表
 */
public class GoodsRecommendAdapter extends RecyclerView.Adapter<GoodsRecommendAdapter.GoodsViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    private List<GoodsAppDto> goodsList;
    /**
     * Used on row taps to send tracking events through its actions.
     */
    public TopListPresenter presenter;
    private ItemChildClickListener itemListener;

    public GoodsRecommendAdapter(Context context, List<GoodsAppDto> goodsList, TopListPresenter p) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.goodsList = goodsList;
        presenter = p;
    }

    public static class GoodsViewHolder extends RecyclerView.ViewHolder {
        private GoodsRankItemBinding binding;

        public GoodsViewHolder(@NonNull GoodsRankItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * 创建视图
     */
    @NonNull
    @Override
    public GoodsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Listeners are attached once per holder here rather than on each bind, and they read the
        // holder's adapter position at click time, so a recycled row reports its current item.
        final GoodsViewHolder holder = new GoodsViewHolder(GoodsRankItemBinding.inflate(inflater, parent, false));

        holder.itemView.setOnClickListener(v -> openGoodsInfo(holder, v));

        holder.binding.actionButton.setOnClickListener(v -> onItemButtonClick(holder, v));
        return holder;
    }

    public void setItemListener(ItemChildClickListener listener) {
        this.itemListener = listener;
    }


    /**
     * 绑定视图
     */
    @Override
    public void onBindViewHolder(@NonNull GoodsViewHolder holder, final int position) {


        GoodsAppDto goods = goodsList.get(position);
        // Strike-through is added to the paint's flags, and it runs again on every bind.
        holder.binding.originalPrice.getPaint().setFlags(holder.binding.originalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // only the first three ranks get a badge
        if (position > 2) {
            holder.binding.rankIcon.setVisibility(View.GONE);
        } else {
            holder.binding.rankIcon.setVisibility(View.VISIBLE);
            switch (position) {
                case 0:
                    holder.binding.rankIcon.setImageResource(R.drawable.rank_first);
                    break;
                case 1:
                    holder.binding.rankIcon.setImageResource(R.drawable.rank_second);
                    break;
                case 2:
                    holder.binding.rankIcon.setImageResource(R.drawable.rank_third);
                    break;
            }
        }


        String hot = goods.getHotTag();
        if (TextUtils.isEmpty(hot)) {
            holder.binding.goodsName.setText(goods.getName());
        } else {

            // The whole tag text becomes one span styled as a red rounded tag with white text of
            // size 12, and the name is appended after it, so the row shows the tag followed
            // directly by the name.
            SpannableString ss = new SpannableString(goods.getHotTag());
            CornerTagSpan span = new CornerTagSpan(context, goods.getHotTag());
            span.setBackgroundColor(Color.parseColor("#FF0000"));
            span.setTextSize(12);
            span.setRadius(5);
            span.setTextColor(Color.parseColor("#FFFFFF"));

            ss.setSpan(span, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append(ss);
            builder.append(goods.getName());

            holder.binding.goodsName.setText(builder);
        }

        holder.binding.setGoods(goods);
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return goodsList == null ? 0 : goodsList.size();
    }


    private void onItemButtonClick(GoodsViewHolder holder, View v) {

        // Clicks are dropped until setItemListener has been called.
        if (itemListener != null) {
            int position = holder.getAdapterPosition();
            itemListener.onItemChildClick(v, position);
        }
    }

    private void openGoodsInfo(GoodsViewHolder holder, View v) {

        int position = holder.getAdapterPosition();

        // Nothing happens if the list is null or the position lies outside it.
        if (goodsList == null || position < 0 || position >= goodsList.size()) {
            return;
        }

        Map<String, Object> map = new HashMap<>();
        // The attribute is the id with an "id:" prefix, so id 42 is sent as "id:42", while the
        // server tracking call below gets the bare id under the same event name.
        map.put("ID_2", "id:" + goodsList.get(position).getId());
        MobclickAgent.onEventObject(context, "shop_recommend_popularity", map);

        // getContract builds a new actions object on each tap, and trackEvent does nothing when
        // the presenter has no model.
        presenter.getContract().trackEvent("shop_recommend_popularity",String.valueOf(goodsList.get(position).getId()));

        // The goods id travels to the detail route under the int key "id".
        ARouter
                .getInstance().build("/shop/goods/info/GoodsInfoActivity")
                .withInt("id", goodsList.get(position).getId())
                .navigation();
    }


}
