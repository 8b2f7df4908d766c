/*
 * Shows food items as rows in a RecyclerView and turns row, minus and plus taps into calls on a
 * FoodListItemListener. The adapter reads from the list it is given and does not copy it, so the
 * owner changes the same list and then notifies the adapter. onCreateViewHolder attaches the click
 * handlers once per holder. onBindViewHolder fills the row's views from the item at that position
 * each time the row is bound or reused.
 */
package food.list.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.xx.hwt.R;
import app.feature.community.databinding.FoodListItemBinding;

import com.bumptech.glide.Glide;
import com.xx.common.entity.ClubFoodAppDto;

import java.util.List;

public class FoodListAdapter extends RecyclerView.Adapter<FoodListAdapter.FoodListViewHolder> {

    /**
     * Built once from the constructor's context and reused for every row inflation.
     */
    private LayoutInflater inflater;
    private Context context;
    /**
     * May be null, in which case getItemCount reports zero rows.
     */
    private List<ClubFoodAppDto> items;
    /**
     * Optional; with no listener set, all taps are ignored.
     */
    private FoodListItemListener listener;

    public FoodListAdapter(Context context, List<ClubFoodAppDto> items) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.items = items;
    }

    /**
     * The position is read when the tap happens, not when the row was created, so a recycled or
     * moved row reports the item it currently shows.
     */
    private void handleItemClick(FoodListViewHolder holder, View v) {
        int pos = holder.getAdapterPosition();
        if (listener != null) {
            // Drops taps whose position is past the end of the list, for example when the list was
            // shortened but the adapter has not yet been refreshed.
            if (items == null || pos < 0 || pos >= items.size()) {
                return;
            }
            listener.onItemClick(pos);
        }
    }

    /**
     * Forwards the current position with isPlus false and leaves the count change to the listener.
     */
    private void handleMinusClick(FoodListViewHolder holder, View v) {
        if (listener != null) {
            int pos = holder.getAdapterPosition();
            listener.changeCount(pos, false);
        }
    }


    /**
     * Same as the minus handler but with isPlus true.
     */
    private void handlePlusClick(FoodListViewHolder holder, View v) {
        if (listener != null) {
            int pos = holder.getAdapterPosition();
            listener.changeCount(pos, true);
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull FoodListViewHolder holder, int position) {
        ClubFoodAppDto item = items.get(position);
        Glide.with(context)
                .load(item.getListImage())
                .placeholder(R.drawable.ic_placeholder)
                .error(R.drawable.ic_placeholder)
                .into(holder.getBinding(holder).ivFood);
        holder.getBinding(holder).tvName.setText(item.getName());
        holder.getBinding(holder).tvEname.setText(item.getEname());
        holder.getBinding(holder).tvPrice.setText(item.getPrice());
        // Both tag views are hidden when their text is null or empty, so a reused row never keeps
        // the tag of its previous item.
        if (TextUtils.isEmpty(item.getTag())) {
            holder.getBinding(holder).tvTag.setVisibility(View.GONE);
        } else {
            holder.getBinding(holder).tvTag.setVisibility(View.VISIBLE);
            holder.getBinding(holder).tvTag.setText(item.getTag());
        }
        if (TextUtils.isEmpty(item.getTagText())) {
            holder.getBinding(holder).tvTagText.setVisibility(View.GONE);
        } else {
            holder.getBinding(holder).tvTagText.setVisibility(View.VISIBLE);
            holder.getBinding(holder).tvTagText.setText(item.getTagText());
        }
        // A cart count above zero shows the minus button and the count, so a count of 2 shows "2".
        // At zero or below both are hidden, leaving only plus, so minus can't be tapped for an
        // item that isn't in the cart.
        if (item.getCarCount() > 0) {
            holder.getBinding(holder).ivMinus.setVisibility(View.VISIBLE);
            holder.getBinding(holder).tvCount.setVisibility(View.VISIBLE);
            holder.getBinding(holder).tvCount.setText(String.valueOf(item.getCarCount()));
        } else {
            holder.getBinding(holder).ivMinus.setVisibility(View.GONE);
            holder.getBinding(holder).tvCount.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public FoodListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FoodListViewHolder viewHolder = new FoodListViewHolder(FoodListItemBinding.inflate(inflater, parent, false));
        // The lambdas capture the holder rather than a position, which keeps them correct after
        // the holder is rebound to other items.
        viewHolder.itemView.setOnClickListener(v -> handleItemClick(viewHolder, v));
        viewHolder.getBinding(viewHolder).ivMinus.setOnClickListener(v -> handleMinusClick(viewHolder, v));
        viewHolder.getBinding(viewHolder).ivPlus.setOnClickListener(v -> handlePlusClick(viewHolder, v));
        return viewHolder;
    }

    public void setListener(FoodListItemListener listener) {
        this.listener = listener;
    }

    public static class FoodListViewHolder extends RecyclerView.ViewHolder {

        private FoodListItemBinding binding;

        public FoodListViewHolder(@NonNull FoodListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Static, but the code calls it through the holder it passes in, so it simply returns that
         * holder's binding.
         */
        public static FoodListItemBinding getBinding(FoodListViewHolder viewHolder) {
            return viewHolder.binding;
        }

    }

    public interface FoodListItemListener {
        void onItemClick(int position);

        void changeCount(int position, boolean isPlus);
    }
}
