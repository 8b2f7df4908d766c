/*
 * Binds NationalProjectDto entries to study-project rows showing name, brief, a type label and a
 * cover image. A tap opens the same immigrant info route as HouseProjectAdapter, but with GoType
 * HW_STUDY instead of HW_HOUSE. The position is read from the holder at tap time, and the route
 * extras come from the project at that position.
 */
package app.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.xx.common.bean.ListString;
import com.xx.common.bean.NationalProjectDto;

import com.xx.hwt.R;
import app.databinding.NationalProjectItemBinding;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;

import java.util.List;
import androidx.annotation.NonNull;

public class NationalProjectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    private List<NationalProjectDto> projects;

    public NationalProjectAdapter(Context context, List<NationalProjectDto> projects) {
        this.context = context;
        this.projects = projects;

        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return projects == null ? 0 : projects.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only NationalProjectHolder.
        NationalProjectHolder h = (NationalProjectHolder) holder;
        h.binding.nameText.setText(projects.get(position).getName());
        h.binding.briefText.setText(projects.get(position).getBrief());
        h.binding.typeText.setText(projects.get(position).getType());
        // A failed or missing image shows the same placeholder as the loading state.
        Glide.with(context).load(projects.get(position).getImage()).error(R.drawable.item_placeholder).placeholder(R.drawable.item_placeholder).into(h.binding.image);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        NationalProjectItemBinding binding = NationalProjectItemBinding.inflate(inflater, parent, false);
        RecyclerView.ViewHolder holder = new NationalProjectHolder(binding);
        // There is one listener per holder, created at inflation, and it resolves the row when
        // tapped.
        holder.itemView.setOnClickListener(v -> {
            openInfo(holder, v);
        });
        return holder;
    }

    private void openInfo(RecyclerView.ViewHolder holder, View v) {
        // A row with no current adapter position is ignored.
        int pos = holder.getAdapterPosition();
        if (pos == RecyclerView.NO_POSITION) {
            return;
        }
        // The extras are the telephone, the id, the GoType, the images as a JSON string of a
        // ListString, and the share object as a parcelable. Each travels under the key shown.
        ARouter.getInstance().build("/immigrant/InfoActivity")
                .withString("telephone", projects.get(pos).getTelephone())
                .withInt("id", projects.get(pos).getId())
                .withString("GoType", "HW_STUDY")
                .withString("images", new Gson().toJson(new ListString(projects.get(pos).getImages())))
                .withParcelable("share", projects.get(pos).getShare())
                .navigation();
    }

    /**
     * This is an inner class, so each holder keeps a reference to the enclosing adapter.
     */
    public class NationalProjectHolder extends RecyclerView.ViewHolder {
        public NationalProjectItemBinding binding;

        public NationalProjectHolder(@NonNull NationalProjectItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }
}
