/*
 * Shows picked images from UploadImageDto items, loading each item's local URL into the row's
 * image view with Glide. A tap on a row is passed to OnImageActionListener as the row's adapter
 * position, and the caller decides what the tap means. The listener is optional and is set with
 * setListener.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.xx.common.entity.UploadImageDto;

import com.bumptech.glide.Glide;
import app.databinding.ItemUploadImageBinding;

import java.util.List;

public class UploadImageAdapter extends RecyclerView.Adapter<UploadImageAdapter.ImageViewHolder> {

    private LayoutInflater inflater;
    /**
     * Also passed to Glide.with, which ties each load to this context's lifecycle.
     */
    private Context context;
    private List<UploadImageDto> images;
    private OnImageActionListener listener;

    public interface OnImageActionListener{
        void onItemClick(int position);
    }

    public UploadImageAdapter(Context context, List<UploadImageDto> images){
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.images = images;
    }

    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageViewHolder holder = new ImageViewHolder(ItemUploadImageBinding.inflate(this.inflater,parent,false));
        // Attached once per holder; the position is read when the row is tapped.
        holder.itemView.setOnClickListener(v -> {onImageClick(holder,v);});
        return holder;
    }

    private void onImageClick(ImageViewHolder holder, View v) {
        if(listener!=null){
            // Only the index is passed; the caller looks the item up in its own list.
            int position = holder.getAdapterPosition();
            listener.onItemClick(position);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder holder, int position) {
        UploadImageDto dto = images.get(position);
        // Loading into the view replaces Glide's earlier request on it, so a recycled holder
        // switches to the new row's image.
        Glide.with(context).load(dto.getLocalUrl()).into(holder.binding.image);
    }

    public void setListener(OnImageActionListener listener){
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return null == images ?0: images.size();
    }

    public static class ImageViewHolder extends RecyclerView.ViewHolder{
        private ItemUploadImageBinding binding;
        public ImageViewHolder(@NonNull ItemUploadImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
