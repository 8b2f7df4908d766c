/*
 * Lists selectable tags from RegisterTagEntity rows; a tap flips the row's checked flag and
 * rebinds that row. The checked state lives only in the entities, so the caller reads the choices
 * from the list it passed in. onBindViewHolder shows the flag through the checkbox's selected
 * state.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.xx.common.entity.RegisterTagEntity;

import app.databinding.ItemRegisterTagBinding;

import java.util.List;

public class RegisterTagAdapter extends RecyclerView.Adapter<RegisterTagAdapter.TagViewHolder> {
    private LayoutInflater inflater;
    private List<RegisterTagEntity> tags;
    private Context context;

    public RegisterTagAdapter(Context context, List<RegisterTagEntity> tags){
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.tags = tags;
    }

    @NonNull
    @Override
    public TagViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TagViewHolder holder = new TagViewHolder(ItemRegisterTagBinding.inflate(this.inflater,parent,false));
        // Attached once per holder; the row is looked up at click time, so a recycled holder still
        // toggles the right entity.
        holder.itemView.setOnClickListener(v ->{toggleChecked(holder,v);});
        return holder;
    }

    private void toggleChecked(TagViewHolder holder,View view){
        int position = holder.getAdapterPosition();
        // Skips taps while the holder has no adapter position, for example while it is being
        // removed.
        if(null!=tags&&position!=RecyclerView.NO_POSITION&&position<tags.size()){
            tags.get(position).setChecked(!tags.get(position).isChecked());
            // Changing the entity alone does not update the view; this triggers onBindViewHolder
            // for the row, which redraws it.
            notifyItemChanged(position);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull TagViewHolder holder, int position) {
        RegisterTagEntity entity = tags.get(position);
        holder.binding.checkBox.setText(entity.getText());
        // Uses setSelected rather than setChecked, so the displayed state comes from the view's
        // selected state.
        holder.binding.checkBox.setSelected(entity.isChecked());
    }

    @Override
    public int getItemCount() {
        return null!=tags?tags.size():0;
    }

    public static class TagViewHolder extends RecyclerView.ViewHolder{

        private ItemRegisterTagBinding binding;
        public TagViewHolder(@NonNull ItemRegisterTagBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
