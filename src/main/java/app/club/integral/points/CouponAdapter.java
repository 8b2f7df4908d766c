/*
 * Binds a list of coupon entries into data-bound rows. A row tap routes to the coupon info screen
 * with that entry's id and the adapter-wide value set through setValue. The list is held by
 * reference, so callers that change it must notify the adapter themselves.
 */
package app.club.integral.points;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.xx.common.entity.Bean;

import app.club.databinding.ItemCouponBinding;

import java.util.List;

public class CouponAdapter extends RecyclerView.Adapter<CouponAdapter.CouponViewHolder> {

    public static class CouponViewHolder extends RecyclerView.ViewHolder {
        private ItemCouponBinding binding;

        public CouponViewHolder(@NonNull ItemCouponBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private Context context;
    private LayoutInflater inflater;
    private List<Bean.ListBean> items;
    private IntegralPresenter presenter;

    /**
     * Sent as the value extra on every row tap; it stays 0 until setValue is called.
     */
    private int value;

    public CouponAdapter(Context context, List<Bean.ListBean> items,IntegralPresenter presenter) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.items = items;
        this.presenter = presenter;

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before data arrives.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull CouponViewHolder holder, int position) {
        Bean.ListBean couponAppDto = items.get(position);
        holder.binding.setItem(couponAppDto);
        // Applies the binding now rather than on the next frame, so a recycled row does not
        // briefly show the previous entry.
        holder.binding.executePendingBindings();


    }

    @NonNull
    @Override
    public CouponViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemCouponBinding binding = ItemCouponBinding.inflate(inflater, parent, false);
        CouponViewHolder viewHolder = new CouponViewHolder(binding);


        // The listener is attached once per holder instead of on every bind, and the entry is
        // looked up at tap time through the holder's current position.
        viewHolder.itemView.setOnClickListener(view -> onItemClick(viewHolder,view));

        return viewHolder;
    }

    private void onItemClick(CouponViewHolder holder, View view) {
        int position = holder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }

        ARouter.getInstance().build("/club/integral/coupon/info/IntegralCouponInfoActivity")
                .withInt("id",items.get(position).getId())
                .withInt("value",value)
                .navigation();
    }

    public void setValue(int value) {
        this.value = value;
    }
}
