/*
 * Binds NationalProjectDto entries to house-project rows showing name, brief, a labelled price, a
 * tag line and a cover image. A tap opens the immigrant info route through ARouter with GoType
 * HW_HOUSE. onBindViewHolder casts every holder to HouseProjectHolder, which matches
 * onCreateViewHolder always creating that type. The click path checks the position against the
 * list size before reading the project.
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
import app.databinding.HouseProjectItemBinding;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;

import java.util.List;
import androidx.annotation.NonNull;

public class HouseProjectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    private List<NationalProjectDto> items;

    public HouseProjectAdapter(Context context, List<NationalProjectDto> items) {
        this.context = context;
        this.items = items;

        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only this holder type.
        HouseProjectHolder h = (HouseProjectHolder) holder;
        h.binding.nameText.setText(items.get(position).getName());
        h.binding.briefText.setText(items.get(position).getBrief());
        h.binding.costText.setText("售价：" + items.get(position).getCost());

        // Tags are joined with a separator appended after each one. With an empty tag list, tmp
        // stays empty and the length check below leaves it unchanged.
        String tmp = "";
        for (int i = 0; i < items.get(position).getTags().size(); i++) {
            tmp = tmp + items.get(position).getTags().get(i) + " | ";
        }

        // drop the trailing separator
        if (tmp.length() >= 2) {
            tmp = tmp.substring(0, tmp.length() - 2);
        }
        h.binding.tagsText.setText(tmp);
        // The failed-load image is the same resource as the loading placeholder.
        Glide.with(context).load(items.get(position).getImage()).error(R.drawable.item_placeholder).placeholder(R.drawable.item_placeholder).into(h.binding.image);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        HouseProjectItemBinding binding = HouseProjectItemBinding.inflate(inflater, parent, false);
        RecyclerView.ViewHolder holder = new HouseProjectHolder(binding);
        holder.itemView.setOnClickListener(v -> {
            openInfo(holder, v);
        });
        return holder;
    }

    private void openInfo(RecyclerView.ViewHolder holder, View v) {
        int pos = holder.getAdapterPosition();
        // Besides NO_POSITION, a position at or past the end of the list is dropped, so the
        // items.get calls below stay within range.
        if (pos == RecyclerView.NO_POSITION || pos >= items.size()) {
            return;
        }

        // The images list is wrapped in ListString and sent as a JSON string, and the share object
        // goes as a parcelable. NationalProjectAdapter uses the same route with a different GoType
        // value.
        ARouter.getInstance().build("/immigrant/InfoActivity")
                .withString("telephone", items.get(pos).getTelephone())
                .withString("GoType", "HW_HOUSE")
                .withInt("id", items.get(pos).getId())
                .withString("images", new Gson().toJson(new ListString(items.get(pos).getImages())))
                .withParcelable("share", items.get(pos).getShare())
                .navigation();
    }

    /**
     * This is declared as an inner class, so each instance holds a reference to its adapter.
     */
    public class HouseProjectHolder extends RecyclerView.ViewHolder {
        public HouseProjectItemBinding binding;

        public HouseProjectHolder(@NonNull HouseProjectItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    /**
     * A single view type is used for every row.
     */
    @Override
    public int getItemViewType(int position) {
        return 0;
    }
}
