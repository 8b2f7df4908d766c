/*
 * The rows of the supermarket's goods lists (the supermarket and its search): picture, name and
 * price, with a button that hands the goods' id to onAdd to put it in the cart.
 */
package com.xx.module.community.restaurant_supermarket.supermarket;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.xx.common.bean.GoodsAppBean;
import com.xx.common.bean.GoodsCarAppDto;
import com.xx.hwt.R;

import java.util.List;
import java.util.function.IntConsumer;

/**
 * Binds a list of goods owned by the caller to rows of picture, name and price. The list is kept
 * by reference, so the caller changes it and then notifies this adapter. Each row's add button
 * looks up its current position when tapped and hands that goods' id to onAdd. The static pieces
 * method sums a goods cart's counts for the cart bars of the pages that use this adapter.
 */
public class SupermarketGoodsAdapter extends RecyclerView.Adapter<SupermarketGoodsAdapter.Holder> {
    /**
     * Held as passed, not copied: the rows always reflect the caller's list.
     */
    private final List<GoodsAppBean> goods;
    private final IntConsumer onAdd;

    public SupermarketGoodsAdapter(List<GoodsAppBean> goods, IntConsumer onAdd) {
        this.goods = goods;
        this.onAdd = onAdd;
    }

    /** The pieces a cart holds: the counts of its goods together, for the cart bar. */
    public static int pieces(GoodsCarAppDto cart) {
        // A null cart or null list gives 0; counts 1 and 4 give 5.
        int count = 0;
        if (cart != null && cart.getList() != null) {
            for (GoodsAppBean item : cart.getList()) {
                count += item.getCount();
            }
        }
        return count;
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView name;
        final TextView price;
        final View add;

        Holder(View view) {
            super(view);
            image = view.findViewById(R.id.goods_image);
            name = view.findViewById(R.id.name_text);
            price = view.findViewById(R.id.price_text);
            add = view.findViewById(R.id.add_button);
        }
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Holder holder = new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_supermarket_goods, parent, false));
        // Set once per holder and resolved at tap time, so a recycled row reports its current
        // goods; a position of -1 or one past the list's end is ignored.
        holder.add.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (position >= 0 && position < goods.size()) {
                onAdd.accept(goods.get(position).getId());
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        GoodsAppBean item = goods.get(position);
        holder.name.setText(item.getName());
        // The price is shown as the yuan sign followed by the price's string form.
        holder.price.setText("¥" + item.getPrice());
        Glide.with(holder.image).load(item.getImage()).placeholder(R.drawable.default_goods_image).into(holder.image);
    }

    @Override
    public int getItemCount() {
        return goods.size();
    }
}
