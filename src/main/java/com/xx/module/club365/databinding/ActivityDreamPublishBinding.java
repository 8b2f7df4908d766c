/*
 * Holds the views of the activity_dream_publish layout so a screen can reach its text field, check
 * box, date label and two buttons without looking them up itself. A caller gets an instance from
 * inflate, which builds the layout and hands its root to bind, or calls bind on a view already
 * inflated. The private constructor looks up each view once by id.
 */
package com.xx.module.club365.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.xx.hwt.R;

/** View binding for R.layout.activity_dream_publish. */
public final class ActivityDreamPublishBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final EditText contentEdit;
  public final CheckBox anonymousCheck;
  public final TextView dateView;
  public final Button backButton;
  public final Button submitButton;

  /**
   * Any id missing from the layout leaves its field null, because findViewById returns null
   * instead of failing.
   */
  private ActivityDreamPublishBinding(LinearLayout root) {
    rootView = root;
    contentEdit = root.findViewById(R.id.content_edit);
    anonymousCheck = root.findViewById(R.id.anonymous_check);
    dateView = root.findViewById(R.id.date_view);
    backButton = root.findViewById(R.id.back_button);
    submitButton = root.findViewById(R.id.submit_button);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityDreamPublishBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityDreamPublishBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters. Passing false here and adding the
    // view below keeps the returned root the inflated view rather than the parent.
    View root = inflater.inflate(R.layout.activity_dream_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityDreamPublishBinding bind(View view) {
    // The layout's root must be a LinearLayout; any other root view makes this cast throw
    // ClassCastException.
    return new ActivityDreamPublishBinding((LinearLayout) view);
  }
}
