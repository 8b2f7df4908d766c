/*
 * Shows favorited notes as rows with a rounded cover image, a title, a formatted tag and a check
 * mark that appears only in edit mode. The list it renders is the caller's own list, so the
 * fragment edits entries in place and then notifies the adapter. Click handlers are attached once
 * per holder and look up the row's position when the click happens. A cover click opens a detail
 * screen through ARouter with the note's id, a check click flips that entry's checked flag, and
 * remove and selection changes go out through ItemListener.
 */
package app.favorite.thynote;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.xx.common.entity.FavoriteAppDto;
import com.xx.common.entity.ThyNoteAppDto;

import com.xx.common.util.DimenUtils;
import com.xx.hwt.R;
import app.usercenter.databinding.ItemNoteBinding;

import java.util.List;

public class NoteAdapter extends RecyclerView.Adapter<NoteAdapter.ViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    /**
     * The same list instance the constructor received, not a copy; entries are added, removed and
     * flagged from outside, and each change needs a notify call here.
     */
    private List<FavoriteAppDto<ThyNoteAppDto>> items;
    private RequestOptions options;
    private ItemListener listener;

    public NoteAdapter(Context context, List<FavoriteAppDto<ThyNoteAppDto>> list) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.items = list;
        // Built once and reused for every row, with a 7 dp corner radius turned into pixels at
        // construction time.
        this.options = RequestOptions.bitmapTransform(new RoundedCorners(DimenUtils.dp2px(7)));
    }

    public void setListener(ItemListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public NoteAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemNoteBinding binding = ItemNoteBinding.inflate(inflater, parent, false);
        ViewHolder holder = new ViewHolder(binding);
        // The lambdas capture the holder, not a position, so a recycled or moved row still acts on
        // the entry it shows when clicked.
        binding.ivCover.setOnClickListener(v -> openInfo(holder, v));
        binding.btnRemove.setOnClickListener(v -> onRemoveClick(holder, v));
        binding.ivCheck.setOnClickListener(v -> onCheckClick(holder, v));
        return holder;
    }

    private void openInfo(ViewHolder holder, View view) {
        int pos = holder.getAdapterPosition();
        // Guards against a position past the end, for example when the list shrank after the row
        // was laid out.
        if (items != null && pos != RecyclerView.NO_POSITION && pos < items.size()) {
            ARouter.getInstance()
                    .build("/club/thy/info/THYInfoActivity")
                    .withInt("id", items.get(pos).getData().getId())
                    .navigation();
        }
    }

    private void onRemoveClick(ViewHolder holder, View view) {
        int pos = holder.getAdapterPosition();
        if (listener != null && items != null && pos != RecyclerView.NO_POSITION && pos < items.size()) {
            // Only the index goes out; the listener looks up the entry and its id itself.
            listener.onRemove(pos);
        }
    }

    private void onCheckClick(ViewHolder holder, View view) {
        int pos = holder.getAdapterPosition();
        if (items != null && pos != RecyclerView.NO_POSITION && pos < items.size()) {
            // Flips the flag on the shared entry, then rebinds that row so ivCheck's selected
            // state matches; the listener then re-evaluates the select-all state.
            items.get(pos).setChecked(!items.get(pos).isChecked());
            notifyItemChanged(pos);
            if (listener != null) {
                listener.onSelectionChanged();
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull NoteAdapter.ViewHolder holder, int position) {
        FavoriteAppDto<ThyNoteAppDto> dto = items.get(position);

        // The placeholder is shown both while the image loads and when loading fails, and the
        // shared rounded-corner options are applied to every cover.
        Glide.with(context)
                .load(dto.getData().getImage())
                .placeholder(R.drawable.img_placeholder)
                .error(R.drawable.img_placeholder)
                .apply(options)
                .into(holder.binding.ivCover);

        holder.binding.tvTitle.setText(dto.getData().getTitle());
        // The tag is inserted into a format string from resources rather than shown as is.
        holder.binding.tvTag.setText(String.format(context.getString(R.string.favorite_tag_format), dto.getData().getTag()));

        // The per-entry edit flag is set by the fragment when edit mode changes, so every row
        // follows the same mode.
        if (dto.isEdit()) {
            holder.binding.ivCheck.setVisibility(View.VISIBLE);
        } else {
            holder.binding.ivCheck.setVisibility(View.GONE);
        }
        holder.binding.ivCheck.setSelected(dto.isChecked());
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private ItemNoteBinding binding;

        public ViewHolder(@NonNull ItemNoteBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Implemented by the fragment; onRemove receives the adapter position of the clicked row.
     */
    public interface ItemListener {
        void onRemove(int pos);
        void onSelectionChanged();
    }
}
