/*
 * Binds the park-finish screen's views to a ParkFinishViewModel, a BaseUAvpViewModel and a
 * ParkFinishFragment, and sends clicks and picture events back to them. Setters and LiveData
 * change callbacks set bits in mDirtyFlags and request a rebind. executeBindings then snapshots
 * and clears those bits, reads only the LiveData whose bits are set, re-registers observers on
 * them under fixed slots 0–11, and pushes the results into the views. During a pass it adds
 * derived bits above 0x8000 to record outcomes such as null texts, summon state and icon status,
 * which decide what is read and set later in the same pass. Listeners are attached only on a full
 * rebind (bit 0x8000), which the constructor starts through invalidateAll.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;

import com.huawei.ads.uavp.controlcommon.UAvpModule;
import com.huawei.ads.uavp.embed.BindAdapterUtil;
import com.huawei.ads.uavp.embed.IndexCallback;
import com.huawei.ads.uavp.embed.IndexedClickListener;
import com.huawei.ads.uavp.embed.PhotoSwitchListener;
import com.huawei.ads.uavp.sdksource.view.BaseUAvpViewModel;
import com.huawei.ads.uavp.sdksource.view.ParkFinishFragment;
import com.huawei.ads.uavp.sdksource.view.ParkFinishViewModel;
import com.huawei.ads.uavp.sdksource.view.SourceSdkBaseUAvpActivity;
import com.huawei.ads.uavp.sdksource.widget.DrawableTextView;
import com.huawei.ads.uavp.sdksource.widget.HwLoadingProgressView;
import com.huawei.ads.uavp.sdksource.widget.RoundCornerImageLayout;
import com.huawei.ads.uavp.uavpbase.callback.Callback;
import com.huawei.ads.uavp.uavpbase.transaction.TransactionMsg;
import com.huawei.ads.uavp.uavpbase.utils.ContextUtil;
import com.huawei.ads.uavp.viewcommon.uavpmap.UAvpPreviewRouteView;
import com.huawei.releaseadssdk.R;

import java.util.List;

/**
 * Implements the three callback interfaces so that its own listener objects deliver clicks and
 * picture switches to onIndexSelected, onIndexedClick and onPositionChanged, which read the
 * current fragment or base view model at event time.
 */
public class FragmentFinishBindingImpl extends FragmentFinishBinding implements IndexCallback.IndexListener, IndexedClickListener.IndexedClickCallback, PhotoSwitchListener.PhotoPositionListener {

    /**
     * Maps the ids of layout views that have no binding expression to fixed positions 21–27 in the
     * bindings array, so mapBindings places them after the bound views at 0–20. The array has 28
     * slots in all.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_finish_tv_distance_title, 21);
        sViewsWithIds.put(R.id.cl_finish_tv_total_time_title, 22);
        sViewsWithIds.put(R.id.load1, 23);
        sViewsWithIds.put(R.id.load2, 24);
        sViewsWithIds.put(R.id.load3, 25);
        sViewsWithIds.put(R.id.load4, 26);
        sViewsWithIds.put(R.id.cl_finish_v_line, 27);
    }
    /**
     * Retry callback handed to divider5. It is created on the first pass that has a non-null
     * fragment and is reused afterwards, with only its fragment field replaced on later passes.
     */
    public UavpDownPictureCallbackImplDownloadBitmapsFlow mViewModelDownloadBitmapsAndroidxLifecycleLifecycleOwnerAndroidxLifecycleFlow;
    // pending dirty flags; -1 until the first invalidateAll
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final FrameLayout mboundView17;
    /**
     * Record label next to the record icon. Its colour and visibility follow the same ddi/map
     * state as statusIcon.
     */
    @NonNull
    public final TextView mboundView19;
    /**
     * Shares its visibility with divider3 and divider4: all three follow timeInfoVisible, the
     * allTextsNull result.
     */
    @NonNull
    public final Group timeGroup;
    // listeners
    @Nullable
    public final IndexCallback mAndroidViewViewOnClickAndroidViewViewOnClickListener;
    /**
     * Click listener for actionButton with source id 3, which onIndexedClick turns into
     * fragment.dismiss().
     */
    @Nullable
    public final IndexedClickListener mCallback18;
    /**
     * Forwards picture switches from divider5 to BaseUAvpViewModel.onPictureSwitch.
     */
    @Nullable
    public final PhotoSwitchListener mCallback21;
    /**
     * Click listener for mboundView17 with source id 4, which onIndexedClick forwards to the host
     * activity's onDdiRecordClick when that activity is a SourceSdkBaseUAvpActivity.
     */
    @Nullable
    public final IndexedClickListener mCallback19;

    /**
     * Inflation entry point: mapBindings walks root and fills a 28-element array, locating bound
     * views by their binding tags and the rest through sViewsWithIds, then hands that array to the
     * array constructor.
     */
    public FragmentFinishBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, null, sViewsWithIds));
    }
    public FragmentFinishBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 tells the base class how many LiveData slots it tracks, matching localFieldId 0–11 in
        // onFieldChange. The view arguments are picked by array index, so each index must stay
        // paired with the right view field when the layout changes.
        super(bindingComponent, root, 12
            , (DrawableTextView) bindings[16]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[4]
            , (AppCompatImageView) bindings[18]
            , (HwLoadingProgressView) bindings[20]
            , (LinearLayout) bindings[14]
            , (View) bindings[10]
            , (View) bindings[11]
            , (View) bindings[12]
            , (View) bindings[13]
            , (View) bindings[15]
            );
        // Clears the tags that mapBindings matched on, for every bound view including the root at
        // index 0.
        this.actionButton.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.timeText.setTag(null);
        this.distanceText.setTag(null);
        this.feeText.setTag(null);
        this.durationText.setTag(null);
        this.parkingNameText.setTag(null);
        this.plateText.setTag(null);
        this.statusIcon.setTag(null);
        this.loadingView.setTag(null);
        this.contentLayout.setTag(null);
        this.divider1.setTag(null);
        this.divider2.setTag(null);
        this.divider3.setTag(null);
        this.divider4.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Views not held by the base class are kept here so executeBindings can reach them:
        // mboundView17 for its click listener and mboundView19 for the record label.
        this.mboundView17 = (FrameLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (TextView) bindings[19];
        this.mboundView19.setTag(null);
        // timeGroup sits at bindings index 9, between the text views and the dividers.
        this.timeGroup = (Group) bindings[9];
        this.timeGroup.setTag(null);
        this.divider5.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mAndroidViewViewOnClickAndroidViewViewOnClickListener = new IndexCallback(this, 2);
        mCallback18 = new IndexedClickListener(this, 3);
        mCallback21 = new PhotoSwitchListener(this);
        mCallback19 = new IndexedClickListener(this, 4);
        // Must run after the listener fields are assigned, because the first pass applies the
        // full-rebind bit 0x8000, and that bit is what attaches these listeners to the views.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // The same lock guards every write to mDirtyFlags from setters, LiveData change handlers
        // and the snapshot in executeBindings.
        synchronized(this) {
                // Assigns rather than ORs: 0x8000 is part of every mask that tests bits
                // 0x1–0x4000, so a full pass recomputes everything and other pending bits add
                // nothing.
                mDirtyFlags = 0x8000L;
        }
        // Schedules executeBindings instead of running it inline.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work whenever any bit is set; the initial -1 also counts as pending.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 33, 8 and 31 go to the three typed setters. A value of the wrong type fails
        // at the cast with ClassCastException, and any other id returns false so the caller knows
        // the layout has no such variable.
        if (33 == variableId) {
            setViewModel((ParkFinishViewModel) variable);
        }
        else if (8 == variableId) {
            setBaseViewModel((BaseUAvpViewModel) variable);
        }
        else if (31 == variableId) {
            setFragment((ParkFinishFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable ParkFinishViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x1000 is part of every mask that reads from this.viewModel (0x9b3d, 0x9b19, 0x9818 and
            // others), so all of them are re-evaluated.
            mDirtyFlags |= 0x1000L;
        }
        // notifyPropertyChanged tells observers of this binding that the variable changed;
        // requestRebind then schedules a pass that picks up the 0x1000 bit.
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public final void setBaseViewModel(@Nullable BaseUAvpViewModel BaseViewModel) {
        // 0x2000 is in every mask that reads from baseViewModel (0xa4c2, 0xa042, 0xa080, 0xa400
        // and 0xa000), so the icon, map-state, picture and route outputs are all recomputed.
        this.baseViewModel = BaseViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public final void setFragment(@Nullable ParkFinishFragment Fragment) {
        // 0x4000 is tested only within 0xc000, so a new fragment re-binds just divider5's
        // lifecycle owner and retry callback. The click callbacks read this.fragment when they
        // fire.
        this.fragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings,
        // and each case casts to that slot's LiveData type. Returning true makes the base class
        // request a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSummon((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeBaseViewModelDdiIconStatusLive((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelTransactionMsg((androidx.lifecycle.LiveData<com.huawei.ads.uavp.uavpbase.transaction.TransactionMsg>) object, fieldId);
            case 3 :
                return onChangeViewModelDistanceTextLiveData((androidx.lifecycle.LiveData<java.lang.CharSequence>) object, fieldId);
            case 4 :
                return onChangeViewModelTotalTimeTextLiveData((androidx.lifecycle.LiveData<java.lang.CharSequence>) object, fieldId);
            case 5 :
                return onChangeViewModelFeeTextLiveData((androidx.lifecycle.LiveData<java.lang.CharSequence>) object, fieldId);
            case 6 :
                return onChangeBaseViewModelMapDisplayStateLive((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeBaseViewModelUavpMapHolderPicLiveData((androidx.lifecycle.LiveData<java.util.List<android.graphics.Bitmap>>) object, fieldId);
            case 8 :
                return onChangeViewModelInitialPowerOn((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelRemoteStatFlag((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeBaseViewModelCalcTypeCodeLive((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeViewModelTotalFeeTextLiveData((androidx.lifecycle.LiveData<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the LiveData value itself changed. This marks bit 0x1 (slot 0), so the next
     * pass re-reads isSummon and everything under mask 0x9b19. Any other fieldId is ignored.
     */
    private boolean onChangeViewModelIsSummon(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsSummon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 maps to bit 0x2, which falls under 0xa042 and so re-runs the record icon, label and
     * loading-spinner logic.
     */
    private boolean onChangeBaseViewModelDdiIconStatusLive(androidx.lifecycle.LiveData<java.lang.Integer> BaseViewModelDdiIconStatusLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 maps to bit 0x4, which only re-reads transactionMsg and passes it to divider5.
     */
    private boolean onChangeViewModelTransactionMsg(androidx.lifecycle.LiveData<com.huawei.ads.uavp.uavpbase.transaction.TransactionMsg> ViewModelTransactionMsg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 maps to bit 0x8. Because allTextsNull needs all three texts, this re-reads the other
     * two as well.
     */
    private boolean onChangeViewModelDistanceTextLiveData(androidx.lifecycle.LiveData<java.lang.CharSequence> ViewModelDistanceTextLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 maps to bit 0x10, which updates plateText and the shared time-info visibility.
     */
    private boolean onChangeViewModelTotalTimeTextLiveData(androidx.lifecycle.LiveData<java.lang.CharSequence> ViewModelTotalTimeTextLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 maps to bit 0x20, covering layerText and the titleText and subtitleText outputs.
     */
    private boolean onChangeViewModelFeeTextLiveData(androidx.lifecycle.LiveData<java.lang.CharSequence> ViewModelFeeTextLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 maps to bit 0x40, which is part of mask 0xa042 and therefore re-runs the whole
     * icon-status evaluation, where the map state is read.
     */
    private boolean onChangeBaseViewModelMapDisplayStateLive(androidx.lifecycle.LiveData<java.lang.Integer> BaseViewModelMapDisplayStateLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 maps to bit 0x80, which re-reads the bitmap list for divider5.
     */
    private boolean onChangeBaseViewModelUavpMapHolderPicLiveData(androidx.lifecycle.LiveData<java.util.List<android.graphics.Bitmap>> BaseViewModelUavpMapHolderPicLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 maps to bit 0x100, which rebuilds the finish tips.
     */
    private boolean onChangeViewModelInitialPowerOn(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelInitialPowerOn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 maps to bit 0x200, which also rebuilds the finish tips.
     */
    private boolean onChangeViewModelRemoteStatFlag(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelRemoteStatFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 maps to bit 0xa400's 0x400 part, which re-reads the picture index for divider5.
     */
    private boolean onChangeBaseViewModelCalcTypeCodeLive(androidx.lifecycle.LiveData<java.lang.Integer> BaseViewModelCalcTypeCodeLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 maps to bit 0x800, covering parkTimeText, which is shown in the feeText view.
     */
    private boolean onChangeViewModelTotalFeeTextLiveData(androidx.lifecycle.LiveData<java.lang.CharSequence> ViewModelTotalFeeTextLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass in two phases: it computes values and derived bits from the dirty
     * snapshot, then applies each value to its views only when that value's mask is dirty. Values
     * are computed in a fixed order because later masks test derived bits set earlier in the pass.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so a change that arrives during the
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Local copies keep the pass working on one set of objects even if a setter runs during
        // it.
        ParkFinishViewModel viewModel = this.viewModel;
        BaseUAvpViewModel baseViewModel = this.baseViewModel;
        ParkFinishFragment fragment = this.fragment;
        // Stays null unless the distance text is null, in which case it holds the no-data string.
        String noDataText = null;
        boolean notSummon;
        int distanceTextIsNull;
        int totalTimeTextIsNull;
        int totalFeeTextIsNull;
        int feeTextIsNull;
        String finishTips;
        String finishTitle;
        boolean showParkDetails;
        boolean feeVisible;
        CharSequence feeText;
        LiveData distanceTextLiveData;
        LiveData totalTimeTextLiveData;
        TransactionMsg transactionMsg;
        CharSequence totalTimeText;
        LiveData totalFeeTextLiveData;
        CharSequence totalFeeText;
        CharSequence distanceText;
        boolean timeInfoVisible;
        // 0x9b3d is every bit that reads from this.viewModel: slots 0, 2, 3, 4, 5, 8, 9 and 11, plus
        // 0x1000 and 0x8000. When none is set, every local below keeps its default and the
        // matching setters are skipped.
        if ((0x9b3dL & dirtyFlags) != 0L) {
            Boolean isSummon;
            // 0x9b19 covers slots 0, 3, 4, 8, 9 and 11: each later expression that needs isSummon,
            // whether for the title, the time-detail visibility or the finish tips.
            if ((dirtyFlags & 0x9b19L) != 0L) {
                LiveData isSummonLiveData;
                if (viewModel != null) {
                    isSummonLiveData = viewModel.isSummon;
                } else {
                    isSummonLiveData = null;
                }
                // Moves the slot-0 observer onto the current LiveData, or drops it when the view
                // model is null, so later value changes reach onFieldChange as localFieldId 0.
                updateLiveDataRegistration(0, isSummonLiveData);
                if (isSummonLiveData != null) {
                    isSummon = (Boolean) isSummonLiveData.getValue();
                } else {
                    isSummon = null;
                }
                // 0x9819 narrows to slots 0, 3, 4 and 11, the ones that need the summon boolean
                // itself.
                long isSummonFlags = dirtyFlags & 0x9819L;
                if (isSummonFlags != 0L) {
                    // safeUnbox turns a null value into false, so a LiveData with no value yet
                    // counts as not summoned: notSummon is true and the park details are shown.
                    boolean summon = ViewDataBinding.safeUnbox(isSummon);
                    notSummon = !summon;
                    // Records the outcome as a derived bit: 0x2000000 when not summoned, 0x1000000
                    // otherwise. Later steps test this bit to decide which texts to re-read.
                    if (isSummonFlags != 0L) {
                        if (notSummon) {
                            dirtyFlags |= 0x2000000L;
                        } else {
                            dirtyFlags |= 0x1000000L;
                        }
                    }
                    // The title and park-detail visibility are applied only under 0x9001. When
                    // this block ran for slot 3, 4 or 11 alone, the values set here are never
                    // used.
                    long titleFlags = dirtyFlags & 0x9001L;
                    showParkDetails = titleFlags != 0L ? ViewDataBinding.safeUnbox(Boolean.valueOf(notSummon)) : false;
                    if (titleFlags != 0L && viewModel != null) {
                        // Picks the summon or park title string; a null view model leaves the
                        // title null.
                        finishTitle = summon ? ContextUtil.getString(R.string.uavp_finish_title_summon)
                                : ContextUtil.getString(R.string.uavp_finish_title_park);
                    } else {
                        finishTitle = null;
                    }
                } else {
                    notSummon = false;
                    showParkDetails = false;
                    finishTitle = null;
                }
            } else {
                notSummon = false;
                showParkDetails = false;
                isSummon = null;
                finishTitle = null;
            }
            // 0x9004 is slot 2 (transactionMsg) plus the view model and full-rebind bits. The
            // value is handed to divider5 as-is.
            if ((dirtyFlags & 0x9004L) != 0L) {
                LiveData transactionMsgLiveData;
                if (viewModel != null) {
                    transactionMsgLiveData = viewModel.transactionMsg;
                } else {
                    transactionMsgLiveData = null;
                }
                updateLiveDataRegistration(2, transactionMsgLiveData);
                if (transactionMsgLiveData != null) {
                    transactionMsg = (TransactionMsg) transactionMsgLiveData.getValue();
                } else {
                    transactionMsg = null;
                }
            } else {
                transactionMsg = null;
            }
            // The three time texts are read together because allTextsNull needs all of them.
            // A change to any one of slots 3, 4 or 11 recomputes the shared visibility.
            if ((dirtyFlags & 0x9818L) != 0L) {
                if (viewModel != null) {
                    distanceTextLiveData = viewModel.distanceText;
                    totalTimeTextLiveData = viewModel.totalTimeText;
                    totalFeeTextLiveData = viewModel.parkTimeText;
                } else {
                    totalTimeTextLiveData = null;
                    totalFeeTextLiveData = null;
                    distanceTextLiveData = null;
                }
                updateLiveDataRegistration(3, distanceTextLiveData);
                updateLiveDataRegistration(4, totalTimeTextLiveData);
                updateLiveDataRegistration(11, totalFeeTextLiveData);
                if (distanceTextLiveData != null) {
                    distanceText = (CharSequence) distanceTextLiveData.getValue();
                } else {
                    distanceText = null;
                }
                if (totalTimeTextLiveData != null) {
                    totalTimeText = (CharSequence) totalTimeTextLiveData.getValue();
                } else {
                    totalTimeText = null;
                }
                if (totalFeeTextLiveData != null) {
                    totalFeeText = (CharSequence) totalFeeTextLiveData.getValue();
                } else {
                    totalFeeText = null;
                }
                // Example: a null distance gives distanceTextIsNull 1 and derived bit 0x200000000,
                // and before timeText is set the text is replaced with the uavp_no_data string. A
                // non-null text sets 0x100000000 instead.
                long distanceTextFlags = dirtyFlags & 0x9008L;
                if (distanceTextFlags != 0L) {
                    if (distanceText == null) {
                        distanceTextIsNull = 1;
                    } else {
                        distanceTextIsNull = 0;
                    }
                    if (distanceTextFlags != 0L) {
                        dirtyFlags |= distanceTextIsNull != 0 ? 8589934592L : 4294967296L;
                    }
                } else {
                    distanceTextIsNull = 0;
                }
                // Same pattern for the total time: a null value sets bit 0x20000, and a present
                // value sets 0x10000, which later makes the pass re-read it.
                long totalTimeTextFlags = dirtyFlags & 0x9010L;
                if (totalTimeTextFlags != 0L) {
                    if (totalTimeText == null) {
                        totalTimeTextIsNull = 1;
                    } else {
                        totalTimeTextIsNull = 0;
                    }
                    if (totalTimeTextFlags != 0L) {
                        dirtyFlags |= totalTimeTextIsNull != 0 ? 131072L : 65536L;
                    }
                } else {
                    totalTimeTextIsNull = 0;
                }
                // Same pattern for parkTimeText: null sets 0x80000000, and a present value sets
                // 0x40000000, which is one of the two triggers for the re-read further down.
                long totalFeeTextFlags = dirtyFlags & 0x9800L;
                if (totalFeeTextFlags != 0L) {
                    if (totalFeeText == null) {
                        totalFeeTextIsNull = 1;
                    } else {
                        totalFeeTextIsNull = 0;
                    }
                    if (totalFeeTextFlags != 0L) {
                        dirtyFlags |= totalFeeTextIsNull != 0 ? 2147483648L : 1073741824L;
                    }
                } else {
                    totalFeeTextIsNull = 0;
                }
                // allTextsNull receives the raw values, nulls included, before any no-data
                // substitution. Its result drives divider3, divider4 and timeGroup, and also
                // divider1 and divider2 when not summoned.
                if (viewModel != null) {
                    timeInfoVisible = viewModel.allTextsNull(distanceText, totalTimeText, totalFeeText);
                } else {
                    timeInfoVisible = false;
                }
            } else {
                // With none of slots 3, 4 or 11 dirty, these defaults stand, and the setters gated
                // by 0x9818, 0x9008, 0x9010 and 0x9800 are skipped.
                totalTimeTextLiveData = null;
                totalFeeTextLiveData = null;
                totalTimeText = null;
                totalFeeText = null;
                distanceTextLiveData = null;
                distanceText = null;
                timeInfoVisible = false;
                distanceTextIsNull = 0;
                totalTimeTextIsNull = 0;
                totalFeeTextIsNull = 0;
            }
            long feeTextFlags = dirtyFlags & 0x9020L;
            if (feeTextFlags != 0L) {
                LiveData feeTextLiveData;
                if (viewModel != null) {
                    // Slot 5 observes layerText, whose value becomes the subtitle text.
                    feeTextLiveData = viewModel.layerText;
                } else {
                    feeTextLiveData = null;
                }
                updateLiveDataRegistration(5, feeTextLiveData);
                if (feeTextLiveData != null) {
                    feeText = (CharSequence) feeTextLiveData.getValue();
                } else {
                    feeText = null;
                }
                if (feeText == null) {
                    feeTextIsNull = 1;
                } else {
                    feeTextIsNull = 0;
                }
                if (feeTextFlags != 0L) {
                    dirtyFlags |= feeTextIsNull != 0 ? 536870912L : 268435456L;
                }
                // False both for a null view model and for a null text, so titleText and
                // subtitleText are gone whenever there is no fee text.
                feeVisible = viewModel != null && feeText != null;
            } else {
                feeText = null;
                feeTextIsNull = 0;
                feeVisible = false;
            }
            // 0x9301 covers slots 0, 8 and 9. It lies inside 0x9b19, so isSummon has always been
            // read by the time it is passed here.
            if ((dirtyFlags & 0x9301L) != 0L) {
                LiveData initialPowerOnLiveData;
                LiveData remoteStatFlagLiveData;
                if (viewModel != null) {
                    initialPowerOnLiveData = viewModel.initialPowerOn;
                    remoteStatFlagLiveData = viewModel.remoteStatFlag;
                } else {
                    initialPowerOnLiveData = null;
                    remoteStatFlagLiveData = null;
                }
                updateLiveDataRegistration(8, initialPowerOnLiveData);
                updateLiveDataRegistration(9, remoteStatFlagLiveData);
                Boolean initialPowerOn = initialPowerOnLiveData != null ? (Boolean) initialPowerOnLiveData.getValue() : null;
                Boolean remoteStatFlag = remoteStatFlagLiveData != null ? (Boolean) remoteStatFlagLiveData.getValue() : null;
                if (viewModel != null) {
                    // Passes the boxed values unchanged, so a LiveData with no value reaches
                    // buildFinishTips as null rather than false.
                    finishTips = viewModel.buildFinishTips(isSummon, remoteStatFlag, initialPowerOn);
                } else {
                    finishTips = null;
                }
            } else {
                finishTips = null;
            }
        } else {
            finishTips = null;
            finishTitle = null;
            totalFeeText = null;
            distanceTextLiveData = null;
            transactionMsg = null;
            feeText = null;
            distanceText = null;
            totalFeeTextLiveData = null;
            totalTimeText = null;
            totalTimeTextLiveData = null;
            showParkDetails = false;
            feeVisible = false;
            feeTextIsNull = 0;
            notSummon = false;
            timeInfoVisible = false;
            distanceTextIsNull = 0;
            totalTimeTextIsNull = 0;
            totalFeeTextIsNull = 0;
        }
        int ddiStateTwo;
        int ddiStateNotTwo;
        int ddiStateOne;
        Integer pictureIndex;
        List pictureBitmaps;
        UAvpPreviewRouteView previewRouteView;
        // 0xa4c2 is every bit that reads from this.baseViewModel: slots 1, 6, 7 and 10, plus 0x2000
        // and 0x8000.
        if ((dirtyFlags & 0xa4c2L) != 0L) {
            // 0xa042 covers slots 1 and 6. The map state is read later, and only when the icon
            // status makes it relevant.
            long ddiIconFlags = dirtyFlags & 0xa042L;
            if (ddiIconFlags != 0L) {
                LiveData ddiIconStatusLiveData;
                if (baseViewModel != null) {
                    ddiIconStatusLiveData = baseViewModel.ddiIconStatusLive;
                } else {
                    ddiIconStatusLiveData = null;
                }
                updateLiveDataRegistration(1, ddiIconStatusLiveData);
                // safeUnbox turns null into 0, so a missing status is neither 1 nor 2: it hides
                // the spinner path and keeps ddiStateNotTwo at 1.
                int ddiIconStatus = ViewDataBinding.safeUnbox(ddiIconStatusLiveData != null ? (Integer) ddiIconStatusLiveData.getValue() : null);
                if (ddiIconStatus == 2) {
                    ddiStateTwo = 1;
                } else {
                    ddiStateTwo = 0;
                }
                if (ddiIconStatus == 1) {
                    ddiStateOne = 1;
                } else {
                    ddiStateOne = 0;
                }
                if (ddiIconStatus != 2) {
                    ddiStateNotTwo = 1;
                } else {
                    ddiStateNotTwo = 0;
                }
                // Derived bit 0x800000000 marks status 2 and 0x400000000 any other status.
                // Together with the next two blocks, this decides which map-state checks are
                // needed.
                if (ddiIconFlags != 0L) {
                    if (ddiStateTwo != 0) {
                        dirtyFlags |= 0x800000000L;
                    } else {
                        dirtyFlags |= 0x400000000L;
                    }
                }
                // Bit 0x80000 when the status is 1, 0x40000 otherwise; only 0x80000 allows the
                // record icon to be enabled.
                if ((dirtyFlags & 0xa042L) != 0L) {
                    if (ddiStateOne != 0) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                // Bit 0x8000000 when the status is not 2, 0x4000000 when it is; only 0x8000000
                // allows the icon and label to show.
                if ((dirtyFlags & 0xa042L) != 0L) {
                    if (ddiStateNotTwo != 0) {
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
            } else {
                ddiStateNotTwo = 0;
                ddiStateOne = 0;
                ddiStateTwo = 0;
            }
            // Fetches the route view from UAvpModule's static getter, only when the base view
            // model or full-rebind bit is set and a base view model exists. It is then placed into
            // contentLayout.
            if ((dirtyFlags & 0xa000L) != 0L && baseViewModel != null) {
                previewRouteView = UAvpModule.getPreviewRouteView();
            } else {
                previewRouteView = null;
            }
            // Slot 7 observes the map holder's bitmapLive; the list is handed to divider5 as-is,
            // null included.
            if ((dirtyFlags & 0xa080L) != 0L) {
                LiveData picLiveData;
                if (baseViewModel != null) {
                    picLiveData = baseViewModel.uavpMapHolder.bitmapLive;
                } else {
                    picLiveData = null;
                }
                updateLiveDataRegistration(7, picLiveData);
                if (picLiveData != null) {
                    pictureBitmaps = (List) picLiveData.getValue();
                } else {
                    pictureBitmaps = null;
                }
            } else {
                pictureBitmaps = null;
            }
            // Slot 10 observes calcTypeCodeLive, and its value is used as divider5's picture
            // index.
            if ((dirtyFlags & 0xa400L) != 0L) {
                LiveData calcTypeCodeLiveData;
                if (baseViewModel != null) {
                    calcTypeCodeLiveData = baseViewModel.calcTypeCodeLive;
                } else {
                    calcTypeCodeLiveData = null;
                }
                updateLiveDataRegistration(10, calcTypeCodeLiveData);
                if (calcTypeCodeLiveData != null) {
                    pictureIndex = (Integer) calcTypeCodeLiveData.getValue();
                } else {
                    pictureIndex = null;
                }
            } else {
                pictureIndex = null;
            }
        } else {
            pictureIndex = null;
            pictureBitmaps = null;
            previewRouteView = null;
            ddiStateNotTwo = 0;
            ddiStateTwo = 0;
            ddiStateOne = 0;
        }
        UavpDownPictureCallbackImplDownloadBitmapsFlow retryCallback;
        // Only a non-null fragment gets a callback; otherwise divider5 receives a null retry
        // callback along with a null lifecycle owner. The fragment field is set on each such pass,
        // so the instance handed out refers to this pass's fragment.
        if ((dirtyFlags & 0xc000L) != 0L && fragment != null) {
            retryCallback = mViewModelDownloadBitmapsAndroidxLifecycleLifecycleOwnerAndroidxLifecycleFlow;
            if (retryCallback == null) {
                retryCallback = new UavpDownPictureCallbackImplDownloadBitmapsFlow();
                mViewModelDownloadBitmapsAndroidxLifecycleLifecycleOwnerAndroidxLifecycleFlow = retryCallback;
            }
            retryCallback.fragment = fragment;
        } else {
            retryCallback = null;
        }
        // 0x102000000 means the distance text was present, or the screen is not summoned. Either
        // way the text is read again so allTextsNull below sees a value even when only
        // isSummon changed.
        if ((dirtyFlags & 0x102000000L) != 0L) {
            if (viewModel != null) {
                distanceTextLiveData = viewModel.distanceText;
            }
            updateLiveDataRegistration(3, distanceTextLiveData);
            if (distanceTextLiveData != null) {
                distanceText = (CharSequence) distanceTextLiveData.getValue();
            }
        }
        // 0x2010000 means not summoned, or a present total time. It re-reads the total time so
        // allTextsNull below sees a value even when only isSummon changed.
        if ((dirtyFlags & 0x2010000L) != 0L) {
            if (viewModel != null) {
                totalTimeTextLiveData = viewModel.totalTimeText;
            }
            updateLiveDataRegistration(4, totalTimeTextLiveData);
            if (totalTimeTextLiveData != null) {
                totalTimeText = (CharSequence) totalTimeTextLiveData.getValue();
            }
        }
        // Applied to subtitleText only under 0x9020. A null fee becomes the uavp_no_data string,
        // though feeVisible is then false and the view is hidden.
        CharSequence feeDisplayText = (dirtyFlags & 0x9020L) != 0L
                ? feeTextIsNull != 0 ? this.subtitleText.getResources().getString(R.string.uavp_no_data) : feeText : null;
        boolean mapStateTwo;
        int ddiRecordEnabled;
        boolean mapStateNotTwo;
        // 0x408080000 joins the three derived bits that need the map state: status not 2
        // (0x400000000, 0x8000000) or status 1 (0x80000). With status 2 none of them is set, so
        // the map state is not read and slot 6 is not re-registered in this pass.
        if ((dirtyFlags & 0x408080000L) != 0L) {
            LiveData mapDisplayStateLiveData;
            if (baseViewModel != null) {
                mapDisplayStateLiveData = baseViewModel.mapDisplayStateLive;
            } else {
                mapDisplayStateLiveData = null;
            }
            updateLiveDataRegistration(6, mapDisplayStateLiveData);
            int mapDisplayState = ViewDataBinding.safeUnbox(mapDisplayStateLiveData != null ? (Integer) mapDisplayStateLiveData.getValue() : null);
            // True only when the status is not 2 and the map state is 2; safeUnbox makes a missing
            // map state count as 0.
            mapStateTwo = (dirtyFlags & 0x400000000L) != 0L && mapDisplayState == 2;
            if ((dirtyFlags & 0x8000000L) != 0L && mapDisplayState != 2) {
                mapStateNotTwo = true;
            } else {
                mapStateNotTwo = false;
            }
            // The record icon is enabled only when both the icon status and the map state equal 1.
            if ((dirtyFlags & 0x80000L) != 0L && mapDisplayState == 1) {
                ddiRecordEnabled = 1;
            } else {
                ddiRecordEnabled = 0;
            }
        } else {
            ddiRecordEnabled = 0;
            mapStateTwo = false;
            mapStateNotTwo = false;
        }
        // 0x42000000 means a present parkTimeText, or not summoned. It re-reads parkTimeText for
        // display and for the allTextsNull call below.
        if ((dirtyFlags & 0x42000000L) != 0L) {
            if (viewModel != null) {
                totalFeeTextLiveData = viewModel.parkTimeText;
            }
            updateLiveDataRegistration(11, totalFeeTextLiveData);
            if (totalFeeTextLiveData != null) {
                totalFeeText = (CharSequence) totalFeeTextLiveData.getValue();
            }
            // allTextsNull is called again, with the re-read values, only when not summoned
            // (0x2000000). When summoned, timeInfoVisible keeps its value from the 0x9818 block.
            timeInfoVisible = (dirtyFlags & 0x2000000L) != 0L && viewModel != null ? viewModel.allTextsNull(distanceText, totalTimeText, totalFeeText) : timeInfoVisible;
        }
        // A null total time is shown as uavp_no_data in plateText. Outside 0x9010 the value is
        // cleared and not applied.
        if ((dirtyFlags & 0x9010L) != 0L) {
            if (totalTimeTextIsNull != 0) {
                totalTimeText = this.plateText.getResources().getString(R.string.uavp_no_data);
            }
        } else {
            totalTimeText = null;
        }
        long ddiFlags = dirtyFlags & 0xa042L;
        Drawable ddiRecordDrawable;
        int ddiRecordTextColor;
        boolean loadingVisible;
        // Example: status 1 with map state 1 gives ddiRecordEnabled 1, mapStateNotTwo true and
        // loadingVisible false, so the enabled icon and themed label show and the spinner hides.
        // Status 0 with map state 2 gives 0, false and true.
        if (ddiFlags != 0L) {
            // Keeps the record icon enabled only for status 1, and the icon and label visible only
            // for a status other than 2, whatever the map-state step produced.
            if (ddiStateOne == 0) {
                ddiRecordEnabled = 0;
            }
            if (ddiStateNotTwo == 0) {
                mapStateNotTwo = false;
            }
            // The spinner shows when the status is 2, or when the status is not 2 but the map
            // state is 2.
            loadingVisible = ddiStateTwo != 0 ? true : mapStateTwo;
            if (ddiFlags != 0L) {
                dirtyFlags |= ddiRecordEnabled != 0 ? 10485760L : 5242880L;
            }
            if (ddiRecordEnabled != 0) {
                // The label colour follows ddiRecordEnabled: the theme feedback colour when
                // enabled, the 40%-alpha black when disabled.
                ddiRecordTextColor = ViewDataBinding.getColorFromResource(mboundView19, R.color.theme_tp_feedback_text_color);
            } else {
                ddiRecordTextColor = ViewDataBinding.getColorFromResource(mboundView19, R.color.black_40alpha);
            }
            Context context;
            int ddiRecordDrawableId;
            if (ddiRecordEnabled != 0) {
                context = statusIcon.getContext();
                ddiRecordDrawableId = R.drawable.svg_ic_ddi_record;
            } else {
                context = statusIcon.getContext();
                ddiRecordDrawableId = R.drawable.svg_ic_ddi_record_disable;
            }
            // Resolved through AppCompatResources, using statusIcon's context, so the vector
            // drawables load on all supported API levels.
            ddiRecordDrawable = AppCompatResources.getDrawable(context, ddiRecordDrawableId);
        } else {
            ddiRecordDrawable = null;
            loadingVisible = false;
            ddiRecordTextColor = 0;
            mapStateNotTwo = false;
        }
        long summonFlags = dirtyFlags & 0x9819L;
        boolean timeDetailsVisible;
        // Example: not summoned with allTextsNull returning true shows divider1 and divider2. When
        // summoned they are gone whatever the texts are.
        if (summonFlags != 0L && notSummon) {
            timeDetailsVisible = timeInfoVisible;
        } else {
            timeDetailsVisible = false;
        }
        // parkTimeText is shown in the feeText view, with uavp_no_data substituted when it is
        // null.
        long totalFeeFlags = dirtyFlags & 0x9800L;
        if (totalFeeFlags != 0L) {
            if (totalFeeTextIsNull != 0) {
                totalFeeText = this.feeText.getResources().getString(R.string.uavp_no_data);
            }
        } else {
            totalFeeText = null;
        }
        // When distanceFlags is clear, distanceText becomes noDataText, which is still null, and
        // it is not applied.
        long distanceFlags = dirtyFlags & 0x9008L;
        if (distanceFlags != 0L) {
            if (distanceTextIsNull != 0) {
                noDataText = this.timeText.getResources().getString(R.string.uavp_no_data);
                distanceText = noDataText;
            }
        } else {
            distanceText = noDataText;
        }
        // Listeners are attached only on a full rebind, because the listener objects never change
        // after construction.
        if ((dirtyFlags & 0x8000L) != 0L) {
            this.actionButton.setOnClickListener(this.mCallback18);
            this.mboundView17.setOnClickListener(mCallback19);
            ((RoundCornerImageLayout) this.divider5).setSwitchIndex(this.mCallback21);
            ((RoundCornerImageLayout) this.divider5).setOnClickCallback(this.mAndroidViewViewOnClickAndroidViewViewOnClickListener);
        }
        // titleText and subtitleText share feeVisible, so they appear and disappear together.
        if ((dirtyFlags & 0x9020L) != 0L) {
            BindAdapterUtil.setVisibleGone(this.titleText, feeVisible);
            TextViewBindingAdapter.setText(this.subtitleText, feeDisplayText);
            BindAdapterUtil.setVisibleGone(this.subtitleText, feeVisible);
        }
        // timeText shows the distance value or the no-data string.
        if (distanceFlags != 0L) {
            TextViewBindingAdapter.setText(this.timeText, distanceText);
        }
        // Slot 0 alone decides the park-detail views and the title; divider5 is hidden as well
        // when summoned.
        if ((dirtyFlags & 0x9001L) != 0L) {
            BindAdapterUtil.setVisibleGone(this.distanceText, showParkDetails);
            BindAdapterUtil.setVisibleGone(this.feeText, showParkDetails);
            TextViewBindingAdapter.setText(this.parkingNameText, finishTitle);
            BindAdapterUtil.setVisibleGone((RoundCornerImageLayout) this.divider5, showParkDetails);
        }
        if (totalFeeFlags != 0L) {
            TextViewBindingAdapter.setText(this.feeText, totalFeeText);
        }
        // durationText shows the finish tips built from the summon, remote-stat and power-on
        // values.
        if ((0x9301L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.durationText, finishTips);
        }
        if ((dirtyFlags & 0x9010L) != 0L) {
            TextViewBindingAdapter.setText(this.plateText, totalTimeText);
        }
        // The icon drawable, the label colour and both visibilities are applied together, so the
        // icon and label stay consistent.
        if ((dirtyFlags & 0xa042L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.statusIcon, ddiRecordDrawable);
            BindAdapterUtil.setVisibleGone(this.statusIcon, mapStateNotTwo);
            BindAdapterUtil.setVisibleGone(this.loadingView, loadingVisible);
            this.mboundView19.setTextColor(ddiRecordTextColor);
            BindAdapterUtil.setVisibleGone(this.mboundView19, mapStateNotTwo);
        }
        // Passes the route view, or null when there is no base view model, to contentLayout.
        if ((0xa000L & dirtyFlags) != 0L) {
            BindAdapterUtil.setPreviewRouteView(this.contentLayout, previewRouteView);
        }
        // summonFlags covers slots 0, 3, 4 and 11, matching where notSummon and timeInfoVisible
        // were computed.
        if (summonFlags != 0L) {
            BindAdapterUtil.setVisibleGone(this.divider1, timeDetailsVisible);
            BindAdapterUtil.setVisibleGone(this.divider2, timeDetailsVisible);
        }
        if ((dirtyFlags & 0x9818L) != 0L) {
            BindAdapterUtil.setVisibleGone(this.divider3, timeInfoVisible);
            BindAdapterUtil.setVisibleGone(this.divider4, timeInfoVisible);
            BindAdapterUtil.setVisibleGone(this.timeGroup, timeInfoVisible);
        }
        // The lifecycle owner and the retry callback are set together, so divider5 never holds a
        // callback for a different fragment than its owner.
        if ((0xc000L & dirtyFlags) != 0L) {
            ((RoundCornerImageLayout) this.divider5).setLifecycleOwner(fragment);
            ((RoundCornerImageLayout) this.divider5).setOnRetryClick(retryCallback);
        }
        // Bit 0x4 and the view-model and full-rebind bits decide when divider5 receives the
        // transaction message.
        if ((dirtyFlags & 0x9004L) != 0L) {
            ((RoundCornerImageLayout) this.divider5).setDownPicMsg(transactionMsg);
        }
        // The bitmap list and the picture index below are pushed independently; each updates only
        // when its own slot changed.
        if ((0xa080L & dirtyFlags) != 0L) {
            ((RoundCornerImageLayout) this.divider5).setPictureBitmaps(pictureBitmaps);
        }
        if ((dirtyFlags & 0xa400L) != 0L) {
            ((RoundCornerImageLayout) this.divider5).setPictureIndex(pictureIndex);
        }
    }
    // callback impls
    @Override
    public final void onIndexSelected(int sourceId) {
        // Only IndexCallback id 2 exists, set as divider5's click callback, so the id is not
        // checked. The fragment is read at click time, so a later setFragment takes effect without
        // a rebind.
        ParkFinishFragment fragment = this.fragment;
        if (fragment != null) {
            fragment.gotoFullScreenImage();
        }
    }
    @Override
    public final void onIndexedClick(int sourceId, View callbackArg_0) {
        // Dispatches on the id given at construction: 3 (actionButton) dismisses the fragment, 4
        // (mboundView17) goes to the host activity, and other ids do nothing. A null fragment, or
        // an activity of another type, makes the click do nothing.
        if (sourceId != 3) {
            if (sourceId == 4) {
                Fragment fragment = this.fragment;
                if (fragment != null) {
                    FragmentActivity activity = fragment.getActivity();
                    if (activity instanceof SourceSdkBaseUAvpActivity) {
                        ((SourceSdkBaseUAvpActivity) activity).onDdiRecordClick();
                    }
                }
            }
        } else {
            ParkFinishFragment fragment = this.fragment;
            if (fragment != null) {
                fragment.dismiss();
            }
        }
    }
    @Override
    public final void onPositionChanged(int index) {
        // Boxes the index for onPictureSwitch; with a null baseViewModel the event is dropped.
        BaseUAvpViewModel baseViewModel = this.baseViewModel;
        if (baseViewModel != null) {
            baseViewModel.onPictureSwitch(Integer.valueOf(index));
        }
    }
    // Listener Stub Implementations
    public static final class UavpDownPictureCallbackImplDownloadBitmapsFlow implements Callback {
        public ParkFinishFragment fragment;

        @Override
        public final void callback() {
            // Calls retryDownloadPic on the fragment assigned in executeBindings. The instance is
            // passed to divider5 only after that assignment.
            this.fragment.retryDownloadPic();
        }
    }
}
