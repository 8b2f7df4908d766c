/*
 * Caches the eighteen child views of the item_active layout so callers can fill them without
 * repeating lookups. They cover the title, club, media, price, tag, time and progress parts of an
 * item. All creation paths end in bind, which casts the root to LinearLayout and resolves every id
 * once in the constructor.
 */
package app.club.service.list2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.xx.hwt.R;

/** View binding for R.layout.item_active. */
public final class ItemActiveBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final TextView endedTag;
  public final TextView endedOverlay;
  public final TextView activityName;
  /**
   * Typed as a container rather than a text view, so the tag_layout element must be a LinearLayout
   * or a subclass.
   */
  public final LinearLayout tagLayout;
  public final ImageView activityImage;
  public final ImageView clubLogo;
  public final TextView clubName;
  public final Button playButton;
  /**
   * Requires only that the element be a FrameLayout or a subclass. What it holds is decided
   * outside this class.
   */
  public final FrameLayout videoContainer;
  public final TextView newUserTag;
  /**
   * The price is split across three text views for the symbol, the unit and the amount. Separate
   * views hold the original price and the operate tag, so each piece can be set on its own.
   */
  public final TextView priceSymbol;
  public final TextView priceUnit;
  public final TextView priceText;
  public final TextView operateTag;
  public final TextView originalPrice;
  public final ProgressBar progressBar;
  public final TextView progressText;
  public final TextView activityTime;

  private ItemActiveBinding(LinearLayout root) {
    rootView = root;
    // A missing id leaves its field null without any error, so a layout variant that lacks some of
    // these views gives null fields.
    endedTag = root.findViewById(R.id.ended_tag);
    endedOverlay = root.findViewById(R.id.ended_overlay);
    activityName = root.findViewById(R.id.activity_name);
    tagLayout = root.findViewById(R.id.tag_layout);
    activityImage = root.findViewById(R.id.activity_image);
    clubLogo = root.findViewById(R.id.club_logo);
    clubName = root.findViewById(R.id.club_name);
    playButton = root.findViewById(R.id.play_button);
    videoContainer = root.findViewById(R.id.video_container);
    newUserTag = root.findViewById(R.id.new_user_tag);
    priceSymbol = root.findViewById(R.id.price_symbol);
    priceUnit = root.findViewById(R.id.price_unit);
    priceText = root.findViewById(R.id.price_text);
    operateTag = root.findViewById(R.id.operate_tag);
    originalPrice = root.findViewById(R.id.original_price);
    progressBar = root.findViewById(R.id.progress_bar);
    progressText = root.findViewById(R.id.progress_text);
    activityTime = root.findViewById(R.id.activity_time);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemActiveBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemActiveBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemActiveBinding bind(View view) {
    return new ItemActiveBinding((LinearLayout) view);
  }
}
