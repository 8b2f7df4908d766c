/*
 * Shows repair projects as a single-choice RecyclerView list. A tap clears the checked flag on the
 * previous item, sets it on the tapped item, redraws both rows and reports the position to the
 * listener. Binding reads each item's checked flag to set the title's selected state. The
 * selection therefore lives both in selectedPosition and in the ProjectDto objects, which belong
 * to the caller's list and are changed in place.
 */
package app.community.repair;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.xx.common.entity.ProjectDto;

import app.core.module.community.databinding.ItemRepairProjectBinding;

import java.util.List;

public class RepairProjectAdapter extends RecyclerView.Adapter<RepairProjectAdapter.ProjectViewHolder> {
    private LayoutInflater inflater;
    private Context context;
    private List<ProjectDto> projects;
    /**
     * -1 means nothing has been tapped yet, so the first tap has no previous row to clear.
     */
    private int selectedPosition = -1; // 当前选中项的位置
    private OnProjectSelectListener listener;

    public interface OnProjectSelectListener {
        void onProjectSelected(int position);
    }

    public void setOnProjectSelectListener(OnProjectSelectListener listener) {
        this.listener = listener;
    }

    public RepairProjectAdapter(Context context, List<ProjectDto> projects) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.projects = projects;
    }

    @Override
    public int getItemCount() {
        return projects == null ? 0 : projects.size();
    }

    // 点击事件处理
    private void onItemClicked(ProjectViewHolder holder, View v) {
        // 获取点击位置
        int position = holder.getAdapterPosition();

        // Returns early when there is no list, the holder has no position or the position lies past its end.
        if (projects == null || position == RecyclerView.NO_POSITION || position >= projects.size()) return;

        // 取消之前选中项
        if (selectedPosition >= 0 && selectedPosition < projects.size()) {
            projects.get(selectedPosition).setChecked(false);
            notifyItemChanged(selectedPosition);
        }

        // 选中当前项
        projects.get(position).setChecked(true);
        selectedPosition = position;
        notifyItemChanged(position);

        // 通知外部监听器
        if (listener != null) {
            listener.onProjectSelected(position);
        }
    }

    @NonNull
    @Override
    public ProjectViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ProjectViewHolder holder = new ProjectViewHolder(ItemRepairProjectBinding.inflate(inflater, parent, false));
        // The listener is attached once per holder and asks the holder for its position at click
        // time. The position therefore stays correct when the holder is rebound to another row.
        holder.itemView.setOnClickListener(v -> this.onItemClicked(holder, v));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ProjectViewHolder holder, int position) {
        ProjectDto projectDto = projects.get(position);
        ProjectViewHolder.getBinding(holder).tvTitle.setText(projectDto.getTitle());
        ProjectViewHolder.getBinding(holder).tvTitle.setSelected(projectDto.isChecked());

        // Titles longer than five characters get the smaller size: a six-character title gets 10,
        // while a five-character or empty title gets 12. Both branches set a size because recycled
        // holders keep the last value.
        if (!TextUtils.isEmpty(projectDto.getTitle()) && projectDto.getTitle().length() > 5) {
            ProjectViewHolder.getBinding(holder).tvTitle.setTextSize(10);
        } else {
            ProjectViewHolder.getBinding(holder).tvTitle.setTextSize(12);
        }
    }

    public static class ProjectViewHolder extends RecyclerView.ViewHolder {
        private ItemRepairProjectBinding binding;

        public ProjectViewHolder(@NonNull ItemRepairProjectBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }

        // 内部方法获取binding引用
        public static ItemRepairProjectBinding getBinding(ProjectViewHolder holder) {
            return holder.binding;
        }
    }
}
