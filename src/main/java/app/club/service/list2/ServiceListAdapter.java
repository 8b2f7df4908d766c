/*
 * Binds activity entries to list rows for one service type. Each row shows ended state, tags,
 * images, price, an operating tag, a countdown or participant progress bar and the activity time,
 * and can host an inline video. Clicking a row or the ended overlay logs an analytics event and
 * routes to the activity detail screen with the id and type id; a row click also notifies the
 * registered listener. Video playback goes through a helper and builder injected by
 * setVideoHelper, and the player tag combines a fixed prefix with the type id so each list's
 * player can be told apart.
 */
package app.club.service.list2;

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

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.xx.common.util.DimenUtils;
import com.xx.hwt.R;
import app.club.service.list2.ItemActiveBinding;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import androidx.core.content.ContextCompat;
import com.bumptech.glide.Glide;

public class ServiceListAdapter extends RecyclerView.Adapter<ServiceListAdapter.ActiveViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    private List<V1ActivityAppDto> items;
    private ActiveClickListener clickListener;
    private LinearLayout.LayoutParams itemLayoutParams;
    /**
     * Set through setTypeId before binding. It is written into every bound entity, sent as tabId
     * when opening details, and appended to the video tag.
     */
    private long typeId;
    private GSYVideoHelper.GSYVideoHelperBuilder videoHelperBuilder;
    private GSYVideoHelper videoHelper;

    public void setTypeId(long typeId) {
        this.typeId = typeId;
    }

    /**
     * Joined with typeId in getVideoTag; for example, type 3 gives "ServiceListFragment3", so
     * lists of different types tag their players differently.
     */
    private String tagPrefix = "ServiceListFragment";

    public ServiceListAdapter(Context context, List<V1ActivityAppDto> items) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.items = items;
        // One LayoutParams instance, wrapping content with a 6 dp left margin, is shared by every
        // tag chip in every row.
        itemLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        itemLayoutParams.leftMargin = DimenUtils.dp2px(6);
    }

    public static class ActiveViewHolder extends RecyclerView.ViewHolder{

        private ItemActiveBinding binding;
        public ActiveViewHolder(@NonNull ItemActiveBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty rather than failing.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ActiveViewHolder holder, int position) {
        // Reads the entry through the holder's adapter position, not the position argument.
        V1ActivityAppDto entity = items.get(holder.getAdapterPosition());
        // Both branches set both views because rows are recycled; leaving one branch out would
        // carry an ended overlay over to a live entry.
        if(entity.isEnd()){
            holder.binding.endedTag.setVisibility(View.VISIBLE);
            holder.binding.endedOverlay.setVisibility(View.VISIBLE);
        }else{
            holder.binding.endedTag.setVisibility(View.GONE);
            holder.binding.endedOverlay.setVisibility(View.GONE);
        }
        // The row position and the list's type id are written back into the entity itself, so the
        // data object records where it was shown.
        entity.setListPosition(holder.getAdapterPosition());
        entity.setTypeId(typeId);
        // An empty price is normalised to "0" in the entity before any price display logic runs.
        if(TextUtils.isEmpty(entity.getPrice())){
            entity.setPrice("0");
        }
        holder.binding.activityName.setText(entity.getName());

        // Tag chips are rebuilt on every bind. Clearing first stops a recycled row from keeping
        // the previous entry's chips.
        holder.binding.tagLayout.removeAllViews();
        List<KeyValueAppDto<String,String>> tags = entity.getTags();
        if(tags != null && tags.size() > 0){
            for (KeyValueAppDto<String,String> tag : tags) {
                TextView textView = new TextView(context);
                textView.setText(String.format(context.getString(R.string.tag_format), tag.getKey()));
                textView.setTextColor(ContextCompat.getColor(context, R.color.tag_text));
                textView.setPadding(4,1, 4, 1);
                textView.setTextSize(10);
                // A tag value becomes the background colour only when it starts with '#'; anything
                // else, and a '#' string that Color.parseColor rejects, gets the fixed fallback
                // colour.
                if(!TextUtils.isEmpty(tag.getValue()) && tag.getValue().startsWith("#")){
                    try {
                        textView.setBackgroundColor(Color.parseColor(tag.getValue()));
                    } catch (IllegalArgumentException e) {
                        textView.setBackgroundColor(Color.parseColor("#FFCB7F"));
                    }
                }else{
                    textView.setBackgroundColor(Color.parseColor("#FFCB7F"));
                }
                holder.binding.tagLayout.addView(textView, itemLayoutParams);
            }
        }

        Glide.with(context).load(entity.getImage()).placeholder(R.drawable.placeholder_activity).error(R.drawable.placeholder_activity).into(holder.binding.activityImage);
        Glide.with(context).load(entity.getClubLogo()).placeholder(R.drawable.placeholder_logo).error(R.drawable.placeholder_logo).into(holder.binding.clubLogo);
        holder.binding.clubName.setText(entity.getClubName());

        if(TextUtils.isEmpty(entity.getVideoUrl())){
            holder.binding.playButton.setVisibility(View.GONE);
        }else{
            holder.binding.playButton.setVisibility(View.VISIBLE);
            if(videoHelper != null){
                // Registers this row's video container with the helper under the bind position and
                // the list's tag, the same pair that playVideo passes to setPlayPositionAndTag.
                videoHelper.addVideoPlayer(position, getVideoTag(), holder.binding.videoContainer);
            }
        }

        // A non-empty new-user price overwrites the entity's price before display, so the shown
        // figure is the new-user one.
        if(!TextUtils.isEmpty(entity.getNewUserPrice())){
            entity.setPrice(entity.getNewUserPrice());
            holder.binding.newUserTag.setVisibility(View.VISIBLE);
        }else{
            holder.binding.newUserTag.setVisibility(View.GONE);
        }

        // Examples: empty or "0" hides the symbol and shows "0" with unit "元". "3.5万" hides the
        // symbol and shows "3.5" with unit "万". "199" shows the symbol and "199" with no unit.
        if(TextUtils.isEmpty(entity.getPrice()) || "0".equals(entity.getPrice())){
            holder.binding.priceSymbol.setVisibility(View.GONE);
            holder.binding.priceUnit.setText("元");
            holder.binding.priceUnit.setVisibility(View.VISIBLE);
            holder.binding.priceText.setText("0");
        }else{
            if(entity.getPrice().endsWith("万")){
                holder.binding.priceSymbol.setVisibility(View.GONE);
                holder.binding.priceUnit.setVisibility(View.VISIBLE);
                holder.binding.priceUnit.setText("万");
                holder.binding.priceText.setText(entity.getPrice().substring(0, entity.getPrice().length() - 1));
            }else{
                holder.binding.priceSymbol.setVisibility(View.VISIBLE);
                holder.binding.priceUnit.setVisibility(View.GONE);
                holder.binding.priceText.setText(entity.getPrice());
            }
        }

        if(TextUtils.isEmpty(entity.getOperateTag())){
            holder.binding.operateTag.setVisibility(View.GONE);
        }else{
            holder.binding.operateTag.setVisibility(View.VISIBLE);
            holder.binding.operateTag.setText(entity.getOperateTag());
        }

        holder.binding.originalPrice.setText("市场价：¥"+entity.getOriginalPrice());
        holder.binding.originalPrice.getPaint().setFlags(holder.binding.originalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // A countdown takes precedence over participant progress. The bar then runs 0 to 100, and
        // a null percentage shows as 0.
        if(!TextUtils.isEmpty(entity.getCountDown())){
            holder.binding.progressBar.setVisibility(View.VISIBLE);
            holder.binding.progressText.setVisibility(View.VISIBLE);
            holder.binding.progressText.setText("倒计时"+entity.getCountDown());
            holder.binding.progressBar.setMax(100);
            if(entity.getCountDownPercentage() == null){
                holder.binding.progressBar.setProgress(0);
            }else{
                holder.binding.progressBar.setProgress(entity.getCountDownPercentage().intValue());
            }
        }else{
            // Participant progress needs both counts; for example, 12 joined of 50 sets the
            // maximum to 50, progress to 12 and the text to "12/50". If either count is null, the
            // bar and text are hidden.
            if(entity.getTotalUserCount() == null || entity.getAlreadyUserCount() == null){
                holder.binding.progressBar.setVisibility(View.GONE);
                holder.binding.progressText.setVisibility(View.GONE);
            }else{
                holder.binding.progressBar.setVisibility(View.VISIBLE);
                holder.binding.progressText.setVisibility(View.VISIBLE);
                holder.binding.progressBar.setMax(entity.getTotalUserCount());
                holder.binding.progressBar.setProgress(entity.getAlreadyUserCount().intValue());
                holder.binding.progressText.setText(entity.getAlreadyUserCount() + "/" + entity.getTotalUserCount());
            }
        }

        holder.binding.activityTime.setText("活动时间："+entity.getTime());

    }

    @NonNull
    @Override
    public ActiveViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Listeners are attached once per holder, and each resolves the current adapter position
        // at click time, so they stay correct after the row is recycled.
        ActiveViewHolder holder = new ActiveViewHolder(ItemActiveBinding.inflate(inflater, parent, false));
        holder.itemView.setOnClickListener((v)->{
            openActivityDetail(holder, v);
        });

        holder.binding.endedOverlay.setOnClickListener((v)->{
            openDetailWithTab(holder, v);
        });

        holder.binding.playButton.setOnClickListener((v)->{
            playVideo(holder, v);
        });

        return holder;
    }

    /**
     * Checks the position against the list, then records this row as the play position under the
     * list's tag. notifyDataSetChanged makes every bound row re-register with the helper before
     * the URL is set and playback starts. The call does nothing unless setVideoHelper has supplied
     * both objects and the entry has a video URL.
     */
    private void playVideo(ActiveViewHolder holder, View v){
        int pos = holder.getAdapterPosition();
        if(items != null && pos < items.size()){
            String url = items.get(pos).getVideoUrl();
            if(!TextUtils.isEmpty(url) && videoHelperBuilder != null && videoHelper != null){
                videoHelper.setPlayPositionAndTag(pos, getVideoTag());
                notifyDataSetChanged();
                videoHelperBuilder.setUrl(url);
                videoHelper.startPlay();
            }
        }
    }

    public String getVideoTag(){
        return tagPrefix + typeId;
    }

    /**
     * Logs the same analytics event as a row click and opens the same detail route, but does not
     * notify the click listener.
     */
    private void openDetailWithTab(ActiveViewHolder holder,View v){
        int pos = holder.getAdapterPosition();
        //打开详情
        if(items != null && pos < items.size()){
            Map<String,Object> map = new HashMap<>();
            map.put("ID", "activityID:" + items.get(pos).getId());
            MobclickAgent.onEventObject(context, "v30_activity_list_item", map);

            ARouter.getInstance().build("/club/active_course/info/ActiveInfoActivity").withLong("tabId", typeId)
                    .withInt("id", items.get(pos).getId()).navigation();
        }
    }

    /**
     * Requires setClickListener to have been called first, because clickListener is called without
     * a null check. The listener runs before navigation.
     */
    private void openActivityDetail(ActiveViewHolder holder, View view){
        int pos = holder.getAdapterPosition();
        if(items != null && pos >= 0 && pos < items.size()){
            Map<String,Object> map = new HashMap<>();
            map.put("ID", "activityID:" + items.get(pos).getId());
            MobclickAgent.onEventObject(context, "v30_activity_list_item", map);
            clickListener.onActiveClicked(items.get(pos).getId());
            ARouter.getInstance().build("/club/active_course/info/ActiveInfoActivity").withInt("id", items.get(pos).getId())
                    .withLong("tabId", typeId).navigation();
        }
    }

    public interface ActiveClickListener{
        void onActiveClicked(int id);
    }

    public void setClickListener(ActiveClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Until this is called, both are null, so inline registration in onBindViewHolder and
     * playVideo are skipped.
     */
    public void setVideoHelper(GSYVideoHelper videoHelper, GSYVideoHelper.GSYVideoHelperBuilder videoHelperBuilder) {
        this.videoHelper = videoHelper;
        this.videoHelperBuilder = videoHelperBuilder;
    }
}
