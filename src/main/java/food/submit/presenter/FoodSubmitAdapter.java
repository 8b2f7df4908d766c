/*
 * Shows the foods chosen for an order as read-only rows, with name, tag text, price, count and
 * image. The adapter reads from the list it is given and has no click handling. It fills each row
 * in onBindViewHolder from the item at that position.
 */
package food.submit.presenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.xx.hwt.R;
import app.feature.community.databinding.FoodSubmitItemBinding;

import com.bumptech.glide.Glide;
import com.xx.common.entity.ClubFoodAppDto;

import java.util.List;

public class FoodSubmitAdapter extends RecyclerView.Adapter<FoodSubmitAdapter.FoodSubmitViewHolder> {

    private LayoutInflater inflater;
    /**
     * May be null, in which case getItemCount reports zero rows.
     */
    private List<ClubFoodAppDto> items;
    private Context context;

    public FoodSubmitAdapter(Context context, List<ClubFoodAppDto> items) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.items = items;
    }

    @Override
    public void onBindViewHolder(@NonNull FoodSubmitViewHolder holder, int position) {
        ClubFoodAppDto item = items.get(position);
        holder.getBinding(holder).tvName.setText(item.getName());
        // Unlike the food list rows, the tag view is never hidden, so an empty tag shows as blank
        // text.
        holder.getBinding(holder).tvTagText.setText(item.getTagText());
        // The price text is shown after a "¥" sign, and the count after an "x", so a cart count of
        // 3 shows "x3".
        holder.getBinding(holder).tvPrice.setText("¥" + item.getPrice());
        holder.getBinding(holder).tvCount.setText("x" + item.getCarCount());
        Glide.with(context)
                .load(item.getListImage())
                .error(R.drawable.ic_placeholder)
                .placeholder(R.drawable.ic_placeholder)
                .into(holder.getBinding(holder).ivFood);
    }

    @NonNull
    @Override
    public FoodSubmitViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // No listeners are attached because these rows don't react to taps.
        return new FoodSubmitViewHolder(FoodSubmitItemBinding.inflate(inflater, parent, false));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public static class FoodSubmitViewHolder extends RecyclerView.ViewHolder {

        private FoodSubmitItemBinding binding;

        public FoodSubmitViewHolder(@NonNull FoodSubmitItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static FoodSubmitItemBinding getBinding(FoodSubmitViewHolder viewHolder) {
            return viewHolder.binding;
        }
    }
}
