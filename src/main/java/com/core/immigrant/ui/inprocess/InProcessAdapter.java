/*
 * Shows each InprocessDto as one text row of its name and status, on top of BaseRecyclerAdapter.
 */
package com.core.immigrant.ui.inprocess;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.xx.common.bean.InprocessDto;
import com.xx.hwt.R;

import app.adapter.BaseRecyclerAdapter;

/** The user's projects in process, each with its current step. */
public class InProcessAdapter extends BaseRecyclerAdapter<InprocessDto, InProcessAdapter.Holder> {

    public InProcessAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with the parent for layout params but not attached, since
        // RecyclerView adds the row itself.
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_text_row, parent, false));
    }

    @Override
    protected void onBind(@NonNull Holder holder, InprocessDto item, int position) {
        // Name and status are joined by two spaces; for example, name "Visa" and status "Step 2"
        // show "Visa  Step 2". A null part prints as "null".
        holder.text.setText(item.getName() + "  " + item.getStatus());
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView text;

        Holder(@NonNull View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.row_text);
        }
    }
}
