/*
 * Binds a note comment row as a ViewDataBinding that writes its views directly: setComment copies
 * the user name, the comment text and a like label into the text views at once, and the library
 * hooks are empty. The buttons and avatar are only exposed as fields; nothing here sets them.
 */
package app.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xx.common.entity.CommentAppDto;
import com.xx.hwt.R;

/** Data binding for R.layout.item_note_comment, written by hand (no databinding compiler here). */
public class ItemNoteCommentBinding extends ViewDataBinding {
  public final Button deleteButton;
  public final Button likeButton;
  public final ImageView avatar;
  public final TextView userName;
  public final TextView commentText;
  public final TextView likeCount;
  /**
   * Last comment given to setComment, returned by getComment.
   */
  private CommentAppDto mComment;

  public ItemNoteCommentBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    deleteButton = root.findViewById(R.id.delete_button);
    likeButton = root.findViewById(R.id.like_button);
    avatar = root.findViewById(R.id.avatar);
    userName = root.findViewById(R.id.user_name);
    commentText = root.findViewById(R.id.comment_text);
    likeCount = root.findViewById(R.id.like_count);
    setRootTag(root);
  }

  /**
   * A null comment only updates the stored field, so the texts keep the previous comment's values;
   * a liked comment with a count of 12 shows the like label 已赞 12, and an unliked one shows 赞 12.
   */
  public void setComment(CommentAppDto comment) {
    mComment = comment;
    if (comment != null) {
      userName.setText(comment.getUserName());
      commentText.setText(comment.getText());
      likeCount.setText((comment.isLike() ? "已赞 " : "赞 ") + comment.getLikeCount());
    }
  }

  public CommentAppDto getComment() {
    return mComment;
  }

  public static ItemNoteCommentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemNoteCommentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_note_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemNoteCommentBinding bind(View view) {
    return new ItemNoteCommentBinding(DataBindingUtil.getDefaultComponent(), view);
  }

  /**
   * Empty since setComment has already written the views.
   */
  @Override
  protected void executeBindings() {
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }
}
