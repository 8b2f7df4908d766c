/*
 * Renders a list of check-in items in a RecyclerView, with one view-binding row per item. Each row
 * is styled by its signed, expired or pending state. The list and the click listener come in
 * through the constructor and are read directly, and every row click goes to one shared handler.
 */
package app.signin.checkin;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.xx.common.entity.SignInItemAppDto;

import com.xx.common.listener.OnItemClickListener;
import com.xx.hwt.R;
import app.lib.module.club.databinding.ItemCheckInBinding;

import java.util.List;

public class CheckInAdapter extends RecyclerView.Adapter<CheckInAdapter.ItemViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    /**
     * Held by reference, not copied, so changes to the caller's list show up after a notify call.
     */
    private List<SignInItemAppDto> items;
    private OnItemClickListener listener;

    public CheckInAdapter(Context context, List<SignInItemAppDto> items, OnItemClickListener listener) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemCheckInBinding binding = ItemCheckInBinding.inflate(inflater, parent, false);
        ItemViewHolder holder = new ItemViewHolder(binding);
        // The listener is attached once per created holder rather than on each bind, so recycled
        // rows keep it.
        holder.itemView.setOnClickListener(this::onItemClick);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        SignInItemAppDto item = items.get(position);
        holder.binding.tvText.setText(item.getText());
        // Signed wins over expired: an item flagged as both gets the signed background and icon.
        if (item.isSignIn()) {
            holder.binding.layoutBackground.setBackgroundResource(R.drawable.bg_check_in_signed);
            holder.binding.ivIcon.setImageResource(R.drawable.ic_check_in_signed);
        } else if (item.isExpired()) {
            holder.binding.layoutBackground.setBackgroundResource(R.drawable.bg_check_in_expired);
            holder.binding.ivIcon.setImageResource(R.drawable.ic_check_in_expired);
        } else {
            holder.binding.layoutBackground.setBackgroundResource(R.drawable.bg_check_in_pending);
            holder.binding.ivIcon.setImageResource(R.drawable.ic_check_in_pending);
        }
        // Only items whose isClick is true accept taps, since a disabled itemView does not deliver
        // clicks.
        holder.itemView.setEnabled(item.isClick());
    }

    private void onItemClick(View view) {
        if (listener != null) {
            // The handler passes a fixed position of -1 and null data, so the listener cannot tell
            // which row was tapped.
            listener.onItemClick(-1, null);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, giving zero rows.
        return items == null ? 0 : items.size();
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        public ItemCheckInBinding binding;

        public ItemViewHolder(@NonNull ItemCheckInBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

}
