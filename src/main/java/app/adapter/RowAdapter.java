/*
 * Shows each item as one text row. The screen passes a Text function that turns an item into its
 * row text, and a listener told about taps. setItems keeps its own list, clearing it on refresh
 * and appending otherwise, then redraws every row.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.xx.common.listener.OnItemClickListener;
import com.xx.hwt.R;

import java.util.ArrayList;
import java.util.List;

/** The rows of a plain list screen: one text per item, made by the screen; a tap reports the item. */
public class RowAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface Text<T> {
        CharSequence of(T item);
    }

    private final List<T> items = new ArrayList<>();
    private final Text<T> text;
    private final OnItemClickListener<T> listener;

    public RowAdapter(Text<T> text, OnItemClickListener<T> listener) {
        this.text = text;
        this.listener = listener;
    }

    /** Replaces the rows (refresh) or appends them (next page). */
    public void setItems(boolean refresh, List<T> list) {
        // With 10 rows, setItems(false, page) with 5 items gives 15, while setItems(true, null)
        // leaves none.
        if (refresh) {
            items.clear();
        }
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // An anonymous subclass, because RecyclerView.ViewHolder is abstract. When bound, the root
        // of item_text_row is cast to TextView, so that layout's root must be a TextView.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_text_row, parent, false)) { };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        T item = items.get(position);
        ((TextView) holder.itemView).setText(text.of(item));
        // The listener is called with no null check, so the constructor must get one. The
        // arguments come as (position, item), unlike BaseRecyclerAdapter's (item, position). The
        // position is read at tap time and can be RecyclerView.NO_POSITION if the row has left the
        // adapter.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(holder.getAdapterPosition(), item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
