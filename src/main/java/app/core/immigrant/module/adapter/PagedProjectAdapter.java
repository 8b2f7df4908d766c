package app.core.immigrant.module.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.xx.common.bean.NationalProjectDto;
import com.xx.hwt.R;

import app.adapter.BaseRecyclerAdapter;

/** Study and emigration projects of the chosen country: the country name stands before each brief. */
public class PagedProjectAdapter extends BaseRecyclerAdapter<NationalProjectDto, PagedProjectAdapter.Holder> {
    private String countryName = "";

    public PagedProjectAdapter(Context context) {
        super(context);
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_project, parent, false));
    }

    @Override
    protected void onBind(@NonNull Holder holder, NationalProjectDto item, int position) {
        Glide.with(context).load(item.getImage()).placeholder(R.drawable.bg_option_normal).into(holder.image);
        holder.name.setText(item.getName());
        holder.brief.setText(countryName + " · " + item.getBrief());
        holder.cost.setText(item.getCost());
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView name;
        final TextView brief;
        final TextView cost;

        Holder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.project_image);
            name = itemView.findViewById(R.id.project_name);
            brief = itemView.findViewById(R.id.project_brief);
            cost = itemView.findViewById(R.id.project_cost);
        }
    }
}
