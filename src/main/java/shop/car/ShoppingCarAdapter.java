/*
 * Binds the shop cart's rows: a check box with the goods name, its attribute, price and count,
 * the minus and plus buttons and a delete button. The adapter keeps the checked cart ids, so a
 * reloaded list keeps its marks; count changes and deletions go to the listener, which reloads.
 */
package shop.car;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.xx.common.entity.GoodsCarAppDto;
import com.xx.hwt.R;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The adapter holds the caller's list itself, not a copy, and reads it on every bind, so the
 * caller's changes appear once the caller notifies the adapter.
 */
public class ShoppingCarAdapter extends RecyclerView.Adapter<ShoppingCarAdapter.CarViewHolder> {

    private final Context context;
    private final List<GoodsCarAppDto> cars;
    /**
     * Marks are keyed by cart id, not by position, so they survive a reload or a reordering; ids
     * of rows that leave the list stay in the set.
     */
    private final Set<Integer> checked = new HashSet<>();
    private final Listener listener;

    public ShoppingCarAdapter(Context context, List<GoodsCarAppDto> cars, Listener listener) {
        this.context = context;
        this.cars = cars;
        this.listener = listener;
    }

    public boolean isChecked(GoodsCarAppDto car) {
        return checked.contains(car.getCarId());
    }

    @NonNull
    @Override
    public CarViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CarViewHolder(LayoutInflater.from(context).inflate(R.layout.item_shopping_car, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CarViewHolder holder, int position) {
        GoodsCarAppDto car = cars.get(position);
        holder.checkBox.setText(car.getName());
        // The box is set before its click listener, and the listener reacts to clicks rather than
        // to checked changes, so restoring the mark during bind reports nothing.
        holder.checkBox.setChecked(isChecked(car));
        holder.checkBox.setOnClickListener(v -> {
            // The mark is toggled: remove returns false when the id was absent, and then it is
            // added. Id 7 unmarked becomes marked, and a second tap clears it.
            if (!checked.remove(car.getCarId())) {
                checked.add(car.getCarId());
            }
            // The listener is told only that something changed; it reads the marks back through
            // isChecked.
            listener.onCheckedChanged();
        });
        holder.attr.setText(car.getAttr());
        // The price is shown through the R.string.price_format pattern.
        holder.price.setText(String.format(context.getString(R.string.price_format), car.getPrice()));
        holder.count.setText(String.valueOf(car.getCount()));
        // Decreases stop at 1; the delete button takes the row away.
        holder.reduce.setOnClickListener(v -> {
            // Only the requested count is reported: a count of 3 asks for 2, and a count of 1 asks
            // for nothing. The row keeps its old number until the list is reloaded and rebound.
            if (car.getCount() > 1) {
                listener.onCountChange(car, car.getCount() - 1);
            }
        });
        // The plus button sets no upper limit here, so a count of 5 asks for 6.
        holder.add.setOnClickListener(v -> listener.onCountChange(car, car.getCount() + 1));
        holder.delete.setOnClickListener(v -> listener.onDelete(car));
    }

    @Override
    public int getItemCount() {
        // The size is read live from the shared list on every call.
        return cars.size();
    }

    public interface Listener {
        void onCheckedChanged();

        void onCountChange(GoodsCarAppDto car, int count);

        void onDelete(GoodsCarAppDto car);
    }

    static class CarViewHolder extends RecyclerView.ViewHolder {
        private final CheckBox checkBox;
        private final TextView attr;
        private final TextView price;
        private final TextView count;
        private final View reduce;
        private final View add;
        private final View delete;

        CarViewHolder(@NonNull View view) {
            super(view);
            checkBox = view.findViewById(R.id.check_box);
            attr = view.findViewById(R.id.attr);
            price = view.findViewById(R.id.price);
            count = view.findViewById(R.id.count_text);
            reduce = view.findViewById(R.id.reduce_button);
            add = view.findViewById(R.id.add_button);
            delete = view.findViewById(R.id.delete_button);
        }
    }
}
