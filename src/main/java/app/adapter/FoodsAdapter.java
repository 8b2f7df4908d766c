/*
 * Shows one row per dish of an order, from a list held by reference. Each holder looks up the
 * name, count and price views of item_order_food once, and binding fills them from the entity at
 * that position.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.xx.common.entity.FoodsEntity;
import com.xx.hwt.R;

import java.util.List;

/**
 * The dishes of a food order, one row each: name, "x" count and price.
 */
public class FoodsAdapter extends RecyclerView.Adapter<FoodsAdapter.FoodHolder> {
    private final Context context;
    private final List<FoodsEntity> foods;

    public FoodsAdapter(Context context, List<FoodsEntity> foods) {
        this.context = context;
        this.foods = foods;
    }

    @NonNull
    @Override
    public FoodHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FoodHolder(LayoutInflater.from(context).inflate(R.layout.item_order_food, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FoodHolder holder, int position) {
        FoodsEntity food = foods.get(position);
        holder.name.setText(food.getName());
        // The count gets a literal "x" before it, so a count of 3 shows as "x3".
        holder.count.setText("x" + food.getCount());
        // The price is the sole argument to the i9_price_format string resource, so the shown form
        // follows that resource's placeholder.
        holder.price.setText(String.format(context.getString(R.string.i9_price_format), food.getPrice()));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder never indexes into it.
        return foods == null ? 0 : foods.size();
    }

    static class FoodHolder extends RecyclerView.ViewHolder {
        final TextView name, count, price;

        FoodHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.food_name);
            count = itemView.findViewById(R.id.food_count);
            price = itemView.findViewById(R.id.food_price);
        }
    }
}
