/*
 * Lists search entries from SearchInfoDto items, showing each key and, when editable, a delete
 * view. Taps go to a SearchInfoListener: a tap on the content view calls onItemSelected and a tap
 * on the info view calls onItemDeleted, each with the current adapter position and item. Taps do
 * nothing until setListener is called. setEditable affects only rows bound after the call.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.xx.common.entity.SearchInfoDto;

import app.databinding.ItemSearchInfoBinding;
import com.xx.common.listener.SearchInfoListener;

import java.util.List;

public class SearchInfoAdapter extends RecyclerView.Adapter<SearchInfoAdapter.SearchViewHolder> {
    private LayoutInflater inflater;
    private List<SearchInfoDto> items;
    private Context context;
    private SearchInfoListener listener;
    /**
     * Read in onBindViewHolder, so after changing it the caller must rebind the rows (for example
     * with notifyDataSetChanged) before the delete views update.
     */
    private boolean editable;

    public SearchInfoAdapter(Context context, List<SearchInfoDto> items){
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.items = items;
    }

    @NonNull
    @Override
    public SearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SearchViewHolder holder = new SearchViewHolder(ItemSearchInfoBinding.inflate(inflater,parent,false));
        // Both handlers are attached once per holder and look up the row when clicked.
        holder.binding.content.setOnClickListener(v ->{onSelectClick(holder,v);});
        holder.binding.info.setOnClickListener(v ->{onDeleteClick(holder,v);});
        return holder;
    }

    private void onSelectClick(SearchViewHolder holder, View v) {
        int position = holder.getAdapterPosition();
        // The range check rejects NO_POSITION (-1) taps; items is non-null here because rows exist
        // only when getItemCount was positive.
        if(listener!=null&&position>=0&&position<items.size())listener.onItemSelected(position,items.get(position));
    }

    private void onDeleteClick(SearchViewHolder holder, View v) {
        int position = holder.getAdapterPosition();
        if(listener!=null&&position>=0&&position<items.size())listener.onItemDeleted(position,items.get(position));
    }

    @Override
    public void onBindViewHolder(@NonNull SearchViewHolder holder, int position) {
        SearchInfoDto dto = items.get(position);
        if(editable){
            holder.binding.delete.setVisibility(View.VISIBLE);
        }else{
            // GONE removes the delete view from the layout rather than only hiding it.
            holder.binding.delete.setVisibility(View.GONE);
        }
        // key is read as a public field of the DTO.
        holder.binding.info.setText(dto.key);
    }

    @Override
    public int getItemCount() {
        return null==items?0:items.size();
    }

    public static class SearchViewHolder extends RecyclerView.ViewHolder{

        private ItemSearchInfoBinding binding;
        public SearchViewHolder(@NonNull ItemSearchInfoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public void setListener(SearchInfoListener listener) {
        this.listener = listener;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }
}
