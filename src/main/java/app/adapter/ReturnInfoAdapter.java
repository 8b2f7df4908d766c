/*
 * Shows ReturnEntity rows as read-only four-text cells: top left and top right fill tag1 and tag2,
 * and bottom left and bottom right fill num1 and num2. It sets no listeners, so the adapter only
 * reflects the list it was given.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.xx.common.entity.ReturnEntity;

import app.databinding.ItemReturnInfoBinding;

import java.util.List;

public class ReturnInfoAdapter extends RecyclerView.Adapter<ReturnInfoAdapter.ReturnViewHolder> {
    private LayoutInflater inflater;
    /**
     * Held by reference; the caller's edits appear only after a notify call.
     */
    private List<ReturnEntity> entities;
    private Context context;

    public ReturnInfoAdapter(Context context, List<ReturnEntity> entities) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.entities = entities;
    }

    @NonNull
    @Override
    public ReturnViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ReturnViewHolder(ItemReturnInfoBinding.inflate(this.inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ReturnViewHolder holder, int position) {
        // entities is non-null whenever this runs, because getItemCount returns 0 for a null list.
        ReturnEntity entity = entities.get(position);
        holder.binding.tag1.setText(entity.getTopLeft());
        holder.binding.tag2.setText(entity.getTopRight());
        holder.binding.num1.setText(entity.getBottomLeft());
        holder.binding.num2.setText(entity.getBottomRight());
    }

    @Override
    public int getItemCount() {
        return null==entities?0:entities.size();
    }


    public static class ReturnViewHolder extends RecyclerView.ViewHolder{

        /**
         * Kept per holder so that binding needs no view lookups.
         */
        private ItemReturnInfoBinding binding;
        public ReturnViewHolder(@NonNull ItemReturnInfoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
