/*
 * Keeps direct references to the views of one complaint list item, so callers do not have to look
 * them up again. The private constructor looks up every view once against a LinearLayout root.
 * Instances come only from bind, either called directly or through one of the inflate overloads.
 * The fields cover the type, time and content text, the submitted, verified and completed stages
 * with their lines, icons and texts, and the reject, approve and cancel buttons.
 */
package community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.xx.hwt.R;

/** View binding for R.layout.complain_item. */
public final class ComplainItemBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final TextView typeNameText;
  public final TextView timeText;
  public final TextView contentText;
  public final View verifiedLine;
  public final ImageView verifiedIcon;
  public final TextView verifiedText;
  public final View completedLine;
  public final ImageView completedIcon;
  public final TextView completedText;
  public final Button rejectButton;
  public final Button approveButton;
  public final Button cancelButton;
  public final TextView cancelledText;
  public final ImageView submittedIcon;
  public final TextView submittedText;
  public final View submittedLine;
  public final TextView progressTitle;
  public final TextView submittedTime;

  /**
   * findViewById returns null for an id the layout lacks, so a missing view gives a null field
   * here instead of an error.
   */
  private ComplainItemBinding(LinearLayout root) {
    rootView = root;
    typeNameText = root.findViewById(R.id.type_name_text);
    timeText = root.findViewById(R.id.time_text);
    contentText = root.findViewById(R.id.content_text);
    verifiedLine = root.findViewById(R.id.verified_line);
    verifiedIcon = root.findViewById(R.id.verified_icon);
    verifiedText = root.findViewById(R.id.verified_text);
    completedLine = root.findViewById(R.id.completed_line);
    completedIcon = root.findViewById(R.id.completed_icon);
    completedText = root.findViewById(R.id.completed_text);
    rejectButton = root.findViewById(R.id.reject_button);
    approveButton = root.findViewById(R.id.approve_button);
    cancelButton = root.findViewById(R.id.cancel_button);
    cancelledText = root.findViewById(R.id.cancelled_text);
    submittedIcon = root.findViewById(R.id.submitted_icon);
    submittedText = root.findViewById(R.id.submitted_text);
    submittedLine = root.findViewById(R.id.submitted_line);
    progressTitle = root.findViewById(R.id.progress_title);
    submittedTime = root.findViewById(R.id.submitted_time);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout parameters on the XML root are not applied.
   */
  public static ComplainItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ComplainItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view by hand, so the root returned is the
    // item itself and not the parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.complain_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ComplainItemBinding bind(View view) {
    // Throws ClassCastException if the view's root is not a LinearLayout.
    return new ComplainItemBinding((LinearLayout) view);
  }
}
