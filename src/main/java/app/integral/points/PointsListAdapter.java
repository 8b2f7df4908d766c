/*
 * Shows PointsUserAppDto entries, one PointsItemBinding per row, and fills each row through the
 * binding's item variable. It keeps the list reference it was given and never changes it.
 * PointsFragment fills and clears that same list and then calls notifyDataSetChanged. Rows have no
 * click handling.
 */
package app.integral.points;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.xx.common.entity.PointsUserAppDto;

import app.databinding.PointsItemBinding;

import java.util.List;

public class PointsListAdapter extends RecyclerView.Adapter<PointsListAdapter.PointsViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    private List<PointsUserAppDto> pointsList;

    public PointsListAdapter(Context context, List<PointsUserAppDto> pointsList) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.pointsList = pointsList;
    }

    @Override
    public void onBindViewHolder(@NonNull PointsViewHolder holder, int position) {
        final PointsUserAppDto points = pointsList.get(position);
        // The variable is set on every bind, so a recycled row drops the entry it showed before.
        holder.getBinding().setItem(points);
        holder.getBinding().executePendingBindings();
    }

    @NonNull
    @Override
    public PointsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final PointsItemBinding binding = PointsItemBinding.inflate(inflater, parent, false);
        return new PointsViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return pointsList == null ? 0 : pointsList.size();
    }

    public static class PointsViewHolder extends RecyclerView.ViewHolder {
        private PointsItemBinding binding;

        public PointsViewHolder(@NonNull PointsItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public PointsItemBinding getBinding() {
            return binding;
        }
    }
}
