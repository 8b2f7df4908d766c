/*
 * Binds a list of ActivityReviewAppDto entries to RecyclerView rows that show a title, a logo and
 * a cover image, with each image loaded by Glide. Tapping a row opens the review detail screen
 * through ARouter. onCreateViewHolder picks the row layout from the view type, and getItemViewType
 * returns 0 for every position, so rows are built as ReviewHolder. onBindViewHolder then fills
 * whichever holder type it receives. The constructor stores the list reference as given, and both
 * binding and click handling read it by position.
 */
package app.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.xx.common.entity.ActivityReviewAppDto;

import com.xx.hwt.R;
import app.databinding.ActivityReviewItemBinding;
import app.databinding.SimpleReviewItemBinding;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;

import java.util.List;
import androidx.annotation.NonNull;

public class ActivityReviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    private List<ActivityReviewAppDto> reviews;

    /**
     * The inflater is created once from the given context and reused for every row. A null list is
     * accepted and shows as an empty list.
     */
    public ActivityReviewAdapter(Context context, List<ActivityReviewAppDto> reviews) {
        this.context = context;
        this.reviews = reviews;

        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return reviews == null ? 0 : reviews.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // RecyclerView only binds positions below getItemCount, so a null list never reaches this
        // get.
        ActivityReviewAppDto dto = reviews.get(position);

        // The holder type decides which binding gets filled. Both layouts expose the same
        // titleText, logoImage and image views, so the two branches set the same data.
        if (holder instanceof ActivityReviewAdapter.ReviewHolder) {
            ActivityReviewAdapter.ReviewHolder h = (ActivityReviewAdapter.ReviewHolder) holder;
            h.binding.titleText.setText(dto.getTitle());
            // The logo and the cover use separate placeholder resources: logo_placeholder and
            // item_placeholder.
            Glide.with(context).load(dto.getLogo()).error(R.drawable.logo_placeholder).placeholder(R.drawable.logo_placeholder).into(h.binding.logoImage);
            Glide.with(context).load(dto.getImage()).error(R.drawable.item_placeholder).placeholder(R.drawable.item_placeholder).into(h.binding.image);
        } else if (holder instanceof ActivityReviewAdapter.SimpleReviewHolder) {
            ActivityReviewAdapter.SimpleReviewHolder h = (ActivityReviewAdapter.SimpleReviewHolder) holder;
            h.binding.titleText.setText(dto.getTitle());
            Glide.with(context).load(dto.getLogo()).error(R.drawable.logo_placeholder).placeholder(R.drawable.logo_placeholder).into(h.binding.logoImage);
            Glide.with(context).load(dto.getImage()).error(R.drawable.item_placeholder).placeholder(R.drawable.item_placeholder).into(h.binding.image);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;

        // viewType 0 builds the full review row, and any other value builds the simple row.
        if (viewType == 0) {
            ActivityReviewItemBinding binding = ActivityReviewItemBinding.inflate(inflater, parent, false);

            holder = new ActivityReviewAdapter.ReviewHolder(binding);
        } else {
            SimpleReviewItemBinding binding = SimpleReviewItemBinding.inflate(inflater, parent, false);

            holder = new ActivityReviewAdapter.SimpleReviewHolder(binding);
        }
        // The listener is attached once per holder rather than on every bind, so it looks up the
        // row's current position when tapped instead of capturing one.
        holder.itemView.setOnClickListener(v -> {
            openReview(holder, v);
        });
        return holder;
    }

    private void openReview(RecyclerView.ViewHolder holder, View v) {
        // getAdapterPosition returns NO_POSITION when the row has been removed or an adapter
        // update is still pending, and in that case the tap is dropped.
        int pos = holder.getAdapterPosition();
        if (pos == RecyclerView.NO_POSITION) {
            return;
        }

        // Only the review id is passed, under the key "id".
        ARouter.getInstance().build("/club/review/info/ReviewInfoActivity")
                .withInt("id", reviews.get(pos).getId())
                .navigation();
    }

    public static class ReviewHolder extends RecyclerView.ViewHolder {
        public ActivityReviewItemBinding binding;

        public ReviewHolder(@NonNull ActivityReviewItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static class SimpleReviewHolder extends RecyclerView.ViewHolder {
        public SimpleReviewItemBinding binding;

        public SimpleReviewHolder(@NonNull SimpleReviewItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Because 0 is returned for every position, onCreateViewHolder takes the ReviewHolder branch
     * for all rows.
     */
    @Override
    public int getItemViewType(int position) {
        return 0;
    }
}
