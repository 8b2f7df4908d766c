/*
 * Binds cart items to rows showing image, name, attribute text, price, quantity and freight. It
 * turns the plus and minus buttons into quantity-change requests sent to a CartItemListener. The
 * adapter never edits counts itself: it passes the cart id, the row position and a delta of +1 or
 * -1 to the listener. A row shows a new count only after the list it was given changes and the row
 * is bound again.
 */
package shop.order;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.xx.common.entity.GoodsCarItemAppDto;

import com.xx.common.listener.CartItemListener;
import com.xx.common.util.DimenUtils;

import com.xx.hwt.R;
import shop.databinding.ItemCartGoodsBinding;

import java.util.ArrayList;

public class CartAdapter extends RecyclerView.Adapter<CartAdapter.CartViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    /**
     * Holds the caller's list itself, not a copy; a null list yields zero rows.
     */
    private ArrayList<GoodsCarItemAppDto> items;
    private RequestOptions imageOptions;
    private CartItemListener itemListener;

    public CartAdapter(Context context, ArrayList<GoodsCarItemAppDto> items) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.items = items;
        // Built once and reused for every row: corners rounded by 5 dp converted to pixels.
        imageOptions = RequestOptions.bitmapTransform(new RoundedCorners(DimenUtils.dp2px(5)));
    }

    @Override
    public void onBindViewHolder(@NonNull CartViewHolder holder, int position) {
        GoodsCarItemAppDto item = items.get(position);
        holder.binding.classifyName.setText(item.getClassifyName());
        Glide.with(context).load(item.getImage()).apply(imageOptions).placeholder(R.drawable.goods_placeholder).error(R.drawable.goods_placeholder).into(holder.binding.goodsImage);
        holder.binding.goodsName.setText(item.getName());
        // 属性描述
        if (TextUtils.isEmpty(item.getAttr())) {
            // INVISIBLE rather than GONE keeps the row height the same with or without attribute
            // text. Visibility is set in both branches because rows are recycled.
            holder.binding.attr.setVisibility(View.INVISIBLE);
        } else {
            holder.binding.attr.setVisibility(View.VISIBLE);
            holder.binding.attr.setText(item.getAttr());
        }
        // 价格
        holder.binding.price.setText(String.format(context.getString(R.string.price_format), item.getPrice()));
        // 装载购买数量
        holder.binding.goodsCount.setText("x" + item.getCount());
        holder.binding.count.setText(String.valueOf(item.getCount()));
        // 运费
        String freightStr = item.getFreightPrice();
        // Freight is compared as text. Empty or exactly "0" shows the free label; any other value,
        // such as "12", is inserted into the freight format.
        if (TextUtils.isEmpty(freightStr) || "0".equals(freightStr)) {
            holder.binding.freight.setText(R.string.freight_free);
        } else {
            holder.binding.freight.setText(String.format(context.getString(R.string.freight_format), item.getFreightPrice()));
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public CartViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CartViewHolder holder = new CartViewHolder(ItemCartGoodsBinding.inflate(inflater, parent, false));
        // Button listeners are attached only when a holder is created. setItemListener must
        // therefore be called before rows are first laid out, or those rows stay without click
        // handling.
        if (itemListener != null) {
            holder.binding.addButton.setOnClickListener(v -> onIncreaseClick(holder, v));
            holder.binding.reduceButton.setOnClickListener(v -> onDecreaseClick(holder, v));
        }
        return holder;
    }

    private void onIncreaseClick(CartViewHolder holder, View v) {
        // The position is read again at click time because the holder may have moved. An
        // out-of-range value such as -1 during a layout change ends the click.
        int position = holder.getAdapterPosition();
        if (position < 0 || position >= items.size()) {
            return;
        }
        // Increases stop at 999, so a row already at 999 sends nothing.
        if (items.get(position).getCount() >= 999) {
            return;
        }
        itemListener.onCountChange(items.get(position).getCarId(), position, 1);
    }

    private void onDecreaseClick(CartViewHolder holder, View v) {
        int position = holder.getAdapterPosition();
        if (position < 0 || position >= items.size()) {
            return;
        }
        // Decreases stop at 1, so a row at 1 sends nothing.
        if (items.get(position).getCount() <= 1) {
            return;
        }
        itemListener.onCountChange(items.get(position).getCarId(), position, -1);
    }

    public void setItemListener(CartItemListener itemListener) {
        this.itemListener = itemListener;
    }

    public static class CartViewHolder extends RecyclerView.ViewHolder {
        private ItemCartGoodsBinding binding;

        public CartViewHolder(@NonNull ItemCartGoodsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
