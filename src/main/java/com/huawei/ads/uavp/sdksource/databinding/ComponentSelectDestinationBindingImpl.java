/*
 * Binds a TopPanelLayout variable to the select-destination top panel. The panel is made of a
 * search bar from an included theme layout, three frames, and an image, loading view and status
 * text driven by getDdiIconStatus and getDdiUploadStatus. Setting the panel, or a change in any
 * observed LiveData, ORs a bit into dirtyFlags and requests a rebind. executeBindings then
 * snapshots and clears those bits, re-reads only the LiveData those bits touch, re-registers each
 * one in its observer slot, and pushes visibility, text, colour, drawables and listeners to the
 * views. During that pass, extra bits above 0x200 record which way each boolean went, so later
 * steps evaluate only the sub-expressions their conditions still need. Clicks return through
 * onIndexedClick by listener id or through SearchClickListener, and both delegate to the current
 * panel.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.huawei.ads.uavp.controlcommon.bean.MapInfo;
import com.huawei.ads.uavp.controlcommon.bean.enums.UAvpRealState;
import com.huawei.ads.uavp.embed.BindAdapterUtil;
import com.huawei.ads.uavp.embed.IndexedClickListener;
import com.huawei.ads.uavp.embed.SelectElement;
import com.huawei.ads.uavp.sdksource.widget.HwLoadingProgressView;
import com.huawei.ads.uavp.sdksource.widget.TopPanelLayout;
import com.huawei.ads.uavp.uavpbase.callback.Callback;
import com.huawei.ads.uavp.uavpbase.log.Log;
import com.huawei.ads.uavp.uavpbase.transaction.TransactionMsg;
import com.huawei.releaseadssdk.R;

/**
 * Implements IndexedClickCallback so the three indexed listeners report back to this binding by
 * their id.
 */
public class ComponentSelectDestinationBindingImpl extends ComponentSelectDestinationBinding implements IndexedClickListener.IndexedClickCallback {
    /**
     * Nine-slot layout description for mapBindings: slot 0 is the root, and slot 7 receives the
     * included theme_layout_destination binding.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps R.id.fl_destination to slot 8 so mapBindings collects that view by id.
     */
    @Nullable
    public static final SparseIntArray sparseIds;
    /**
     * Listener id 1, attached to the theme layout's back action on a full rebind.
     */
    @Nullable
    public final IndexedClickListener backClickListener;
    // Bits 0x1-0x80 mark changed LiveData fields, 0x100 the topPanel variable, 0x200 a full rebind.
    public long dirtyFlags;
    /**
     * Created on the first pass that has a non-null panel and reused afterwards; its topPanel is
     * refreshed whenever the panel or a full rebind is dirty.
     */
    public SearchClickListener searchClickListener;
    /**
     * Listener id 3, attached to secondFrame; onIndexedClick runs the panel's getDdiClick callback
     * for it.
     */
    @Nullable
    public final IndexedClickListener recordClickListener;
    /**
     * Listener id 2, attached to firstFrame; onIndexedClick routes it to handleBackClick.
     */
    @Nullable
    public final IndexedClickListener uploadClickListener;
    /**
     * View from slot 5; its colour and visibility follow the combined icon and upload status.
     */
    @NonNull
    public final TextView statusText;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts2 = new ViewDataBinding.IncludedLayouts(9);
        includedLayouts = includedLayouts2;
        // The root (slot 0) includes theme_layout_destination, whose binding is placed in slot 7
        // of the collected array.
        includedLayouts2.setIncludes(0, new String[] {"theme_layout_destination"}, new int[] {7}, new int[] {R.layout.theme_layout_destination});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sparseIds = sparseIntArray;
        sparseIntArray.put(R.id.fl_destination, 8);
    }

    public ComponentSelectDestinationBindingImpl(@Nullable DataBindingComponent dataBinding, @NonNull View view) {
        // mapBindings walks the view tree once and fills the 9-slot array that the next
        // constructor unpacks.
        this(dataBinding, view, ViewDataBinding.mapBindings(dataBinding, view, 9, includedLayouts, sparseIds));
    }

    public ComponentSelectDestinationBindingImpl(DataBindingComponent dataBinding, View root, Object[] obj) {
        // Slots 1, 3, 2, 7, 4 and 6 go to the base constructor in the order its parameters expect;
        // slot 0 is the root and slot 5 becomes statusText.
        super(dataBinding, root, (FrameLayout) obj[1], (FrameLayout) obj[3], (FrameLayout) obj[2], (ThemeLayoutDestinationBinding) obj[7], (AppCompatImageView) obj[4], (HwLoadingProgressView) obj[6]);
        // -1 keeps every bit dirty while the views are wired; invalidateAll below narrows it to
        // the full-rebind bit 0x200.
        dirtyFlags = -1L;
        // The binding tags are only needed while mapBindings collects views, so they are cleared
        // afterwards.
        firstFrame.setTag((Object) null);
        secondFrame.setTag((Object) null);
        thirdFrame.setTag((Object) null);
        // Registers the theme layout binding as contained in this one, so its rebind requests go
        // through this binding.
        setContainedBinding(themeLayout);
        closeButton.setTag((Object) null);
        loadingView.setTag((Object) null);
        ((ConstraintLayout) obj[0]).setTag((Object) null);
        TextView textView = (TextView) obj[5];
        statusText = textView;
        textView.setTag((Object) null);
        // Tags the root with this binding so lookups from the root view find it.
        setRootTag(root);
        // Ids 1 to 3 are what onIndexedClick receives back; these listeners are final, so they
        // only need attaching on the 0x200 pass.
        backClickListener = new IndexedClickListener(this, 1);
        uploadClickListener = new IndexedClickListener(this, 2);
        recordClickListener = new IndexedClickListener(this, 3);
        // Schedules the first pass; until it runs, no view has listeners or bound values.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return themeLayout.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR, because 0x200 alone already satisfies every field-bit
            // mask in executeBindings.
            dirtyFlags = 512L;
        }
        // The included layout is invalidated too, because its bindings run from executeBindings
        // through executeBindingsOn.
        themeLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, @Nullable Object obj, int index2) {
        switch (index) {
            case 0:
                return onChangeTopPanelSelectElement((LiveData) obj, index2);
            case 1:
                return onChangeTopPanelDdiUploadStatus((LiveData) obj, index2);
            case 2:
                return onChangeThemeLayout((ThemeLayoutDestinationBinding) obj, index2);
            case 3:
                return onChangeTopPanelRealState((LiveData) obj, index2);
            case 4:
                return onChangeTopPanelShowSupportParking((MutableLiveData) obj, index2);
            case 5:
                return onChangeTopPanelShowSelectDestinationView((LiveData) obj, index2);
            case 6:
                return onChangeTopPanelMapInfo((LiveData) obj, index2);
            case 7:
                return onChangeTopPanelDdiIconStatus((LiveData) obj, index2);
            default:
                return false;
        }
    }

    private boolean onChangeTopPanelSelectElement(LiveData<SelectElement> liveData, int index) {
        // Only field id 0 (the whole value changed) counts; any other id returns false and
        // schedules nothing. Each handler below ORs its own bit the same way.
        if (index != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeTopPanelDdiUploadStatus(LiveData<Integer> liveData, int index) {
        if (index != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        return true;
    }

    private boolean onChangeThemeLayout(ThemeLayoutDestinationBinding binding, int index) {
        if (index != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        return true;
    }

    private boolean onChangeTopPanelRealState(LiveData<UAvpRealState> liveData, int index) {
        if (index != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        return true;
    }

    private boolean onChangeTopPanelShowSupportParking(MutableLiveData<Boolean> mutableLiveData, int index) {
        if (index != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 16L;
        }
        return true;
    }

    private boolean onChangeTopPanelShowSelectDestinationView(LiveData<Boolean> liveData, int index) {
        if (index != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 32L;
        }
        return true;
    }

    private boolean onChangeTopPanelMapInfo(LiveData<MapInfo> liveData, int index) {
        if (index != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 64L;
        }
        return true;
    }

    private boolean onChangeTopPanelDdiIconStatus(LiveData<Integer> liveData, int index) {
        if (index != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 128L;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Propagated to the included binding so its LiveData observers follow the same owner.
        themeLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override // com.huawei.ads.uavp.sdksource.databinding.ComponentSelectDestinationBinding
    public final void setTopPanel(@Nullable TopPanelLayout topPanelLayout) {
        // A new panel sets 0x100, which every field-bit mask includes, so all values are re-read
        // from it and updateLiveDataRegistration swaps the old observers.
        topPanel = topPanelLayout;
        synchronized (this) {
            dirtyFlags |= 256L;
        }
        // 7 is the same variable id that setVariable accepts, so property observers of topPanel
        // are notified.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        if (7 != variableId) {
            return false;
        }
        setTopPanel((TopPanelLayout) variable);
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            // Snapshot and clear happen under the lock, so a change that arrives during this pass
            // sets fresh bits for another pass instead of being lost.
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        TopPanelLayout topPanelLayout = topPanel;
        LiveData<SelectElement> selectElementData;
        SelectElement selectElement;
        String searchText;
        SearchClickListener searchListener;
        boolean showSupportParking;
        Boolean showSelectDestinationValue;
        boolean hideSelectDestination;
        boolean iconStatusNotTwo;
        boolean iconStatusTwo;
        boolean iconStatusOne;
        View.OnClickListener supportParkingClick;
        LiveData<Boolean> showSelectDestinationView;
        boolean showSelectDestination;
        // 0x3fb covers every field bit except 0x4, plus 0x100 and 0x200; with none of these set,
        // all locals keep their defaults.
        if ((dirty & 0x3fbL) != 0L) {
            // Search text depends on the select element (0x1), map info (0x40) or a new panel. For
            // example, if only 0x40 is dirty, both values are still re-read and
            // getDisplayName(mapInfo) is recomputed.
            if ((dirty & 0x341L) != 0L) {
                LiveData<MapInfo> mapInfoData;
                if (topPanelLayout != null) {
                    selectElementData = topPanelLayout.getSelectElement();
                    mapInfoData = topPanelLayout.getMapInfo();
                } else {
                    selectElementData = null;
                    mapInfoData = null;
                }
                // Points observer slots 0 and 6 at the current LiveData, or drops them when null.
                updateLiveDataRegistration(0, selectElementData);
                updateLiveDataRegistration(6, mapInfoData);
                if (selectElementData != null) {
                    selectElement = selectElementData.getValue();
                } else {
                    selectElement = null;
                }
                MapInfo mapInfo = mapInfoData != null ? mapInfoData.getValue() : null;
                searchText = selectElement != null ? selectElement.getDisplayName(mapInfo) : null;
            } else {
                selectElementData = null;
                searchText = null;
                selectElement = null;
            }
            // The listener is only built with a non-null panel, so SearchClickListener.onClick can
            // dereference topPanel; with no panel, both listeners are cleared to null.
            if ((dirty & 0x300L) != 0L && topPanelLayout != null) {
                searchListener = searchClickListener;
                if (searchListener == null) {
                    searchListener = new SearchClickListener();
                    searchClickListener = searchListener;
                }
                searchListener.topPanel = topPanelLayout;
                supportParkingClick = topPanelLayout.getSupportParkingClick();
            } else {
                searchListener = null;
                supportParkingClick = null;
            }
            // 0x339 adds the real state, select element and select-destination bits, because
            // showParking below feeds the whole frame-visibility chain.
            if ((dirty & 0x339L) != 0L) {
                LiveData showSupportParkingData;
                if (topPanelLayout != null) {
                    showSupportParkingData = topPanelLayout.getShowSupportParking();
                } else {
                    showSupportParkingData = null;
                }
                updateLiveDataRegistration(4, showSupportParkingData);
                showSupportParking = ViewDataBinding.safeUnbox(showSupportParkingData != null
                        ? (Boolean) showSupportParkingData.getValue() : null);
                // 0x80000 or 0x40000 records true or false, so a later block knows whether
                // hideSelectDestination must still be fetched for the && in showParking.
                dirty |= showSupportParking ? 0x80000L : 0x40000L;
            } else {
                showSupportParking = false;
            }
            if ((dirty & 0x329L) != 0L) {
                if (topPanelLayout != null) {
                    showSelectDestinationView = topPanelLayout.getShowSelectDestinationView();
                } else {
                    showSelectDestinationView = null;
                }
                updateLiveDataRegistration(5, showSelectDestinationView);
                if (showSelectDestinationView != null) {
                    showSelectDestinationValue = showSelectDestinationView.getValue();
                } else {
                    showSelectDestinationValue = null;
                }
                showSelectDestination = ViewDataBinding.safeUnbox(showSelectDestinationValue);
                hideSelectDestination = !showSelectDestination;
                // 0x800 (hidden) enables the transaction check that decides firstFrame's
                // visibility.
                dirty |= hideSelectDestination ? 0x800L : 0x400L;
            } else {
                showSelectDestinationView = null;
                showSelectDestinationValue = null;
                showSelectDestination = false;
                hideSelectDestination = false;
            }
            // A change to either icon status (0x80) or upload status (0x2) re-evaluates here,
            // because the status views combine the two values.
            if ((dirty & 0x382L) != 0L) {
                LiveData<Integer> ddiIconStatus;
                if (topPanelLayout != null) {
                    ddiIconStatus = topPanelLayout.getDdiIconStatus();
                } else {
                    ddiIconStatus = null;
                }
                updateLiveDataRegistration(7, ddiIconStatus);
                // safeUnbox turns a null value or a missing LiveData into 0, which reads as
                // neither 1 nor 2.
                int iconStatus = ViewDataBinding.safeUnbox(ddiIconStatus != null ? ddiIconStatus.getValue() : null);
                iconStatusNotTwo = iconStatus != 2;
                iconStatusTwo = iconStatus == 2;
                iconStatusOne = iconStatus == 1;
                // Branch bits: 0x2000 means icon not 2, 0x8000000 or 0x4000000 means icon is or
                // isn't 2, and 0x200000 means icon is 1. They decide which upload comparisons
                // below are evaluated.
                dirty |= iconStatusNotTwo ? 0x2000L : 0x1000L;
                dirty |= iconStatusTwo ? 0x8000000L : 0x4000000L;
                dirty |= iconStatusOne ? 0x200000L : 0x100000L;
            } else {
                iconStatusOne = false;
                iconStatusTwo = false;
                iconStatusNotTwo = false;
            }
        } else {
            showSelectDestinationView = null;
            showSelectDestinationValue = null;
            selectElementData = null;
            showSupportParking = false;
            supportParkingClick = null;
            searchListener = null;
            searchText = null;
            selectElement = null;
            iconStatusOne = false;
            iconStatusTwo = false;
            showSelectDestination = false;
            hideSelectDestination = false;
            iconStatusNotTwo = false;
        }
        boolean uploadStatusOne;
        boolean uploadStatusNotTwo;
        boolean uploadStatusTwo;
        if ((dirty & 0x4282000L) != 0L) {
            // Upload status is read only when a comparison can still change the result: icon is 1
            // (0x200000) or icon is not 2 (0x2000 or 0x4000000).
            if ((dirty & 0x4202000L) != 0L) {
                LiveData<Integer> ddiUploadStatus;
                if (topPanelLayout != null) {
                    ddiUploadStatus = topPanelLayout.getDdiUploadStatus();
                } else {
                    ddiUploadStatus = null;
                }
                updateLiveDataRegistration(1, ddiUploadStatus);
                int uploadStatus = ViewDataBinding.safeUnbox(ddiUploadStatus != null ? ddiUploadStatus.getValue() : null);
                // Each comparison is guarded by the branch bit it short-circuits on, mirroring the
                // &&/|| combination applied in the 0x382 block.
                uploadStatusOne = (dirty & 0x200000L) != 0L && uploadStatus == 1;
                uploadStatusTwo = (dirty & 0x4000000L) != 0L && uploadStatus == 2;
                uploadStatusNotTwo = (dirty & 0x2000L) != 0L && uploadStatus != 2;
            } else {
                uploadStatusNotTwo = false;
                uploadStatusOne = false;
                uploadStatusTwo = false;
            }
            // Reached when support parking is true. If only 0x10 was dirty, the select-destination
            // block was skipped, so its value is fetched here to finish showSupportParking &&
            // hide.
            if ((dirty & 0x80000L) != 0L) {
                if (topPanelLayout != null) {
                    showSelectDestinationView = topPanelLayout.getShowSelectDestinationView();
                }
                updateLiveDataRegistration(5, showSelectDestinationView);
                showSelectDestination = ViewDataBinding.safeUnbox(showSelectDestinationView != null
                        ? showSelectDestinationView.getValue() : showSelectDestinationValue);
                hideSelectDestination = !showSelectDestination;
                // The branch bit is added only when the select-destination inputs are dirty,
                // matching the earlier block.
                if ((dirty & 0x329L) != 0L) {
                    dirty |= hideSelectDestination ? 0x800L : 0x400L;
                }
            }
        } else {
            uploadStatusNotTwo = false;
            uploadStatusOne = false;
            uploadStatusTwo = false;
        }
        Drawable ddiDrawable;
        int ddiTextColor;
        // closeButton and statusText show when icon and upload are both not 2, the loading view
        // shows when either is 2, and the enabled drawable and colour need both to be 1. For
        // example, icon 1 and upload 1 give svg_ic_ddi_record with the feedback colour, while icon
        // 2 shows only the loading view.
        if ((dirty & 0x382L) != 0L) {
            if (!iconStatusNotTwo) {
                uploadStatusNotTwo = false;
            }
            if (!iconStatusOne) {
                uploadStatusOne = false;
            }
            if (iconStatusTwo) {
                uploadStatusTwo = true;
            }
            dirty |= uploadStatusOne ? 0x2800000L : 0x1400000L;
            // The colour is resolved from statusText's context, and the drawable is loaded through
            // AppCompatResources so vector drawables go through AppCompat.
            ddiTextColor = ViewDataBinding.getColorFromResource(statusText,
                    uploadStatusOne ? R.color.theme_tp_feedback_text_color : R.color.black_40alpha);
            ddiDrawable = AppCompatResources.getDrawable(closeButton.getContext(),
                    uploadStatusOne ? R.drawable.svg_ic_ddi_record : R.drawable.svg_ic_ddi_record_disable);
        } else {
            uploadStatusNotTwo = false;
            ddiDrawable = null;
            ddiTextColor = 0;
            uploadStatusTwo = false;
        }
        boolean showParking;
        // showParking is support parking && select view hidden; 0x20000000 then routes into the
        // transaction check.
        if ((dirty & 0x339L) != 0L) {
            showParking = showSupportParking && hideSelectDestination;
            dirty |= showParking ? 0x20000000L : 0x10000000L;
        } else {
            showParking = false;
        }
        boolean transactionFailed;
        // Runs when the third frame may show (0x20000000) or the select view is hidden (0x800),
        // because both visibilities need the transaction result.
        if ((dirty & 0x20000800L) != 0L) {
            if (topPanelLayout != null) {
                selectElementData = topPanelLayout.getSelectElement();
            }
            updateLiveDataRegistration(0, selectElementData);
            if (selectElementData != null) {
                selectElement = selectElementData.getValue();
            }
            TransactionMsg transactionMsg = selectElement != null ? selectElement.getCalcMsg() : null;
            // A missing element or calc message counts as failed.
            transactionFailed = !(transactionMsg != null ? transactionMsg.isSuccess() : false);
            dirty |= transactionFailed ? 0x8000L : 0x4000L;
        } else {
            transactionFailed = false;
        }
        UAvpRealState realStateValue;
        boolean canStart;
        LiveData<UAvpRealState> realState;
        // Real state is read only after a failure (0x8000), and a null state counts as not
        // started.
        if ((dirty & 0x8000L) != 0L) {
            if (topPanelLayout != null) {
                realState = topPanelLayout.getRealState();
            } else {
                realState = null;
            }
            updateLiveDataRegistration(3, realState);
            if (realState != null) {
                realStateValue = realState.getValue();
            } else {
                realStateValue = null;
            }
            canStart = !(realStateValue != null ? realStateValue.isStart() : false);
        } else {
            realStateValue = null;
            canStart = false;
            realState = null;
        }
        // canStart ends as transactionFailed && !isStart(); 0x10000 marks it false, so
        // isExitOrStop is consulted next.
        if ((dirty & 0x20000800L) != 0L) {
            if (!transactionFailed) {
                canStart = false;
            }
            dirty |= canStart ? 0x20000L : 0x10000L;
        } else {
            canStart = false;
        }
        boolean exitOrStop;
        // isExitOrStop decides only when canStart is false; the panel's getRealState is re-read,
        // or the earlier reference is reused when there is no panel.
        if ((dirty & 0x10000L) != 0L) {
            LiveData<UAvpRealState> realStateData = topPanelLayout != null ? topPanelLayout.getRealState() : realState;
            updateLiveDataRegistration(3, realStateData);
            if (realStateData != null) {
                realStateValue = realStateData.getValue();
            }
            exitOrStop = realStateValue != null ? realStateValue.isExitOrStop() : false;
        } else {
            exitOrStop = false;
        }
        // Net result: exitOrStop = (calc failed and not started) or isExitOrStop. For example, a
        // null calc message with a null state gives true, and a successful calc message with a
        // state that is not stopped gives false.
        if ((dirty & 0x20000800L) != 0L) {
            if (canStart) {
                exitOrStop = true;
            }
        } else {
            exitOrStop = false;
        }
        long destinationDirty = dirty & 0x329L;
        // Precedence groups this as (dirty && hide) ? exitOrStop : false, so firstFrame shows only
        // while the select view is hidden and the state condition holds.
        boolean firstFrameVisible = destinationDirty != 0L && hideSelectDestination ? exitOrStop : false;
        long parkingDirty = dirty & 0x339L;
        // exitOrStop is reused for thirdFrame and forced false unless showParking holds, so
        // thirdFrame also needs support parking.
        if (parkingDirty == 0L || !showParking) {
            exitOrStop = false;
        }
        // The final listeners never change, so they are attached only on a full rebind.
        if ((dirty & 0x200L) != 0L) {
            firstFrame.setOnClickListener(uploadClickListener);
            secondFrame.setOnClickListener(recordClickListener);
            themeLayout.setOnBackClick(backClickListener);
        }
        if (destinationDirty != 0L) {
            BindAdapterUtil.setVisibleGone(firstFrame, firstFrameVisible);
        }
        // Both listeners come from or point at the panel, so they are reset whenever the panel
        // changes.
        if ((dirty & 0x300L) != 0L) {
            thirdFrame.setOnClickListener(supportParkingClick);
            themeLayout.setOnSearchClick(searchListener);
        }
        if (parkingDirty != 0L) {
            BindAdapterUtil.setVisibleGone(thirdFrame, exitOrStop);
        }
        if ((dirty & 0x320L) != 0L) {
            // The whole included layout stays gone unless the panel's select-destination LiveData
            // is true.
            BindAdapterUtil.setVisibleGone(themeLayout.getRoot(), showSelectDestination);
        }
        if ((dirty & 0x341L) != 0L) {
            themeLayout.setSearchText(searchText);
        }
        if ((dirty & 0x382L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(closeButton, ddiDrawable);
            BindAdapterUtil.setVisibleGone(closeButton, uploadStatusNotTwo);
            BindAdapterUtil.setVisibleGone(loadingView, uploadStatusTwo);
            statusText.setTextColor(ddiTextColor);
            BindAdapterUtil.setVisibleGone(statusText, uploadStatusNotTwo);
        }
        // Runs the included binding's pending bindings after this binding has pushed its values
        // into it.
        ViewDataBinding.executeBindingsOn(themeLayout);
    }

    @Override // com.huawei.ads.uavp.embed.IndexedClickListener.IndexedClickCallback
    public final void onIndexedClick(int sourceId, View callbackView) {
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId == 3) {
                    TopPanelLayout topPanelLayout = topPanel;
                    if (topPanelLayout != null) {
                        Callback callback = topPanelLayout.getDdiClick();
                        if (callback != null) {
                            callback.callback();
                        }
                    }
                }
            } else {
                TopPanelLayout topPanelLayout2 = topPanel;
                if (topPanelLayout2 != null) {
                    topPanelLayout2.handleBackClick();
                }
            }
        } else {
            TopPanelLayout topPanelLayout3 = topPanel;
            if (topPanelLayout3 != null) {
                topPanelLayout3.handleBackClick();
            }
        }
    }

    /**
     * Search listener handed to the included layout; executeBindings sets topPanel before
     * attaching it.
     */
    public static final class SearchClickListener implements View.OnClickListener {
        public TopPanelLayout topPanel;

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            TopPanelLayout topPanelLayout = topPanel;
            // While the panel prohibits clicks, the tap is only logged.
            if (topPanelLayout.isProhibitClick()) {
                Log.i("TopPanelLayout", "onSearchClick() START_LOADING");
            } else if (topPanelLayout.searchClickCallback != null) {
                Log.i("TopPanelLayout", "UAction --- HomeListSearch");
                // The callback is cast to ActivityUavpBindingImpl.SearchNavigator, so any other
                // implementation would throw. Its host opens the search page with the element's
                // desc, or "" when nothing is selected.
                SelectElement value = topPanelLayout.selectElement.getValue();
                ((ActivityUavpBindingImpl.SearchNavigator) topPanelLayout.searchClickCallback).host.gotoSearchPage(view, value == null ? "" : value.desc);
            }
        }
    }
}
