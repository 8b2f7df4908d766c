/*
 * RecyclerView adapter that shows PrivilegeCommentAppDto items. Each item is bound through
 * ItemPrivilegeCommentBinding to a user name, text, avatar and an optional rating bar. The list is
 * held by reference, so callers who change it must notify the adapter themselves. Clicks on a
 * row's actionView are reported to an OnCommentActionListener with the row position and that
 * comment's id.
 */
package app.privilege.info.comment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.xx.common.entity.PrivilegeCommentAppDto;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import com.xx.hwt.R;
import app.privilege.databinding.ItemPrivilegeCommentBinding;

import java.util.List;
import com.bumptech.glide.Glide;

/**
 *  评论模块
 *
 */
public class PrivilegeCommentAdapter extends RecyclerView.Adapter<PrivilegeCommentAdapter.CommentViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    private RequestOptions requestManager;

    private List<PrivilegeCommentAppDto> comments;
    private OnCommentActionListener listener;

    public PrivilegeCommentAdapter(Context context, List<PrivilegeCommentAppDto> comments) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.comments = comments;
        // requestManager is created once here and reused for every avatar load in
        // onBindViewHolder.
        requestManager = RequestOptions.bitmapTransform(new CircleCrop());
    }

    @NonNull
    @Override
    public CommentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final CommentViewHolder viewHolder = new CommentViewHolder(ItemPrivilegeCommentBinding.inflate(inflater, parent, false));
        // The listener is read only when a holder is created. setActionListener must therefore be
        // called before rows are first laid out, because holders created earlier never get a click
        // handler.
        if (listener != null) {
            viewHolder.binding.actionView.setOnClickListener(v -> dispatchCommentClick(viewHolder, v));
        }
        return viewHolder;
    }

    private void dispatchCommentClick(final CommentViewHolder viewHolder, View view) {
        int position = viewHolder.getAdapterPosition();
        // The position is read at click time and checked against the current size, so a click on
        // an index past the end of the list is ignored.
        if (comments != null && position != RecyclerView.NO_POSITION && position < comments.size()) {
            listener.onCommentClick(position, comments.get(position).getId());
        }
    }

    @Override
    public void onBindViewHolder(@NonNull CommentViewHolder holder, int position) {
        PrivilegeCommentAppDto comment = comments.get(position);
        holder.binding.tvUserName.setText(comment.getUserName());
        holder.binding.tvContent.setText(comment.getText());
        Glide.with(context).load(comment.getUserLogo())
                .placeholder(R.drawable.default_avatar)
                .error(R.drawable.default_avatar)
                .apply(requestManager)
                .into(holder.binding.ivAvatar);

        // 仅在 1~5 分的有效评分时显示评分条
        if (comment.getScore() > 0 && comment.getScore() <= 5) {
            holder.binding.ratingBar.setVisibility(View.VISIBLE);
            holder.binding.ratingBar.setRating(comment.getScore());
        } else {
            // Hiding must be explicit because holders are recycled. A holder that showed a score
            // of 4 and is rebound to a comment scoring 0 or 6 would otherwise keep the old bar.
            holder.binding.ratingBar.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be created before data arrives.
        return null == comments ? 0 : comments.size();
    }

    public void setActionListener(OnCommentActionListener listener) {
        this.listener = listener;
    }

    /**
     * 评论点击事件监听器
     */
    public interface OnCommentActionListener {
        void onCommentClick(int position, int commentId);
    }

    public static class CommentViewHolder extends RecyclerView.ViewHolder {

        private ItemPrivilegeCommentBinding binding;

        public CommentViewHolder(@NonNull ItemPrivilegeCommentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
