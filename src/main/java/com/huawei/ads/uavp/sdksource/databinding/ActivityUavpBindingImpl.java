/*
 * Maps the inflated activity_uavp views into the typed fields of ActivityUavpBinding and wires the
 * panels' listeners once in the constructor. It later pushes the bound activity and view model
 * into the panels. Three dirty bits, guarded by this object's lock, track changes: setViewModel,
 * setActivity and the observed calcStateLive each set a bit and request a rebind. executeBindings
 * then takes and clears the bits and applies only the parts they mark. The activity goes into
 * three holder objects, so callbacks wired before binding see it once it is bound.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.huawei.ads.location.view.SdMapView;
import com.huawei.ads.uavp.embed.BottomEditListener;
import com.huawei.ads.uavp.embed.BottomPanelActionListener;
import com.huawei.ads.uavp.embed.BottomPanelBridge;
import com.huawei.ads.uavp.embed.BottomPanelClickListener;
import com.huawei.ads.uavp.embed.BottomTaskListener;
import com.huawei.ads.uavp.embed.CollectionItemCallback;
import com.huawei.ads.uavp.embed.LeftFloatCardHolder;
import com.huawei.ads.uavp.sdksource.component.SearchAndCollectionComponent;
import com.huawei.ads.uavp.sdksource.view.BaseUAvpViewModel;
import com.huawei.ads.uavp.sdksource.view.SourceSdkBaseUAvpActivity;
import com.huawei.ads.uavp.sdksource.widget.BottomPanelLayout;
import com.huawei.ads.uavp.sdksource.widget.HwLoadingProgressView;
import com.huawei.ads.uavp.sdksource.widget.LeftFloatCardView;
import com.huawei.ads.uavp.sdksource.widget.TopPanelLayout;
import com.huawei.ads.uavp.sdksource.widget.entrance.ConditionErrorLayout;
import com.huawei.ads.uavp.viewcommon.uavpmap.UAvpMapView;
import com.huawei.releaseadssdk.R;

/**
 * Binding of activity_uavp: the panels' listeners reach the bound view model and activity
 * through this binding, which they hold.
 */
public class ActivityUavpBindingImpl extends ActivityUavpBinding
    implements BottomPanelClickListener.ActivityBinder, BottomEditListener.ActivityHolder,
    BottomPanelBridge.PanelHost, BottomPanelActionListener.ActivityBindingHost, BottomTaskListener.ActivityHolder,
    CollectionItemCallback.ActivityBindingHost, LeftFloatCardHolder.ActivityHolder {
    /**
     * Gives each view id its slot in the bindings array; slots 1 to 13 match the casts in the
     * constructor, and slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.bpl, 1);
        sViewsWithIds.put(R.id.fl_root, 2);
        sViewsWithIds.put(R.id.fl_preview, 3);
        sViewsWithIds.put(R.id.fl_behavior, 4);
        sViewsWithIds.put(R.id.fl_order, 5);
        sViewsWithIds.put(R.id.fv_floor_view, 6);
        sViewsWithIds.put(R.id.hws_loading, 7);
        sViewsWithIds.put(R.id.load_error, 8);
        sViewsWithIds.put(R.id.mapView, 9);
        sViewsWithIds.put(R.id.replace_bpl_height_view, 10);
        sViewsWithIds.put(R.id.sdmapView, 11);
        sViewsWithIds.put(R.id.search_collection_component, 12);
        sViewsWithIds.put(R.id.topPanel, 13);
    }

    private static final long DIRTY_VIEW_MODEL = 0x1L;

    private static final long DIRTY_ACTIVITY = 0x2L;

    /**
     * Only onFieldChange sets this bit; invalidateAll marks just the other two.
     */
    private static final long DIRTY_CALC_STATE = 0x4L;

    /**
     * Read and written under this object's lock; zero means nothing is pending.
     */
    public long mDirtyFlags;

    /**
     * These three holders are made once and handed to the panels in the constructor;
     * executeBindings only updates their fields.
     */
    public final CheckStartCallbackImpl checkStartCallback = new CheckStartCallbackImpl();

    public final SearchNavigator searchNavigator = new SearchNavigator();

    public final StatusBarTextColorCallbackImpl statusBarTextColorCallback = new StatusBarTextColorCallbackImpl();

    public ActivityUavpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: the root plus the thirteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private ActivityUavpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
            (BottomPanelLayout) bindings[1],
            (FrameLayout) bindings[2],
            (FrameLayout) bindings[3],
            (FrameLayout) bindings[4],
            (FrameLayout) bindings[5],
            (LeftFloatCardView) bindings[6],
            (HwLoadingProgressView) bindings[7],
            (ConditionErrorLayout) bindings[8],
            (UAvpMapView) bindings[9],
            (View) bindings[10],
            (SdMapView) bindings[11],
            (SearchAndCollectionComponent) bindings[12],
            (TopPanelLayout) bindings[13]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // The listeners are created once and given this binding, so later calls to setViewModel
        // and setActivity need no rewiring of the panels.
        bottomPanel.setCalcRouteClick(new BottomPanelClickListener(this, 10));
        bottomPanel.setResetClick(new BottomPanelClickListener(this, 11));
        bottomPanel.setSelectElementClick(new BottomEditListener(this));
        bottomPanel.setShowRealFullVideoCallBack(new BottomPanelBridge(this));
        bottomPanel.setOperateClick(new BottomPanelActionListener(this, 8));
        bottomPanel.setFavoriteClick(new BottomPanelActionListener(this, 9));
        bottomPanel.setChangeCalcRouteTypeCallback(new BottomTaskListener(this));
        bottomPanel.setCheckStartClick(checkStartCallback);
        topPanel.setSearchClick(searchNavigator);
        bottomPanel.setStatusBarTextColor(statusBarTextColorCallback);
        searchAndCollection.setOnItemClick(new CollectionItemCallback(this, 5));
        searchAndCollection.setOnParkingClick(new CollectionItemCallback(this, 6));
        leftFloatCard.setOnFloorClickListener(new LeftFloatCardHolder(this));
        // Marks the view model and activity dirty, so the first executeBindings fills the holders
        // even while the activity is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, so a pending DIRTY_CALC_STATE is dropped; the view-model
            // bit reruns that block anyway.
            mDirtyFlags = DIRTY_VIEW_MODEL | DIRTY_ACTIVITY;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // variableId is not consulted: the object's type picks the setter, so a null variable
        // matches neither and returns false.
        if (variable instanceof BaseUAvpViewModel) {
            setViewModel((BaseUAvpViewModel) variable);
            return true;
        }
        if (variable instanceof SourceSdkBaseUAvpActivity) {
            setActivity((SourceSdkBaseUAvpActivity) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable BaseUAvpViewModel viewModel) {
        // The field is written before the lock is taken; only the dirty bit is guarded.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= DIRTY_VIEW_MODEL;
        }
        requestRebind();
    }

    @Override
    public void setActivity(@Nullable SourceSdkBaseUAvpActivity activity) {
        this.activity = activity;
        synchronized (this) {
            mDirtyFlags |= DIRTY_ACTIVITY;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the view model's calcStateLive; 0 is BR._all.
        if (localFieldId != 0 || fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Returning true tells the data-binding framework to schedule a rebind for this
            // change.
            mDirtyFlags |= DIRTY_CALC_STATE;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the bits together under the lock means a change that arrives
            // while bindings run sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & DIRTY_ACTIVITY) != 0) {
            // A null activity is copied too, leaving all three holders null.
            checkStartCallback.value = activity;
            searchNavigator.host = activity;
            statusBarTextColorCallback.value = activity;
        }
        // With a null view model, the panels keep whatever listener and page mode they had.
        if ((dirtyFlags & DIRTY_VIEW_MODEL) != 0 && mViewModel != null) {
            searchAndCollection.setPageMode(mViewModel.mainPageMapModeLive);
            // The state panel's continue, exit and pause buttons call the view model.
            bottomPanel.setClickListener(mViewModel);
        }
        // The map's calculation state reaches the state panel as its start command.
        if ((dirtyFlags & (DIRTY_VIEW_MODEL | DIRTY_CALC_STATE)) != 0 && mViewModel != null) {
            // Registers the view model's calcStateLive as local field 0, so its updates come back
            // through onFieldChange; binding a new view model moves the observation to its
            // LiveData.
            updateLiveDataRegistration(0, mViewModel.calcStateLive);
            // safeUnbox gives the primitive default when the LiveData holds null.
            bottomPanel.setStartCommand(safeUnbox(mViewModel.calcStateLive.getValue()));
        }
    }

    /**
     * The start button of the bottom panel asks the bound activity for the double check.
     */
    public static final class CheckStartCallbackImpl implements BottomPanelLayout.CheckStartCallback {
        /**
         * Null until an executeBindings pass runs with an activity set.
         */
        public SourceSdkBaseUAvpActivity value;
    }

    /**
     * The search bar of the top panel opens the search page of the bound activity.
     */
    public static final class SearchNavigator implements TopPanelLayout.SearchClickCallback {
        /**
         * Set from the activity field by executeBindings; null before that.
         */
        public SourceSdkBaseUAvpActivity host;
    }

    /**
     * The bottom panel asks the bound activity for dark or light status bar text.
     */
    public static final class StatusBarTextColorCallbackImpl implements BottomPanelLayout.StatusBarTextColorCallback {
        /**
         * Set from the activity field by executeBindings; null before that.
         */
        public SourceSdkBaseUAvpActivity value;
    }
}
