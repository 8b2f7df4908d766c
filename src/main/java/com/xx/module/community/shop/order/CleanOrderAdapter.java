/*
 * Binds house-keeping order rows to a recycler list and turns each row's three taps into one
 * listener call that carries the order and an action code. Each bind sets fresh click listeners on
 * the holder, so a recycled row reports the order it now shows. The listener is looked up at tap
 * time, and taps do nothing when none is set.
 */
package com.xx.module.community.shop.order;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.xx.common.bean.CleanOrderDto;
import com.xx.hwt.R;

import app.adapter.BaseRecyclerAdapter;

/**
 * The house-keeping (clean) orders of the order information screen. The listener gets an action in
 * place of the position: 0 contact the steward, 1 cancel, 2 a tap on the row (order info).
 */
public class CleanOrderAdapter extends BaseRecyclerAdapter<CleanOrderDto, CleanOrderAdapter.Holder> {

    public CleanOrderAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_clean_order, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // Passes the element at this position, taken from the base adapter's data, to onBind.
        onBind(holder, data.get(position), position);
    }

    @Override
    protected void onBind(@NonNull Holder holder, CleanOrderDto item, int position) {
        holder.name.setText(item.getName());
        // The number line fills the refund_order format string with the order id.
        holder.number.setText(context.getString(R.string.refund_order, item.getId()));
        holder.contact.setOnClickListener(v -> report(item, 0));
        holder.cancel.setOnClickListener(v -> report(item, 1));
        holder.itemView.setOnClickListener(v -> report(item, 2));
    }

    private void report(CleanOrderDto item, int action) {
        if (getOnItemClickListener() != null) {
            getOnItemClickListener().onItemClick(item, action);
        }
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView number;
        final View contact;
        final View cancel;

        Holder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.clean_order_name);
            number = itemView.findViewById(R.id.clean_order_number);
            contact = itemView.findViewById(R.id.clean_contact_button);
            cancel = itemView.findViewById(R.id.clean_cancel_button);
        }
    }
}
