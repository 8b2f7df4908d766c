/*
 * Shows images with optional check boxes for multi-selection and stores each selection on the
 * image object itself. Tapping an image opens a preview page with its position and the whole image
 * list. The edit-mode flag is read at bind time and decides whether the check boxes show.
 */
package app.preview.picker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.xx.common.entity.ImageAppDto;

import com.xx.hwt.R;
import app.databinding.ImageItemBinding;

import java.util.ArrayList;

public class ImagePickerAdapter extends RecyclerView.Adapter<ImagePickerAdapter.ImageViewHolder> {

    private ArrayList<ImageAppDto> images;

    private LayoutInflater inflater;

    private Context context;

    /**
     * Read only in onBindViewHolder, so a change takes effect on rows as they are next bound;
     * setEditMode does not notify the adapter itself.
     */
    private boolean editMode;

    public ImagePickerAdapter(Context context, ArrayList<ImageAppDto> images) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.images = images;
    }

    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder holder, int position) {
        ImageAppDto image = images.get(position);
        Glide.with(context)
                .load(image.getUrl())
                .placeholder(R.drawable.placeholder_id)
                .placeholder(R.drawable.placeholder_id)
                .into(holder.binding.image);
        if (editMode) {
            holder.binding.checkBox.setVisibility(View.VISIBLE);
            // Restoring the box from the image's stored flag keeps recycled rows from showing
            // another image's check state.
            holder.binding.checkBox.setChecked(image.isCheck());
        } else {
            holder.binding.checkBox.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return images == null ? 0 : images.size();
    }

    @androidx.annotation.NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
        ImageItemBinding binding = ImageItemBinding.inflate(inflater, parent, false);
        ImageViewHolder holder = new ImageViewHolder(binding);

        // 添加RecyclerView的点击
        holder.itemView.setOnClickListener(v -> openPreview(holder, v));

        // CheckBox勾选事件
        holder.binding.checkBox.setOnCheckedChangeListener((b, isCheck) ->
                onCheckChanged(holder, b, isCheck));

        return holder;
    }

    /**
     * 媒体预览处理
     *
     * @param holder RecyclerView.ViewHolder
     * @param v View
     */
    private void openPreview(ImageViewHolder holder, View v) {
        int position = holder.getAdapterPosition();
        // Passes the tapped index together with the entire list, e.g. tapping the third image
        // sends position 2 along with all images.
        ARouter.getInstance().build("/base/preview/PreviewActivity")
                .withInt("position", position)
                .withParcelableArrayList("images", images)
                .navigation();
    }

    /**
     * 多选的处理
     *
     * @param holder RecyclerView.ViewHolder
     * @param b View
     */
    private void onCheckChanged(ImageViewHolder holder, CompoundButton b, boolean isCheck) {
        int position = holder.getAdapterPosition();
        ImageAppDto image = images.get(position);
        // Writes the selection into the image object held in the list, so it survives recycling
        // and is seen by anyone holding the same list.
        image.setCheck(isCheck);
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    public static class ImageViewHolder extends RecyclerView.ViewHolder {

        public ImageItemBinding binding;

        public ImageViewHolder(@NonNull ImageItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
