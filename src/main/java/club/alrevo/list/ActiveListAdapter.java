/*
 * Binds a list of club activities to RecyclerView rows that show image, name, description and
 * price. Tapping a row opens the activity-detail route with that row's id. Optional ClubParams
 * supply hex colour strings, which are filtered through validColor and applied to a row's texts,
 * background and button once, when the row's holder is created.
 */
package club.alrevo.list;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.xx.common.entity.ClubActivityAppDto;
import com.xx.common.entity.ClubParams;

import com.xx.hwt.R;
import app.mobile.module.community.databinding.ActiveListItemBinding;

import java.util.List;

public class ActiveListAdapter extends RecyclerView.Adapter<ActiveListAdapter.ActiveListViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    /**
     * Held by reference and never modified here; null is treated as an empty list by getItemCount.
     */
    private List<ClubActivityAppDto> items;
    /**
     * Read only in onCreateViewHolder, so a value set through setParams affects only holders
     * created afterwards, and existing or recycled holders keep their colours.
     */
    private ClubParams params;

    public static class ActiveListViewHolder extends RecyclerView.ViewHolder {
        private ActiveListItemBinding binding;

        public ActiveListViewHolder(@NonNull final ActiveListItemBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }
    }

    public ActiveListAdapter(final Context context, final List<ClubActivityAppDto> items) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    // Returns the input if it starts with '#' and is 7 to 9 characters long, else null.
    private String validColor(String input) {
        if (TextUtils.isEmpty(input)) return null;
        if (!input.startsWith("#")) return null;
        // '#RRGGBB' (7 characters) and '#AARRGGBB' (9) pass, '#FFF' (4) is rejected, and the
        // characters after '#' are not checked here.
        if (input.length() < 7 || input.length() > 9) return null;
        return input;
    }

    private void onItemClicked(ActiveListViewHolder viewHolder, View view) {
        // The position is read at click time because the holder may since have been rebound to
        // another item; it is -1 (NO_POSITION) during some layout changes, and the check below
        // drops that case.
        final int position = viewHolder.getAdapterPosition();
        if (items == null || position < 0 || position >= items.size()) {
            return;
        }

        final ClubActivityAppDto dto = items.get(position);
        // Navigates by route path, passing the tapped item's id as the int extra "id".
        ARouter.getInstance().build("/community/g9/active/info/ActiveInfoActivity")
            .withInt("id", dto.getId())
            .navigation();
    }

    @Override
    public void onBindViewHolder(@NonNull final ActiveListViewHolder holder, final int position) {
        // No null check is needed here: RecyclerView binds only positions below getItemCount,
        // which is 0 when items is null.
        final ClubActivityAppDto dto = items.get(position);

        Glide.with(context).load(dto.getListImage())
            .error(R.drawable.default_image)
            .placeholder(R.drawable.default_image)
            .into(holder.binding.ivImage);
        holder.binding.tvName.setText(dto.getName());
        holder.binding.tvDescription.setText(dto.getDescription());
        // The price is shown as '¥' followed by the value's plain string form, with no number
        // formatting.
        holder.binding.tvPrice.setText("¥" + dto.getPrice());
    }

    @Override
    public @NonNull ActiveListViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        final ActiveListViewHolder viewHolder = new ActiveListViewHolder(ActiveListItemBinding.inflate(inflater, parent, false));
        // The listener is set once per holder and looks up the position when clicked, so it stays
        // correct as the holder is reused.
        viewHolder.itemView.setOnClickListener(v -> onItemClicked(viewHolder, v));

        // One try covers all six colours. If Color.parseColor throws on a value that validColor
        // let through, the remaining colours are skipped, but the holder is still returned with
        // default styling.
        try {
            if (params != null) {
                String color = validColor(params.getTitleColor());
                if (color != null) viewHolder.binding.tvName.setTextColor(Color.parseColor(color));

                color = validColor(params.getSubTitleColor());
                if (color != null) viewHolder.binding.tvDescription.setTextColor(Color.parseColor(color));

                color = validColor(params.getSubTitleBgColor());
                if (color != null) viewHolder.binding.tvDescription.setBackgroundColor(Color.parseColor(color));

                color = validColor(params.getPriceColor());
                if (color != null) viewHolder.binding.tvPrice.setTextColor(Color.parseColor(color));

                color = validColor(params.getGoBtnColor());
                if (color != null) viewHolder.binding.btnGo.setTextColor(Color.parseColor(color));

                color = validColor(params.getGoBtnBgColor());
                if (color != null) viewHolder.binding.btnGo.setBackgroundColor(Color.parseColor(color));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return viewHolder;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so nothing is bound before data is supplied.
        if (items == null) return 0;
        return items.size();
    }

    /**
     * Call this before rows are created; it does not notify the adapter, so rows already shown are
     * not restyled.
     */
    public void setParams(ClubParams params) {
        this.params = params;
    }
}
