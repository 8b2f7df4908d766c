/*
 * Shows a list of Integer values as images, one per row. Glide loads each value as a resource id
 * into the row's image view. setVideoHelper only stores the helper and builder it is given.
 */
package app.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.shuyu.gsyvideoplayer.utils.GSYVideoHelper;

import com.bumptech.glide.Glide;
import com.xx.common.util.DimenUtils;
import com.xx.hwt.R;
import app.databinding.BannerItemBinding;

import java.util.List;
import androidx.annotation.NonNull;

public class BannerAdapter2 extends RecyclerView.Adapter<BannerAdapter2.BannerViewHolder> {
    public static final String RECOMMEND_TAG = "recommend";
    private Context context;
    private LayoutInflater inflater;
    /**
     * The caller's list is stored by reference. getItemCount treats null as an empty list.
     */
    private List<Integer> images;
    private LinearLayout.LayoutParams itemParams;
    private GSYVideoHelper videoHelper;
    private GSYVideoHelper.GSYVideoHelperBuilder videoBuilder;

    public static class BannerViewHolder extends RecyclerView.ViewHolder {
        private BannerItemBinding binding;

        public BannerViewHolder(@NonNull BannerItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public BannerAdapter2(Context context, List<Integer> images) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.images = images;
        this.itemParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        itemParams.leftMargin = DimenUtils.dp2px(6);
    }

    @Override
    @NonNull
    public BannerAdapter2.BannerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BannerViewHolder vh = new BannerViewHolder(BannerItemBinding.inflate(inflater, parent, false));
        vh.itemView.setOnClickListener(v -> {
        });
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull BannerAdapter2.BannerViewHolder holder, int position) {
        // The placeholder is shown while the image loads, and the same drawable is shown if
        // loading fails.
        Glide.with(context)
                .load(images.get(position))
                .error(R.drawable.image_placeholder)
                .placeholder(R.drawable.image_placeholder)
                .into(holder.binding.ivImage);
    }


    public void setVideoHelper(GSYVideoHelper videoHelper, GSYVideoHelper.GSYVideoHelperBuilder videoBuilder) {
        this.videoHelper = videoHelper;
        this.videoBuilder = videoBuilder;
    }

    @Override
    public int getItemCount() {
        // Returns the list size, or 0 when no list was given.
        return this.images != null ? this.images.size() : 0;
    }


}
