/*
 * Binds the space_submit_item layout: an image, a name, a size text, purpose label and text, price
 * label, hint and text, and a price row. Each field is found once by id inside the LinearLayout
 * root that bind receives.
 */
package com.xx.module.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.xx.hwt.R;

/** View binding for R.layout.space_submit_item. */
public final class SpaceSubmitItemBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final ImageView image;
  public final TextView name;
  public final TextView sizeText;
  public final TextView purposeLabel;
  public final TextView purposeText;
  public final TextView priceLabel;
  public final TextView priceHint;
  public final TextView priceText;
  public final LinearLayout priceRow;

  private SpaceSubmitItemBinding(LinearLayout root) {
    rootView = root;
    image = root.findViewById(R.id.image);
    name = root.findViewById(R.id.name);
    sizeText = root.findViewById(R.id.size_text);
    purposeLabel = root.findViewById(R.id.purpose_label);
    purposeText = root.findViewById(R.id.purpose_text);
    priceLabel = root.findViewById(R.id.price_label);
    priceHint = root.findViewById(R.id.price_hint);
    priceText = root.findViewById(R.id.price_text);
    // priceRow is typed LinearLayout, so the price_row view must be one or this assignment throws
    // ClassCastException. Hiding it also hides whatever the layout nests inside it.
    priceRow = root.findViewById(R.id.price_row);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static SpaceSubmitItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached, then adds the root to parent only on request; RecyclerView items need
   * attachToParent false.
   */
  public static SpaceSubmitItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.space_submit_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SpaceSubmitItemBinding bind(View view) {
    return new SpaceSubmitItemBinding((LinearLayout) view);
  }
}
