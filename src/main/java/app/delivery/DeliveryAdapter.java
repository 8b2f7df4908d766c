/*
 * Renders a list of DeliveryAppDto.ListBean entries in a RecyclerView, one status text and one
 * time per row, and styles the row at position 0 differently from the rest. onCreateViewHolder
 * inflates a DeliveryItemBinding that the ViewHolder keeps, and onBindViewHolder reads it back
 * through getBinding to set the icon, colour and text. The list is held by reference, so the
 * caller must notify the adapter after changing it. setHighlightFirst only takes effect the next
 * time row 0 is bound.
 */
package app.delivery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.xx.common.entity.DeliveryAppDto;

import androidx.core.content.ContextCompat;

import com.xx.hwt.R;
import app.databinding.DeliveryItemBinding;

import java.util.List;

public class DeliveryAdapter extends RecyclerView.Adapter<DeliveryAdapter.ViewHolder> {

    private LayoutInflater inflater;
    private Context context;
    private List<DeliveryAppDto.ListBean> items;
    /**
     * Chooses which drawable row 0 shows. It is false by default, so ic_status_default is used
     * until setHighlightFirst(true) is called.
     */
    private boolean highlightFirst;

    public DeliveryAdapter(Context context, List<DeliveryAppDto.ListBean> items) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built before any data arrives.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        DeliveryAppDto.ListBean item = items.get(position);
        // Both branches set visibility and colour because holders are recycled. A holder last
        // bound to row 0 must hide its icon again when it is reused for row 3, and the reverse.
        if (position == 0) {
            ViewHolder.getBinding(holder)
                    .ivStatusIcon
                    .setVisibility(View.VISIBLE);
            ViewHolder.getBinding(holder).tvStatus.setTextColor(ContextCompat.getColor(context,
                    R.color.delivery_status_latest));
            if (highlightFirst) {
                ViewHolder.getBinding(holder).ivStatusIcon.setImageResource(
                        R
                                .drawable.ic_status_highlight);
            } else {
                ViewHolder.getBinding(holder).ivStatusIcon.setImageResource(
                        R
                                .drawable.ic_status_default);
            }
        } else {
            // INVISIBLE rather than GONE keeps the icon's space in the layout on the rows after
            // the first.
            ViewHolder.getBinding(holder).ivStatusIcon.setVisibility(View.INVISIBLE);
            ViewHolder.getBinding(holder).tvStatus.setTextColor(ContextCompat.getColor(context,
                    R.color.delivery_status_normal));
        }
        ViewHolder.getBinding(holder).tvStatus.setText(item.getStatus());
        ViewHolder.getBinding(holder).tvTime.setText(item.getTime());
    }

    @NonNull
    @Override
    public DeliveryAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
            int viewType) {
        DeliveryAdapter.ViewHolder holder = new DeliveryAdapter.ViewHolder(
                DeliveryItemBinding.inflate(inflater, parent, false));
        return holder;
    }

    /**
     * 选择第一项的状态图标
     */
    public void setHighlightFirst(boolean highlightFirst) {
        this.highlightFirst = highlightFirst;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private DeliveryItemBinding binding;

        public ViewHolder(@NonNull DeliveryItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static DeliveryItemBinding getBinding(ViewHolder holder) {
            return holder.binding;
        }
    }

}
