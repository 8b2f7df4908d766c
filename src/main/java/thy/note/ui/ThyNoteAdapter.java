/*
 * Binds a list of V1ThyNoteAppDto into RecyclerView rows. Each row shows a cover image, the first
 * two user logos and a row of colored tag labels, and the note is also passed to the item's data
 * binding. The adapter holds the caller's list by reference, so the owner edits that list and then
 * calls a notify method. A tap on a row logs an analytics event and opens the detail route, while
 * a tap on the like view is passed to the OnNoteClickListener with the row position. Both click
 * handlers read the position at tap time, so they follow the holder through recycling.
 */
package thy.note.ui;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.umeng.analytics.MobclickAgent;
import com.xx.common.entity.KeyValueAppDto;
import com.xx.common.entity.V1ThyNoteAppDto;

import com.xx.common.util.DimenUtils;
import com.xx.hwt.R;
import app.project.module.club.databinding.ThyNoteItemBinding2;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ThyNoteAdapter extends RecyclerView.Adapter<ThyNoteAdapter.ThyNoteViewHolder> {
    /**
     * This is the same list instance the owner edits; getItemCount treats null as empty.
     */
    private List<V1ThyNoteAppDto> notes;
    private LayoutInflater inflater;
    private OnNoteClickListener listener;
    /**
     * One LayoutParams object is shared by every tag view: wrap content, with a 6dp right margin
     * converted to pixels as the gap between tags.
     */
    private LinearLayout.LayoutParams itemLayoutParams;
    private Context context;

    /**
     * Receives the adapter position of a tapped like view, already checked against the list size.
     */
    public interface OnNoteClickListener {
        void onNoteClick(int position);
    }

    public ThyNoteAdapter(Context ctx, List<V1ThyNoteAppDto> dataList) {
        this.context = ctx;
        inflater = LayoutInflater.from(ctx);
        notes = dataList;
        itemLayoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        itemLayoutParams.rightMargin = DimenUtils.dp2px(6);
    }

    @Override
    public void onBindViewHolder(@NonNull ThyNoteAdapter.ThyNoteViewHolder holder, int position) {
        V1ThyNoteAppDto note = notes.get(position);
        ((RequestBuilder)Glide.with(context).load(note.getImage()).placeholder(R.drawable.placeholder).error(R.drawable.placeholder)).into(holder.binding.coverImage);
        List userLogos = note.getUserLogos();
        // Logos load only when at least two are present; with zero or one logo, both logo views
        // are cleared.
        if (userLogos != null && userLogos.size() >= 2) {
            ((RequestBuilder)Glide.with(context).load((String)userLogos.get(0)).placeholder(R.drawable.placeholder).error(R.drawable.placeholder)).into(holder.binding.firstUserLogo);
            ((RequestBuilder)Glide.with(context).load((String)userLogos.get(1)).placeholder(R.drawable.placeholder).error(R.drawable.placeholder)).into(holder.binding.secondUserLogo);
        } else {
            Glide.with(context).clear(holder.binding.firstUserLogo);
            holder.binding.firstUserLogo.setImageDrawable(null);
            Glide.with(context).clear(holder.binding.secondUserLogo);
            holder.binding.secondUserLogo.setImageDrawable(null);
        }

        List notelabels = note.getTags();
        // Holders are reused, so the tag views from the previous bind are removed first; without
        // this, tags would pile up as rows scroll.
        holder.binding.tagContainer.removeAllViews();
        if (notelabels != null && notelabels.size() > 0) {
            Iterator tagIterator = notelabels.iterator();

            while(tagIterator.hasNext()) {
                KeyValueAppDto noteLabel = (KeyValueAppDto)tagIterator.next();
                TextView textView = new TextView(context);
                // The tag's key fills the tag_format string; the tag's value is used only as a
                // color below.
                textView.setText(String.format(context.getString(R.string.tag_format), noteLabel.getKey()));
                textView.setTextColor(ContextCompat.getColor(context, R.color.tag_text));
                // Padding is in raw pixels and the text size is in sp, as these Android setters
                // take by default.
                textView.setPadding(4, 1, 4, 1);
                textView.setTextSize(10.0F);
                // Use the tag's own color only when it is given as a hex value
                if (!TextUtils.isEmpty((CharSequence)noteLabel.getValue()) && ((String)noteLabel.getValue()).startsWith("#")) {
                    try {
                        textView.setBackgroundColor(Color.parseColor((String)noteLabel.getValue()));
                    } catch (IllegalArgumentException e) {
                        textView.setBackgroundColor(Color.parseColor("#FFCB7F"));
                    }
                } else {
                    // Null, empty or non-"#" values, for example "red", get the fixed #FFCB7F
                    // background; a value such as "#33AA00" is used as given.
                    textView.setBackgroundColor(Color.parseColor("#FFCB7F"));
                }

                holder.binding.tagContainer.addView(textView, this.itemLayoutParams);
            }
        }

        holder.binding.setNote(note);
    }

    @Override
    public int getItemCount() {
        return this.notes == null ? 0 :this.notes.size();
    }

    @Override
    @NonNull
    public ThyNoteAdapter.ThyNoteViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ThyNoteViewHolder holder = new ThyNoteViewHolder(ThyNoteItemBinding2.inflate(inflater, parent, false));
        // Listeners are attached once per holder here rather than on every bind;
        // getAdapterPosition gives the row the holder shows at the moment of the tap.
        holder.itemView.setOnClickListener((v) -> {
            int adapterPosition = holder.getAdapterPosition();
            if (this.notes != null && adapterPosition != RecyclerView.NO_POSITION && adapterPosition < this.notes.size()) {
                // The analytics map carries the id as "articleID:<id>", so id 42 gives
                // "articleID:42".
                Map map = new HashMap();
                map.put("ID", "articleID:" + this.notes.get(adapterPosition).getId());
                MobclickAgent.onEventObject(this.context, "v30_article_list_item", map);
                // Opens the detail route with both the row position and the note id as int extras.
                ARouter.getInstance().build("/club/thy/info/THYInfoActivity").withInt("position", adapterPosition).withInt("id", this.notes.get(adapterPosition).getId()).navigation();
            }
        });
        holder.binding.likeView.setOnClickListener((v) -> {
            int adapterPosition = holder.getAdapterPosition();
            // Taps made before a listener is set are ignored.
            if (this.notes != null && adapterPosition != RecyclerView.NO_POSITION && adapterPosition < this.notes.size() && this.listener != null) {
                this.listener.onNoteClick(adapterPosition);
            }
        });
        return holder;
    }

    public void setOnNoteClickListener(OnNoteClickListener onNoteClickListener) {
        listener = onNoteClickListener;
    }

    public static class ThyNoteViewHolder extends RecyclerView.ViewHolder {
        /**
         * The generated binding for one row; the adapter reads it directly.
         */
        private ThyNoteItemBinding2 binding;

        public ThyNoteViewHolder(@NonNull ThyNoteItemBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
