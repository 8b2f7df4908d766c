/*
 * Flattens grouped city data into one list of rows for a RecyclerView, where each row is either a
 * group header or a city. setData builds that list from key/value pairs according to mode, binding
 * shows one of the row's two text views depending on the item's group flag, and a click on a row
 * passes the item and its position to the listener.
 */
package app.travel.citylist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.xx.common.entity.CityItemAppDto;
import com.xx.common.entity.KeyValueAppDto;

import androidx.annotation.NonNull;

import com.xx.common.listener.OnItemClickListener;
import app.travel.databinding.CityItemBinding;

import java.util.ArrayList;
import java.util.List;

public class CityListAdapter extends RecyclerView.Adapter<CityListAdapter.CityListViewHolder> {

    private Context context;
    private LayoutInflater inflater;

    private List<CityItemAppDto> items;

    // 0: groups followed by their cities; otherwise only groups, which are then clickable
    private int mode = 0;

    private OnItemClickListener<CityItemAppDto> listener;

    /**
     * items stays null until setData is called, so the list shows no rows until then.
     */
    public CityListAdapter(Context context, int mode, OnItemClickListener<CityItemAppDto> listener) {
        this.context = context;
        this.mode = mode;
        inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    private void onItemClick(CityListViewHolder holder, View view) {
        int pos = holder.getAdapterPosition();
        // The position can be NO_POSITION (-1) during layout and items may be null, so both are
        // checked before the listener gets anything.
        if (listener != null && pos >= 0 && items != null && pos < items.size()) {
            listener.onItemClick(pos, items.get(pos));
        }
    }

    /**
     * Does the same as onItemClick; which one fires depends only on which text view was tapped.
     */
    private void onGroupClick(CityListViewHolder holder, View view) {
        int pos = holder.getAdapterPosition();
        if (listener != null && pos >= 0 && items != null && pos < items.size()) {
            listener.onItemClick(pos, items.get(pos));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull CityListViewHolder holder, int position) {
        CityItemAppDto appDto = items.get(position);
        // Both views are set each time because rows are recycled; a header row reused as a city
        // must hide its group text.
        if (appDto.isGroup()) {
            CityListViewHolder.getBinding(holder).tvGroup.setVisibility(View.VISIBLE);
            CityListViewHolder.getBinding(holder).tvCity.setVisibility(View.GONE);
            CityListViewHolder.getBinding(holder).tvGroup.setText(appDto.getName());
        } else {
            CityListViewHolder.getBinding(holder).tvCity.setVisibility(View.VISIBLE);
            CityListViewHolder.getBinding(holder).tvGroup.setVisibility(View.GONE);
            CityListViewHolder.getBinding(holder).tvCity.setText(appDto.getName());
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public CityListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CityItemBinding binding = CityItemBinding.inflate(inflater, parent, false);
        CityListViewHolder holder = new CityListViewHolder(binding);
        CityListViewHolder.getBinding(holder).tvCity.setOnClickListener(v -> onItemClick(holder, v));

        // A negative mode builds groups-only rows in setData but gets no group click here, since
        // only a positive mode attaches it; in mode 0 a header tap does nothing.
        if (mode > 0) {
            CityListViewHolder.getBinding(holder).tvGroup.setOnClickListener(v -> onGroupClick(holder, v));
        }
        return holder;
    }

    public void setData(List<KeyValueAppDto<String, List<CityItemAppDto>>> keyValueApps) {
        // A null argument leaves the current rows as they are; otherwise the old rows are dropped
        // and rebuilt.
        if (keyValueApps != null) {
            if (items == null) {
                items = new ArrayList<>();
            } else {
                items.clear();
            }
            for (KeyValueAppDto<String, List<CityItemAppDto>> keyValue : keyValueApps) {
                String group = keyValue.getKey();
                if (mode == 0) {
                    List<CityItemAppDto> childItems = keyValue.getValue();
                    // Groups with a null or empty city list are left out in mode 0. E.g. [("A",
                    // [Anqing, Anshan]), ("B", [])] gives rows A, Anqing, Anshan in mode 0, and A,
                    // B in any other mode.
                    if (childItems != null && childItems.size() > 0) {
                        CityItemAppDto groupItem = new CityItemAppDto();
                        groupItem.setGroup(true);
                        groupItem.setName(group);
                        items.add(groupItem);
                        items.addAll(childItems);
                    }
                } else {
                    CityItemAppDto item = new CityItemAppDto();
                    item.setGroup(true);
                    item.setName(group);
                    items.add(item);
                }
            }
        }
    }

    public static class CityListViewHolder extends RecyclerView.ViewHolder {

        private CityItemBinding binding = null;

        public CityListViewHolder(@NonNull CityItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static CityItemBinding getBinding(CityListViewHolder holder) {
            return holder.binding;
        }
    }
}
