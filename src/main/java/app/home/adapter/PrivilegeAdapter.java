/*
 * Shows a row of privilege entry icons and sends each tap to a screen chosen by the entry's id.
 * Binding loads only the icon from each item's val through Glide. On a click, the id is read and
 * matched in a switch against fixed keys. Several keys open the main activity with different
 * action strings rather than a screen of their own.
 */
package app.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.xx.common.entity.IdKVAppDto;

import com.xx.hwt.R;
import app.databinding.ItemPrivilegeEntryBinding;
import com.bumptech.glide.Glide;

import java.util.List;

public class PrivilegeAdapter extends RecyclerView.Adapter<PrivilegeAdapter.PrivilegeViewHolder> {

    private LayoutInflater inflater;
    private Context context;
    /**
     * Each item's id picks the destination, and its val is what Glide loads as the icon.
     */
    private List<IdKVAppDto<String, String, String>> items;

    public PrivilegeAdapter(Context context, List<IdKVAppDto<String, String, String>> items) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    @NonNull
    @Override
    public PrivilegeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemPrivilegeEntryBinding binding = ItemPrivilegeEntryBinding.inflate(inflater, parent, false);

        PrivilegeViewHolder holder = new PrivilegeViewHolder(binding);

        // Set once per holder; the item is looked up by position only when tapped.
        holder.itemView.setOnClickListener(v -> onEntryClicked(holder, v));

        return holder;
    }

    private void onEntryClicked(PrivilegeAdapter.PrivilegeViewHolder holder, View v) {
        int position = holder.getAdapterPosition();
        // A holder with no adapter position, such as one being removed, ignores the tap.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }

        // An id that matches none of the cases falls through the switch, and the tap does nothing.
        switch (items.get(position).getId()) {
            case "PRIVILEGE_SERVICE":
                ARouter.getInstance().build("/club/300/privilege/list/PrivilegeListActivity").navigation();

                break;
            case "RESTAURANT":
                // RESTAURANT, HOTEL, AIRPORT and GOODS all route to MainActivity and differ only
                // in the action string; for example, HOTEL carries "privilegeHome_hotel".
                ARouter.getInstance().build("/app/homepage/MainActivity").withAction("privilegeHome_restaurant").navigation();

                break;
            case "COMMUNITY_ACTIVITY":
                ARouter.getInstance().build("/community/standard/active/list/ActiveListActivity").navigation();

                break;
            case "HOTEL":
                ARouter.getInstance().build("/app/homepage/MainActivity").withAction("privilegeHome_hotel").navigation();

                break;
            case "AIRPORT":
                ARouter.getInstance().build("/app/homepage/MainActivity").withAction("privilegeHome_airport").navigation();

                break;
            case "WELFARE":
                // WELFARE and the cases below it open their own screens with no extras.
                ARouter.getInstance().build("/club/check/in/CheckInActivity2").navigation();
                break;
            case "ACTIVITY_COURSE":
                ARouter.getInstance().build("/club/300/service/list/ServiceListActivity").navigation();
                break;
            case "GOODS":
                ARouter.getInstance().build("/app/homepage/MainActivity").withAction("VProductHome").navigation();
                break;
            case "NEWS":
                ARouter.getInstance().build("/club/news/list/NewsListActivity").navigation();
                break;
            case "THY_NOTE":
                ARouter.getInstance().build("/club/300/thy/list/ThyListActivity").navigation();
                break;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull PrivilegeViewHolder holder, int position) {
        IdKVAppDto<String, String, String> item = items.get(position);

        // Only the icon is bound; the same placeholder shows during loading and on failure.
        Glide.with(context).load(item.getVal()).error(R.drawable.placeholder_icon).placeholder(R.drawable.placeholder_icon).into(holder.binding.ivIcon);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        if (items == null) return 0;

        return items.size();
    }

    public static class PrivilegeViewHolder extends RecyclerView.ViewHolder {

        public PrivilegeViewHolder(@NonNull ItemPrivilegeEntryBinding binding) {
            super(binding.getRoot());

            // Stored so bind can reach ivIcon directly.
            this.binding = binding;
        }

        public ItemPrivilegeEntryBinding binding;
    }
}
