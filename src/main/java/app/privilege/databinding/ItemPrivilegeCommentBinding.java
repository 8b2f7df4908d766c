/*
 * Binds the views of a privilege comment row: the action, user name, content, avatar and rating
 * bar are looked up once by id under a LinearLayout root and exposed as fields. inflate builds the
 * layout, adds it to the parent only when asked, then hands it to bind, which casts the root to
 * LinearLayout.
 */
package app.privilege.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.xx.hwt.R;

/** View binding for R.layout.item_privilege_comment. */
public final class ItemPrivilegeCommentBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final TextView actionView;
  public final TextView tvUserName;
  public final TextView tvContent;
  public final ImageView ivAvatar;
  public final RatingBar ratingBar;

  private ItemPrivilegeCommentBinding(LinearLayout root) {
    rootView = root;
    actionView = root.findViewById(R.id.action_view);
    tvUserName = root.findViewById(R.id.tv_user_name);
    tvContent = root.findViewById(R.id.tv_content);
    ivAvatar = root.findViewById(R.id.iv_avatar);
    ratingBar = root.findViewById(R.id.rating_bar);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemPrivilegeCommentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemPrivilegeCommentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so that bind always receives the row's own root;
    // attaching is then done by hand.
    View root = inflater.inflate(R.layout.item_privilege_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPrivilegeCommentBinding bind(View view) {
    return new ItemPrivilegeCommentBinding((LinearLayout) view);
  }
}
