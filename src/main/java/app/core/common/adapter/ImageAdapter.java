/*
 * Feeds a RecyclerView with one ImageView per string in the given list, built in code at full
 * width and filled through Glide. The list is held by reference and is not copied. getItemCount
 * and onBindViewHolder read it directly each time.
 */
package app.core.common.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.xx.hwt.R;

import java.util.List;

/** The pictures of a page, one under another at full width; it shows the list it is given as that list changes. */
public class ImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final List<String> images;

    public ImageAdapter(Context context, List<String> images) {
        this.context = context;
        this.images = images;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // adjustViewBounds with a WRAP_CONTENT height lets each row's height follow the loaded
        // picture's aspect ratio at full width.
        ImageView image = new ImageView(context);
        image.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        image.setAdjustViewBounds(true);
        // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass.
        return new RecyclerView.ViewHolder(image) { };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Glide cancels any earlier request on a recycled view before starting this one, and shows
        // the placeholder drawable until the picture arrives.
        Glide.with(context).load(images.get(position)).placeholder(R.drawable.bg_option_normal).into((ImageView) holder.itemView);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items, so the adapter can be attached before any data exists.
        return images == null ? 0 : images.size();
    }
}
