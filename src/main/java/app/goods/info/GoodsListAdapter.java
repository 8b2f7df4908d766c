/*
 * Shows a list of goods as clickable cards, each with its list image, name and a price styled in
 * three parts. Tapping a card opens the goods detail route with that item's id. The text styles
 * are built once in the constructor and reused for every bound row. The click handler is attached
 * when a holder is created and looks up the row position at tap time, so a recycled holder opens
 * the item it currently shows.
 */
package app.goods.info;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.xx.common.entity.GoodsAppDto;

import com.bumptech.glide.Glide;
import com.xx.hwt.R;
import app.shop.classify.databinding.ItemGoodsBinding2;

import java.util.List;

public class GoodsListAdapter extends RecyclerView.Adapter<GoodsListAdapter.GoodsViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    private List<GoodsAppDto> goods;
    /**
     * These span objects are created once and attached to every price. AbsoluteSizeSpan with true
     * means the sizes are in dip: 10 for the currency sign, 16 for the whole part and 14 for the
     * decimals.
     */
    private ForegroundColorSpan symbolColorSpan;
    private ForegroundColorSpan priceColorSpan;
    private AbsoluteSizeSpan symbolSizeSpan;
    private AbsoluteSizeSpan decimalSizeSpan;
    private AbsoluteSizeSpan priceSizeSpan;

    public GoodsListAdapter(Context context, List<GoodsAppDto> goods) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.goods = goods;
        symbolColorSpan = new ForegroundColorSpan(Color.parseColor("#FF001A2C"));
        priceColorSpan = new ForegroundColorSpan(Color.parseColor("#FFFD6011"));
        symbolSizeSpan = new AbsoluteSizeSpan(10,true);
        decimalSizeSpan = new AbsoluteSizeSpan(14,true);
        priceSizeSpan = new AbsoluteSizeSpan(16,true);
    }

    public static class GoodsViewHolder extends RecyclerView.ViewHolder {

        public ItemGoodsBinding2 binding;

        public GoodsViewHolder(@NonNull ItemGoodsBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull GoodsViewHolder holder, int position) {
        GoodsAppDto model = goods.get(position);
        // The image goes through Glide with the list image, the placeholder drawable passed to both
        // placeholder and error, and the target ImageView passed to into.
        Glide.with(context)
                .load(model.getListImage())
                .placeholder(R.drawable.ic_goods_placeholder)
                .error(R.drawable.ic_goods_placeholder)
                .into(holder.binding.ivImage);
        holder.binding.tvName.setText(model.getName());

        SpannableStringBuilder spannableString = new SpannableStringBuilder();

        SpannableString ssStart = new SpannableString("¥");
        ssStart.setSpan(symbolColorSpan, 0, ssStart.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssStart.setSpan(symbolSizeSpan, 0, ssStart.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.append(ssStart);

        // The price is split on a literal dot, escaped because split takes a regex and a bare dot
        // matches any character. For "12.50" this gives ["12", "50"], drawn as ¥ at 10dip, 12 at
        // 16dip and .50 at 14dip. "12" gives one segment and no decimal part.
        String[] segments = model.getPrice().split("\\.");

        SpannableString ssAmount = new SpannableString(segments[0]);
        ssAmount.setSpan(priceColorSpan, 0, ssAmount.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssAmount.setSpan(priceSizeSpan, 0, ssAmount.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.append(ssAmount);

        if (segments.length>1){
            // The dot is added back here because split removes it.
            SpannableString ssStartDigital = new SpannableString("."+segments[segments.length - 1]);
            ssStartDigital.setSpan(new ForegroundColorSpan(priceColorSpan.getForegroundColor()), 0, ssStartDigital.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssStartDigital.setSpan(decimalSizeSpan, 0, ssStartDigital.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.append(ssStartDigital);
        }
        holder.binding.tvPrice.setText(spannableString);
    }

    @NonNull
    @Override
    public GoodsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemGoodsBinding2 binding = ItemGoodsBinding2.inflate(inflater, parent, false);
        GoodsViewHolder holder = new GoodsViewHolder(binding);

        // Setting the listener here instead of in onBindViewHolder registers it once per holder
        // rather than on every rebind.
        holder.itemView.setOnClickListener((v)->{
            navigateToDetail(holder,v);
        });
        return holder;
    }

    private void navigateToDetail(GoodsViewHolder holder, View v) {
        int position = holder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int goodsId = goods.get(position).getId();
        // The detail screen receives the goods id as an int extra named "id" through ARouter.
        ARouter.getInstance().build("/shop/goods/info/GoodsInfoActivity")
                .withInt("id", goodsId)
                .navigation();
    }

    @Override
    public int getItemCount() {
        return goods==null ? 0 : goods.size();
    }
}
