/*
 * Binds a search-and-collection panel's views to state held in this binding and to LiveData
 * exposed by a SearchAndCollectionComponent. Setters and LiveData callbacks only record change
 * bits in dirtyFlags and ask for a rebind. executeBindings later snapshots and clears those bits,
 * recomputes just the values whose inputs changed, and pushes them into the views and the
 * CollectionWidget. Derived results are built in stages, each stage adding branch bits that gate
 * the next: the parking-payment button state, the default parking-space and pickup-point labels,
 * and the map title. Four nested click listeners are cached on the binding and re-pointed at the
 * current component on each bind. When clicked, they read the component's LiveData and forward the
 * item to a callback held on the component's binding.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.huawei.ads.uavp.controlcommon.bean.MapInfo;
import com.huawei.ads.uavp.controlcommon.bean.bo.OrderInfo;
import com.huawei.ads.uavp.controlcommon.bean.bo.ParkingPaymentSupportedInfo;
import com.huawei.ads.uavp.controlcommon.bean.bo.UAvpFavoriteInfo;
import com.huawei.ads.uavp.embed.BindAdapterUtil;
import com.huawei.ads.uavp.embed.FloorTaskInfo;
import com.huawei.ads.uavp.embed.LastInSpotData;
import com.huawei.ads.uavp.embed.MainPageMapUtil;
import com.huawei.ads.uavp.sdksource.base.MainLiveData;
import com.huawei.ads.uavp.sdksource.component.SearchAndCollectionComponent;
import com.huawei.ads.uavp.sdksource.widget.CollectionWidget;
import com.huawei.ads.uavp.uavpbase.callback.PCallback;
import com.huawei.ads.uavp.uavpbase.enums.MainPageMapMode;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.TargetData;
import com.huawei.releaseadssdk.R;

import java.util.List;

/**
 * Each watched LiveData has a fixed local field slot from 0 to 8, and the
 * updateLiveDataRegistration calls must use the same numbers as the cases in onFieldChange.
 * Changing one side alone would route changes to the wrong handler.
 */
public class ComponentSearchAndCollectionBindingImpl extends ComponentSearchAndCollectionBinding {

    /**
     * Maps view ids that have no bound expression to slots 14 to 21 of the 22-entry array filled
     * by mapBindings, so those views can be found by id. Slots 0 to 13 are the bound views cast in
     * the constructor.
     */
    @Nullable
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        viewIdToIndex.put(R.id.vpd_warning_ui, 14);
        viewIdToIndex.put(R.id.vpd_warning_ui_title_txt, 15);
        viewIdToIndex.put(R.id.rl_park_title_tip, 16);
        viewIdToIndex.put(R.id.v_searchbar, 17);
        viewIdToIndex.put(R.id.ll_default_parking_space, 18);
        viewIdToIndex.put(R.id.ll_default_pickup_point, 19);
        viewIdToIndex.put(R.id.tv_frequent_places, 20);
        viewIdToIndex.put(R.id.tv_desc, 21);
    }

    /**
     * These views are held only by this subclass: the two tips receive text and the two layouts
     * receive click listeners in executeBindings.
     */
    @NonNull
    public final TextView pickupPointTip;

    @NonNull
    public final TextView parkingPaymentTip;

    @NonNull
    public final RelativeLayout parkingPaymentLayout;

    @NonNull
    public final TextView defaultParkingSpaceTip;

    @NonNull
    public final RelativeLayout summonLayout;

    /**
     * Listener instances are created lazily on the first bind that has a non-null component and
     * then reused. Only their component field is reassigned, so rebinding does not allocate new
     * listeners.
     */
    public ParkSpaceParkingClickListener parkSpaceParkingListener;

    public PickupPointItemClickListener pickupPointItemListener;

    public PickupPointParkingClickListener pickupPointParkingListener;

    public ParkSpaceItemClickListener parkSpaceItemListener;

    /**
     * Pending-change bits, guarded by synchronized(this). Bits 0x1 to 0x100 belong to the nine
     * observed LiveData slots, the settable variables use bits between 0x200 and 0x200000, and
     * 0x400000 means invalidate everything. Every view-update mask in executeBindings includes
     * 0x400000. Higher bits are added only to the local copy inside executeBindings, to record
     * which branch a derived value took. The -1 start value is replaced by the constructor's
     * invalidateAll call.
     */
    public long dirtyFlags = -1L;

    /**
     * Inflation entry point: mapBindings walks the roots and fills a 22-entry array, using
     * viewIdToIndex for id-only views, and the result feeds the three-argument constructor.
     */
    public ComponentSearchAndCollectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent,
                roots,
                mapBindings(bindingComponent,
                        roots,
                        22,
                        null,
                        viewIdToIndex));
    }

    /**
     * Casts each array slot to its view type and hands the shared views to the superclass. A slot
     * holding a different view type fails here with a ClassCastException.
     */
    public ComponentSearchAndCollectionBindingImpl(DataBindingComponent bindingComponent,
                                                   View[] roots,
                                                   Object[] bindings) {
        super(bindingComponent,
                roots[0],
                (Button) bindings[3],
                (AppCompatImageView) bindings[4],
                (LinearLayout) bindings[8],
                (LinearLayout) bindings[11],
                (LinearLayout) bindings[13],
                (TextView) bindings[1],
                (TextView) bindings[20],
                (TextView) bindings[5],
                (LinearLayout) bindings[0],
                (CollectionWidget) bindings[12]);
        // mapBindings locates bound views by their tags, so once every view is stored, each tag is
        // reset to null.
        this.searchButton.setTag(null);
        this.searchIcon.setTag(null);
        this.collectionLayout.setTag(null);
        this.orderDetailsLayout.setTag(null);
        this.searchLayout.setTag(null);
        this.pickupPointTip = (TextView) bindings[10];
        this.pickupPointTip.setTag(null);
        this.parkingPaymentTip = (TextView) bindings[2];
        this.parkingPaymentTip.setTag(null);
        this.parkingPaymentLayout = (RelativeLayout) bindings[6];
        this.parkingPaymentLayout.setTag(null);
        this.defaultParkingSpaceTip = (TextView) bindings[7];
        this.defaultParkingSpaceTip.setTag(null);
        this.summonLayout = (RelativeLayout) bindings[9];
        this.summonLayout.setTag(null);
        this.titleText.setTag(null);
        this.emptyText.setTag(null);
        this.footerLayout.setTag(null);
        this.collectionWidget.setTag(null);
        // The roots arrive as an array, so the binding is attached to every root view rather than
        // to a single one.
        setRootTag(roots);
        // Schedules the first full bind; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    /**
     * Assigns the invalidate bit rather than ORing it in, which drops earlier bits. Bit 0x400000
     * alone satisfies every mask in executeBindings, so the next pass still recomputes everything.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x400000L;
        }
        requestRebind();
    }

    /**
     * Reports true while any change bit is still waiting for executeBindings; only this binding's
     * own flags are consulted.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a variable by its numeric id to the matching setter, and each cast assumes the
     * caller passes the right type. An unknown id returns false so the caller can tell it was not
     * accepted. A boolean variable passed as null fails when unboxed.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (16 == variableId) {
            setSecondCollectionAction((CollectionWidget.ItemCallback) variable);
        } else if (30 == variableId) {
            setCollectionItem((CollectionWidget.CollectionItem) variable);
        } else if (29 == variableId) {
            setSearchState((FloorTaskInfo) variable);
        } else if (22 == variableId) {
            setSearchEnabled((boolean) variable);
        } else if (1 == variableId) {
            // accepted, but not bound to any view
            CollectionWidget.CollectionItem unboundItem = (CollectionWidget.CollectionItem) variable;
        } else if (15 == variableId) {
            setCollectionAction((CollectionWidget.ItemCallback) variable);
        } else if (14 == variableId) {
            setOnGotoOrderDetailsClick((View.OnClickListener) variable);
        } else if (28 == variableId) {
            setCollectionEnabled((boolean) variable);
        } else if (18 == variableId) {
            setSearchClick((View.OnClickListener) variable);
        } else if (2 == variableId) {
            setCollectionItems((List<CollectionWidget.CollectionItem>) variable);
        } else if (31 == variableId) {
            setComponent((SearchAndCollectionComponent) variable);
        } else if (10 == variableId) {
            setCollectionState((com.huawei.ads.uavp.embed.LastInSpotData) variable);
        } else if (11 == variableId) {
            setMapInfo((MapInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x200 is tested only by mask 0x400200, so a new callback just reaches
     * collectionWidget.setOnParkingClick. The nested listeners read secondCollectionAction from
     * the component's binding when clicked.
     */
    @Override
    public final void setSecondCollectionAction(@Nullable CollectionWidget.ItemCallback secondCollectionAction) {
        this.secondCollectionAction = secondCollectionAction;
        synchronized (this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * Bit 0x400 feeds only the setUpsertItem step (mask 0x400400), so nothing else is recomputed.
     */
    @Override
    public final void setCollectionItem(@Nullable CollectionWidget.CollectionItem collectionItem) {
        this.collectionItem = collectionItem;
        synchronized (this) {
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    /**
     * Bit 0x800 drives the emptyText hint. searchState.getUrl() is read only when this bit or a
     * full invalidate is pending, and a null searchState clears the text.
     */
    @Override
    public final void setSearchState(@Nullable FloorTaskInfo searchState) {
        this.searchState = searchState;
        synchronized (this) {
            dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    /**
     * Bit 0x1000 updates two visibilities together: searchLayout gets the negated flag and
     * collectionWidget gets the flag itself, so exactly one of the two receives true.
     */
    @Override
    public final void setSearchEnabled(boolean searchEnabled) {
        this.searchEnabled = searchEnabled;
        synchronized (this) {
            dirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    /**
     * Bit 0x4000 reaches only collectionWidget.setOnItemClick. The nested item listeners read
     * collectionAction from the component's binding at click time.
     */
    @Override
    public final void setCollectionAction(@Nullable CollectionWidget.ItemCallback collectionAction) {
        this.collectionAction = collectionAction;
        synchronized (this) {
            dirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    /**
     * Bit 0x8000 re-attaches this listener to searchButton only. The button's text and visibility
     * come from the parking-payment chain instead.
     */
    @Override
    public void setOnGotoOrderDetailsClick(@Nullable View.OnClickListener onGotoOrderDetailsClick) {
        this.gotoOrderDetailsClick = onGotoOrderDetailsClick;
        synchronized (this) {
            dirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    /**
     * Bit 0x10000 is part of mask 0x790100, so toggling it rebuilds the title line. When false,
     * the favorite part of the title is forced to an empty string.
     */
    @Override
    public final void setCollectionEnabled(boolean collectionEnabled) {
        this.collectionEnabled = collectionEnabled;
        synchronized (this) {
            dirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    /**
     * Bit 0x20000 puts the same listener on both searchIcon and emptyText.
     */
    @Override
    public void setSearchClick(@Nullable View.OnClickListener searchClick) {
        this.searchClick = searchClick;
        synchronized (this) {
            dirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    /**
     * Bit 0x40000 passes the list to collectionWidget.setData as given, including null.
     */
    @Override
    public final void setCollectionItems(@Nullable List<CollectionWidget.CollectionItem> collectionItems) {
        this.collectionItems = collectionItems;
        synchronized (this) {
            dirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Bit 0x80000 makes every component-derived value recompute and re-registers the LiveData
     * slots against the new component's getters. It also re-points the cached click listeners. A
     * null component unregisters the slots it reaches and clears the four layout click listeners.
     */
    @Override
    public final void setComponent(@Nullable SearchAndCollectionComponent component) {
        this.component = component;
        synchronized (this) {
            dirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    /**
     * Bit 0x100000 matters only through mask 0x790100: the favorite name or target description in
     * the title is looked up from collectionState.inSpotInfo.
     */
    @Override
    public final void setCollectionState(@Nullable LastInSpotData collectionState) {
        this.collectionState = collectionState;
        synchronized (this) {
            dirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * Bit 0x200000 updates both the map-name part of the title and collectionWidget.setMapInfo.
     */
    @Override
    public final void setMapInfo(@Nullable MapInfo mapInfo) {
        this.mapInfo = mapInfo;
        synchronized (this) {
            dirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData registered under localFieldId changes; the slot number
     * selects the handler, which marks that slot's bit. A true result makes the ViewDataBinding
     * base request a rebind, and an unknown slot returns false.
     */
    @Override
    @SuppressWarnings("unchecked")
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeComponentIsParkingPayment((LiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeComponentParkingPaymentTip((LiveData<String>) object, fieldId);
            case 2:
                return onChangeComponentWaitPayOrder((LiveData<OrderInfo>) object, fieldId);
            case 3:
                return onChangeComponentPageMode((MainLiveData) object, fieldId);
            case 4:
                return onChangeComponentParkingPaymentSupportedInfo((LiveData<ParkingPaymentSupportedInfo>) object,
                        fieldId);
            case 5:
                return onChangeComponentHasDefaultSummonMaker((LiveData<CollectionWidget.CollectionItem>) object,
                        fieldId);
            case 6:
                return onChangeComponentHasDefaultParkMaker((LiveData<CollectionWidget.CollectionItem>) object,
                        fieldId);
            case 7:
                return onChangeComponentParkingPaymentBtnTxt((LiveData<String>) object, fieldId);
            case 8:
                return onChangeComponentInverse((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Slot 4, bit 0x10. Only fieldId 0, the whole-value change a LiveData reports, is accepted;
     * any other id returns false and schedules nothing.
     */
    private boolean onChangeComponentParkingPaymentSupportedInfo(LiveData<ParkingPaymentSupportedInfo> component
            , int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1, bit 0x2: only the parkingPaymentTip text depends on it (mask 0x480002).
     */
    private boolean onChangeComponentParkingPaymentTip(LiveData<String> component, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2, bit 0x4: part of masks 0x480095 and 0x480015, so a changed wait-pay order reruns the
     * payment button decision.
     */
    private boolean onChangeComponentWaitPayOrder(LiveData<OrderInfo> component, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3, bit 0x8: passes the page-mode LiveData to collectionWidget.setItemPageMode again.
     */
    private boolean onChangeComponentPageMode(MainLiveData component, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 0, bit 0x1: the isParkingPayment value gates the whole parking-payment chain.
     */
    private boolean onChangeComponentIsParkingPayment(LiveData<Boolean> component, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5, bit 0x20: refreshes orderDetailsLayout visibility and the pickupPointTip text.
     */
    private boolean onChangeComponentHasDefaultSummonMaker(LiveData<CollectionWidget.CollectionItem> component,
                                                           int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6, bit 0x40: refreshes collectionLayout visibility and the defaultParkingSpaceTip text.
     */
    private boolean onChangeComponentHasDefaultParkMaker(LiveData<CollectionWidget.CollectionItem> component,
                                                         int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7, bit 0x80: in mask 0x480095, so it reruns the button decision; the label itself is
     * read only when the payment button is to be shown.
     */
    private boolean onChangeComponentParkingPaymentBtnTxt(LiveData<String> component, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 8, bit 0x100: in mask 0x790100, so a change rebuilds the title line.
     */
    private boolean onChangeComponentInverse(LiveData<Boolean> component, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Recomputes and applies view state in passes. Plain variables and component LiveData are read
     * under masks of change bits. Each boolean outcome then ORs a branch bit into the local
     * dirtyFlags copy, and later passes test those bits, so a value deep in a chain is fetched
     * only when every earlier condition held. Values not computed fall back to null or false, and
     * each view is written only when its own mask matched.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear happen under the lock, so changes made while this method runs set
        // fresh bits for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Reads every variable once into a local, so the whole pass works on one consistent set of
        // values.
        CollectionWidget.ItemCallback secondCollectionAction = this.secondCollectionAction;
        CollectionWidget.CollectionItem collectionItem = this.collectionItem;
        FloorTaskInfo searchState = this.searchState;
        boolean searchEnabled = this.searchEnabled;
        CollectionWidget.ItemCallback collectionAction = this.collectionAction;
        View.OnClickListener onGotoOrderDetailsClick = this.gotoOrderDetailsClick;
        boolean collectionEnabled = this.collectionEnabled;
        View.OnClickListener searchClick = this.searchClick;
        List<CollectionWidget.CollectionItem> collectionItems = this.collectionItems;
        SearchAndCollectionComponent component = this.component;
        LastInSpotData collectionState = this.collectionState;
        MapInfo mapInfo = this.mapInfo;
        String checkText = null;
        String searchStateText;
        // The search row reads the task's search hint (getUrl: "Search spaces and places").
        if ((dirtyFlags & 0x400800L) != 0L && searchState != null) {
            searchStateText = searchState.getUrl();
        } else {
            searchStateText = null;
        }
        boolean searchDisabled;
        // searchDisabled is the inverse of searchEnabled and is computed only when that flag or a
        // full invalidate is pending. Otherwise it stays false and the views are not touched.
        if ((dirtyFlags & 0x401000L) != 0L) {
            searchDisabled = !searchEnabled;
        } else {
            searchDisabled = false;
        }
        String mapName;
        // Runs when any title input changed: map, collection state, component, collectionEnabled,
        // inverse or a full invalidate. Branch bit 0x4000000000 marks collectionEnabled true and
        // lets the favorite lookup run later; 0x2000000000 marks false.
        if ((dirtyFlags & 0x790100L) != 0L) {
            if (collectionEnabled) {
                dirtyFlags |= 0x4000000000L;
            } else {
                dirtyFlags |= 0x2000000000L;
            }
            // A null mapInfo leaves mapName null, which the title later renders as an empty
            // string.
            if (mapInfo != null) {
                mapName = mapInfo.getMapName();
            } else {
                mapName = null;
            }
        } else {
            mapName = null;
        }
        boolean summonMakerMissing;
        boolean parkMakerMissing;
        PickupPointItemClickListener pickupPointItemListener;
        ParkSpaceItemClickListener parkSpaceItemListener;
        boolean isParkingPayment;
        LiveData pageMode;
        LiveData<CollectionWidget.CollectionItem> hasDefaultParkMaker;
        LiveData<CollectionWidget.CollectionItem> hasDefaultSummonMaker;
        ParkSpaceParkingClickListener parkSpaceParkingListener;
        boolean hasParkMaker;
        PickupPointParkingClickListener pickupPointParkingListener;
        String parkingPaymentTipText;
        CollectionWidget.CollectionItem summonMaker;
        CollectionWidget.CollectionItem parkMaker;
        boolean hasSummonMaker;
        // Everything in this block depends on the component or its LiveData. When none of those
        // bits nor the full-invalidate bit is set, the else branch resets all derived values to
        // null and false.
        if ((dirtyFlags & 0x7901ffL) != 0L) {
            // Mask 0x480095 covers isParkingPayment, waitPayOrder, supportedInfo and the button
            // label slot, since each can change whether the payment button shows. The outcome is
            // recorded as branch bit 0x10000000 for true and 0x8000000 for false.
            if ((dirtyFlags & 0x480095L) != 0L) {
                LiveData<Boolean> isParkingPaymentData;
                if (component != null) {
                    isParkingPaymentData = component.getIsParkingPayment();
                } else {
                    isParkingPaymentData = null;
                }
                // Registering even a null LiveData keeps slot 0 in step with the current
                // component: passing null drops the observation of the previous component's
                // LiveData.
                updateLiveDataRegistration(0, isParkingPaymentData);
                // safeUnbox turns a null value into false, so a missing or unset LiveData counts
                // as not being in parking-payment mode.
                isParkingPayment = ViewDataBinding.safeUnbox(
                        isParkingPaymentData != null ? isParkingPaymentData.getValue() : null);
                if (isParkingPayment) {
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x8000000L;
                }
            } else {
                isParkingPayment = false;
            }
            if ((dirtyFlags & 0x480002L) != 0L) {
                LiveData<String> parkingPaymentTipData;
                if (component != null) {
                    parkingPaymentTipData = component.getParkingPaymentTip();
                } else {
                    parkingPaymentTipData = null;
                }
                updateLiveDataRegistration(1, parkingPaymentTipData);
                if (parkingPaymentTipData != null) {
                    parkingPaymentTipText = parkingPaymentTipData.getValue();
                } else {
                    parkingPaymentTipText = null;
                }
            } else {
                parkingPaymentTipText = null;
            }
            // The page-mode LiveData object itself is kept, because setItemPageMode later receives
            // the LiveData rather than its value.
            if ((dirtyFlags & 0x480008L) != 0L) {
                if (component != null) {
                    pageMode = component.getPageMode();
                } else {
                    pageMode = null;
                }
                updateLiveDataRegistration(3, pageMode);
                if (pageMode != null) {
                    MainPageMapMode pageModeValue = (MainPageMapMode) pageMode.getValue();
                }
            } else {
                pageMode = null;
            }
            // A present summon item sets 0x2000000000000, which unlocks the name and description
            // lookup below. A missing one sets 0x4000000000000, and the pickup tip falls back to a
            // string resource.
            if ((dirtyFlags & 0x480020L) != 0L) {
                if (component != null) {
                    hasDefaultSummonMaker = component.getHasDefaultSummonMaker();
                } else {
                    hasDefaultSummonMaker = null;
                }
                updateLiveDataRegistration(5, hasDefaultSummonMaker);
                if (hasDefaultSummonMaker != null) {
                    summonMaker = hasDefaultSummonMaker.getValue();
                } else {
                    summonMaker = null;
                }
                hasSummonMaker = summonMaker != null;
                summonMakerMissing = summonMaker == null;
                if (summonMakerMissing) {
                    dirtyFlags |= 0x4000000000000L;
                } else {
                    dirtyFlags |= 0x2000000000000L;
                }
            } else {
                summonMaker = null;
                hasDefaultSummonMaker = null;
                hasSummonMaker = false;
                summonMakerMissing = false;
            }
            // Listeners are re-pointed only when the component or a full invalidate is pending and
            // a component exists. With a null component all four locals are null and the layouts
            // lose their click listeners.
            if ((dirtyFlags & 0x480000L) != 0L && component != null) {
                parkSpaceParkingListener = this.parkSpaceParkingListener;
                if (parkSpaceParkingListener == null) {
                    parkSpaceParkingListener = new ParkSpaceParkingClickListener();
                    this.parkSpaceParkingListener = parkSpaceParkingListener;
                }
                // Reassigning the field instead of creating a new listener lets one instance
                // follow whichever component is current.
                parkSpaceParkingListener.component = component;
                pickupPointItemListener = this.pickupPointItemListener;
                if (pickupPointItemListener == null) {
                    pickupPointItemListener = new PickupPointItemClickListener();
                    this.pickupPointItemListener = pickupPointItemListener;
                }
                pickupPointItemListener.component = component;
                pickupPointParkingListener = this.pickupPointParkingListener;
                if (pickupPointParkingListener == null) {
                    pickupPointParkingListener = new PickupPointParkingClickListener();
                    this.pickupPointParkingListener = pickupPointParkingListener;
                }
                pickupPointParkingListener.component = component;
                parkSpaceItemListener = this.parkSpaceItemListener;
                if (parkSpaceItemListener == null) {
                    parkSpaceItemListener = new ParkSpaceItemClickListener();
                    this.parkSpaceItemListener = parkSpaceItemListener;
                }
                parkSpaceItemListener.component = component;
            } else {
                parkSpaceItemListener = null;
                parkSpaceParkingListener = null;
                pickupPointItemListener = null;
                pickupPointParkingListener = null;
            }
            // Same scheme for the default parking space: 0x20000000 when the item is present,
            // 0x40000000 when it is missing.
            if ((dirtyFlags & 0x480040L) != 0L) {
                if (component != null) {
                    hasDefaultParkMaker = component.getHasDefaultParkMaker();
                } else {
                    hasDefaultParkMaker = null;
                }
                updateLiveDataRegistration(6, hasDefaultParkMaker);
                if (hasDefaultParkMaker != null) {
                    parkMaker = hasDefaultParkMaker.getValue();
                } else {
                    parkMaker = null;
                }
                hasParkMaker = parkMaker != null;
                parkMakerMissing = parkMaker == null;
                if (parkMakerMissing) {
                    dirtyFlags |= 0x40000000L;
                } else {
                    dirtyFlags |= 0x20000000L;
                }
            } else {
                hasDefaultParkMaker = null;
                parkMaker = null;
                hasParkMaker = false;
                parkMakerMissing = false;
            }
            // The inverse LiveData is registered in slot 8 so that its changes set bit 0x100 and
            // rebuild the title.
            if ((dirtyFlags & 0x790100L) != 0L) {
                LiveData<Boolean> inverse;
                if (component != null) {
                    inverse = component.getInverse();
                } else {
                    inverse = null;
                }
                updateLiveDataRegistration(8, inverse);
                ViewDataBinding.safeUnbox(inverse != null ? inverse.getValue() : null);
            }
        } else {
            pickupPointItemListener = null;
            parkSpaceItemListener = null;
            parkingPaymentTipText = null;
            pickupPointParkingListener = null;
            parkSpaceParkingListener = null;
            hasDefaultSummonMaker = null;
            hasDefaultParkMaker = null;
            summonMaker = null;
            parkMaker = null;
            pageMode = null;
            hasSummonMaker = false;
            hasParkMaker = false;
            isParkingPayment = false;
            summonMakerMissing = false;
            parkMakerMissing = false;
        }
        boolean paymentNotRegistered;
        String summonName;
        boolean summonNameMissing;
        boolean parkNameMissing;
        ParkingPaymentSupportedInfo supportedInfo;
        String parkName;
        // Second pass, entered only if isParkingPayment was true or a default summon or park item
        // was present.
        if ((dirtyFlags & 0x2000030000000L) != 0L) {
            // Supported info is read only in parking-payment mode, and a null info counts as not
            // registered. Registered sets 0x80000000000, which enables the agreed check; not
            // registered sets 0x100000000000.
            if ((dirtyFlags & 0x10000000L) != 0L) {
                LiveData<ParkingPaymentSupportedInfo> supportedInfoData;
                if (component != null) {
                    supportedInfoData = component.getParkingPaymentSupportedInfo();
                } else {
                    supportedInfoData = null;
                }
                updateLiveDataRegistration(4, supportedInfoData);
                if (supportedInfoData != null) {
                    supportedInfo = supportedInfoData.getValue();
                } else {
                    supportedInfo = null;
                }
                paymentNotRegistered = !(supportedInfo != null ? supportedInfo.isRegistered() : false);
                if (paymentNotRegistered) {
                    dirtyFlags |= 0x100000000000L;
                } else {
                    dirtyFlags |= 0x80000000000L;
                }
            } else {
                supportedInfo = null;
                paymentNotRegistered = false;
            }
            if ((dirtyFlags & 0x2000000000000L) != 0L) {
                // Re-reads the summon item from the current component's LiveData, falling back to
                // the LiveData captured in the first pass when there is no component. If that
                // LiveData is null, the first-pass summonMaker is kept.
                LiveData<CollectionWidget.CollectionItem> data =
                        component != null ? component.getHasDefaultSummonMaker() : hasDefaultSummonMaker;
                updateLiveDataRegistration(5, data);
                if (data != null) {
                    summonMaker = data.getValue();
                }
                if (summonMaker != null) {
                    summonName = summonMaker.name;
                } else {
                    summonName = null;
                }
                // A null name sets 0x400000000 and forces the description fallback below; a
                // non-null name sets 0x200000000 so its emptiness is tested.
                summonNameMissing = summonName == null;
                if (summonNameMissing) {
                    dirtyFlags |= 0x400000000L;
                } else {
                    dirtyFlags |= 0x200000000L;
                }
            } else {
                summonName = null;
                summonNameMissing = false;
            }
            if ((dirtyFlags & 0x20000000L) != 0L) {
                // Mirrors the summon step for the park item, branching to 0x1000000000000 for a
                // null name and 0x800000000000 otherwise.
                LiveData<CollectionWidget.CollectionItem> data =
                        component != null ? component.getHasDefaultParkMaker() : hasDefaultParkMaker;
                updateLiveDataRegistration(6, data);
                if (data != null) {
                    parkMaker = data.getValue();
                }
                if (parkMaker != null) {
                    parkName = parkMaker.name;
                } else {
                    parkName = null;
                }
                parkNameMissing = parkName == null;
                dirtyFlags |= parkNameMissing ? 0x1000000000000L : 0x800000000000L;
            } else {
                parkName = null;
                parkNameMissing = false;
            }
        } else {
            supportedInfo = null;
            parkName = null;
            summonName = null;
            paymentNotRegistered = false;
            summonNameMissing = false;
            parkNameMissing = false;
        }
        boolean hasFavoriteName;
        String favoriteName;
        // Runs only when collectionEnabled was true. The favorite comes from
        // MainPageMapUtil.findFavoriteForTarget for the in-spot target and is used only if it
        // reports isFavorite; any null along the chain gives no name. A name sets 0x400000000000;
        // no name sets 0x200000000000, and the target description is used instead.
        if ((dirtyFlags & 0x4000000000L) != 0L) {
            TargetData targetData;
            UAvpFavoriteInfo favoriteInfo;
            if (collectionState != null && (targetData = collectionState.inSpotInfo) != null
                    && (favoriteInfo = MainPageMapUtil.findFavoriteForTarget(targetData)) != null
                    && favoriteInfo.isFavorite()) {
                favoriteName = favoriteInfo.getName();
            } else {
                favoriteName = null;
            }
            hasFavoriteName = favoriteName != null;
            dirtyFlags |= hasFavoriteName ? 0x400000000000L : 0x200000000000L;
        } else {
            favoriteName = null;
            hasFavoriteName = false;
        }
        boolean paymentUnconfirmed;
        boolean showParkingPayment = true;
        // Agreed is checked only once the info is known to be registered; a null info counts as
        // not agreed.
        if ((dirtyFlags & 0x80000000000L) != 0L) {
            boolean agreed;
            if (supportedInfo != null) {
                agreed = supportedInfo.isAgreed();
            } else {
                agreed = false;
            }
            paymentUnconfirmed = !agreed;
        } else {
            paymentUnconfirmed = false;
        }
        boolean parkNameEmpty;
        // An empty name is treated like a missing one, and both end up falling back to the item's
        // desc.
        if ((dirtyFlags & 0x800000000000L) != 0L && parkName != null) {
            parkNameEmpty = parkName.isEmpty();
        } else {
            parkNameEmpty = false;
        }
        boolean summonNameEmpty;
        if ((dirtyFlags & 0x200000000L) != 0L && summonName != null) {
            summonNameEmpty = summonName.isEmpty();
        } else {
            summonNameEmpty = false;
        }
        String targetDesc;
        // Computed only when no favorite name was found; a null inSpotInfo yields an empty
        // description rather than null.
        if ((dirtyFlags & 0x200000000000L) != 0L && collectionState != null) {
            TargetData targetData = collectionState.inSpotInfo;
            // strip the word "nearby" from the description
            targetDesc = (targetData != null ? targetData.getDesc() : "").replace("\u9644\u8fd1", "");
        } else {
            targetDesc = null;
        }
        // Combines the two summon checks: a null or empty name sets 0x40000000000 so the
        // description is read, and a usable name sets 0x20000000000.
        if ((dirtyFlags & 0x2000000000000L) != 0L) {
            if (summonNameMissing) {
                summonNameEmpty = true;
            }
            dirtyFlags |= summonNameEmpty ? 0x40000000000L : 0x20000000000L;
        } else {
            summonNameEmpty = false;
        }
        // paymentUnconfirmed ends up true when the info is not registered or not agreed. False
        // sets 0x8000000000, which allows the supported and wait-order checks. Example: registered
        // true and agreed false give paymentUnconfirmed true, and the order lookup is skipped.
        if ((dirtyFlags & 0x10000000L) != 0L) {
            if (paymentNotRegistered) {
                paymentUnconfirmed = true;
            }
            if (paymentUnconfirmed) {
                dirtyFlags |= 0x10000000000L;
            } else {
                dirtyFlags |= 0x8000000000L;
            }
        } else {
            paymentUnconfirmed = false;
        }
        // Without a favorite name the title falls back to the target description, which is null
        // when collectionState is null.
        if ((dirtyFlags & 0x4000000000L) != 0L) {
            if (!hasFavoriteName) {
                favoriteName = targetDesc;
            }
        } else {
            favoriteName = null;
        }
        // A null or empty park name sets 0x1000000 so the park item's desc is read below;
        // otherwise 0x800000 is set.
        if ((dirtyFlags & 0x20000000L) != 0L) {
            if (parkNameMissing) {
                parkNameEmpty = true;
            }
            dirtyFlags |= parkNameEmpty ? 0x1000000L : 0x800000L;
        } else {
            parkNameEmpty = false;
        }
        String mapTitle;
        // The title joins the map name and the favorite or description with one space. A null
        // mapName or "default_avpMap" gives an empty first part, and collectionEnabled false
        // empties the second. Example: mapName B2 with collectionEnabled false gives "B2 "; the
        // default map with favorite Gate gives " Gate".
        if ((dirtyFlags & 0x790100L) != 0L) {
            if (!collectionEnabled) {
                favoriteName = "";
            }
            mapTitle = new StringBuilder()
                    .append(mapName == null || "default_avpMap".equals(mapName) ? "" : mapName)
                    .append(" ").append(favoriteName == null ? "" : favoriteName).toString();
        } else {
            mapTitle = null;
        }
        // Descriptions are fetched only on the branches that need them, the ones where the name
        // was null or empty.
        String parkDesc = (dirtyFlags & 0x1000000L) != 0L && parkMaker != null ? parkMaker.desc : null;
        String summonDesc = (dirtyFlags & 0x40000000000L) != 0L && summonMaker != null ? summonMaker.desc : null;
        boolean paymentSupported;
        // Supported is checked only when payment is confirmed; true sets 0x1000000000, which makes
        // the wait-pay order be read.
        if ((dirtyFlags & 0x8000000000L) != 0L) {
            if (supportedInfo != null) {
                paymentSupported = supportedInfo.isSupported();
            } else {
                paymentSupported = false;
            }
            dirtyFlags |= paymentSupported ? 0x1000000000L : 0x800000000L;
        } else {
            paymentSupported = false;
        }
        // Example: a park item with name "" and desc "A-12" ends with parkName "A-12"; with name
        // "P3" it stays "P3".
        if ((dirtyFlags & 0x20000000L) != 0L) {
            if (parkNameEmpty) {
                parkName = parkDesc;
            }
        } else {
            parkName = null;
        }
        if ((dirtyFlags & 0x2000000000000L) != 0L) {
            if (summonNameEmpty) {
                summonName = summonDesc;
            }
        } else {
            summonName = null;
        }
        // Shows the string resource default_parking_space_tip when no default park item exists,
        // otherwise the resolved name or desc. The value is null when neither the park slot, the
        // component nor a full invalidate is pending.
        String parkingSpaceText = (dirtyFlags & 0x480040L) != 0L
                ? parkMakerMissing
                        ? this.defaultParkingSpaceTip.getResources().getString(R.string.default_parking_space_tip)
                        : parkName
                : null;
        // Same choice for the pickup point, using default_pickup_point_tip as the fallback
        // resource.
        String pickupPointText = (dirtyFlags & 0x480020L) != 0L
                ? summonMakerMissing
                        ? this.pickupPointTip.getResources().getString(R.string.default_pickup_point_tip)
                        : summonName
                : null;
        LiveData<OrderInfo> waitPayOrder;
        OrderInfo waitPayOrderValue;
        boolean hasWaitPayOrder;
        // The wait-pay order is registered in slot 2 and read only when payment is supported;
        // hasWaitPayOrder means its value is non-null.
        if ((dirtyFlags & 0x1000000000L) != 0L) {
            if (component != null) {
                waitPayOrder = component.getWaitPayOrder();
            } else {
                waitPayOrder = null;
            }
            updateLiveDataRegistration(2, waitPayOrder);
            if (waitPayOrder != null) {
                waitPayOrderValue = waitPayOrder.getValue();
            } else {
                waitPayOrderValue = null;
            }
            hasWaitPayOrder = waitPayOrderValue != null;
        } else {
            waitPayOrder = null;
            waitPayOrderValue = null;
            hasWaitPayOrder = false;
        }
        // Unsupported payment forces hasWaitPayOrder to false; true sets 0x100000000 so the
        // order's state is examined.
        if ((dirtyFlags & 0x8000000000L) != 0L) {
            if (!paymentSupported) {
                hasWaitPayOrder = false;
            }
            dirtyFlags |= hasWaitPayOrder ? 0x100000000L : 0x80000000L;
        } else {
            hasWaitPayOrder = false;
        }
        boolean unpaidOrPaidButNotLeft;
        // Repeats the lookup from the component when present, otherwise reuses the LiveData and
        // value from the previous step; a null order gives false.
        if ((dirtyFlags & 0x100000000L) != 0L) {
            if (component != null) {
                waitPayOrder = component.getWaitPayOrder();
            }
            updateLiveDataRegistration(2, waitPayOrder);
            if (waitPayOrder != null) {
                waitPayOrderValue = waitPayOrder.getValue();
            }
            if (waitPayOrderValue != null) {
                unpaidOrPaidButNotLeft = waitPayOrderValue.isUnpaidOrPaidButNotLeft();
            } else {
                unpaidOrPaidButNotLeft = false;
            }
        } else {
            unpaidOrPaidButNotLeft = false;
        }
        // Keeps unpaidOrPaidButNotLeft only on the confirmed, supported path with an existing
        // order.
        if ((dirtyFlags & 0x8000000000L) == 0L || !hasWaitPayOrder) {
            unpaidOrPaidButNotLeft = false;
        }
        // showParkingPayment starts true. In parking-payment mode it stays true while payment is
        // unconfirmed and otherwise takes unpaidOrPaidButNotLeft; outside that mode it becomes
        // false. Example: registered, agreed, supported and an unpaid order give true; the same
        // with no order gives false.
        if ((dirtyFlags & 0x10000000L) != 0L) {
            if (!paymentUnconfirmed) {
                showParkingPayment = unpaidOrPaidButNotLeft;
            }
        } else {
            showParkingPayment = false;
        }
        if ((dirtyFlags & 0x480095L) != 0L) {
            if (!isParkingPayment) {
                showParkingPayment = false;
            }
            // The outcome is recorded as 0x4000000 to show the payment button and 0x2000000 to
            // hide it.
            dirtyFlags |= showParkingPayment ? 0x4000000L : 0x2000000L;
        } else {
            showParkingPayment = false;
        }
        String buttonText;
        // The payment button label from slot 7 is read only when the button is to be shown.
        if ((dirtyFlags & 0x4000000L) != 0L) {
            LiveData<String> parkingPaymentBtnTxt;
            if (component != null) {
                parkingPaymentBtnTxt = component.getParkingPaymentBtnTxt();
            } else {
                parkingPaymentBtnTxt = null;
            }
            updateLiveDataRegistration(7, parkingPaymentBtnTxt);
            if (parkingPaymentBtnTxt != null) {
                buttonText = parkingPaymentBtnTxt.getValue();
            } else {
                buttonText = null;
            }
        } else {
            buttonText = null;
        }
        long buttonFlags = dirtyFlags & 0x480095L;
        // When the button is hidden its text is replaced by the check string resource, so the
        // searchButton label is either the component's payment label or that fixed string.
        if (buttonFlags != 0L) {
            if (!showParkingPayment) {
                checkText = this.searchButton.getResources().getString(R.string.check);
                buttonText = checkText;
            }
        } else {
            buttonText = checkText;
        }
        if (buttonFlags != 0L) {
            TextViewBindingAdapter.setText(this.searchButton, buttonText);
        }
        // searchButton's click goes to the order-details listener, independent of the label chosen
        // above.
        if ((dirtyFlags & 0x408000L) != 0L) {
            this.searchButton.setOnClickListener(onGotoOrderDetailsClick);
        }
        // Visibility mask 0x480015 leaves out bit 0x80, so a label change alone updates the text
        // but not the visibility.
        if ((dirtyFlags & 0x480015L) != 0L) {
            BindAdapterUtil.setVisibleGone(this.searchButton, showParkingPayment);
            BindAdapterUtil.setVisibleGone(this.parkingPaymentTip, showParkingPayment);
        }
        if ((dirtyFlags & 0x420000L) != 0L) {
            this.searchIcon.setOnClickListener(searchClick);
            this.emptyText.setOnClickListener(searchClick);
        }
        // Pairs each layout with its listener: collectionLayout and parkingPaymentLayout act on
        // the default park item, orderDetailsLayout and summonLayout on the default summon item.
        if ((dirtyFlags & 0x480000L) != 0L) {
            this.collectionLayout.setOnClickListener(parkSpaceItemListener);
            this.orderDetailsLayout.setOnClickListener(pickupPointItemListener);
            this.parkingPaymentLayout.setOnClickListener(parkSpaceParkingListener);
            this.summonLayout.setOnClickListener(pickupPointParkingListener);
        }
        // Whether a default park item exists sets collectionLayout visibility, and the tip shows
        // either the item label or the fallback resource.
        if ((dirtyFlags & 0x480040L) != 0L) {
            BindAdapterUtil.setVisibleGone(this.collectionLayout, hasParkMaker);
            TextViewBindingAdapter.setText(this.defaultParkingSpaceTip, parkingSpaceText);
        }
        if ((dirtyFlags & 0x480020L) != 0L) {
            BindAdapterUtil.setVisibleGone(this.orderDetailsLayout, hasSummonMaker);
            TextViewBindingAdapter.setText(this.pickupPointTip, pickupPointText);
        }
        if ((dirtyFlags & 0x401000L) != 0L) {
            // Both calls share one condition, so searchLayout and collectionWidget always receive
            // opposite values.
            BindAdapterUtil.setVisibleGone(this.searchLayout, searchDisabled);
            BindAdapterUtil.setVisibleGone(this.collectionWidget, searchEnabled);
        }
        if ((dirtyFlags & 0x480002L) != 0L) {
            TextViewBindingAdapter.setText(this.parkingPaymentTip, parkingPaymentTipText);
        }
        if ((dirtyFlags & 0x790100L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, mapTitle);
        }
        if ((dirtyFlags & 0x400800L) != 0L) {
            TextViewBindingAdapter.setText(this.emptyText, searchStateText);
        }
        if ((dirtyFlags & 0x440000L) != 0L) {
            this.collectionWidget.setData(collectionItems);
        }
        // mapInfo also feeds the title above, but only this step needs the raw object.
        if ((dirtyFlags & 0x600000L) != 0L) {
            this.collectionWidget.setMapInfo(mapInfo);
        }
        if ((dirtyFlags & 0x480008L) != 0L) {
            this.collectionWidget.setItemPageMode(pageMode);
        }
        if ((dirtyFlags & 0x400400L) != 0L) {
            this.collectionWidget.setUpsertItem(collectionItem);
        }
        if ((dirtyFlags & 0x400200L) != 0L) {
            this.collectionWidget.setOnParkingClick(secondCollectionAction);
        }
        if ((dirtyFlags & 0x404000L) != 0L) {
            this.collectionWidget.setOnItemClick(collectionAction);
        }
    }

    /**
     * Handles clicks on parkingPaymentLayout. It forwards the component's current default park
     * item to secondCollectionAction, read from the component's binding. The value is read at
     * click time, so changes since the last bind are picked up. Nothing happens while the item is
     * null or no callback is set, and component must be assigned before the first click.
     */
    public static final class ParkSpaceParkingClickListener implements View.OnClickListener {
        public SearchAndCollectionComponent component;

        @Override
        public final void onClick(View view) {
            SearchAndCollectionComponent target = component;
            if (target.hasDefaultParkMaker.getValue() != null) {
                PCallback callback = target.binding.secondCollectionAction;
                if (callback != null) {
                    callback.callback((CollectionWidget.CollectionItem) target.hasDefaultParkMaker.getValue());
                }
            }
        }
    }

    /**
     * Handles clicks on orderDetailsLayout by handing the default summon item to collectionAction,
     * under the same null checks.
     */
    public static final class PickupPointItemClickListener implements View.OnClickListener {
        public SearchAndCollectionComponent component;

        @Override
        public final void onClick(View view) {
            SearchAndCollectionComponent target = component;
            if (target.hasDefaultSummonMaker.getValue() != null) {
                PCallback callback = target.binding.collectionAction;
                if (callback != null) {
                    callback.callback((CollectionWidget.CollectionItem) target.hasDefaultSummonMaker.getValue());
                }
            }
        }
    }

    /**
     * Handles clicks on summonLayout by handing the default summon item to secondCollectionAction.
     */
    public static final class PickupPointParkingClickListener implements View.OnClickListener {
        public SearchAndCollectionComponent component;

        @Override
        public final void onClick(View view) {
            SearchAndCollectionComponent target = component;
            if (target.hasDefaultSummonMaker.getValue() != null) {
                PCallback callback = target.binding.secondCollectionAction;
                if (callback != null) {
                    callback.callback((CollectionWidget.CollectionItem) target.hasDefaultSummonMaker.getValue());
                }
            }
        }
    }

    /**
     * Handles clicks on collectionLayout by handing the default park item to collectionAction.
     */
    public static final class ParkSpaceItemClickListener implements View.OnClickListener {
        public SearchAndCollectionComponent component;

        @Override
        public final void onClick(View view) {
            SearchAndCollectionComponent target = component;
            if (target.hasDefaultParkMaker.getValue() != null) {
                PCallback callback = target.binding.collectionAction;
                if (callback != null) {
                    callback.callback((CollectionWidget.CollectionItem) target.hasDefaultParkMaker.getValue());
                }
            }
        }
    }
}
