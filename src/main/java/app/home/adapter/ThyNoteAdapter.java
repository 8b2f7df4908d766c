/*
 * Binds article notes to rows showing a name, a cover image, two user avatars, a hashtag line
 * built from tag keys and an operate tag. A tap logs an Umeng event and then opens the article
 * detail screen through ARouter. Each bind either sets or clears every view it touches, so
 * recycled rows do not keep a previous note's avatars or tags. The list is held as given and read
 * by adapter position both when binding and when a row is tapped.
 */
package app.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.umeng.analytics.MobclickAgent;
import com.xx.common.entity.KeyValueAppDto;
import com.xx.common.entity.V1ThyNoteAppDto;

import com.xx.hwt.R;
import app.databinding.ThyNoteItemBinding;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import androidx.annotation.NonNull;

public class ThyNoteAdapter extends RecyclerView.Adapter<ThyNoteAdapter.ThyNoteHolder> {
    private Context context;
    private LayoutInflater inflater;
    private List<V1ThyNoteAppDto> notes;

    public ThyNoteAdapter(Context context, List<V1ThyNoteAppDto> notes) {
        this.context = context;
        inflater = LayoutInflater.from(context);

        this.notes = notes;
    }

    @Override
    public void onBindViewHolder(@NonNull ThyNoteHolder holder, int position) {
        V1ThyNoteAppDto dto = notes.get(position);

        ThyNoteHolder.getBinding(holder).nameText.setText(dto.getName());

        Glide.with(context).load(dto.getImage())
                .placeholder(R.drawable.item_placeholder)
                .error(R.drawable.item_placeholder)
                .into(ThyNoteHolder.getBinding(holder).image);

        // getUserLogos is used as a raw List, so each element is cast to String when loaded.
        List logos = dto.getUserLogos();

        // The avatars load only when there are at least two logos. With zero or one, both are
        // cleared.
        if (logos != null && logos.size() >= 2) {
            // Only the first two logos are shown, even when more are present.
            Glide.with(context).load((String) logos.get(0))
                    .placeholder(R.drawable.avatar_placeholder)
                    .error(R.drawable.avatar_placeholder)
                    .into(ThyNoteHolder.getBinding(holder).avatar1);

            Glide.with(context).load((String) logos.get(1))
                    .placeholder(R.drawable.avatar_placeholder)
                    .error(R.drawable.avatar_placeholder)
                    .into(ThyNoteHolder.getBinding(holder).avatar2);
        } else {
            Glide.with(context).clear(ThyNoteHolder.getBinding(holder).avatar1);
            // Clearing first cancels any request still bound to the recycled view, and the
            // drawable is then dropped.
            ThyNoteHolder.getBinding(holder).avatar1.setImageDrawable(null);
            Glide.with(context).clear(ThyNoteHolder.getBinding(holder).avatar2);
            ThyNoteHolder.getBinding(holder).avatar2.setImageDrawable(null);
        }

        List<KeyValueAppDto<String, String>> tags = dto.getTags();

        // Each key gets a # prefix and single spaces go between keys, with none at the end. Keys
        // a, b, c give "#a #b #c", and only the key of each pair is shown.
        if (tags != null && tags.size() > 0) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < tags.size(); i++) {
                if (i < tags.size() - 1) {
                    sb.append("#" + tags.get(i).getKey() + " ");
                } else {
                    sb.append("#" + tags.get(i).getKey());
                }
            }

            ThyNoteHolder.getBinding(holder).tagsText.setText(sb.toString());
        } else {
            // An empty or null tag list sets empty text, so a recycled row drops the previous
            // note's tags.
            ThyNoteHolder.getBinding(holder).tagsText.setText("");
        }
        ThyNoteHolder.getBinding(holder).operateTagText.setText(dto.getOperateTag());
    }

    @NonNull
    @Override
    public ThyNoteHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ThyNoteHolder holder = new ThyNoteHolder(ThyNoteItemBinding.inflate(inflater, parent, false));

        // The listener is set once per holder, and openArticle looks up the row at tap time.
        holder.itemView.setOnClickListener(v -> {
            openArticle(holder, v);
        });
        return holder;
    }

    private void openArticle(ThyNoteHolder holder, View v) {
        int pos = holder.getAdapterPosition();
        // Clicks are ignored when the list is null, the row has no position, or the position is
        // past its end, for example after the list shrank.
        if (notes != null && pos != RecyclerView.NO_POSITION && pos < notes.size()) {
            Map<String, Object> params = new HashMap<>();
            // Umeng receives the id as "articleID:<id>", so id 7 gives "articleID:7", and this
            // event fires before navigation.
            params.put("ID", "articleID:" + notes.get(pos).getId());
            MobclickAgent.onEventObject(context, "v30_home_article_item", params);

            ARouter.getInstance().build("/club/thy/info/THYInfoActivity")
                    .withInt("id", notes.get(pos).getId())
                    .navigation();
        }
    }

    @Override
    public int getItemCount() {
        return notes == null ? 0 : notes.size();
    }

    /**
     * The binding is private, and callers reach it through the static getBinding accessor.
     */
    public static class ThyNoteHolder extends RecyclerView.ViewHolder {
        private ThyNoteItemBinding binding;

        public ThyNoteHolder(@NonNull ThyNoteItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static ThyNoteItemBinding getBinding(ThyNoteHolder h) {
            return h.binding;
        }
    }
}
