/*
 * Holds typed references to the views of the activity_uavp layout. Both inflate overloads inflate
 * the layout detached and pass its root to bind. bind looks up fifteen required children by id
 * under the root, stops at the first one absent, and otherwise hands them all to the private
 * constructor. Every field is final and set once the object is built, and the root is stored
 * twice, as rootView and as fragmentContainerViewTag.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.ads.location.view.SdMapView;
import com.huawei.ads.uavp.sdksource.component.SearchAndCollectionComponent;
import com.huawei.ads.uavp.sdksource.widget.BottomPanelLayout;
import com.huawei.ads.uavp.sdksource.widget.HwLoadingProgressView;
import com.huawei.ads.uavp.sdksource.widget.LeftFloatCardView;
import com.huawei.ads.uavp.sdksource.widget.TopPanelLayout;
import com.huawei.ads.uavp.sdksource.widget.entrance.ConditionErrorLayout;
import com.huawei.ads.uavp.viewcommon.uavpmap.UAvpMapView;
import com.huawei.releaseadssdk.R;

public final class ActivityUavpBinding implements ViewBinding {
    /**
     * Layout root; bind casts it to FrameLayout, so a root of another class fails with
     * ClassCastException before this object exists.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final BottomPanelLayout bpl;

    @NonNull
    public final LinearLayout epaLoadingWaiting;

    @NonNull
    public final FrameLayout flBehavior;

    @NonNull
    public final FrameLayout flOrder;

    @NonNull
    public final FrameLayout flPreview;

    @NonNull
    public final FrameLayout flRoot;

    /**
     * bind assigns the root itself here instead of looking it up, so this is the same object as
     * rootView and can never cause the missing-view error.
     */
    @NonNull
    public final FrameLayout fragmentContainerViewTag;

    @NonNull
    public final LeftFloatCardView fvFloorView;

    @NonNull
    public final HwLoadingProgressView hwsLoading;

    @NonNull
    public final ConditionErrorLayout loadError;

    @NonNull
    public final UAvpMapView mapView;

    /**
     * Typed as plain View, so bind accepts any view class that carries this id.
     */
    @NonNull
    public final View replaceBplHeightView;

    @NonNull
    public final SdMapView sdmapView;

    @NonNull
    public final SearchAndCollectionComponent searchCollectionComponent;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TopPanelLayout topPanel;

    /**
     * Private so that instances come only from bind, after every lookup has succeeded.
     */
    private ActivityUavpBinding(@NonNull FrameLayout rootView, @NonNull BottomPanelLayout bpl,
            @NonNull LinearLayout epaLoadingWaiting, @NonNull FrameLayout flBehavior,
            @NonNull FrameLayout flOrder, @NonNull FrameLayout flPreview, @NonNull FrameLayout flRoot,
            @NonNull FrameLayout fragmentContainerViewTag, @NonNull LeftFloatCardView fvFloorView,
            @NonNull HwLoadingProgressView hwsLoading, @NonNull ConditionErrorLayout loadError,
            @NonNull UAvpMapView mapView, @NonNull View replaceBplHeightView,
            @NonNull SdMapView sdmapView, @NonNull SearchAndCollectionComponent searchCollectionComponent,
            @NonNull TextView textView, @NonNull TopPanelLayout topPanel) {
        this.rootView = rootView;
        this.bpl = bpl;
        this.epaLoadingWaiting = epaLoadingWaiting;
        this.flBehavior = flBehavior;
        this.flOrder = flOrder;
        this.flPreview = flPreview;
        this.flRoot = flRoot;
        this.fragmentContainerViewTag = fragmentContainerViewTag;
        this.fvFloorView = fvFloorView;
        this.hwsLoading = hwsLoading;
        this.loadError = loadError;
        this.mapView = mapView;
        this.replaceBplHeightView = replaceBplHeightView;
        this.sdmapView = sdmapView;
        this.searchCollectionComponent = searchCollectionComponent;
        this.textView = textView;
        this.topPanel = topPanel;
    }

    /**
     * Returns the same root on every call; a caller attaches this view itself when inflate did
     * not.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): with no parent, the root's layout_ attributes have
     * nothing to be resolved against, and the view is not attached.
     */
    @NonNull
    public static ActivityUavpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUavpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach set to false still uses parent to build the root's layout
        // parameters, but it returns the layout root instead of parent, which bind needs. A null
        // parent is accepted here but not by addView below.
        View root = inflater.inflate(R.layout.activity_uavp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in field order, so the first absent id in that order is the one reported. A view
     * found under an id but of another class fails the typed assignment with ClassCastException
     * rather than the missing-view error.
     */
    @NonNull
    public static ActivityUavpBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below with its id.
        int id;
        missingId: {
            // id is set before each lookup so that after a break it still names the view that was
            // not found. For example, with bpl present and epa_loading_waiting absent, id holds
            // R.id.epa_loading_waiting when control leaves the block.
            id = R.id.bpl;
            BottomPanelLayout bpl = ViewBindings.findChildViewById(rootView, id);
            if (bpl == null) {
                break missingId;
            }

            id = R.id.epa_loading_waiting;
            LinearLayout epaLoadingWaiting = ViewBindings.findChildViewById(rootView, id);
            if (epaLoadingWaiting == null) {
                break missingId;
            }

            id = R.id.fl_behavior;
            FrameLayout flBehavior = ViewBindings.findChildViewById(rootView, id);
            if (flBehavior == null) {
                break missingId;
            }

            id = R.id.fl_order;
            FrameLayout flOrder = ViewBindings.findChildViewById(rootView, id);
            if (flOrder == null) {
                break missingId;
            }

            id = R.id.fl_preview;
            FrameLayout flPreview = ViewBindings.findChildViewById(rootView, id);
            if (flPreview == null) {
                break missingId;
            }

            id = R.id.fl_root;
            FrameLayout flRoot = ViewBindings.findChildViewById(rootView, id);
            if (flRoot == null) {
                break missingId;
            }

            FrameLayout fragmentContainerViewTag = (FrameLayout) rootView;

            id = R.id.fv_floor_view;
            LeftFloatCardView fvFloorView = ViewBindings.findChildViewById(rootView, id);
            if (fvFloorView == null) {
                break missingId;
            }

            id = R.id.hws_loading;
            HwLoadingProgressView hwsLoading = ViewBindings.findChildViewById(rootView, id);
            if (hwsLoading == null) {
                break missingId;
            }

            id = R.id.load_error;
            ConditionErrorLayout loadError = ViewBindings.findChildViewById(rootView, id);
            if (loadError == null) {
                break missingId;
            }

            id = R.id.mapView;
            UAvpMapView mapView = ViewBindings.findChildViewById(rootView, id);
            if (mapView == null) {
                break missingId;
            }

            id = R.id.replace_bpl_height_view;
            View replaceBplHeightView = ViewBindings.findChildViewById(rootView, id);
            if (replaceBplHeightView == null) {
                break missingId;
            }

            id = R.id.sdmapView;
            SdMapView sdmapView = ViewBindings.findChildViewById(rootView, id);
            if (sdmapView == null) {
                break missingId;
            }

            id = R.id.search_collection_component;
            SearchAndCollectionComponent searchCollectionComponent = ViewBindings.findChildViewById(rootView, id);
            if (searchCollectionComponent == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.topPanel;
            TopPanelLayout topPanel = ViewBindings.findChildViewById(rootView, id);
            if (topPanel == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups found a view.
            return new ActivityUavpBinding((FrameLayout) rootView, bpl, epaLoadingWaiting, flBehavior, flOrder,
                    flPreview, flRoot, fragmentContainerViewTag, fvFloorView, hwsLoading, loadError, mapView,
                    replaceBplHeightView, sdmapView, searchCollectionComponent, textView, topPanel);
        }
        // Reached only by a break. getResourceName turns the numeric id into its
        // package:type/entry name, and throws Resources.NotFoundException instead if the id is
        // unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        // Reported as a NullPointerException carrying that name, so the log shows which view is
        // absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
