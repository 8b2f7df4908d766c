/*
 * Binds a card's spending records to RecyclerView rows, one ConsumeItemBinding per row, copying
 * the name, time and money into three text views. Rows have no click handling, and the adapter
 * reads the list it was given without copying it.
 */
package app.card.consume;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.xx.common.entity.ClubCardUserMoneyAppDto;

import androidx.annotation.NonNull;

import app.core.feature.usercenter.databinding.ConsumeItemBinding;

import java.util.List;

/**
 * 消费记录适配器
 */
public class ConsumeAdapter extends RecyclerView.Adapter<ConsumeAdapter.ConsumeViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    private List<ClubCardUserMoneyAppDto> records;

    public ConsumeAdapter(Context context, List<ClubCardUserMoneyAppDto> records) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.records = records;
    }

    @Override
    public void onBindViewHolder(@NonNull ConsumeViewHolder holder, int position) {
        ClubCardUserMoneyAppDto record = records.get(position);
        // All three fields are overwritten on every bind, so a recycled row never keeps values
        // from its previous record.
        holder.binding.nameText.setText(record.getName());
        holder.binding.timeText.setText(record.getTime());
        holder.binding.moneyText.setText(record.getMoney());
    }

    @NonNull
    @Override
    public ConsumeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed for layout params but the row is not attached, because the
        // RecyclerView attaches it itself.
        ConsumeItemBinding binding = ConsumeItemBinding.inflate(inflater, parent, false);
        return new ConsumeViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty, so onBindViewHolder is never asked for a row in that case.
        return this.records == null ? 0 : this.records.size();
    }

    public static class ConsumeViewHolder extends RecyclerView.ViewHolder {

        private ConsumeItemBinding binding;

        public ConsumeViewHolder(@NonNull ConsumeItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
