/*
 * Shows reviews in a RecyclerView whose row layout alternates with position parity.
 * onCreateViewHolder inflates the image or plain binding for the view type and attaches a click
 * listener. onBindViewHolder fills the title, logo and image through Glide, showing placeholders
 * while loading and on failure. A row click opens the review detail route with that review's id.
 */
package app.club.review.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.xx.common.entity.ActivityReviewAppDto;

import com.xx.hwt.R;
import app.club.databinding.ReviewImageBinding;
import app.club.databinding.ReviewPlainBinding;

import java.util.List;

/**
 * Uses the raw RecyclerView.Adapter type, so holders arrive as the base ViewHolder and
 * onBindViewHolder must check their concrete class.
 */
public class ReviewListAdapter extends RecyclerView.Adapter {
    private LayoutInflater inflater;
    /**
     * Held by reference as passed in; a null list gives zero rows through getItemCount, but
     * binding and clicks index into it directly.
     */
    private List<ActivityReviewAppDto> reviews;
    private Context context;

    public ReviewListAdapter(Context context, List<ActivityReviewAppDto> reviews) {
        this.context = context;
        this.reviews = reviews;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return reviews == null ? 0 : reviews.size();
    }

    public static class ImageReviewHolder extends RecyclerView.ViewHolder {
        public ReviewImageBinding binding;

        public ImageReviewHolder(@NonNull ReviewImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static class PlainReviewHolder extends RecyclerView.ViewHolder {

        public ReviewPlainBinding binding;

        public PlainReviewHolder(@NonNull ReviewPlainBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    // Even and odd rows use different layouts
    @Override
    public int getItemViewType(int position) {
        // Position 0 gives 0, which onCreateViewHolder inflates as ReviewImageBinding; position 3
        // gives 1, inflated as ReviewPlainBinding.
        return position % 2;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ActivityReviewAppDto entity = reviews.get(position);
        // Both branches bind the same title, logo and image fields and differ only in binding
        // class, so a change to what a row shows must be made in both.
        if (holder instanceof ImageReviewHolder) {
            ImageReviewHolder imageHolder = (ImageReviewHolder) holder;
            imageHolder.binding.tvTitle.setText(entity.getTitle());
            // The error drawable equals the placeholder, so a failed load leaves the placeholder
            // showing.
            Glide.with(context).load(entity.getLogo())
                    .placeholder(R.drawable.logo_placeholder)
                    .error(R.drawable.logo_placeholder)
                    .into(imageHolder.binding.ivLogo);
            Glide.with(context).load(entity.getImage())
                    .placeholder(R.drawable.image_placeholder)
                    .error(R.drawable.image_placeholder)
                    .into(imageHolder.binding.ivImage);
        } else if (holder instanceof PlainReviewHolder) {
            PlainReviewHolder plainHolder = (PlainReviewHolder) holder;
            plainHolder.binding.tvTitle.setText(entity.getTitle());
            Glide.with(context).load(entity.getLogo())
                    .placeholder(R.drawable.logo_placeholder)
                    .error(R.drawable.logo_placeholder)
                    .into(plainHolder.binding.ivLogo);
            Glide.with(context).load(entity.getImage())
                    .placeholder(R.drawable.image_placeholder)
                    .error(R.drawable.image_placeholder)
                    .into(plainHolder.binding.ivImage);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == 0) {
            ReviewImageBinding binding = ReviewImageBinding.inflate(inflater, parent, false);
            holder = new ImageReviewHolder(binding);
        } else {
            ReviewPlainBinding binding = ReviewPlainBinding.inflate(inflater, parent, false);
            holder = new PlainReviewHolder(binding);
        }
        // The listener is attached once when the holder is created, not on each bind, so it must
        // find the row at click time rather than capture a position.
        holder.itemView.setOnClickListener((v) -> {
            onItemClick(holder, v);
        });
        return holder;
    }

    private void onItemClick(RecyclerView.ViewHolder holder, View view) {
        // Read at click time, so a holder recycled for another row opens the review it currently
        // shows.
        int idx = holder.getAdapterPosition();
        if (idx == RecyclerView.NO_POSITION) {
            return;
        }
        // Navigation goes through ARouter by path string, so the path must match the route
        // registered for the detail screen.
        ARouter.getInstance().build("/club/review/info/ReviewInfoActivity").withInt("id", reviews.get(idx).getId()).navigation();
    }
}
