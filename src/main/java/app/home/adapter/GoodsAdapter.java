/*
 * Lists recommended goods and opens the tapped item's detail screen. Each bind shows the price, a
 * struck-through original price, the list image and the name, with a red corner tag in front when
 * the item has a hot tag. A tap records the "shop_recommend_popularity" event twice, once through
 * the Umeng MobclickAgent and once through the HomePresenter's contract. It then routes through
 * ARouter with the goods id.
 */
package app.home.adapter;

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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.umeng.analytics.MobclickAgent;
import com.xx.common.entity.GoodsAppDto;

import com.xx.hwt.R;
import app.databinding.ItemGoodsBinding;
import com.xx.common.widget.CornerTagSpan;
import com.bumptech.glide.Glide;
import app.home.HomePresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoodsAdapter extends RecyclerView.Adapter<GoodsAdapter.GoodsViewHolder> {

    private LayoutInflater inflater;
    private Context context;
    private List<GoodsAppDto> goods;

    /**
     * Used only on click, to reach the contract that records the tap.
     */
    public HomePresenter tracker;

    public GoodsAdapter(Context context, List<GoodsAppDto> goods, HomePresenter tracker) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.goods = goods;
        this.tracker = tracker;
    }

    @NonNull
    @Override
    public GoodsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemGoodsBinding binding = ItemGoodsBinding.inflate(inflater, parent, false);

        GoodsViewHolder holder = new GoodsViewHolder(binding);

        holder.itemView.setOnClickListener((View v) -> openGoodsDetail(holder, v));

        return holder;
    }

    private void openGoodsDetail(GoodsViewHolder holder, View v) {
        int position = holder.getAdapterPosition();
        // Position is read at click time. Taps are skipped when the position is unavailable, or
        // when the list is null or now shorter than the holder's position.
        if (position == RecyclerView.NO_POSITION || goods == null || position >= goods.size()) {
            return;
        }
        // The Umeng parameter map holds one entry, so goods id 42 is sent as ID_2 = "id:42".
        Map<String, Object> params = new HashMap<>();
        params.put("ID_2", "id:" + goods.get(position).getId());
        MobclickAgent.onEventObject(this.context, "shop_recommend_popularity", params);
        // The same event goes to the presenter's contract with the bare id as a string, for
        // example "42".
        tracker.getContract().trackEvent("shop_recommend_popularity", String.valueOf(goods.get(position).getId()));

        // Navigation comes after both events, so the tap is recorded before the screen changes.
        ARouter.getInstance().build("/shop/goods/info/GoodsInfoActivity")
                .withInt("id", goods.get(position).getId())
                .navigation();
    }

    @Override
    public void onBindViewHolder(@NonNull GoodsViewHolder holder, int position) {
        GoodsAppDto item = goods.get(position);

        holder.binding.tvPrice.setText(item.getPrice());
        // Strike-through is added to the paint's flags. It runs on every bind because holders are
        // reused.
        holder.binding.tvOriginalPrice.getPaint().setFlags(holder.binding.tvOriginalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // The price is shown as given, while the original price gets "¥" in front; an original
        // price of "99" shows as ¥99.
        holder.binding.tvOriginalPrice.setText("¥" + item.getOriginalPrice());

        Glide.with(context)
                .load(item.getListImage())
                .placeholder(R.drawable.placeholder_icon)
                .error(R.drawable.placeholder_icon)
                .into(holder.binding.ivImage);

        // TextUtils.isEmpty treats both null and "" as empty, and either one shows the plain name.
        // Otherwise the tag is drawn as a badge in front of the name.
        if (TextUtils.isEmpty(item.getHotTag())) {
            holder.binding.tvName.setText(item.getName());
        } else {
            // The span covers the whole tag text. With tag "HOT" and name "Tea", the row reads as
            // a badge holding HOT followed by plain Tea.
            SpannableString spanThsPrice1 = new SpannableString(item.getHotTag());
            CornerTagSpan web = new CornerTagSpan(context, item.getHotTag());
            web.setBackgroundColor(Color.parseColor("#FF0000"));
            web.setRadius(10);
            web.setPadding(5);
            web.setTextColor(Color.parseColor("#FFFFFF"));
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from spreading over text added at its edges,
            // such as the name appended next.
            spanThsPrice1.setSpan(web, 0, spanThsPrice1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append(spanThsPrice1);
            builder.append(item.getName());
            holder.binding.tvName.setText(builder);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        if (goods == null) return 0;

        return goods.size();
    }

    public static class GoodsViewHolder extends RecyclerView.ViewHolder {

        private ItemGoodsBinding binding;

        public GoodsViewHolder(@NonNull ItemGoodsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
