/*
 * Shows each activity record as one text row in a RecyclerView and opens that activity's detail
 * route when the row is tapped. The list is kept by reference, so the owner changes it in place
 * and then calls a notify method.
 */
package com.xx.module.club365.integral.active;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.xx.common.entity.V1ActivityAppDto;
import com.xx.module.club365.R;

import app.route.paths.RoutePaths;

import java.util.List;

/** The activities: name, club, time and price; a tap opens the activity. */
public class ActiveListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used both to inflate rows and to start navigation.
     */
    private final Context context;
    private final List<V1ActivityAppDto> activities;

    public ActiveListAdapter(Context context, List<V1ActivityAppDto> activities) {
        this.context = context;
        this.activities = activities;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass; attachToRoot is
        // false because RecyclerView attaches the row itself.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_text_row, parent, false)) { };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        V1ActivityAppDto activity = activities.get(position);
        ((TextView) holder.itemView).setText(activity.getName() + "\n" + activity.getClubName() + "  " + activity.getTime() + "  ¥" + activity.getPrice());
        // Every bind replaces the listener, so a recycled row opens the activity it now shows,
        // sent as the int extra id.
        holder.itemView.setOnClickListener(v -> ARouter.getInstance().build(RoutePaths.ACTIVE_INFO)
                .withInt("id", activity.getId()).navigation(context));
    }

    @Override
    public int getItemCount() {
        return activities.size();
    }
}
