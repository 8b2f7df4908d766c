/*
 * Binds restaurant and supermarket order rows and reports each of the three taps as a listener
 * call with the order and an action code in place of a position. Listeners are set again on each
 * bind, so recycled rows report the order they now show, and taps are ignored while no listener is
 * set.
 */
package com.xx.module.community.shop.order;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.xx.common.bean.AllOrderDto;
import com.xx.hwt.R;

import app.adapter.BaseRecyclerAdapter;

/**
 * The restaurant and supermarket orders of the order information screen. The listener gets an
 * action in place of the position: 0 a tap on the row (details), 1 "order again", 2 refund.
 */
public class OrderAdapter extends BaseRecyclerAdapter<AllOrderDto, OrderAdapter.Holder> {

    public OrderAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_community_order, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        onBind(holder, data.get(position), position);
    }

    @Override
    protected void onBind(@NonNull Holder holder, AllOrderDto item, int position) {
        holder.name.setText(item.getName());
        // Uses the same format string as the clean orders, filled with the order id.
        holder.number.setText(context.getString(R.string.refund_order, item.getId()));
        holder.itemView.setOnClickListener(v -> report(item, 0));
        holder.again.setOnClickListener(v -> report(item, 1));
        holder.refund.setOnClickListener(v -> report(item, 2));
    }

    /**
     * Looks the listener up at tap time, so a listener set after binding still receives taps.
     */
    private void report(AllOrderDto item, int action) {
        if (getOnItemClickListener() != null) {
            getOnItemClickListener().onItemClick(item, action);
        }
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView number;
        final View again;
        final View refund;

        Holder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.community_order_name);
            number = itemView.findViewById(R.id.community_order_number);
            again = itemView.findViewById(R.id.order_again_button);
            refund = itemView.findViewById(R.id.order_refund_button);
        }
    }
}
