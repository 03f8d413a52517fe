/*
 * Holds typed references to the parking screen's views and its two bound variables, a view model
 * and an activity, for the concrete binding subclass to fill and drive. The subclass constructor
 * finds each view in the inflated layout and passes it here, where it is stored once in a final
 * field. executeBindings then writes visibilities and texts into these fields, and the click
 * dispatch reads mActivity when a tap arrives. mViewModel and mActivity stay mutable so the
 * setters can replace them after construction.
 */
package com.elvatra.ads.mobileapp.vehicle.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elvatra.ads.mobileapp.vehicle.synetec.ui.activities.ParkingActivity;
import com.elvatra.ads.mobileapp.vehicle.synetec.ui.viewmodel.ParkingRightViewModel;

/**
 * Abstract, so instances come only from a subclass such as VehicleActivityParkingBindingImpl,
 * which supplies executeBindings and the click dispatch.
 */
public abstract class VehicleActivityParkingBinding extends ViewDataBinding {
  /**
   * The arguments are positional and many share a type, so a swap would still compile but bind the
   * wrong view; the order must match the subclass constructor's argument list exactly.
   */
  public VehicleActivityParkingBinding(Object _bindingComponent, View _root,
      ConstraintLayout actParkingLayoutTop, ConstraintLayout actParkingLayoutStatus,
      AppCompatImageView actParkingIvBack, AppCompatImageView actParkingIvHeader,
      AppCompatImageView actParkingIvErrLoading, ConstraintLayout actParkingLayoutLicensePlate,
      AppCompatTextView actParkingTvTitle, AppCompatTextView actParkingTvContentTitle,
      TextView actParkingTvLawCheck, AppCompatTextView actParkingTvAttentionTitle,
      AppCompatTextView actParkingTvClaimResult, AppCompatTextView actParkingTvStatusTitle,
      AppCompatTextView actParkingTvInfoTitle, AppCompatTextView actParkingTvDetail,
      LinearLayout actParkingRightList, ScrollView svParking, AppCompatTextView vehicleParkingRightInfoTvDate,
      AppCompatTextView vehicleParkingRightInfoTvPlate,
      AppCompatTextView vehicleParkingRightInfoTvVin, AppCompatImageView vehicleParkingRightContactBtnWechat,
      AppCompatTextView vehicleParkingRightInputInfoTvPlateTitle,
      AppCompatTextView vehicleParkingRightInputInfoTvOption0,
      AppCompatTextView vehicleParkingRightInputInfoTvOption1,
      AppCompatTextView vehicleParkingRightInputInfoTvOption2,
      AppCompatTextView vehicleParkingRightInputInfoTvOption3,
      AppCompatTextView vehicleParkingRightInputInfoTvOption4,
      AppCompatTextView vehicleParkingRightInputInfoTvOption5,
      AppCompatTextView vehicleParkingRightInputInfoTvOption6,
      AppCompatTextView vehicleParkingRightInputInfoTvOption7,
      AppCompatTextView vehicleParkingRightContactBtn, AppCompatTextView vehicleParkingRightInputInfoTvVin) {
    // The third argument is the number of observer slots the base class reserves; the subclass
    // registers LiveData in slots 0 and 1, so it must stay at least 2.
    super(_bindingComponent, _root, 2);
    this.actParkingLayoutTop = actParkingLayoutTop;
    this.actParkingLayoutStatus = actParkingLayoutStatus;
    this.actParkingIvBack = actParkingIvBack;
    this.actParkingIvHeader = actParkingIvHeader;
    this.actParkingIvErrLoading = actParkingIvErrLoading;
    this.actParkingLayoutLicensePlate = actParkingLayoutLicensePlate;
    this.actParkingTvTitle = actParkingTvTitle;
    this.actParkingTvContentTitle = actParkingTvContentTitle;
    this.actParkingTvLawCheck = actParkingTvLawCheck;
    this.actParkingTvAttentionTitle = actParkingTvAttentionTitle;
    this.actParkingTvClaimResult = actParkingTvClaimResult;
    this.actParkingTvStatusTitle = actParkingTvStatusTitle;
    this.actParkingTvInfoTitle = actParkingTvInfoTitle;
    this.actParkingTvDetail = actParkingTvDetail;
    this.actParkingRightList = actParkingRightList;
    this.svParking = svParking;
    this.vehicleParkingRightInfoTvDate = vehicleParkingRightInfoTvDate;
    this.vehicleParkingRightInfoTvPlate = vehicleParkingRightInfoTvPlate;
    this.vehicleParkingRightInfoTvVin = vehicleParkingRightInfoTvVin;
    this.vehicleParkingRightContactBtnWechat = vehicleParkingRightContactBtnWechat;
    this.vehicleParkingRightInputInfoTvPlateTitle = vehicleParkingRightInputInfoTvPlateTitle;
    this.vehicleParkingRightInputInfoTvOption0 = vehicleParkingRightInputInfoTvOption0;
    this.vehicleParkingRightInputInfoTvOption1 = vehicleParkingRightInputInfoTvOption1;
    this.vehicleParkingRightInputInfoTvOption2 = vehicleParkingRightInputInfoTvOption2;
    this.vehicleParkingRightInputInfoTvOption3 = vehicleParkingRightInputInfoTvOption3;
    this.vehicleParkingRightInputInfoTvOption4 = vehicleParkingRightInputInfoTvOption4;
    this.vehicleParkingRightInputInfoTvOption5 = vehicleParkingRightInputInfoTvOption5;
    this.vehicleParkingRightInputInfoTvOption6 = vehicleParkingRightInputInfoTvOption6;
    this.vehicleParkingRightInputInfoTvOption7 = vehicleParkingRightInputInfoTvOption7;
    this.vehicleParkingRightContactBtn = vehicleParkingRightContactBtn;
    this.vehicleParkingRightInputInfoTvVin = vehicleParkingRightInputInfoTvVin;
  }

  /**
   * The subclass makes this visible when the free-info status is above 0, and gone otherwise.
   */
  public final ConstraintLayout actParkingLayoutTop;

  /**
   * Visible only while the status is 0, which includes the case where no free info is loaded.
   */
  public final ConstraintLayout actParkingLayoutStatus;

  public final AppCompatImageView actParkingIvBack;

  public final AppCompatImageView actParkingIvHeader;

  /**
   * Tapping it opens the make-phone-call dialog with the contact number from resources.
   */
  public final AppCompatImageView actParkingIvErrLoading;

  /**
   * Shown only when the status is 0 and the view model's hasFreeInfo value is true.
   */
  public final ConstraintLayout actParkingLayoutLicensePlate;

  public final AppCompatTextView actParkingTvTitle;

  public final AppCompatTextView actParkingTvContentTitle;

  /**
   * Tapping it runs the checks that lead to the claim-submit dialog.
   */
  public final TextView actParkingTvLawCheck;

  /**
   * Visible only for status 1.
   */
  public final AppCompatTextView actParkingTvAttentionTitle;

  /**
   * Visible only for status 2.
   */
  public final AppCompatTextView actParkingTvClaimResult;

  public final AppCompatTextView actParkingTvStatusTitle;

  public final AppCompatTextView actParkingTvInfoTitle;

  public final AppCompatTextView actParkingTvDetail;

  public final LinearLayout actParkingRightList;

  public final ScrollView svParking;

  /**
   * These three show the free-info date, formatted plate and VIN, and are set to null when no free
   * info is loaded.
   */
  public final AppCompatTextView vehicleParkingRightInfoTvDate;

  public final AppCompatTextView vehicleParkingRightInfoTvPlate;

  public final AppCompatTextView vehicleParkingRightInfoTvVin;

  public final AppCompatImageView vehicleParkingRightContactBtnWechat;

  public final AppCompatTextView vehicleParkingRightInputInfoTvPlateTitle;

  /**
   * Options 0 to 7 each pass their own digit to ParkingActivity.selectPlateIndex when tapped.
   */
  public final AppCompatTextView vehicleParkingRightInputInfoTvOption0;

  public final AppCompatTextView vehicleParkingRightInputInfoTvOption1;

  public final AppCompatTextView vehicleParkingRightInputInfoTvOption2;

  public final AppCompatTextView vehicleParkingRightInputInfoTvOption3;

  public final AppCompatTextView vehicleParkingRightInputInfoTvOption4;

  public final AppCompatTextView vehicleParkingRightInputInfoTvOption5;

  public final AppCompatTextView vehicleParkingRightInputInfoTvOption6;

  public final AppCompatTextView vehicleParkingRightInputInfoTvOption7;

  /**
   * Tapping it toggles phone visibility in ParkingActivity, the same action as the contact image
   * button.
   */
  public final AppCompatTextView vehicleParkingRightContactBtn;

  /**
   * Shows the same VIN as vehicleParkingRightInfoTvVin.
   */
  public final AppCompatTextView vehicleParkingRightInputInfoTvVin;

  /**
   * Assigning this field directly skips the dirty bit that setViewModel sets, so no rebind or
   * LiveData re-registration follows; go through the setter.
   */
  public ParkingRightViewModel mViewModel;

  /**
   * Read by onClick at tap time; while it is null every tap does nothing.
   */
  public ParkingActivity mActivity;
}
