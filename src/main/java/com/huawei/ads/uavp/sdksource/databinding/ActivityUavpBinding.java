/*
 * Declares the abstract data binding for an activity layout that holds a map area, containers for
 * floors, search and cards, top and bottom panels, a side card, a loading indicator and an error
 * layout. Each of the thirteen view references is final and is set once in the constructor, so an
 * instance never swaps its views. The two bindable variables, the view model and the activity, are
 * changed through abstract setters that a concrete subclass implements. The constructor reserves
 * 57 local observable slots in ViewDataBinding, which the subclass can use to register observed
 * fields.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.huawei.ads.location.view.SdMapView;
import com.huawei.ads.uavp.sdksource.component.SearchAndCollectionComponent;
import com.huawei.ads.uavp.sdksource.view.BaseUAvpViewModel;
import com.huawei.ads.uavp.sdksource.view.SourceSdkBaseUAvpActivity;
import com.huawei.ads.uavp.sdksource.widget.BottomPanelLayout;
import com.huawei.ads.uavp.sdksource.widget.HwLoadingProgressView;
import com.huawei.ads.uavp.sdksource.widget.LeftFloatCardView;
import com.huawei.ads.uavp.sdksource.widget.TopPanelLayout;
import com.huawei.ads.uavp.sdksource.widget.entrance.ConditionErrorLayout;
import com.huawei.ads.uavp.viewcommon.uavpmap.UAvpMapView;

public abstract class ActivityUavpBinding extends ViewDataBinding {
    @NonNull
    public final BottomPanelLayout bottomPanel;

    @NonNull
    public final FrameLayout mapContainer;

    @NonNull
    public final FrameLayout floorsContainer;

    @NonNull
    public final FrameLayout searchContainer;

    @NonNull
    public final FrameLayout cardContainer;

    @NonNull
    public final LeftFloatCardView leftFloatCard;

    @NonNull
    public final HwLoadingProgressView loadingProgress;

    @NonNull
    public final ConditionErrorLayout conditionErrorLayout;

    @NonNull
    public final UAvpMapView uavpMapView;

    @NonNull
    public final View mapMask;

    @NonNull
    public final SdMapView sdMapView;

    @NonNull
    public final SearchAndCollectionComponent searchAndCollection;

    @NonNull
    public final TopPanelLayout topPanel;

    @Bindable
    public BaseUAvpViewModel mViewModel;

    /**
     * Holds the hosting activity for the layout expressions. It is changed through setActivity,
     * which also accepts null.
     */
    @Bindable
    public SourceSdkBaseUAvpActivity activity;

    public ActivityUavpBinding(Object _bindingComponent, View _root,
        BottomPanelLayout bottomPanel,
        FrameLayout mapContainer,
        FrameLayout floorsContainer,
        FrameLayout searchContainer,
        FrameLayout cardContainer,
        LeftFloatCardView leftFloatCard,
        HwLoadingProgressView loadingProgress,
        ConditionErrorLayout conditionErrorLayout,
        UAvpMapView uavpMapView,
        View mapMask,
        SdMapView sdMapView,
        SearchAndCollectionComponent searchAndCollection,
        TopPanelLayout topPanel
    ) {
        // The third argument is the local observable field count ViewDataBinding tracks, so
        // observers can be registered under ids 0 to 56.
        super(_bindingComponent, _root, 57);
        this.bottomPanel = bottomPanel;
        this.mapContainer = mapContainer;
        this.floorsContainer = floorsContainer;
        this.searchContainer = searchContainer;
        this.cardContainer = cardContainer;
        this.leftFloatCard = leftFloatCard;
        this.loadingProgress = loadingProgress;
        this.conditionErrorLayout = conditionErrorLayout;
        this.uavpMapView = uavpMapView;
        this.mapMask = mapMask;
        this.sdMapView = sdMapView;
        this.searchAndCollection = searchAndCollection;
        this.topPanel = topPanel;
    }

    /**
     * The concrete binding supplies the body. A null argument is allowed and unbinds the view
     * model.
     */
    public abstract void setViewModel(@Nullable BaseUAvpViewModel viewModel);

    public abstract void setActivity(@Nullable SourceSdkBaseUAvpActivity activity);
}
