/*
 * Binds a list of plain strings to support rows in a RecyclerView, showing each string as text
 * with a supported or unsupported icon chosen from the string's own prefix. The list is held by
 * reference, so changes made by its owner appear only after the owner notifies the adapter.
 */
package app.goods.info;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.xx.hwt.R;
import app.shop.classify.databinding.ItemSupportBinding;

import java.util.List;

public class GoodsSupportAdapter extends RecyclerView.Adapter<GoodsSupportAdapter.SupportViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    private List<String> items;

    public GoodsSupportAdapter(Context context, List<String> items) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    @Override
    public void onBindViewHolder(@NonNull SupportViewHolder holder, int position) {
        String item = items.get(position);
        // The icon depends only on whether the text starts with the fixed prefix. Both branches
        // set an icon, which matters because a recycled holder would otherwise keep the previous
        // row's icon.
        if (item.startsWith("不支持")) {
            holder.binding.ivIcon.setImageResource(R.drawable.ic_unsupported);
        }else{
            holder.binding.ivIcon.setImageResource(R.drawable.ic_supported);
        }
        holder.binding.tvContent.setText(item);
    }

    @NonNull
    @Override
    public SupportViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemSupportBinding binding = ItemSupportBinding.inflate(inflater, parent, false);
        return new SupportViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never called and never dereferences
        // it.
        return items==null ? 0 : items.size();
    }

    public static class SupportViewHolder extends RecyclerView.ViewHolder{
        private ItemSupportBinding binding;

        public SupportViewHolder(@NonNull ItemSupportBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
