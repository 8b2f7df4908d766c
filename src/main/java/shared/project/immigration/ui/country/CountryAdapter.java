/*
 * Shows each country by its name in a single text row, for a list whose data and clicks
 * BaseRecyclerAdapter handles.
 */
package shared.project.immigration.ui.country;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.xx.common.bean.CountryAppDto;
import com.xx.hwt.R;

import app.adapter.BaseRecyclerAdapter;

/** The countries to choose from. */
public class CountryAdapter extends BaseRecyclerAdapter<CountryAppDto, CountryAdapter.Holder> {

    public CountryAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses R.layout.item_text_row and finds its one text view through the holder.
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_text_row, parent, false));
    }

    @Override
    protected void onBind(@NonNull Holder holder, CountryAppDto item, int position) {
        // Only the name is shown; the rest of the CountryAppDto stays on the item.
        holder.text.setText(item.getName());
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView text;

        Holder(@NonNull View itemView) {
            super(itemView);
            // The text view is looked up once per holder and reused whenever the row is rebound.
            text = itemView.findViewById(R.id.row_text);
        }
    }
}
