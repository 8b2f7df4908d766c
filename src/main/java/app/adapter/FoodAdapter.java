/*
 * The detail pictures of an info screen (room, field, activity, food, consultation), one under
 * another at full width, from a list of image addresses that the screen refills in place.
 */
package app.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.xx.hwt.R;

import java.util.List;

/**
 * Keeps the caller's list itself, not a copy: after the screen changes that list, the screen must
 * notify the adapter, since nothing here watches it.
 */
public class FoodAdapter extends RecyclerView.Adapter<FoodAdapter.ImageHolder> {
    private final Context context;
    private final List<String> images;

    public FoodAdapter(Context context, List<String> images) {
        this.context = context;
        this.images = images;
    }

    @NonNull
    @Override
    public ImageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row view is built in code rather than inflated. Full width and wrap-content height
        // with adjustViewBounds make each picture's height follow its aspect ratio at the list's
        // width.
        ImageView image = new ImageView(context);
        image.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        image.setAdjustViewBounds(true);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        return new ImageHolder(image);
    }

    @Override
    public void onBindViewHolder(@NonNull ImageHolder holder, int position) {
        // A recycled holder's ImageView gets the new request, which replaces whatever was loading
        // into it; img_placeholder shows until the image arrives.
        Glide.with(context).load(images.get(position)).placeholder(R.drawable.img_placeholder).into((ImageView) holder.itemView);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound and images.get is never reached.
        return images == null ? 0 : images.size();
    }

    static class ImageHolder extends RecyclerView.ViewHolder {
        ImageHolder(@NonNull ImageView itemView) {
            super(itemView);
        }
    }
}
