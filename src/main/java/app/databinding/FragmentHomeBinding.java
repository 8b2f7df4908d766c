/*
 * Holds typed references into the R.layout.fragment_home screen. The screen groups a refresh
 * layout, a loading indicator, an error text and a content area, which holds two banners, five
 * section layouts, four recyclers, a title, three card images and nine buttons. The object is
 * built by inflate or bind, and its constructor performs all thirty lookups once, so callers read
 * fields instead of searching the tree. Nothing in this class sets visibility, listeners or
 * content.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xx.hwt.R;
import com.youth.banner.Banner;

/** View binding for R.layout.fragment_home. */
public final class FragmentHomeBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final SmartRefreshLayout refreshLayout;
  public final ProgressBar loadingView;
  public final LinearLayout contentLayout;
  public final TextView errorView;
  public final LinearLayout bannerLayout;
  /**
   * Banner is the com.youth.banner widget. Both banner and newsBanner are typed as it, so the
   * views at those ids must be Banner instances or the assignments throw ClassCastException.
   */
  public final Banner banner;
  public final LinearLayout emigrateLayout;
  public final LinearLayout studyLayout;
  public final LinearLayout houseLayout;
  public final LinearLayout activityLayout;
  public final LinearLayout newsLayout;
  public final Banner newsBanner;
  public final LinearLayout operateCardLayout;
  /**
   * The three card images are separate fields numbered 1 to 3, so index-based code must map
   * positions to them itself.
   */
  public final ImageView cardImage1;
  public final ImageView cardImage2;
  public final ImageView cardImage3;
  public final TextView titleView;
  public final RecyclerView emigrateRecycler;
  public final RecyclerView studyRecycler;
  public final RecyclerView houseRecycler;
  public final RecyclerView activityRecycler;
  /**
   * The nine buttons below are looked up like the other views; no click handling is attached in
   * this class.
   */
  public final Button feedbackButton;
  public final Button progressButton;
  public final Button hotCountriesButton;
  public final Button featureButton;
  public final Button immigrantMoreButton;
  public final Button studiesMoreButton;
  public final Button propertiesMoreButton;
  public final Button serviceListButton;
  public final Button callButton;

  private FragmentHomeBinding(LinearLayout root) {
    rootView = root;
    refreshLayout = root.findViewById(R.id.refresh_layout);
    loadingView = root.findViewById(R.id.loading_view);
    contentLayout = root.findViewById(R.id.content_layout);
    errorView = root.findViewById(R.id.error_view);
    bannerLayout = root.findViewById(R.id.banner_layout);
    banner = root.findViewById(R.id.banner);
    emigrateLayout = root.findViewById(R.id.emigrate_layout);
    studyLayout = root.findViewById(R.id.study_layout);
    houseLayout = root.findViewById(R.id.house_layout);
    activityLayout = root.findViewById(R.id.activity_layout);
    newsLayout = root.findViewById(R.id.news_layout);
    newsBanner = root.findViewById(R.id.news_banner);
    operateCardLayout = root.findViewById(R.id.operate_card_layout);
    cardImage1 = root.findViewById(R.id.card_image1);
    cardImage2 = root.findViewById(R.id.card_image2);
    cardImage3 = root.findViewById(R.id.card_image3);
    titleView = root.findViewById(R.id.title_view);
    emigrateRecycler = root.findViewById(R.id.emigrate_recycler);
    studyRecycler = root.findViewById(R.id.study_recycler);
    houseRecycler = root.findViewById(R.id.house_recycler);
    activityRecycler = root.findViewById(R.id.activity_recycler);
    feedbackButton = root.findViewById(R.id.feedback_button);
    progressButton = root.findViewById(R.id.progress_button);
    hotCountriesButton = root.findViewById(R.id.hot_countries_button);
    featureButton = root.findViewById(R.id.feature_button);
    immigrantMoreButton = root.findViewById(R.id.immigrant_more_button);
    studiesMoreButton = root.findViewById(R.id.studies_more_button);
    propertiesMoreButton = root.findViewById(R.id.properties_more_button);
    serviceListButton = root.findViewById(R.id.service_list_button);
    callButton = root.findViewById(R.id.call_button);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentHomeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater's attach flag is always false, and addView does the attaching when requested. As
   * a result, the returned binding wraps the layout root rather than the parent, which the
   * inflater would return if it attached.
   */
  public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root view must be a LinearLayout for the cast to succeed.
   */
  public static FragmentHomeBinding bind(View view) {
    return new FragmentHomeBinding((LinearLayout) view);
  }
}
