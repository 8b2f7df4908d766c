/*
 * Shows a list of activity entries as cards and handles taps on them. onCreateViewHolder wires
 * each holder's card tap and play-button tap once. onBindViewHolder fills the card for the current
 * position: ended state, tags, images, price, progress and time. Taps log an analytics event and
 * route to the activity info page by id. Video playback depends on setVideoHelper. Once it is set,
 * each bound video row registers its container under RECOMMEND_TAG, and a play tap tells the
 * helper which position to play.
 */
package app.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.shuyu.gsyvideoplayer.utils.GSYVideoHelper;
import com.umeng.analytics.MobclickAgent;
import com.xx.common.entity.KeyValueAppDto;
import com.xx.common.entity.V1ActivityAppDto;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.xx.common.util.DimenUtils;
import com.xx.hwt.R;
import app.databinding.ActivityItemBinding;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import androidx.annotation.NonNull;
import com.bumptech.glide.Glide;

public class ActivityAdapter extends RecyclerView.Adapter<ActivityAdapter.ActivityViewHolder> {
    /**
     * The same tag is passed to addVideoPlayer in onBindViewHolder and to setPlayPositionAndTag in
     * onPlayClick, so the helper can match the playing position to its registered container.
     */
    public static final String RECOMMEND_TAG = "recommend";
    private Context context;
    private LayoutInflater inflater;
    /**
     * The caller's list is stored, not copied, and onBindViewHolder writes price changes back into
     * its entries. getItemCount treats null as empty.
     */
    private List<V1ActivityAppDto> activities;
    /**
     * One LayoutParams instance is shared by every tag view: wrap content with a 6dp left margin
     * converted to pixels.
     */
    private LinearLayout.LayoutParams itemParams;
    private GSYVideoHelper videoHelper;
    private GSYVideoHelper.GSYVideoHelperBuilder videoBuilder;

    public static class ActivityViewHolder extends RecyclerView.ViewHolder {
        private ActivityItemBinding binding;

        public ActivityViewHolder(@NonNull ActivityItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public ActivityAdapter(Context context, List<V1ActivityAppDto> activities) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.activities = activities;
        this.itemParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        itemParams.leftMargin = DimenUtils.dp2px(6);
    }

    @Override
    @NonNull
    public ActivityAdapter.ActivityViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ActivityViewHolder vh = new ActivityViewHolder(ActivityItemBinding.inflate(inflater, parent, false));
        // The listeners are set once per holder. They look up the position when the tap happens,
        // so a recycled holder acts on the item it currently shows.
        vh.itemView.setOnClickListener(v -> {
            onItemClick(vh, v);
        });
        vh.binding.ivPlay.setOnClickListener(v -> {
            onPlayClick(vh, v);

        });
        return vh;
    }

    private void onItemClick(ActivityViewHolder item, View v) {
        final int pos = item.getAdapterPosition();
        // NO_POSITION means the holder no longer maps to an item, for example during a data change
        // before layout. Such taps are ignored.
        if (pos == RecyclerView.NO_POSITION) {
            return;
        }
        V1ActivityAppDto a = activities.get(pos);
        Map<String, String> map = new HashMap<String, String>();
        map.put("ID", "activityID:" + a.getId());
        // The analytics value puts a prefix on the id, for example id 42 gives "activityID:42".
        MobclickAgent.onEventObject(context, "v30_home_activity_item", map);
        ARouter.getInstance().build("/club/active_course/info/ActiveInfoActivity")
                .withInt("id", a.getId())
                .navigation();
    }

    private void onPlayClick(ActivityViewHolder item, View v) {
        final int pos = item.getAdapterPosition();
        // Returns when the list is null, the position is outside the list, or the URL is empty.
        // Playback starts only after setVideoHelper has supplied both the helper and the builder.
        if (activities == null || pos < 0 || pos >= activities.size()) {
            return;
        }
        String videoUrl = activities.get(pos).getVideoUrl();
        if (TextUtils.isEmpty(videoUrl)) {
            return;
        }
        if (videoHelper != null && videoBuilder != null) {
            // The position and tag are set first, then the URL goes on the builder, then playback
            // starts. All rows are then rebound, which runs addVideoPlayer again for each video
            // row.
            videoHelper.setPlayPositionAndTag(pos, RECOMMEND_TAG);
            videoBuilder.setUrl(videoUrl);
            videoHelper.startPlay();
            notifyDataSetChanged();
        }
    }

    /**
     * Logs the same event and takes the same route as onItemClick, but uses the entry captured
     * when the row was bound. It is used by the ended-mask listener.
     */
    private void onActivityClick(V1ActivityAppDto a, View v) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("ID", "activityID:" + a.getId());
        MobclickAgent.onEventObject(context, "v30_home_activity_item", map);
        ARouter.getInstance().build("/club/active_course/info/ActiveInfoActivity")
                .withInt("id", a.getId())
                .navigation();
    }

    /**
     * Rows bound before this call do not register a video container until they are bound again.
     */
    public void setVideoHelper(GSYVideoHelper videoHelper, GSYVideoHelper.GSYVideoHelperBuilder videoBuilder) {
        this.videoHelper = videoHelper;
        this.videoBuilder = videoBuilder;
    }

    @Override
    public void onBindViewHolder(@NonNull ActivityAdapter.ActivityViewHolder holder, int position) {
        V1ActivityAppDto a = activities.get(position);

        // Both branches set the label and mask, because a recycled holder may still show another
        // item's ended state.
        if (a.isEnd()) {
            //活动已经结束
            holder.binding.endedLabel.setVisibility(View.VISIBLE);
            holder.binding.endedMask.setVisibility(View.VISIBLE);
        } else {
            holder.binding.endedLabel.setVisibility(View.GONE);
            holder.binding.endedMask.setVisibility(View.GONE);
        }

        // An empty price is replaced with "0" inside the entry itself, so the change stays in the
        // shared list.
        if (TextUtils.isEmpty(a.getPrice())) {
            a.setPrice("0");
        }

        holder.binding.tvName.setText(a.getName());
        // Old tag views are removed first. Otherwise a recycled holder would keep the tags of the
        // item it showed before.
        holder.binding.tagLayout.removeAllViews();
        List<KeyValueAppDto<String, String>> tags = a.getTags();
        if (tags != null && tags.size() > 0) {
            for (KeyValueAppDto<String, String> tag : tags) {
                TextView labelTv = new TextView(context);
                labelTv.setText(String.format(context.getString(R.string.tag_format), tag.getKey()));
                labelTv.setTextColor(ContextCompat.getColor(context, R.color.tag_text));
                // The padding is in raw pixels, while setTextSize(10) is in sp.
                labelTv.setPadding(4, 1, 4, 1);
                labelTv.setTextSize(10);
                // The tag value is used as a background only when it starts with '#' and
                // Color.parseColor accepts it. A value such as "#12" throws
                // IllegalArgumentException and gets the fallback color, as does any value without
                // '#'.
                if (!TextUtils.isEmpty(tag.getValue()) && tag.getValue().startsWith("#")) {
                    try {
                        labelTv.setBackgroundColor(Color.parseColor(tag.getValue()));
                    } catch (IllegalArgumentException e) {
                        labelTv.setBackgroundColor(Color.parseColor("#FFCB7F"));
                    }
                } else {
                    labelTv.setBackgroundColor(Color.parseColor("#FFCB7F"));
                }
                holder.binding.tagLayout.addView(labelTv, itemParams);
            }
        }

        Glide.with(context)
                .load(a.getImage())
                .placeholder(R.drawable.image_placeholder)
                .error(R.drawable.image_placeholder)
                .into(holder.binding.ivImage);

        Glide.with(context)
                .load(a.getClubLogo())
                .placeholder(R.drawable.logo_placeholder)
                .error(R.drawable.logo_placeholder)
                .into(holder.binding.ivClubLogo);

        holder.binding.tvClubName.setText(a.getClubName());

        if (TextUtils.isEmpty(a.getVideoUrl())) {
            holder.binding.ivPlay.setVisibility(View.GONE);
        } else {
            holder.binding.ivPlay.setVisibility(View.VISIBLE);
            if (videoHelper != null) {
                // The row's video container is registered at this position under the shared tag.
                // It is skipped until setVideoHelper has been called.
                videoHelper.addVideoPlayer(position, RECOMMEND_TAG, holder.binding.videoContainer);
            }
        }

        // A new-user price overwrites the entry's own price, so later binds and the original list
        // see the new-user price too.
        if (!TextUtils.isEmpty(a.getNewUserPrice())) {
            a.setPrice(a.getNewUserPrice());
            holder.binding.tvNewUser.setVisibility(View.VISIBLE);
        } else {
            holder.binding.tvNewUser.setVisibility(View.GONE);
        }
        // Empty or "0" shows "0" with the unit 元 and no currency mark. A price ending in 万 drops
        // that last character and shows 万 as the unit, so "1.5万" shows "1.5". Any other value,
        // such as "199", shows the currency mark and the price as it is.
        if (!TextUtils.isEmpty(a.getPrice()) && !"0".equals(a.getPrice())) {

            if (a.getPrice().endsWith("万")) {
                holder.binding.tvCurrency.setVisibility(View.GONE);
                holder.binding.tvUnit.setVisibility(View.VISIBLE);
                holder.binding.tvUnit.setText("万");
                //不是免费的
                holder.binding.tvPrice.setText(a.getPrice().substring(0, a.getPrice().length() - 1));
            } else {
                holder.binding.tvCurrency.setVisibility(View.VISIBLE);
                holder.binding.tvUnit.setVisibility(View.GONE);
                //不是免费的
                holder.binding.tvPrice.setText(a.getPrice());
            }
        } else {
            holder.binding.tvCurrency.setVisibility(View.GONE);
            holder.binding.tvUnit.setVisibility(View.VISIBLE);
            holder.binding.tvUnit.setText("元");
            //无价，免费
            holder.binding.tvPrice.setText("0");
        }

        if (TextUtils.isEmpty(a.getOperateTag())) {
            //无内容
            holder.binding.tvOperateTag.setVisibility(View.GONE);
        } else {
            holder.binding.tvOperateTag.setVisibility(View.VISIBLE);
            holder.binding.tvOperateTag.setText(a.getOperateTag());
        }
        // The market price is prefixed with the yen/yuan sign. Strike-through is OR-ed onto the
        // paint's existing flags, so other flags are kept.
        holder.binding.tvOriginalPrice.setText("市场价：" + "\u00A5" + a.getOriginalPrice());
        holder.binding.tvOriginalPrice.getPaint().setFlags(holder.binding.tvOriginalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // A countdown takes precedence: the bar's max is 100 and progress is the percentage, or 0
        // when it is null. Otherwise both user counts are needed, for example 3 of 10 gives max
        // 10, progress 3 and the text "3/10". With neither, the bar and text are hidden.
        if (!TextUtils.isEmpty(a.getCountDown())) {
            holder.binding.progressBar.setVisibility(View.VISIBLE);
            holder.binding.tvProgress.setVisibility(View.VISIBLE);
            holder.binding.tvProgress.setText("倒计时" + a.getCountDown());
            holder.binding.progressBar.setMax(100);
            if (a.getCountDownPercentage() == null) {
                holder.binding.progressBar.setProgress(0);
            } else {
                holder.binding.progressBar.setProgress(a.getCountDownPercentage());
            }
        } else if (a.getTotalUserCount() != null
                && a.getAlreadyUserCount() != null) {
            holder.binding.progressBar.setVisibility(View.VISIBLE);
            holder.binding.tvProgress.setVisibility(View.VISIBLE);
            holder.binding.progressBar.setMax(a.getTotalUserCount());
            holder.binding.progressBar.setProgress(a.getAlreadyUserCount());
            holder.binding.tvProgress.setText(a.getAlreadyUserCount() + "/" + a.getTotalUserCount());
        } else {
            holder.binding.progressBar.setVisibility(View.GONE);
            holder.binding.tvProgress.setVisibility(View.GONE);
        }
        holder.binding.tvTime.setText("活动时间：" + a.getTime());
        // The listener is set again on every bind, so it captures the entry now shown rather than
        // one from an earlier bind.
        holder.binding.endedMask.setOnClickListener(v -> {
            onActivityClick(a, v);
        });
    }

    @Override
    public int getItemCount() {
        return this.activities != null ? this.activities.size() : 0;
    }


}
