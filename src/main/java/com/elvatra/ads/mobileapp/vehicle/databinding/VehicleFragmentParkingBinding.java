/*
 * Declares the abstract data binding for the parking fragment layout. Its final fields hold the
 * views and included-layout bindings that a subclass passes to the constructor, and its mutable
 * fields hold the bound variables. The constructor passes 10 to ViewDataBinding as its count of
 * locally tracked fields. Storing each variable is left to the subclass through the abstract
 * setters.
 */
package com.elvatra.ads.mobileapp.vehicle.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.elvatra.ads.mobileapp.common.bean.bo.AppCarBo;
import com.elvatra.ads.mobileapp.common.databinding.CommonLoadingViewBinding;
import com.elvatra.ads.mobileapp.common.view.banner.AdsBanner;
import com.elvatra.ads.mobileapp.common.widget.indicator.AdsDrawableIndicator;
import com.elvatra.ads.mobileapp.vehicle.synetec.ui.fragments.ParkingFragment;
import com.elvatra.ads.mobileapp.vehicle.synetec.ui.viewmodel.ADSReportViewModel;
import com.elvatra.ads.mobileapp.vehicle.synetec.ui.viewmodel.ParkingRightViewModel;
import com.elvatra.ads.mobileapp.vehicle.synetec.ui.viewmodel.ParkingViewModel;
import com.elvatra.ads.mobileapp.vehicle.synetec.ui.viewmodel.VocViewModel;

public abstract class VehicleFragmentParkingBinding extends ViewDataBinding {

    public final AdsBanner banner;

    /**
     * The fields typed as Vehicle…Binding or CommonLoadingViewBinding hold bindings of included
     * layouts rather than plain views.
     */
    public final VehicleIncludeCarControlBinding carControl;

    public final CommonLoadingViewBinding loadingView;

    public final VehicleIncludeNothingBinding nothingView;

    public final VehicleIncludeParkingServiceBinding parkingService;

    public final VehicleIncludeReportServiceBinding reportService;

    public final VehicleIncludeVocServiceBinding vocService;
    public final LinearLayout contentLayout;
    /**
     * Bound variables are not final and stay null until a setter assigns them; the constructor
     * sets none of them.
     */
    public AppCarBo appCar;

    public final AdsDrawableIndicator indicator;

    public final LinearLayoutCompat toolbarLayout;

    public final LinearLayout bottomLayout;

    public ParkingFragment fragment;

    public final ScrollView scrollView;

    public ParkingViewModel parkingViewModel;
    public VocViewModel vocViewModel;
    public ParkingRightViewModel parkingRightViewModel;

    public VehicleFragmentParkingBinding(
            Object _bindingComponent,
            View _root,
            AdsBanner banner,
            VehicleIncludeCarControlBinding carControl,
            CommonLoadingViewBinding loadingView,
            VehicleIncludeNothingBinding nothingView,
            VehicleIncludeParkingServiceBinding parkingService,
            VehicleIncludeReportServiceBinding reportService,
            VehicleIncludeVocServiceBinding vocService,
            AdsDrawableIndicator indicator,
            LinearLayout linearLayout,
            LinearLayoutCompat toolbarLayout,
            ScrollView scrollView,
            LinearLayout linearLayout2) {
        // The value 10 is the number of local fields that the base class tracks for observable
        // changes.
        super(_bindingComponent, _root, 10);
        this.banner = banner;
        this.scrollView = scrollView;
        this.carControl = carControl;
        this.loadingView = loadingView;
        this.nothingView = nothingView;
        this.parkingService = parkingService;
        this.reportService = reportService;
        this.vocService = vocService;
        this.indicator = indicator;
        // The two LinearLayout parameters are matched by position. linearLayout becomes
        // contentLayout, and linearLayout2, passed after scrollView, becomes bottomLayout, so
        // swapping the arguments would swap the two views.
        this.contentLayout = linearLayout;
        this.toolbarLayout = toolbarLayout;
        this.bottomLayout = linearLayout2;

    }

    public abstract void setAppCar(AppCarBo appCar);

    public abstract void setFragment(ParkingFragment parkingFragment);

    public abstract void setParkingViewModel(ParkingViewModel parkingViewModel);

    public abstract void setParkingRightViewModel(ParkingRightViewModel parkingRightViewModel);

    public abstract void setReportViewModel(ADSReportViewModel reportViewModel);

    public abstract void setVocViewModel(VocViewModel vocViewModel);
}
