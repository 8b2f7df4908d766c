/*
 * The city list of the city picker: each city under its group letter (shown where the letter
 * changes), narrowed by the search text; with children enabled, a city's own sub-areas follow it.
 * A tap on a row hands its city to the listener.
 */
package app.core.module.baseserver.hotel;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.xx.common.entity.CityAppDto;
import com.xx.hwt.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Each getItemCount and getGroupPosition call rebuilds the shown rows from the current cities,
 * filter text and children flag. Because of this, list changes and setChildrenEnabled take effect
 * on the next layout pass or notify call, without any separate refresh step.
 */
public class CityAdapter extends RecyclerView.Adapter<CityAdapter.Holder> implements Filterable {

    public interface OnItemClickListener {
        void onItemClick(int position, CityAppDto city);
    }

    private final LayoutInflater inflater;
    /**
     * The caller's list, held by reference. Later edits to it show up on the next rebuild.
     */
    private final List<CityAppDto> cities;
    /**
     * rows and childRows are parallel lists: childRows.get(i) tells whether rows.get(i) is a
     * sub-area. build adds to both together, so they always have the same length.
     */
    private final List<CityAppDto> rows = new ArrayList<>();
    private final List<Boolean> childRows = new ArrayList<>();
    private OnItemClickListener listener;
    /**
     * Read only in build. Setting it does not notify, so the caller must trigger a redraw.
     */
    private boolean childrenEnabled;
    /**
     * Empty at first, which matches every city. It is replaced by the filter's published result.
     */
    private String keyword = "";

    public CityAdapter(Context context, List<CityAppDto> cities) {
        this.inflater = LayoutInflater.from(context);
        this.cities = cities;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setChildrenEnabled(boolean childrenEnabled) {
        this.childrenEnabled = childrenEnabled;
    }

    /** The position of the first city of a group letter, -1 when none is shown. */
    public int getGroupPosition(String letter) {
        // Rebuilds first so the positions match what the list will show. Child rows are skipped,
        // so the result is always a top-level city. Example: rows Beijing(B), Baotou(B),
        // Chengdu(C) with letter "C" give 2.
        build();
        for (int i = 0; i < rows.size(); i++) {
            if (!childRows.get(i) && TextUtils.equals(rows.get(i).getGroup(), letter)) {
                return i;
            }
        }
        return -1;
    }

    private static boolean matches(CityAppDto city, String keyword) {
        // An empty keyword keeps everything. Otherwise the keyword must be a case-sensitive
        // substring of the name, and a null name never matches.
        return keyword.isEmpty() || (city.getName() != null && city.getName().contains(keyword));
    }

    /** The shown rows, from the cities as they are now (the screen refills that list in place). */
    private void build() {
        rows.clear();
        childRows.clear();
        for (CityAppDto city : cities) {
            if (matches(city, keyword)) {
                rows.add(city);
                childRows.add(false);
            }
            // Children are tested on their own, so a sub-area that matches still shows when its
            // parent city is filtered out. It is then flagged as a child with no header above it.
            if (childrenEnabled && city.getChilds() != null) {
                for (CityAppDto child : city.getChilds()) {
                    if (matches(child, keyword)) {
                        rows.add(child);
                        childRows.add(true);
                    }
                }
            }
        }
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Holder holder = new Holder(inflater.inflate(R.layout.city_item, parent, false));
        // The position is read at click time, so a recycled holder reports its current row. The
        // bounds check drops NO_POSITION (-1) and rows gone since the last rebuild.
        holder.itemView.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (listener != null && position >= 0 && position < rows.size()) {
                listener.onItemClick(position, rows.get(position));
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        CityAppDto city = rows.get(position);
        boolean child = childRows.get(position);
        String previous = null;
        // Walks back to the nearest top-level row. Example: at position 0 previous stays null, so
        // the header shows unless the city's group is also null. For rows B, B, C only positions 0
        // and 2 show a header.
        for (int i = position - 1; i >= 0 && previous == null; i--) {
            if (!childRows.get(i)) {
                previous = rows.get(i).getGroup();
            }
        }
        boolean header = !child && !TextUtils.equals(previous, city.getGroup());
        holder.group.setVisibility(header ? View.VISIBLE : View.GONE);
        // The text is set even when hidden, so a recycled row never keeps a stale letter.
        holder.group.setText(city.getGroup());
        holder.city.setText(child ? "    " + city.getName() : city.getName());
    }

    @Override
    public int getItemCount() {
        build();
        return rows.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                // Only trims on the filter thread. A null constraint becomes "", which shows all
                // cities. The matching itself happens in build.
                results.values = constraint == null ? "" : constraint.toString().trim();
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                keyword = (String) results.values;
                // This leads RecyclerView to call getItemCount, which rebuilds the rows with the
                // new keyword.
                notifyDataSetChanged();
            }
        };
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView group;
        final TextView city;

        Holder(@NonNull View itemView) {
            super(itemView);
            group = itemView.findViewById(R.id.tv_group);
            city = itemView.findViewById(R.id.tv_city);
        }
    }
}
