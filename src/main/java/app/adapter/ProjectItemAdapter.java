/*
 * Lists overseas projects on top of BaseRecyclerAdapter, which owns the item list, picks the item
 * for each position and wires row taps. This class only creates item_project rows and fills them
 * in onBind. A subclass can change the second line of text by overriding brief.
 */
package app.adapter;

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

/** Rows of overseas projects (study, emigration, property, knowledge): picture, name, brief and cost. */
public class ProjectItemAdapter extends BaseRecyclerAdapter<NationalProjectDto, ProjectItemAdapter.Holder> {

    public ProjectItemAdapter(Context context) {
        super(context);
    }

    /** The brief shown under the name; a list may put its category before it. */
    protected String brief(NationalProjectDto item) {
        // Called by onBind for every row; the default shows the plain brief with nothing added.
        return item.getBrief();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_project, parent, false));
    }

    @Override
    protected void onBind(@NonNull Holder holder, NationalProjectDto item, int position) {
        // bg_option_normal is shown while the image loads.
        Glide.with(context).load(item.getImage()).placeholder(R.drawable.bg_option_normal).into(holder.image);
        holder.name.setText(item.getName());
        holder.brief.setText(brief(item));
        holder.cost.setText(item.getCost());
    }

    /**
     * Public because the adapter's type parameter names it. Views are looked up once per created
     * holder, not on each bind.
     */
    public static class Holder extends RecyclerView.ViewHolder {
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
