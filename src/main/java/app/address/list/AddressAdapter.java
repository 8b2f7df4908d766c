/*
 * Shows a list of AddressAppDto entries in a RecyclerView, one AddressItemBinding per row. Each
 * holder gets its three click handlers once, when it is created, and each handler reads the
 * holder's current adapter position at click time and checks it against the list before acting.
 * Delete and edit go back to the owner through AddressActionListener, with the position and, for
 * edit, the address id. Tapping the info area starts navigation to
 * "/user/address/info/AddressInfoActivity" with the address attached. The adapter keeps the list
 * object it was given rather than a copy, so the owner's changes to that list show up here.
 */
package app.address.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.xx.common.entity.AddressAppDto;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.xx.hwt.R;
import app.core.feature.usercenter.databinding.AddressItemBinding;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.List;

/**
 * 收货地址列表适配器
 */
public class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.AddressViewHolder> {

    /**
     * Callbacks the owner implements; the positions passed in are adapter positions already
     * checked against the current list size.
     */
    public interface AddressActionListener {
        void onDelete(int position);
        void onEdit(int position, int addressId);
    }

    private Context context;
    private LayoutInflater inflater;
    private List<AddressAppDto> addresses;
    private AddressActionListener listener;

    public AddressAdapter(Context context, List<AddressAppDto> addresses, AddressActionListener listener) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.addresses = addresses;
        this.listener = listener;
    }

    @NonNull
    @Override
    public AddressViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The result of DataBindingUtil.inflate is cast to AddressItemBinding, so the layout given by
        // R.layout.address_item must produce that binding type or the cast throws
        // ClassCastException.
        AddressItemBinding binding = (AddressItemBinding) DataBindingUtil.inflate(inflater, R.layout.address_item, parent, false);
        AddressViewHolder holder = new AddressViewHolder(binding);
        // The listeners are set once per holder, not on every bind, so they look up the position
        // when clicked instead of keeping a bind-time position that goes stale once items move.
        holder.binding.deleteView.setOnClickListener(view1 -> onDeleteClick(holder, view1));
        holder.binding.infoView.setOnClickListener(view1 -> onInfoClick(holder, view1));
        holder.binding.editView.setOnClickListener(view1 -> onEditClick(holder, view1));
        return holder;
    }

    private void onDeleteClick(AddressViewHolder holder, View view) {
        // The listener is only called while the list exists and the position is within its bounds.
        int adapterPosition = holder.getAdapterPosition();
        if (this.listener != null) {
            if (this.addresses != null && adapterPosition >= 0 && adapterPosition < this.addresses.size()) {
                listener.onDelete(adapterPosition);
            }
        }
    }

    private void onInfoClick(AddressViewHolder holder, View view) {
        int adapterPosition = holder.getAdapterPosition();
        // A NO_POSITION (-1) result from getAdapterPosition, as happens while the row is being
        // removed, fails the >= 0 test, so no navigation happens.
        if (this.addresses != null && adapterPosition >= 0 && adapterPosition < this.addresses.size()) {
            // The tapped address is attached under the key "data" before navigation() is called,
            // so the receiving screen must read that same key.
            ARouter.getInstance()
                    .build("/user/address/info/AddressInfoActivity")
                    .withParcelable("data", addresses.get(adapterPosition))
                    .navigation();
        }
    }

    private void onEditClick(AddressViewHolder holder, View view) {
        int adapterPosition = holder.getAdapterPosition();
        if (this.listener != null) {
            if (this.addresses != null && adapterPosition >= 0 && adapterPosition < this.addresses.size()) {
                // Edit reports both the position and the id from getId(), so the listener does not
                // need to look the item up itself.
                listener.onEdit(adapterPosition, addresses.get(adapterPosition).getId());
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull AddressViewHolder holder, int position) {
        // The position comes from the RecyclerView and is below getItemCount, so there is no
        // bounds check; with a null list the count is 0 and this line is never reached.
        AddressAppDto address = addresses.get(position);
        holder.binding.setAddress(address);
        holder.binding.executePendingBindings();
    }

    public static class AddressViewHolder extends RecyclerView.ViewHolder {
        private AddressItemBinding binding;

        public AddressViewHolder(@NonNull AddressItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, which is why each click handler also checks for null.
        return this.addresses == null ? 0 : this.addresses.size();
    }
}
