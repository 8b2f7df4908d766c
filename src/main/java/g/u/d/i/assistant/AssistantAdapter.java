/*
 * Shows a list of toggleable labels built from a string array and tracks which are selected. Each
 * name becomes a ToggleItem that starts unselected. Binding paints a selected or normal background
 * and attaches a click handler. A click changes selection according to selectMode, redraws the
 * changed rows, and passes the whole item list to the registered OnSelectListener. A listener must
 * be set before any click reaches onItemClick.
 */
package g.u.d.i.assistant;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.xx.hwt.R;
import app.unlock.ToggleItem;
import app.unlock.binding.EmptyStateBinding;

import java.util.ArrayList;
import java.util.List;

public class AssistantAdapter extends RecyclerView.Adapter<AssistantAdapter.AssistantViewHolder>{
    /**
     * Backing list with one entry per constructor name, in the same order, so an adapter position
     * is a list index.
     */
    private List<ToggleItem> items = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;
    private OnSelectListener listener;
    /**
     * Mode 1 means single selection; the constructor always overwrites this default.
     */
    private int selectMode = 1;

    public AssistantAdapter(Context context, String[] names, int selectMode){
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.selectMode = selectMode;
        for(int i = 0; i < names.length; i++){
            items.add(new ToggleItem(names[i], false));
        }
    }

    private void onItemClick(int position, View v){
        // mode 1 allows a single selection, any other mode toggles the clicked item
        if(selectMode == 1){
            // Each enabled item is cleared and redrawn before the clicked one is enabled, so at
            // most one stays selected. Clicking the item that is already selected clears it and
            // then re-enables it, so it stays selected.
            for(int i = 0; i < items.size(); i++){
                if(items.get(i).getEnabled()){
                    items.get(i).setEnabled(false);
                    notifyItemChanged(i);
                }
            }
            items.get(position).setEnabled(true);
            notifyItemChanged(position);
        }else{
            if(items.get(position).getEnabled()){
                items.get(position).setEnabled(false);
                notifyItemChanged(position);
            }else {
                items.get(position).setEnabled(true);
                notifyItemChanged(position);
            }
        }

        // The listener gets the live list, not a copy, after every click in either mode.
        listener.onSelectChanged(position, items);
    }

    @Override
    public void onBindViewHolder(@NonNull AssistantViewHolder holder, int position) {
        // The background follows the enabled flag on every bind, because notifyItemChanged re-runs
        // this method for changed rows.
        if(items.get(position).getEnabled()){
            holder.binding.container.setBackground(context.getDrawable(R.drawable.bg_option_selected));
        }else{
            holder.binding.container.setBackground(context.getDrawable(R.drawable.bg_option_normal));
        }
        holder.binding.label.setText(items.get(position).getTitle());
        // The click handler is reattached on each bind, replacing whatever a recycled holder
        // carried.
        holder.binding.container.setOnClickListener((v) -> {
            onItemClick(position, v);
        });
    }

    @NonNull
    @Override
    public AssistantViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AssistantViewHolder(EmptyStateBinding.inflateWithParent(inflater, parent, false));
    }

    public void setOnSelectListener(OnSelectListener l){
        listener = l;
    }

    public interface OnSelectListener{
        void onSelectChanged(int position, List<ToggleItem> items);
    }

    public static class AssistantViewHolder extends  RecyclerView.ViewHolder{
        private EmptyStateBinding binding;

        public AssistantViewHolder(@NonNull EmptyStateBinding binding){
            super(binding.getRoot());
            this.binding = binding;
        }
    }
    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
