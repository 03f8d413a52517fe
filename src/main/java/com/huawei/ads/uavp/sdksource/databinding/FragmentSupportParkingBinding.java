/*
 * Declares the views and variables of the supported parking lots screen, which a generated
 * subclass fills and binds. The layout mapping passes twenty views to the constructor in a fixed
 * order, and each is kept in a final field for the binding's life. The two object variables and
 * the five boolean flags are set after inflation through the abstract setters. Being primitives,
 * all five flags read false until their setters run, and they cannot be null.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.huawei.ads.location.view.SdSupportParkingMapView;
import com.huawei.ads.uavp.sdksource.view.BaseUAvpViewModel;
import com.huawei.ads.uavp.sdksource.view.parkinglot.SupportParkingFragment;
import com.huawei.ads.uavp.sdksource.widget.FloorFloatView;
import com.huawei.ads.uavp.sdksource.widget.HwLoadingProgressView;
import com.huawei.ads.uavp.sdksource.widget.ParkingCollectionWidget;

/**
 * Base binding for the supported parking lots screen (fragment_support_parking): the lots' map, the
 * bottom sheet with the lot list and its empty, error and loading states, and the selected lot's
 * card.
 */
public abstract class FragmentSupportParkingBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout floorOneView;

    @NonNull
    public final LinearLayout floorTwoView;

    @NonNull
    public final LinearLayout bottomSheetLayout;

    @NonNull
    public final LinearLayout parkDetailContainer;

    @NonNull
    public final LinearLayout selectCityLayout;

    @NonNull
    public final RelativeLayout floorFourView;

    @NonNull
    public final ConstraintLayout recordIconView;

    @NonNull
    public final ConstraintLayout bannerView;

    @NonNull
    public final TextView requestAreasLayout;

    @NonNull
    public final FloorFloatView floorWidget;

    @NonNull
    public final LinearLayout messageView;

    @NonNull
    public final AppCompatImageView recordImageView;

    @NonNull
    public final HwLoadingProgressView feedbackIconView;

    @NonNull
    public final LinearLayout disabledView;

    @NonNull
    public final LinearLayout cityFilterView;

    @NonNull
    public final SdSupportParkingMapView mapView;

    @NonNull
    public final ParkingCollectionWidget parkingCollectionWidget;

    @NonNull
    public final LinearLayout floorThreeView;

    @NonNull
    public final TextView citySelectView;

    @NonNull
    public final TextView cityNameText;

    /**
     * Set through setViewModel; data binding reads through a variable without throwing on null, so
     * until it is set the values drawn from it keep their type defaults.
     */
    @Bindable
    public BaseUAvpViewModel viewModel;

    /**
     * Set through setFragment; the layout's expressions reach the fragment only through this
     * field.
     */
    @Bindable
    public SupportParkingFragment fragment;

    /**
     * The flags come in two groups, three for the page (showLoading, showEmpty, showError) and two
     * for the list (showListLoading, showListError), each set on its own.
     */
    @Bindable
    public boolean showListError;

    @Bindable
    public boolean showLoading;

    @Bindable
    public boolean showEmpty;

    @Bindable
    public boolean showError;

    @Bindable
    public boolean showListLoading;

    /**
     * The arguments must come in the order the generated subclass unpacks its bindings array; two
     * views of the same type swapped here still compile but end up in each other's fields.
     */
    public FragmentSupportParkingBinding(Object bindingComponent, View root, LinearLayout floorOneView,
            LinearLayout floorTwoView, LinearLayout bottomSheetLayout, LinearLayout parkDetailContainer,
            LinearLayout selectCityLayout, RelativeLayout floorFourView, ConstraintLayout recordIconView,
            ConstraintLayout bannerView, TextView requestAreasLayout, FloorFloatView floorWidget,
            LinearLayout messageView, AppCompatImageView recordImageView, HwLoadingProgressView feedbackIconView,
            LinearLayout disabledView, LinearLayout cityFilterView, SdSupportParkingMapView mapView,
            ParkingCollectionWidget parkingCollectionWidget, LinearLayout floorThreeView, TextView citySelectView,
            TextView cityNameText) {
        // Four LiveData are observed: the selected lot, the sheet state, the DDI icon state and the
        // map display state.
        super(bindingComponent, root, 4);
        this.floorOneView = floorOneView;
        this.floorTwoView = floorTwoView;
        this.bottomSheetLayout = bottomSheetLayout;
        this.parkDetailContainer = parkDetailContainer;
        this.selectCityLayout = selectCityLayout;
        this.floorFourView = floorFourView;
        this.recordIconView = recordIconView;
        this.bannerView = bannerView;
        this.requestAreasLayout = requestAreasLayout;
        this.floorWidget = floorWidget;
        this.messageView = messageView;
        this.recordImageView = recordImageView;
        this.feedbackIconView = feedbackIconView;
        this.disabledView = disabledView;
        this.cityFilterView = cityFilterView;
        this.mapView = mapView;
        this.parkingCollectionWidget = parkingCollectionWidget;
        this.floorThreeView = floorThreeView;
        this.citySelectView = citySelectView;
        this.cityNameText = cityNameText;
    }

    /**
     * Implemented by the generated subclass; a new value takes effect at the next rebind, not when
     * the setter returns.
     */
    public abstract void setViewModel(@Nullable BaseUAvpViewModel viewModel);

    public abstract void setFragment(@Nullable SupportParkingFragment fragment);

    /**
     * Each flag setter takes a primitive, so a flag is turned off only by passing false.
     */
    public abstract void setShowListError(boolean showListError);

    public abstract void setShowLoading(boolean showLoading);

    public abstract void setShowEmpty(boolean showEmpty);

    public abstract void setShowError(boolean showError);

    public abstract void setShowListLoading(boolean showListLoading);
}
