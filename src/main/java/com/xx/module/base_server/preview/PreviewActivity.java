/*
 * Shows the "images" extra full screen, one page each, starting at the "position" extra; the title
 * tells which of them is shown ("2/3").
 */
package com.xx.module.base_server.preview;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.xx.common.base.BaseActivity;
import com.xx.common.base.BasePresenter;
import com.xx.common.entity.ImageAppDto;
import com.xx.common.widget.DefaultToolbar;
import com.xx.hwt.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Callers reach this screen through this route path and pass the "images" list and a starting
 * "position" as extras.
 */
@Route(path = "/base/preview/PreviewActivity")
public class PreviewActivity extends BaseActivity<BasePresenter, Object> {

    /**
     * No presenter or contract is supplied, because the screen reads everything it shows from its
     * intent.
     */
    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public Object getContract() {
        return null;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview);
        List<ImageAppDto> images = getIntent().getParcelableArrayListExtra("images");
        // A missing "images" extra becomes an empty list, so the count, the adapter and the title
        // below all work with zero pages instead of null.
        if (images == null) {
            images = new ArrayList<>();
        }
        // The count is read once and captured by the page callback, and the adapter holds this
        // same list, so the titles match the pages as long as the list is not changed afterwards.
        final int count = images.size();
        DefaultToolbar titleBar = findViewById(R.id.title_bar);
        titleBar.getBackView().setOnClickListener(v -> finish());
        ViewPager2 pager = findViewById(R.id.preview_pager);
        pager.setAdapter(new ImageAdapter(images));
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Titles are 1-based, so page index 1 of 3 images reads "2/3".
                titleBar.setTitle((position + 1) + "/" + count);
            }
        });
        int position = getIntent().getIntExtra("position", 0);
        // The requested position is clamped into the valid range: with 3 images, position 5
        // becomes 2 and -1 becomes 0; with no images, min gives -1 and max lifts it to 0. Passing
        // false jumps straight to the page without a scroll animation.
        pager.setCurrentItem(Math.max(0, Math.min(position, count - 1)), false);
        // The title is also set here for the starting page, and an empty list gets a blank title
        // instead of "1/0".
        titleBar.setTitle(count == 0 ? "" : (pager.getCurrentItem() + 1) + "/" + count);
    }

    private static class ImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<ImageAppDto> images;

        ImageAdapter(List<ImageAppDto> images) {
            this.images = images;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Each page is built in code as an ImageView that fills the pager, since ViewPager2
            // requires its pages to match the parent in both dimensions.
            ImageView image = new ImageView(parent.getContext());
            image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the image.
            return new RecyclerView.ViewHolder(image) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The cast holds because onCreateViewHolder only creates ImageViews; the placeholder
            // is shown until the image at this URL has loaded.
            Glide.with(holder.itemView).load(images.get(position).getUrl())
                    .placeholder(R.drawable.placeholder_id).into((ImageView) holder.itemView);
        }

        @Override
        public int getItemCount() {
            return images.size();
        }
    }
}
