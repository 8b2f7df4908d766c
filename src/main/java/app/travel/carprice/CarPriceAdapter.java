/*
 * Shows a list of car price offers in a RecyclerView and keeps exactly one of them marked as
 * chosen. A row click unmarks the old row and marks the new one through each offer's select flag,
 * asks the list to redraw both rows, and then reports the new offer to the listener. Binding reads
 * that flag to pick the check icon, so the flag on the items, not the view, decides how a row
 * looks.
 */
package app.travel.carprice;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.xx.common.entity.CarPriceAppDto;

import androidx.annotation.NonNull;

import com.xx.common.listener.OnItemClickListener;

import com.xx.hwt.R;
import app.travel.databinding.CarPriceItemBinding;
import app.travel.databinding.TagItemBinding;

import java.util.List;
import com.bumptech.glide.Glide;

public class CarPriceAdapter extends RecyclerView.Adapter<CarPriceAdapter.CarPriceViewHolder> {

    private Context context;
    private LayoutInflater inflater;

    /**
     * Held by reference; select flags are written into these objects, so the caller's list changes
     * too.
     */
    private List<CarPriceAppDto> items;

    // select change listener
    private OnItemClickListener<CarPriceAppDto> listener;
    // select position
    private int selectedPosition = 0;

    public CarPriceAdapter(Context context, List<CarPriceAppDto> items, OnItemClickListener<CarPriceAppDto> listener) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.items = items;
        this.listener = listener;
    }

    private void onItemClick(CarPriceViewHolder holder, View view) {
        // Can be NO_POSITION (-1) during layout; such a click is then ignored.
        int pos = holder.getAdapterPosition();
        // Clicking the row already chosen returns early, so the listener is not called again.
        if (pos == selectedPosition || pos == RecyclerView.NO_POSITION) {
            return;
        }
        // cancel last selection
        if (selectedPosition >= 0 && selectedPosition < items.size()) {
            items.get(selectedPosition).setSelect(false);
            notifyItemChanged(selectedPosition);
        }
        if (pos >= 0 && pos < items.size()) {
            items.get(pos).setSelect(true);
            notifyItemChanged(pos);
            if (listener != null) {
                listener.onItemClick(pos, items.get(pos));
            }
        }
        selectedPosition = pos;
    }

    @Override
    public void onBindViewHolder(@NonNull CarPriceViewHolder holder, int position) {
        CarPriceAppDto appDto = items.get(position);
        Glide.with(context).load(appDto.getImage()).into(CarPriceViewHolder.getBinding(holder).ivCarImage);
        CarPriceViewHolder.getBinding(holder).tvName.setText(appDto.getName());
        // The price is joined to the ¥ sign by its string form, e.g. a value whose string form is
        // 35 shows as ¥35.
        CarPriceViewHolder.getBinding(holder).tvPrice.setText("¥" + appDto.getPrice());
        CarPriceViewHolder.getBinding(holder).tvOriginalPrice.setText("¥" + appDto.getOriginalPrice());
        CarPriceViewHolder.getBinding(holder).tvOriginalPrice.getPaint().setFlags(CarPriceViewHolder.getBinding(holder).tvOriginalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // Rows are recycled, so the previous offer's tags are removed first, or they would pile
        // up.
        CarPriceViewHolder.getBinding(holder).tagContainer.removeAllViews();
        List<String> tags = appDto.getTags();
        if (tags != null && tags.size() > 0) {
            for (String tag : tags) {
                TagItemBinding tagItemBinding = TagItemBinding.inflate(inflater);
                tagItemBinding.tvTag.setText(tag);
                CarPriceViewHolder.getBinding(holder).tagContainer.addView(tagItemBinding.getRoot());
            }
        }
        // Both branches set an icon, so a recycled row never keeps an earlier offer's mark.
        CarPriceViewHolder.getBinding(holder).ivSelect.setImageResource(appDto.isSelect() ? R.drawable.ic_car_selected : R.drawable.ic_car_unselected);
    }

    @NonNull
    @Override
    public CarPriceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CarPriceItemBinding binding = CarPriceItemBinding.inflate(inflater, parent, false);
        CarPriceViewHolder holder = new CarPriceViewHolder(binding);
        // The holder's position is read at click time, not at creation, so it stays right after
        // rows move.
        holder.itemView.setOnClickListener(v -> onItemClick(holder, v));
        return holder;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public static class CarPriceViewHolder extends RecyclerView.ViewHolder {

        private CarPriceItemBinding binding = null;

        public CarPriceViewHolder(@NonNull CarPriceItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static CarPriceItemBinding getBinding(CarPriceViewHolder holder) {
            return holder.binding;
        }
    }
}
