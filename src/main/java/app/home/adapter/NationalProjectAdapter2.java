/*
 * Lists national projects and opens a project's info screen when it is tapped. The adapter uses
 * the raw RecyclerView.Adapter type, so it works with plain ViewHolder and casts to
 * NationalProjectViewHolder when binding. getItemViewType returns 0 for every position, which
 * keeps a single holder type. Each row shows the brief, name, type and an image.
 */
package app.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.xx.common.bean.ListString;
import com.xx.common.bean.NationalProjectDto;

import com.xx.hwt.R;
import app.databinding.ItemNationalProjectBinding;
import com.bumptech.glide.Glide;

import java.util.List;

public class NationalProjectAdapter2 extends RecyclerView.Adapter {

    private Context context;
    private List<NationalProjectDto> projects;
    private LayoutInflater inflater;

    public NationalProjectAdapter2(Context context, List<NationalProjectDto> projects) {
        this.context = context;
        this.projects = projects;
        this.inflater = LayoutInflater.from(this.context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemNationalProjectBinding binding = ItemNationalProjectBinding.inflate(this.inflater, parent, false);
        // The click listener is set once per holder, and the position is read when the tap
        // happens.
        NationalProjectViewHolder holder =  new NationalProjectViewHolder(binding);
        holder.itemView.setOnClickListener((View v)->openProjectDetail(holder, v));
        return holder;
    }

    private void openProjectDetail(RecyclerView.ViewHolder holder, View v) {
        int position = holder.getAdapterPosition();
        // A holder that is removed or not yet laid out reports NO_POSITION, and the tap is
        // dropped.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }

        // The route gets the telephone, the int id, a fixed GoType of "HW_EMIGRATE", the image
        // list wrapped in a ListString and turned into a JSON string by Gson, and the share object
        // as a Parcelable.
        ARouter.getInstance().build("/immigrant/InfoActivity")
                .withString("telephone", projects.get(position).getTelephone())
                .withInt("id", projects.get(position).getId())
                .withString("GoType", "HW_EMIGRATE")
                .withString("images", new Gson().toJson(new ListString(projects.get(position).getImages())))
                .withParcelable("share", projects.get(position).getShare())
                .navigation();

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder builds only this holder type.
        NationalProjectViewHolder viewHolder = (NationalProjectViewHolder)holder;
        viewHolder.binding.tvBrief.setText(projects.get(position).getBrief());
        viewHolder.binding.tvName.setText(projects.get(position).getName());
        viewHolder.binding.tvType.setText(projects.get(position).getType());

        // The same placeholder covers both loading and a failed load.
        Glide.with(context).load(projects.get(position).getImage())
                .error(R.drawable.placeholder_image)
                .placeholder(R.drawable.placeholder_image)
                .into(viewHolder.binding.ivImage);
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        if (projects == null) return 0;

        return projects.size();
    }

    /**
     * 内部ViewHolder定义
     */
    public class NationalProjectViewHolder extends RecyclerView.ViewHolder{

        /**
         * This is an inner, non-static class, so each holder keeps a reference to its adapter.
         */
        public NationalProjectViewHolder(@NonNull ItemNationalProjectBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }

        public ItemNationalProjectBinding binding;
    }
}
