/*
 * Displays read-only key/value pairs from OrderInfoListEntity rows, putting the key in tag and the
 * value in num. Each holder keeps its generated binding, so onBindViewHolder sets text without
 * looking views up.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.xx.common.entity.OrderInfoListEntity;

import app.databinding.ItemOrderInfoListBinding;

import java.util.List;

//订单中的各种号码展示
public class OrderInfoListAdapter extends RecyclerView.Adapter<OrderInfoListAdapter.InfoViewHolder> {
    private LayoutInflater inflater;
    /**
     * Kept by reference; changes the caller makes to the list appear only after a notify call.
     */
    private List<OrderInfoListEntity> entities;
    private Context context;

    public OrderInfoListAdapter(Context context, List<OrderInfoListEntity> entities) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.entities = entities;
    }

    @NonNull
    @Override
    public InfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new InfoViewHolder(ItemOrderInfoListBinding.inflate(this.inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull InfoViewHolder holder, int position) {
        // Only reached for positions below getItemCount, which is 0 when entities is null, so no
        // null check is needed here.
        OrderInfoListEntity entity = entities.get(position);
        holder.binding.tag.setText(entity.getKey());
        holder.binding.num.setText(entity.getValue());
    }

    @Override
    public int getItemCount() {
        if (null != entities) {
            // reads each key without using the result
            for (int i = 0; i < entities.size(); i++) {
                if (entities.get(i).getKey() != null) {
                    entities.get(i).getKey();
                }
            }
        }
        // A null list counts as empty.
        return null != entities ? entities.size() : 0;
    }

    public static class InfoViewHolder extends RecyclerView.ViewHolder {

        /**
         * Generated view binding for the row layout, giving typed access to tag and num.
         */
        private ItemOrderInfoListBinding binding;

        public InfoViewHolder(@NonNull ItemOrderInfoListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
