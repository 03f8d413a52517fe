/*
 * Wraps the inflated fragment_support_parking layout and holds direct references to its
 * CoordinatorLayout root and to its named child views, so callers reach them without repeated
 * lookups. Callers get an instance from inflate, which inflates the layout and passes the new root
 * to bind, or they call bind directly on a view tree that is already inflated. bind resolves each
 * required ID in a fixed order and builds the binding only when every lookup succeeds; otherwise
 * it throws, naming the first absent ID. Fields are assigned once in the private constructor and
 * never change, so an instance stays tied to the view tree it was bound from.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.ads.location.view.SdSupportParkingMapView;
import com.huawei.ads.uavp.sdksource.widget.FloorFloatView;
import com.huawei.ads.uavp.sdksource.widget.HwLoadingProgressView;
import com.huawei.ads.uavp.sdksource.widget.ParkingCollectionWidget;
import com.huawei.releaseadssdk.R;

public final class FragmentSupportParkingBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as CoordinatorLayout because bind casts
   * the root to that class before storing it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The child view references are public and final, and each is non-null because bind builds a
   * binding only after that view's lookup has succeeded, so callers need no null checks.
   */
  @NonNull
  public final LinearLayout backToVehicleBtn;

  @NonNull
  public final LinearLayout backToVehicleBtn2;

  @NonNull
  public final LinearLayout bottomCl;

  @NonNull
  public final LinearLayout bottomLlSelection;

  @NonNull
  public final LinearLayout clSelectedCity;

  @NonNull
  public final LinearLayout clSelectedCityBar;

  @NonNull
  public final RelativeLayout flDdi;

  @NonNull
  public final LinearLayout flHandleBar;

  @NonNull
  public final ConstraintLayout flRefreshingBanner;

  /**
   * Typed with the custom loading view class: if the layout declares another class under this ID,
   * the assignment in bind throws ClassCastException instead of returning null.
   */
  @NonNull
  public final HwLoadingProgressView flRefreshingBannerIcon;

  @NonNull
  public final TextView flRefreshingBannerText;

  @NonNull
  public final ConstraintLayout flRefreshingFailedBanner;

  @NonNull
  public final TextView flRefreshingFailedBannerText;

  @NonNull
  public final LinearLayout flTitleBar;

  @NonNull
  public final FloorFloatView fvFloorFloatView;

  @NonNull
  public final LinearLayout hwsLoading;

  @NonNull
  public final AppCompatImageView ivBackCondition;

  @NonNull
  public final AppCompatImageView ivInfo;

  @NonNull
  public final HwLoadingProgressView ivLoading;

  @NonNull
  public final AppCompatImageView ivSearchIcon;

  @NonNull
  public final LinearLayout llEmptySearchedData;

  @NonNull
  public final LinearLayout loadFailed;

  @NonNull
  public final SdSupportParkingMapView parkSdMapview;

  @NonNull
  public final ParkingCollectionWidget rvParkingCollection;

  @NonNull
  public final LinearLayout showDataViewBtn2;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final TextView tvKeyword;

  @NonNull
  public final TextView tvSelectedCity;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null;
   * the constructor only stores references and does no lookups itself.
   */
  private FragmentSupportParkingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout backToVehicleBtn, @NonNull LinearLayout backToVehicleBtn2,
      @NonNull LinearLayout bottomCl, @NonNull LinearLayout bottomLlSelection,
      @NonNull LinearLayout clSelectedCity, @NonNull LinearLayout clSelectedCityBar,
      @NonNull RelativeLayout flDdi, @NonNull LinearLayout flHandleBar,
      @NonNull ConstraintLayout flRefreshingBanner,
      @NonNull HwLoadingProgressView flRefreshingBannerIcon,
      @NonNull TextView flRefreshingBannerText,
      @NonNull ConstraintLayout flRefreshingFailedBanner,
      @NonNull TextView flRefreshingFailedBannerText, @NonNull LinearLayout flTitleBar,
      @NonNull FloorFloatView fvFloorFloatView, @NonNull LinearLayout hwsLoading,
      @NonNull AppCompatImageView ivBackCondition, @NonNull AppCompatImageView ivInfo,
      @NonNull HwLoadingProgressView ivLoading, @NonNull AppCompatImageView ivSearchIcon,
      @NonNull LinearLayout llEmptySearchedData, @NonNull LinearLayout loadFailed,
      @NonNull SdSupportParkingMapView parkSdMapview,
      @NonNull ParkingCollectionWidget rvParkingCollection,
      @NonNull LinearLayout showDataViewBtn2, @NonNull AppCompatTextView textView,
      @NonNull TextView tvKeyword, @NonNull TextView tvSelectedCity) {
    this.rootView = rootView;
    this.backToVehicleBtn = backToVehicleBtn;
    this.backToVehicleBtn2 = backToVehicleBtn2;
    this.bottomCl = bottomCl;
    this.bottomLlSelection = bottomLlSelection;
    this.clSelectedCity = clSelectedCity;
    this.clSelectedCityBar = clSelectedCityBar;
    this.flDdi = flDdi;
    this.flHandleBar = flHandleBar;
    this.flRefreshingBanner = flRefreshingBanner;
    this.flRefreshingBannerIcon = flRefreshingBannerIcon;
    this.flRefreshingBannerText = flRefreshingBannerText;
    this.flRefreshingFailedBanner = flRefreshingFailedBanner;
    this.flRefreshingFailedBannerText = flRefreshingFailedBannerText;
    this.flTitleBar = flTitleBar;
    this.fvFloorFloatView = fvFloorFloatView;
    this.hwsLoading = hwsLoading;
    this.ivBackCondition = ivBackCondition;
    this.ivInfo = ivInfo;
    this.ivLoading = ivLoading;
    this.ivSearchIcon = ivSearchIcon;
    this.llEmptySearchedData = llEmptySearchedData;
    this.loadFailed = loadFailed;
    this.parkSdMapview = parkSdMapview;
    this.rvParkingCollection = rvParkingCollection;
    this.showDataViewBtn2 = showDataViewBtn2;
    this.textView = textView;
    this.tvKeyword = tvKeyword;
    this.tvSelectedCity = tvSelectedCity;
  }

  /**
   * Returns the root passed to bind, which for inflate is the freshly inflated view and never the
   * parent container.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a container, so the root gets no layout params from a parent and nothing is
   * attached; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentSupportParkingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls parent.addView.
   */
  @NonNull
  public static FragmentSupportParkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout params for the root, but attaches separately
    // because LayoutInflater.inflate with attachToRoot true returns the parent rather than the
    // inflated view, and bind needs the inflated root.
    View root = inflater.inflate(R.layout.fragment_support_parking, parent, false);
    if (attachToParent) {
      // addView without explicit params keeps the layout params the inflater derived from parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSupportParkingBinding bind(@NonNull View rootView) {
    // Holds the ID being resolved; after a break it still names the lookup that failed, which is
    // the ID the error message reports.
    int id;
    // Labeled block used as a shared exit: any failed lookup breaks past the return to the error
    // path below, so each check stays a single if statement.
    missingId: {
      // Lookups run in this fixed order, so when several views are absent the exception names the
      // earliest one; for example, if bottom_cl and tv_selected_city are both missing, only
      // bottom_cl is reported.
      id = R.id.back_to_vehicle_btn;
      // ViewBindings.findChildViewById searches the children of rootView rather than rootView
      // itself and returns null when no view has the ID; a null is treated as a missing required
      // view.
      LinearLayout backToVehicleBtn = ViewBindings.findChildViewById(rootView, id);
      if (backToVehicleBtn == null) {
        break missingId;
      }

      id = R.id.back_to_vehicle_btn2;
      LinearLayout backToVehicleBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (backToVehicleBtn2 == null) {
        break missingId;
      }

      id = R.id.bottom_cl;
      LinearLayout bottomCl = ViewBindings.findChildViewById(rootView, id);
      if (bottomCl == null) {
        break missingId;
      }

      id = R.id.bottom_ll_selection;
      LinearLayout bottomLlSelection = ViewBindings.findChildViewById(rootView, id);
      if (bottomLlSelection == null) {
        break missingId;
      }

      id = R.id.cl_selected_city;
      LinearLayout clSelectedCity = ViewBindings.findChildViewById(rootView, id);
      if (clSelectedCity == null) {
        break missingId;
      }

      id = R.id.cl_selected_city_bar;
      LinearLayout clSelectedCityBar = ViewBindings.findChildViewById(rootView, id);
      if (clSelectedCityBar == null) {
        break missingId;
      }

      id = R.id.fl_ddi;
      RelativeLayout flDdi = ViewBindings.findChildViewById(rootView, id);
      if (flDdi == null) {
        break missingId;
      }

      id = R.id.fl_handle_bar;
      LinearLayout flHandleBar = ViewBindings.findChildViewById(rootView, id);
      if (flHandleBar == null) {
        break missingId;
      }

      id = R.id.fl_refreshing_banner;
      ConstraintLayout flRefreshingBanner = ViewBindings.findChildViewById(rootView, id);
      if (flRefreshingBanner == null) {
        break missingId;
      }

      id = R.id.fl_refreshing_banner_icon;
      HwLoadingProgressView flRefreshingBannerIcon = ViewBindings.findChildViewById(rootView, id);
      if (flRefreshingBannerIcon == null) {
        break missingId;
      }

      id = R.id.fl_refreshing_banner_text;
      TextView flRefreshingBannerText = ViewBindings.findChildViewById(rootView, id);
      if (flRefreshingBannerText == null) {
        break missingId;
      }

      id = R.id.fl_refreshing_failed_banner;
      ConstraintLayout flRefreshingFailedBanner = ViewBindings.findChildViewById(rootView, id);
      if (flRefreshingFailedBanner == null) {
        break missingId;
      }

      id = R.id.fl_refreshing_failed_banner_text;
      TextView flRefreshingFailedBannerText = ViewBindings.findChildViewById(rootView, id);
      if (flRefreshingFailedBannerText == null) {
        break missingId;
      }

      id = R.id.fl_title_bar;
      LinearLayout flTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (flTitleBar == null) {
        break missingId;
      }

      id = R.id.fv_floor_float_view;
      FloorFloatView fvFloorFloatView = ViewBindings.findChildViewById(rootView, id);
      if (fvFloorFloatView == null) {
        break missingId;
      }

      id = R.id.hws_loading;
      LinearLayout hwsLoading = ViewBindings.findChildViewById(rootView, id);
      if (hwsLoading == null) {
        break missingId;
      }

      id = R.id.iv_back_condition;
      AppCompatImageView ivBackCondition = ViewBindings.findChildViewById(rootView, id);
      if (ivBackCondition == null) {
        break missingId;
      }

      id = R.id.iv_info;
      AppCompatImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      HwLoadingProgressView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.iv_search_icon;
      AppCompatImageView ivSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchIcon == null) {
        break missingId;
      }

      id = R.id.ll_empty_searched_data;
      LinearLayout llEmptySearchedData = ViewBindings.findChildViewById(rootView, id);
      if (llEmptySearchedData == null) {
        break missingId;
      }

      id = R.id.load_failed;
      LinearLayout loadFailed = ViewBindings.findChildViewById(rootView, id);
      if (loadFailed == null) {
        break missingId;
      }

      // This lookup uses the ID spelled parkSdMapview, unlike the snake_case IDs around it, so
      // renaming it in the layout means changing this R.id reference to match.
      id = R.id.parkSdMapview;
      SdSupportParkingMapView parkSdMapview = ViewBindings.findChildViewById(rootView, id);
      if (parkSdMapview == null) {
        break missingId;
      }

      id = R.id.rv_parking_collection;
      ParkingCollectionWidget rvParkingCollection = ViewBindings.findChildViewById(rootView, id);
      if (rvParkingCollection == null) {
        break missingId;
      }

      id = R.id.show_data_view_btn2;
      LinearLayout showDataViewBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (showDataViewBtn2 == null) {
        break missingId;
      }

      id = R.id.textView;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_keyword;
      TextView tvKeyword = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyword == null) {
        break missingId;
      }

      id = R.id.tv_selected_city;
      TextView tvSelectedCity = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedCity == null) {
        break missingId;
      }

      // Reached only when no check broke out. The cast requires the layout's root element to be a
      // CoordinatorLayout; binding a tree with another root type throws ClassCastException here
      // even though every child lookup succeeded.
      return new FragmentSupportParkingBinding((CoordinatorLayout) rootView, backToVehicleBtn,
          backToVehicleBtn2, bottomCl, bottomLlSelection, clSelectedCity, clSelectedCityBar, flDdi,
          flHandleBar, flRefreshingBanner, flRefreshingBannerIcon, flRefreshingBannerText,
          flRefreshingFailedBanner, flRefreshingFailedBannerText, flTitleBar, fvFloorFloatView,
          hwsLoading, ivBackCondition, ivInfo, ivLoading, ivSearchIcon, llEmptySearchedData,
          loadFailed, parkSdMapview, rvParkingCollection, showDataViewBtn2, textView, tvKeyword,
          tvSelectedCity);
    }
    // Turns the failing integer ID into its resource name; for example, a missing bottom_cl gives
    // a name ending in id/bottom_cl, so the message identifies the view by its layout ID instead
    // of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout variant that omits any of these IDs therefore fails at bind time with this
    // exception, not later at the first use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
