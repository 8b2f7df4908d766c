/*
 * Shows goods in a RecyclerView. Each GoodsAppDto's price, struck-through original price, list
 * image and name are bound into an ItemGoodsBinding held by its view holder. The constructor keeps
 * the given list by reference, so changes to it show up after the adapter is notified. Tapping a
 * row resolves its current position and records an analytics event through both MobclickAgent and
 * the presenter's trackEvent. It then navigates to the goods info route with the goods id.
 */
package app.shop.home;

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
import com.bumptech.glide.Glide;
import com.xx.common.widget.CornerTagSpan;
import com.xx.hwt.R;
import app.databinding.ItemGoodsBinding;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoodsAdapter extends RecyclerView.Adapter<GoodsAdapter.GoodsViewHolder> {


    private Context context;
    private LayoutInflater inflater;
    private List<GoodsAppDto> goods;
    public ShopPresenter presenter;

    public GoodsAdapter(Context context, List<GoodsAppDto> list,ShopPresenter presenter) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.goods = list;
        this.presenter = presenter;
    }

    @Override
    public void onBindViewHolder(@NonNull GoodsViewHolder holder, int position) {
        // position comes from RecyclerView during binding and is used without the bounds check the
        // click path applies.
        GoodsAppDto dto = goods.get(position);

        ItemGoodsBinding binding = holder.getBinding(holder);
        binding.tvPrice.setText(dto.getPrice());
        // The strike-through is added to the paint's flags on every bind because holders are
        // recycled.
        binding.tvOriginalPrice.getPaint().setFlags(binding.tvOriginalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        binding.tvOriginalPrice.setText("¥" + dto.getOriginalPrice());
        Glide.with(context)
                .load(dto.getListImage())
                .placeholder(R.drawable.goods_placeholder)
                .error(R.drawable.goods_placeholder)
                .into(binding.ivImage);

        // Rows without a hot tag show the plain name. With a tag, the tag text is drawn as a
        // rounded red label ahead of the name: for tag "HOT" and name "Tea", the text is "HOTTea"
        // with "HOT" rendered as the badge.
        if (TextUtils.isEmpty(dto.getHotTag())) {
            binding.tvName.setText(dto.getName());
        } else {
            SpannableString span = new SpannableString(dto.getHotTag());
            CornerTagSpan corner = new CornerTagSpan(context, dto.getHotTag());
            corner.setBackgroundColor(Color.parseColor("#FF0000"));
            corner.setTextSize(10);
            corner.setRadius(5);
            corner.setTextColor(Color.parseColor("#FFFFFF"));
            // The span covers the whole tag string, and SPAN_EXCLUSIVE_EXCLUSIVE keeps it from
            // extending onto the name appended next.
            span.setSpan(corner, 0, span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append(span).append(dto.getName());
            binding.tvName.setText(builder);
        }
    }

    @NonNull
    @Override
    public GoodsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        GoodsViewHolder holder = new GoodsViewHolder(ItemGoodsBinding.inflate(inflater, parent, false));
        // The listener is attached once, when the holder is created, so it must look up the
        // holder's current position at click time instead of capturing one.
        holder.itemView.setOnClickListener(view -> {
            openGoodsInfo(holder, view);
        });
        return holder;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter works before any data is supplied.
        if (goods == null) {
            return 0;
        }
        return goods.size();
    }

    private void openGoodsInfo(GoodsViewHolder holder, View view) {
        // getAdapterPosition returns NO_POSITION (-1) while the item is being removed or before
        // layout, and the bounds check below rejects that case.
        int position = holder.getAdapterPosition();
        if (goods != null && position >= 0 && position < goods.size()) {
            Map<String, Object> value = new HashMap<>();
            value.put("ID_2", "id:" + goods.get(position).getId());
            MobclickAgent.onEventObject(context, "shop_recommend_popularity", value);
            // A fresh presenter callback is built for each click. Its trackEvent sends nothing
            // while the presenter's model is null.
            presenter.getContract().track("shop_recommend_popularity",String.valueOf(goods.get(position).getId()));
            ARouter.getInstance().build("/shop/goods/info/GoodsInfoActivity").withInt("id", goods.get(position).getId()).navigation();
        }
    }


    /**
     * ViewHolder 由 Binding 承载
     */
    public static class GoodsViewHolder extends RecyclerView.ViewHolder {

        private ItemGoodsBinding binding;

        public GoodsViewHolder(@NonNull ItemGoodsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static ItemGoodsBinding getBinding(GoodsViewHolder holder) {
            return holder.binding;
        }
    }

}
