/*
 * Shows one row per CommentAppDto, passing the whole item to the row's binding through setComment
 * and loading the author's avatar with Glide using one shared RequestOptions built around CircleCrop.
 * Delete and like taps go to a CommentListener with the row position and the comment id. Because
 * the buttons are wired in onCreateViewHolder, setListener must be called before rows are created;
 * holders built earlier never get click handlers.
 */
package app.note.comment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.xx.common.entity.CommentAppDto;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.xx.hwt.R;
import app.note.databinding.ItemNoteCommentBinding;

import java.util.List;

/**
 * 主题评论内容的适配器
 */
public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.CommentViewHolder> {

    /**
     * Null until setListener is called; it is read only when holders are created and when a wired
     * button is tapped.
     */
    private CommentListener listener;
    private Context         context;
    private LayoutInflater inflater;
    private List<CommentAppDto>                       items;
    // 用户头像的图片加载选项
    private RequestOptions                            options;

    public static class CommentViewHolder extends RecyclerView.ViewHolder {
        private ItemNoteCommentBinding binding;
        public CommentViewHolder(@NonNull ItemNoteCommentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static ItemNoteCommentBinding getBinding(CommentViewHolder holder) {
            return holder.binding;
        }
    }

    public CommentAdapter(Context context, List<CommentAppDto> items) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.items = items;
        // Built once here and reused for every avatar in onBindViewHolder.
        this.options = RequestOptions.bitmapTransform(new CircleCrop());
    }

    @NonNull
    @Override
    public CommentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CommentViewHolder holder = new CommentViewHolder(ItemNoteCommentBinding.inflate(inflater, parent, false));
        // Holders created while no listener is set get no click handlers, even if a listener is
        // set later.
        if (listener != null) {
            CommentViewHolder.getBinding(holder).deleteButton.setOnClickListener((v) ->
                onDeleteClick(holder, v));
            CommentViewHolder.getBinding(holder).likeButton.setOnClickListener((v) -> onLikeClick(holder, v));
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull CommentViewHolder holder, int position) {
        CommentAppDto   item = items.get(position);

        Glide.with(context).
            load(item.getUserLogo()).
            placeholder(R.drawable.avatar_placeholder).
            error(R.drawable.avatar_placeholder).apply(options).
            into(CommentViewHolder.getBinding(holder).avatar);
        // Passes the item to the binding's comment variable; the layout decides which fields it
        // shows, while only the avatar is loaded in code.
        CommentViewHolder.getBinding(holder).setComment(item);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }


    private void onDeleteClick(CommentViewHolder holder, View v) {
        // The position is read at tap time, and the bounds check drops taps on rows no longer in
        // the list.
        int     position = holder.getAdapterPosition();
        if (items == null || position < 0 || position >= items.size())
            return;
        // The listener receives the row position and the comment's id, not the item itself.
        listener.onDelete(position, items.get(position).getId());
    }

    private void onLikeClick(CommentViewHolder holder, View v) {
        int     position = holder.getAdapterPosition();
        if (items == null || position < 0 || position >= items.size())
            return;
        listener.onLike(position, items.get(position).getId());
    }

    public void setListener(CommentListener listener) {
        this.listener = listener;
    }

    public interface CommentListener {

        void onDelete(int position, int commentId);
        void onLike(int position, int commentId);
    }
}
