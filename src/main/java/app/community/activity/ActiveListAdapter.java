/*
 * Binds a list of community activity entries into RecyclerView rows. Each row shows the name, the
 * time after a fixed label, and a list image loaded by Glide with a placeholder. A click resolves
 * the row's current position, sends an analytics event carrying the activity id, and routes to the
 * detail screen with that id. The adapter keeps the list reference it was given rather than a
 * copy, so the caller must notify the adapter after changing that list.
 */
package app.community.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.umeng.analytics.MobclickAgent;
import com.xx.common.entity.CommunityActivityAppDto;

import androidx.annotation.NonNull;

import com.xx.hwt.R;
import app.community.databinding.ItemBinding;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Title 活动列表
 */
public class ActiveListAdapter extends RecyclerView.Adapter<ActiveListAdapter.ActiveViewHolder> {

    private ItemClickListener itemClickListener;

    /**
     * Read on every bind to show or hide editView. setEditMode does not notify the adapter, so
     * only rows bound afterwards change.
     */
    private boolean editMode;
    private List<CommunityActivityAppDto> activities;
    private Context context;
    private LayoutInflater inflater;

    public ActiveListAdapter(Context context, List<CommunityActivityAppDto> activities) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.activities = activities;
    }

    @NonNull
    @Override
    public ActiveViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemBinding binding = ItemBinding.inflate(inflater, parent, false);
        final ActiveViewHolder holder = new ActiveViewHolder(binding);
        // The listener is attached once per holder here instead of on each bind, so recycled
        // holders never stack listeners. The position is looked up only at click time.
        holder.itemView.setOnClickListener(view -> onItemClicked(holder, view));
        return holder;
    }

    private void onItemClicked(ActiveViewHolder holder, View view) {
        int position = holder.getAdapterPosition();
        // getAdapterPosition() is NO_POSITION (-1) while the adapter is being updated
        if (activities != null && position >= 0 && position < activities.size()) {
            // The id goes into the event value with a prefix, so id 42 becomes "activitiesID:42".
            // It is also widened to long for the route extra.
            int id = activities.get(position).getId();
            Map<String, Object> map = new HashMap<>();
            map.put("ID", "activitiesID:" + id);
            MobclickAgent.onEventObject(context, "community_activities_item", map);
            ARouter.getInstance().build("/community/standard/active/info/ActiveInfoActivity").withLong("id", id).navigation();
        }
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ActiveViewHolder holder, int position) {
        // Not reached for a null list, because getItemCount then reports 0 rows.
        CommunityActivityAppDto activeDto = activities.get(position);
        holder.binding.nameView.setText(activeDto.getName());
        holder.binding.timeView.setText("活动时间：" + activeDto.getTime());
        Glide.with(context).load(activeDto.getListImage())
                .placeholder(R.drawable.img_placeholder).error(R.drawable.img_placeholder).into(holder.binding.imageView);
        // Visibility is set on every bind because recycled rows would otherwise keep the state of
        // the item they last showed.
        holder.binding.editView.setVisibility(editMode ? View.VISIBLE : View.GONE);//编辑状态展示
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return activities == null ? 0 : activities.size();
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    public interface ItemClickListener {
        void onItemClick(String startChar);
    }

    /**
     * Keeps the binding so onBindViewHolder can reach the row's views without looking them up
     * again.
     */
    public static class ActiveViewHolder extends RecyclerView.ViewHolder {
        private ItemBinding binding;

        public ActiveViewHolder(@NonNull ItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
