/*
 * Shows fee records in a RecyclerView. Each row is a FeeItemBinding created in onCreateViewHolder
 * and kept in a FeeViewHolder, and onBindViewHolder copies the type, time, formatted money and
 * status of the item at that position into the row's text views. The list given to the constructor
 * is held by reference, so later changes to it must be followed by the usual adapter
 * notifications.
 */
package app.pay.history;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.xx.common.entity.CommunityOtherFeeAppDto;

import com.xx.hwt.R;
import app.databinding.FeeItemBinding;

import java.util.List;

public class FeeAdapter extends RecyclerView.Adapter<FeeAdapter.FeeViewHolder> {
    private LayoutInflater inflater;
    private Context context;
    private List<CommunityOtherFeeAppDto> items;

    public FeeAdapter(Context context, List<CommunityOtherFeeAppDto> items) {
        this.context = context;
        // The inflater is taken once from the context and reused for every row.
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    @Override
    public void onBindViewHolder(@NonNull FeeViewHolder holder, int position) {
        CommunityOtherFeeAppDto item = this.items.get(position);
        FeeViewHolder.getBinding(holder).tvType.setText(item.getType());
        FeeViewHolder.getBinding(holder).tvTime.setText(item.getTime());
        // The money value is put into the fee_money_format string resource with String.format, so
        // the resource's placeholder must match the type getMoney returns.
        FeeViewHolder.getBinding(holder).tvMoney.setText(String.format(context.getString(R.string.fee_money_format), item.getMoney()));
        FeeViewHolder.getBinding(holder).tvStatus.setText(item.getStatus());
    }

    @NonNull
    @Override
    public FeeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view itself; parent supplies
        // only the layout parameters.
        FeeItemBinding binding = FeeItemBinding.inflate(inflater, parent, false);
        return new FeeViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be created before any data exists.
        return items == null ? 0 : items.size();
    }

    /**
     * Holds the binding of one row so binding a position needs no view lookups.
     */
    public static class FeeViewHolder extends RecyclerView.ViewHolder {
        private FeeItemBinding binding;

        /**
         * Static accessor that onBindViewHolder uses to reach a holder's binding.
         */
        public static FeeItemBinding getBinding(FeeViewHolder holder) {
            return holder.binding;
        }

        public FeeViewHolder(@NonNull FeeItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
