/*
 * Builds the rows of an activity course detail list from RecycleType entries, whose type picks the
 * kind of view and whose data fills it. Type 1 rows are full-width images loaded by URL with
 * Glide. Every other type becomes a padded TextView that shows either a course's title, time and
 * address or the lines of a list. The list is held by reference, so the caller changes it and
 * notifies the adapter.
 */
package com.xx.module.club365.active;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.xx.common.entity.ActivityCourseInfoAppDto;
import com.xx.common.entity.RecycleType;
import com.xx.module.club365.R;

import java.util.List;

/**
 * 活动课程详情列表：0 标题信息，1 详情图片，2 活动说明标签
 */
public class ActiveInfoAdapter extends RecyclerView.Adapter<ActiveInfoAdapter.Holder> {
    private final Context context;
    /**
     * Held, not copied; the caller owns this list and notifies the adapter after changing it.
     */
    private final List<RecycleType> list;

    public ActiveInfoAdapter(Context context, List<RecycleType> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the entry's own type, so only entries with equal types share recycled
        // views.
        return list.get(position).getType();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 12dp converted to pixels, for example 36 px at density 3; only the text rows use it.
        int pad = Math.round(12 * context.getResources().getDisplayMetrics().density);
        // Only type 1 gets an ImageView; any other type value falls through to a TextView.
        if (viewType == 1) {
            ImageView image = new ImageView(context);
            // adjustViewBounds together with a wrap-content height lets the image keep its aspect
            // ratio at full width.
            image.setAdjustViewBounds(true);
            image.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new Holder(image);
        }
        TextView text = new TextView(context);
        text.setPadding(pad, pad, pad, pad);
        text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(text);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        Object data = list.get(position).getData();
        // The branch goes by the view class, not by the data, so an image row's data must be a
        // String URL or this cast fails.
        if (holder.itemView instanceof ImageView) {
            Glide.with(context).load((String) data).placeholder(R.drawable.image_placeholder)
                    .error(R.drawable.image_placeholder).into((ImageView) holder.itemView);
        } else if (data instanceof ActivityCourseInfoAppDto) {
            ActivityCourseInfoAppDto info = (ActivityCourseInfoAppDto) data;
            // Lines are built in order: the title, then the begin time with " - end" only when a
            // begin time exists, then the address. For example, "Yoga" with begin "10:00", end
            // "11:00" and an empty address gives "Yoga\n10:00 - 11:00".
            StringBuilder text = new StringBuilder(TextUtils.isEmpty(info.getTitle()) ? "" : info.getTitle());
            if (!TextUtils.isEmpty(info.getBeginTimeStr())) {
                text.append("\n").append(info.getBeginTimeStr());
                if (!TextUtils.isEmpty(info.getEndTimeStr())) text.append(" - ").append(info.getEndTimeStr());
            }
            if (!TextUtils.isEmpty(info.getAddress())) text.append("\n").append(info.getAddress());
            ((TextView) holder.itemView).setText(text);
        } else if (data instanceof List) {
            ((TextView) holder.itemView).setText(TextUtils.join("\n", (List<?>) data));
        }
    }

    /**
     * A plain holder, since each row is its own item view and needs no child lookups.
     */
    public static class Holder extends RecyclerView.ViewHolder {
        public Holder(@NonNull android.view.View itemView) {
            super(itemView);
        }
    }
}
