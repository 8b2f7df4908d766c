/*
 * Feeds a list of filter options into a list view and draws each label highlighted or plain
 * according to a parallel list of checked flags. Rows are recycled through a ViewHolder stored in
 * each view's tag, and bind reads both lists at the same position.
 */
package app.restaurant.menu;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.xx.common.bean.KeyValueDto;

import com.xx.hwt.R;

import java.util.List;

public class FilterAdapter extends BaseAdapter {
    private List<KeyValueDto> keys;
    private Context context;
    /**
     * Holds one flag per entry of keys at the same index. It must be at least as long as keys, and
     * a change to it shows only after the list redraws.
     */
    private List<Boolean> checked;

    public FilterAdapter(Context context, List<KeyValueDto> keys, List<Boolean> checked) {
        this.keys = keys;
        this.context = context;
        this.checked = checked;
    }

    @Override
    public int getCount() {
        return keys.size();
    }

    @Override
    public Object getItem(int position) {
        return keys.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow list order rather than the option itself.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FilterAdapter.ViewHolder viewHolder;
        // A new row is inflated only when no recycled view is offered; otherwise its holder is
        // taken back from the tag.
        if (convertView == null) {
            viewHolder = new FilterAdapter.ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_filter, null);
            TextView tv = (TextView) convertView.findViewById(R.id.tv_filter);
            viewHolder.label = tv;
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.bind(position);
        return convertView;
    }

    public class ViewHolder {
        private TextView label;

        private ViewHolder() {}

        public void bind(int position) {
            label.setText(keys.get(position).getKey());
            // Checked rows get the selected background and accent text, and other rows get a
            // transparent background and normal text, so every bind resets both colours of a
            // recycled row.
            if (checked.get(position)) {
                label.setBackgroundColor(context.getResources().getColor(R.color.filter_selected_bg));
                label.setTextColor(context.getResources().getColor(R.color.text_accent));
            } else {
                label.setBackgroundColor(Color.TRANSPARENT);
                label.setTextColor(context.getResources().getColor(R.color.text_normal));
            }
        }
    }
}
