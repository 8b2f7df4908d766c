/*
 * Lists community activities and opens the detail screen of the tapped one. Rows are inflated
 * through view binding. Each row shows the name, the time after a fixed label, and the list image
 * loaded by Glide. A tap routes through ARouter with the activity id.
 */
package app.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.xx.common.entity.CommunityActivityAppDto;

import com.xx.hwt.R;
import app.databinding.ItemCommunityActivityBinding;
import com.bumptech.glide.Glide;

import java.util.List;

public class CommunityActivityAdapter extends RecyclerView.Adapter<CommunityActivityAdapter.CommunityActivityViewHolder> {

    /**
     * Built once from the constructor's context and reused for every row.
     */
    private LayoutInflater inflater;
    private Context context;
    private List<CommunityActivityAppDto> activities;

    public CommunityActivityAdapter(Context context, List<CommunityActivityAppDto> activities) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.activities = activities;
    }

    @NonNull
    @Override
    public CommunityActivityViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemCommunityActivityBinding binding = ItemCommunityActivityBinding.inflate(inflater, parent, false);

        CommunityActivityViewHolder holder = new CommunityActivityViewHolder(binding);

        // The listener is attached once per holder rather than on each bind, so it has to look up
        // its item at tap time.
        holder.itemView.setOnClickListener((View v) -> openActivityDetail(holder, v));

        return holder;
    }

    private void openActivityDetail(CommunityActivityViewHolder holder, View v) {
        // Position is read at click time. The guard skips a tap when the holder has no position,
        // or the list is null or now shorter than the holder's position.
        int position = holder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION || activities == null || position >= activities.size()) {
            return;
        }

        // Only the item's id is sent, as an int extra named id.
        ARouter.getInstance().build("/community/standard/active/info/ActiveInfoActivity").withInt("id", activities.get(position).getId()).navigation();
    }

    @Override
    public void onBindViewHolder(@NonNull CommunityActivityViewHolder holder, int position) {
        CommunityActivityAppDto item = activities.get(position);

        holder.binding.tvName.setText(item.getName());
        // The time is shown after a fixed label prefix, joined as plain text.
        holder.binding.tvTime.setText("活动时间：" + item.getTime());

        // The same placeholder drawable shows while the image loads and when the load fails.
        Glide.with(context)
                .load(item.getListImage())
                .placeholder(R.drawable.placeholder_image)
                .error(R.drawable.placeholder_image)
                .into(holder.binding.ivImage);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the view shows no rows instead of throwing.
        if (activities == null) return 0;

        return activities.size();
    }

    public static class CommunityActivityViewHolder extends RecyclerView.ViewHolder {

        /**
         * Kept so bind can reach the row's views without looking them up.
         */
        private ItemCommunityActivityBinding binding;

        public CommunityActivityViewHolder(@NonNull ItemCommunityActivityBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
