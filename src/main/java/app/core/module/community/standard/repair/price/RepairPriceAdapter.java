/*
 * The repair price list: one row (an ItemView) per repair item, with its name and starting price,
 * the groups following each other; the last row of a group hides its divider.
 */
package app.core.module.community.standard.repair.price;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.xx.common.entity.CommunityRepairItemAppDto;
import com.xx.common.entity.KeyValueAppDto;
import com.xx.module.community.standard.repair.price.ItemView;

import java.util.List;

/**
 * Flattens the groups into one list: positions run through the first group's items, then the next
 * group's, with no header rows.
 */
public class RepairPriceAdapter extends RecyclerView.Adapter<RepairPriceAdapter.Holder> {
    private final Context context;
    /**
     * Held by reference, so changes made by the caller need a notify call to show.
     */
    private final List<KeyValueAppDto<String, List<CommunityRepairItemAppDto>>> groups;

    public RepairPriceAdapter(Context context, List<KeyValueAppDto<String, List<CommunityRepairItemAppDto>>> groups) {
        this.context = context;
        this.groups = groups;
    }

    static class Holder extends RecyclerView.ViewHolder {
        /**
         * Shadows RecyclerView.ViewHolder.itemView with the ItemView type, which exposes the
         * chained setters used below.
         */
        final ItemView itemView;

        Holder(ItemView itemView) {
            super(itemView);
            this.itemView = itemView;
        }
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemView view = new ItemView(context);
        // The view is built in code with no parent, so it needs RecyclerView layout params to fill
        // the row's width.
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // Subtracts each group's size until the position falls inside a group. Example: sizes 3
        // and 2 with position 4 gives 4-3=1 in the second group, and the divider is hidden because
        // 1 < 2-1 is false. A null group counts as empty.
        for (KeyValueAppDto<String, List<CommunityRepairItemAppDto>> group : groups) {
            List<CommunityRepairItemAppDto> items = group.getValue();
            int size = items == null ? 0 : items.size();
            if (position < size) {
                CommunityRepairItemAppDto item = items.get(position);
                // The divider shows on every item except the last of its group.
                holder.itemView.setTitle(item.getName()).setStartPrice(item.getMoney()).setDividerVisible(position < size - 1);
                return;
            }
            position -= size;
        }
    }

    @Override
    public int getItemCount() {
        int count = 0;
        // Counts null groups as 0, matching onBindViewHolder, so every counted position finds its
        // item.
        for (KeyValueAppDto<String, List<CommunityRepairItemAppDto>> group : groups) {
            count += group.getValue() == null ? 0 : group.getValue().size();
        }
        return count;
    }
}
