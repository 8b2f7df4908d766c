/*
 * Hand-written data binding for a note card: the constructor looks up the cover, name, tag
 * container, two user logos and like view by id, and setNote fills the name and like text from a
 * note. None of the data binding change tracking is used, so the views change only when setNote is
 * called again. inflate and bind both reach the constructor with the default binding component.
 */
package app.project.module.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xx.common.entity.V1ThyNoteAppDto;
import com.xx.hwt.R;

/** Data binding for R.layout.thy_note_item2, written by hand (no databinding compiler here). */
public class ThyNoteItemBinding2 extends ViewDataBinding {
  public final ImageView coverImage;
  public final TextView nameText;
  public final LinearLayout tagContainer;
  public final ImageView firstUserLogo;
  public final ImageView secondUserLogo;
  public final TextView likeView;
  private V1ThyNoteAppDto mNote;

  public ThyNoteItemBinding2(DataBindingComponent bindingComponent, View root) {
    // The 0 is the count of local observable fields; none are tracked.
    super(bindingComponent, root, 0);
    coverImage = root.findViewById(R.id.cover_image);
    nameText = root.findViewById(R.id.name_text);
    tagContainer = root.findViewById(R.id.tag_container);
    firstUserLogo = root.findViewById(R.id.first_user_logo);
    secondUserLogo = root.findViewById(R.id.second_user_logo);
    likeView = root.findViewById(R.id.like_view);
    // Tags the root so that DataBindingUtil can find this binding from the view later.
    setRootTag(root);
  }

  /** Shows the note's name and its like state and count. */
  public void setNote(V1ThyNoteAppDto note) {
    mNote = note;
    if (note != null) {
      nameText.setText(note.getName());
      // e.g. a liked note with 12 likes shows "已赞 12" and an unliked one "赞 12"; a null note is
      // stored, but the views keep their previous text.
      likeView.setText((note.isLike() ? "已赞 " : "赞 ") + note.getLikeCount());
    }
  }

  public V1ThyNoteAppDto getNote() {
    return mNote;
  }

  public static ThyNoteItemBinding2 inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ThyNoteItemBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.thy_note_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ThyNoteItemBinding2 bind(View view) {
    return new ThyNoteItemBinding2(DataBindingUtil.getDefaultComponent(), view);
  }

  /**
   * Empty because every view update happens directly in setNote, so the framework's
   * pending-binding pass has nothing to do.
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
