/*
 * Binds a park-finish screen's views to LiveData held by a park-finish view model and a base view
 * model, and to the hosting fragment. Each setter, each observed LiveData change with fieldId 0,
 * and invalidateAll ORs a bit into mDirtyFlags and requests a rebind. executeBindings then takes
 * and clears those bits under the object lock and re-registers observers on the LiveData it reads.
 * It derives texts, visibilities, drawables and colours, and writes only the views whose bits are
 * set. Two IndexedClickListener instances route taps back through onIndexedClick, and the nested
 * callback classes carry the fragment into the picture strip view.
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
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;

import com.huawei.ads.uavp.controlcommon.UAvpModule;
import com.huawei.ads.uavp.embed.BindAdapterUtil;
import com.huawei.ads.uavp.embed.IndexedClickListener;
import com.huawei.ads.uavp.sdksource.view.BaseUAvpViewModel;
import com.huawei.ads.uavp.sdksource.view.ParkFinishFragment;
import com.huawei.ads.uavp.sdksource.view.ParkFinishViewModel;
import com.huawei.ads.uavp.sdksource.view.SourceSdkBaseUAvpActivity;
import com.huawei.ads.uavp.sdksource.widget.DrawableTextView;
import com.huawei.ads.uavp.sdksource.widget.HorizontalScrollImageLayout;
import com.huawei.ads.uavp.sdksource.widget.HwLoadingProgressView;
import com.huawei.ads.uavp.sdksource.widget.RoundCornerCameraImage;
import com.huawei.ads.uavp.uavpbase.callback.Callback;
import com.huawei.ads.uavp.uavpbase.transaction.TransactionMsg;
import com.huawei.ads.uavp.uavpbase.utils.ContextUtil;
import com.huawei.ads.uavp.viewcommon.uavpmap.UAvpPreviewRouteView;
import com.huawei.releaseadssdk.R;

import java.util.List;

/**
 * Implements IndexedClickCallback so the two click listeners built in the constructor call back
 * into onIndexedClick with their index, 1 or 2.
 */
public class FragmentFinishBindingSw600dpImpl extends FragmentFinishBinding implements IndexedClickListener.IndexedClickCallback {

    /**
     * Maps the ids of views that have an id but no binding expression to slots 17–23 of the
     * 24-slot array that mapBindings fills; slots 0–16 hold the bound views taken by the array
     * constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Created the first time executeBindings runs with a non-null fragment while bit 0x3000 is
     * dirty, then reused; its fragment field is overwritten on each such pass.
     */
    public FullScreenListener fullScreenListener;
    /**
     * Same lazily created, reused lifecycle as fullScreenListener; handed to divider5 as its retry
     * callback.
     */
    public RetryClickCallback retryCallback;
    // Bit set of the bindings that still have to be refreshed
    public long mDirtyFlags;
    /**
     * Slot 13 of the bindings array; receives ddiRecordClickListener, so taps on it reach
     * onIndexedClick with index 2.
     */
    @NonNull
    public final FrameLayout mboundView13;
    /**
     * Slot 15; its text colour and visibility follow the record state computed from the ddi icon
     * status and the map display state.
     */
    @NonNull
    public final TextView mboundView15;
    /**
     * Slot 7; shown or hidden as a whole from the allTextsNull result.
     */
    @NonNull
    public final Group mboundView7;
    /**
     * Index 1; attached to actionButton, and a tap dismisses the fragment.
     */
    @Nullable
    public final IndexedClickListener retryClickListener;
    /**
     * Index 2; attached to mboundView13, and a tap forwards to the activity's onDdiRecordClick.
     */
    @Nullable
    public final IndexedClickListener ddiRecordClickListener;

    static {
        // The views registered here are located by mapBindings but never written by
        // executeBindings.
        sViewsWithIds.put(R.id.cl_finish_tv_distance_title, 17);
        sViewsWithIds.put(R.id.cl_finish_tv_total_time_title, 18);
        sViewsWithIds.put(R.id.load1, 19);
        sViewsWithIds.put(R.id.load2, 20);
        sViewsWithIds.put(R.id.load3, 21);
        sViewsWithIds.put(R.id.load4, 22);
        sViewsWithIds.put(R.id.cl_finish_v_line, 23);
    }

    /**
     * mapBindings walks the view tree under root into a 24-element array, using sViewsWithIds for
     * the id-only views, then this delegates to the array constructor.
     */
    public FragmentFinishBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }

    public FragmentFinishBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 passed to the superclass matches the ten observed LiveData slots, 0–9, that
        // onFieldChange and updateLiveDataRegistration use.
        super(bindingComponent, root, 10
                , (DrawableTextView) bindings[12]
                , null
                , null
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[4]
                , (AppCompatImageView) bindings[14]
                , (HwLoadingProgressView) bindings[16]
                , (LinearLayout) bindings[10]
                , (View) bindings[8]
                , (View) bindings[9]
                , null
                , null
                , (View) bindings[11]
        );
        // Starts with every bit set; invalidateAll at the end of the constructor then narrows this
        // to the single full-rebind bit.
        this.mDirtyFlags = -1L;
        // Clears the tag each bound view carried so that mapBindings could find it.
        this.actionButton.setTag(null);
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
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView13 = (FrameLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView7 = (Group) bindings[7];
        this.mboundView7.setTag(null);
        this.divider5.setTag(null);
        setRootTag(root);
        this.retryClickListener = new IndexedClickListener(this, 1);
        this.ddiRecordClickListener = new IndexedClickListener(this, 2);
        // Sets only bit 0x2000. Every mask tested in executeBindings includes that bit, so the
        // first pass writes every bound view and registers every observer.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any non-zero bit, whether set by a setter, a LiveData change or invalidateAll, means
        // executeBindings still has work to do.
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs, because bit 0x2000 alone is enough: it is part of every
            // mask checked in executeBindings.
            this.mDirtyFlags = 8192L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, so
        // each case casts the object to the LiveData type registered there; an unknown slot
        // returns false and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSummon((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeBaseViewModelDdiIconStatusLive((LiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelTransactionMsg((LiveData<TransactionMsg>) object, fieldId);
            case 3 :
                return onChangeViewModelDistanceText((LiveData<CharSequence>) object, fieldId);
            case 4 :
                return onChangeViewModelTotalTimeText((LiveData<CharSequence>) object, fieldId);
            case 5 :
                return onChangeBaseViewModelMapDisplayStateLive((LiveData<Integer>) object, fieldId);
            case 6 :
                return onChangeBaseViewModelUavpMapHolderBitmapLive((LiveData<? extends List<?>>) object, fieldId);
            case 7 :
                return onChangeViewModelInitialPowerOn((LiveData<Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelRemoteStatFlag((LiveData<Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelParkTimeText((LiveData<CharSequence>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIsSummon(LiveData<Boolean> viewModelIsSummon, int fieldId) {
        // Only fieldId 0, a change of the whole value, dirties the binding; returning true tells
        // the caller to schedule a rebind. Bit 1 drives the title, the visibility and the tips
        // text.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeBaseViewModelDdiIconStatusLive(LiveData<Integer> baseViewModelDdiIconStatusLive, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 2 sits in mask 0x2822, which recomputes the record icon, its colour and the
            // loading view.
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    private boolean onChangeViewModelTransactionMsg(LiveData<TransactionMsg> viewModelTransactionMsg, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 4 drives divider5's background and the message passed to setDownPicMsg.
            this.mDirtyFlags |= 4L;
        }
        return true;
    }

    private boolean onChangeViewModelDistanceText(LiveData<CharSequence> viewModelDistanceText, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 8 rebinds the distance text and, through mask 0x2618, the all-texts-null group.
            this.mDirtyFlags |= 8L;
        }
        return true;
    }

    private boolean onChangeViewModelTotalTimeText(LiveData<CharSequence> viewModelTotalTimeText, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 16 rebinds the total-time text and, through mask 0x2618, the all-texts-null
            // group.
            this.mDirtyFlags |= 16L;
        }
        return true;
    }

    private boolean onChangeBaseViewModelMapDisplayStateLive(LiveData<Integer> baseViewModelMapDisplayStateLive, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 32 is in mask 0x2822, which recomputes the ddi-derived bits and so re-reads the
            // map display state.
            this.mDirtyFlags |= 32L;
        }
        return true;
    }

    private boolean onChangeBaseViewModelUavpMapHolderBitmapLive(LiveData<? extends List<?>> baseViewModelUavpMapHolderBitmapLive, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 64 pushes a new picture list to divider5.
            this.mDirtyFlags |= 64L;
        }
        return true;
    }

    private boolean onChangeViewModelInitialPowerOn(LiveData<Boolean> viewModelInitialPowerOn, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 128 rebuilds the tips text.
            this.mDirtyFlags |= 128L;
        }
        return true;
    }

    private boolean onChangeViewModelRemoteStatFlag(LiveData<Boolean> viewModelRemoteStatFlag, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 256 also rebuilds the tips text.
            this.mDirtyFlags |= 256L;
        }
        return true;
    }

    private boolean onChangeViewModelParkTimeText(LiveData<CharSequence> viewModelParkTimeText, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 512 rebinds the park-time text and the all-texts-null group.
            this.mDirtyFlags |= 512L;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The ids tested here are the same ones each setter passes to notifyPropertyChanged; any
        // other id leaves the binding unchanged and returns false.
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
        // The field is assigned before bit 1024 is marked, so the next executeBindings reads the
        // new model. Every mask over view-model data includes 0x400, so all its texts and
        // observers are refreshed.
        this.viewModel = ViewModel;
        synchronized(this) {
            this.mDirtyFlags |= 1024L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public final void setBaseViewModel(@Nullable BaseUAvpViewModel baseViewModel) {
        // Bit 2048 belongs to masks 0x2862, 0x2822, 0x2800 and 0x2840, so a new base model
        // refreshes the ddi, map, route view and picture bindings.
        this.baseViewModel = baseViewModel;
        synchronized(this) {
            this.mDirtyFlags |= 2048L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public final void setFragment(@Nullable ParkFinishFragment fragment) {
        // Bit 4096 is tested only through mask 0x3000, which rewires divider5's lifecycle owner
        // and callbacks.
        this.fragment = fragment;
        synchronized(this) {
            this.mDirtyFlags |= 4096L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so changes that arrive while views are
        // being written set fresh bits and trigger another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ParkFinishViewModel viewModel = this.viewModel;
        BaseUAvpViewModel baseViewModel = this.baseViewModel;
        ParkFinishFragment fragment = this.fragment;
        boolean isNotSummon;
        boolean distanceTextMissing;
        boolean totalTimeTextMissing;
        boolean parkTimeTextMissing;
        String titleText;
        boolean parkStateVisible;
        String finishTips;
        LiveData<CharSequence> distanceTextLive;
        LiveData<CharSequence> totalTimeTextLive;
        CharSequence totalTimeText;
        LiveData<CharSequence> parkTimeTextLive;
        TransactionMsg transactionMsg;
        Drawable pictureBackground;
        CharSequence parkTimeText;
        boolean allTextsNull;
        CharSequence distanceText;
        // 0x279d covers invalidateAll, viewModel and the isSummon, transaction, distance,
        // total-time, park-time, power-on and remote-stat slots; when none of them is dirty, every
        // view-model value defaults to null or false.
        if ((dirtyFlags & 0x279dL) != 0L) {
            Boolean isSummon;
            if ((dirtyFlags & 0x2799L) != 0L) {
                LiveData<Boolean> isSummonLive = viewModel != null ? viewModel.isSummon : null;
                // Registering slot 0 here is what makes later changes call
                // onChangeViewModelIsSummon; passing null drops any earlier registration.
                updateLiveDataRegistration(0, isSummonLive);
                isSummon = isSummonLive != null ? isSummonLive.getValue() : null;
                long titleFlags = dirtyFlags & 0x2619L;
                if (titleFlags != 0L) {
                    // safeUnbox turns a null value into false, so a missing isSummon counts as not
                    // summoned.
                    boolean summon = ViewDataBinding.safeUnbox(isSummon);
                    isNotSummon = !summon;
                    if (titleFlags != 0L) {
                        // The outcome is recorded as derived bits: 0x200000 for not summoned,
                        // 0x100000 for summoned. Later blocks test these bits to decide whether to
                        // re-read the texts.
                        if (isNotSummon) {
                            dirtyFlags |= 0x200000L;
                        } else {
                            dirtyFlags |= 0x100000L;
                        }
                    }
                    long visibilityFlags = dirtyFlags & 0x2401L;
                    if (visibilityFlags != 0L) {
                        parkStateVisible = ViewDataBinding.safeUnbox(isNotSummon);
                    } else {
                        parkStateVisible = false;
                    }
                    // The title needs both a dirty 0x2401 bit and a view model. For example,
                    // isSummon true gives the summon title string, while false or null gives the
                    // park title.
                    if (visibilityFlags != 0L && viewModel != null) {
                        if (summon) {
                            titleText = ContextUtil.getString(R.string.uavp_finish_title_summon);
                        } else {
                            titleText = ContextUtil.getString(R.string.uavp_finish_title_park);
                        }
                    } else {
                        titleText = null;
                    }
                } else {
                    isNotSummon = false;
                    parkStateVisible = false;
                    titleText = null;
                }
            } else {
                isNotSummon = false;
                parkStateVisible = false;
                isSummon = null;
                titleText = null;
            }

            long transactionFlags = dirtyFlags & 0x2404L;
            if (transactionFlags != 0L) {
                LiveData<TransactionMsg> transactionMsgLive = viewModel != null ? viewModel.transactionMsg : null;
                updateLiveDataRegistration(2, transactionMsgLive);
                transactionMsg = transactionMsgLive != null ? transactionMsgLive.getValue() : null;
                // A null message counts as failure.
                boolean success = transactionMsg != null && transactionMsg.isSuccess();
                if (transactionFlags != 0L) {
                    // Success sets bit 0x80000000 and failure sets bit 0x40000000.
                    dirtyFlags |= success ? 2147483648L : 1073741824L;
                }
                // The background drawable is resolved with divider5's context: translucent on
                // success, grey state otherwise. It is applied near the end of the pass.
                Context context = this.divider5.getContext();
                int backgroundRes = success
                        ? R.drawable.drawable_bg_full_c24_translucent
                        : R.drawable.drawable_bg_full_c24_state_gray;
                pictureBackground = AppCompatResources.getDrawable(context, backgroundRes);
            } else {
                pictureBackground = null;
                transactionMsg = null;
            }

            if ((dirtyFlags & 0x2618L) != 0L) {
                if (viewModel != null) {
                    distanceTextLive = viewModel.distanceText;
                    totalTimeTextLive = viewModel.totalTimeText;
                    parkTimeTextLive = viewModel.parkTimeText;
                } else {
                    parkTimeTextLive = null;
                    distanceTextLive = null;
                    totalTimeTextLive = null;
                }
                // All three slots are registered together because they share mask 0x2618, so a
                // change in any one of them re-reads all three values.
                updateLiveDataRegistration(3, distanceTextLive);
                updateLiveDataRegistration(4, totalTimeTextLive);
                updateLiveDataRegistration(9, parkTimeTextLive);
                distanceText = distanceTextLive != null ? distanceTextLive.getValue() : null;
                totalTimeText = totalTimeTextLive != null ? totalTimeTextLive.getValue() : null;
                parkTimeText = parkTimeTextLive != null ? parkTimeTextLive.getValue() : null;
                long distanceFlags = dirtyFlags & 0x2408L;
                if (distanceFlags != 0L) {
                    // A null distance sets bit 0x20000000 and a present one sets 0x10000000; the
                    // missing flag later swaps in the no-data string.
                    distanceTextMissing = distanceText == null;
                    if (distanceFlags != 0L) {
                        dirtyFlags |= distanceTextMissing ? 536870912L : 268435456L;
                    }
                } else {
                    distanceTextMissing = false;
                }
                long totalTimeFlags = dirtyFlags & 0x2410L;
                if (totalTimeFlags != 0L) {
                    // A missing total time sets bit 0x8000 and a present one sets 0x4000.
                    totalTimeTextMissing = totalTimeText == null;
                    if (totalTimeFlags != 0L) {
                        dirtyFlags |= totalTimeTextMissing ? 32768L : 16384L;
                    }
                } else {
                    totalTimeTextMissing = false;
                }
                long parkTimeFlags = dirtyFlags & 0x2600L;
                if (parkTimeFlags != 0L) {
                    // A missing park time sets bit 0x8000000 and a present one sets 0x4000000.
                    parkTimeTextMissing = parkTimeText == null;
                    if (parkTimeFlags != 0L) {
                        dirtyFlags |= parkTimeTextMissing ? 134217728L : 67108864L;
                    }
                } else {
                    parkTimeTextMissing = false;
                }
                if (viewModel != null) {
                    // The view model decides from the three raw values, before any no-data
                    // substitution.
                    allTextsNull = viewModel.allTextsNull(distanceText, totalTimeText, parkTimeText);
                } else {
                    allTextsNull = false;
                }
            } else {
                parkTimeTextLive = null;
                distanceText = null;
                parkTimeText = null;
                distanceTextLive = null;
                totalTimeTextLive = null;
                totalTimeText = null;
                allTextsNull = false;
                distanceTextMissing = false;
                totalTimeTextMissing = false;
                parkTimeTextMissing = false;
            }

            if ((dirtyFlags & 0x2581L) != 0L) {
                LiveData<Boolean> viewModelInitialPowerOn;
                LiveData<Boolean> viewModelRemoteStatFlag;
                if (viewModel != null) {
                    viewModelInitialPowerOn = viewModel.initialPowerOn;
                    viewModelRemoteStatFlag = viewModel.remoteStatFlag;
                } else {
                    viewModelRemoteStatFlag = null;
                    viewModelInitialPowerOn = null;
                }
                // The tips text combines isSummon from the block above with the two power flags;
                // with a null view model it stays null and durationText is cleared.
                updateLiveDataRegistration(7, viewModelInitialPowerOn);
                updateLiveDataRegistration(8, viewModelRemoteStatFlag);
                Boolean initialPowerOn = viewModelInitialPowerOn != null ? viewModelInitialPowerOn.getValue() : null;
                Boolean remoteStatFlag = viewModelRemoteStatFlag != null ? viewModelRemoteStatFlag.getValue() : null;
                if (viewModel != null) {
                    finishTips = viewModel.buildFinishTips(isSummon, remoteStatFlag, initialPowerOn);
                } else {
                    finishTips = null;
                }
            } else {
                finishTips = null;
            }
        } else {
            finishTips = null;
            distanceText = null;
            parkTimeText = null;
            titleText = null;
            pictureBackground = null;
            transactionMsg = null;
            distanceTextLive = null;
            totalTimeTextLive = null;
            totalTimeText = null;
            parkTimeTextLive = null;
            parkStateVisible = false;
            isNotSummon = false;
            allTextsNull = false;
            distanceTextMissing = false;
            totalTimeTextMissing = false;
            parkTimeTextMissing = false;
        }

        boolean ddiStatusIs2;
        boolean ddiStatusIs1;
        boolean ddiStatusNot2;
        List pictureBitmaps;
        UAvpPreviewRouteView previewRouteView;
        // 0x2862 covers invalidateAll, baseViewModel and the ddi status, map display state and
        // picture slots.
        if ((dirtyFlags & 0x2862L) != 0L) {
            long ddiStatusFlags = dirtyFlags & 0x2822L;
            if (ddiStatusFlags != 0L) {
                LiveData<Integer> baseViewModelDdiIconStatusLive = baseViewModel != null ? baseViewModel.ddiIconStatusLive : null;
                updateLiveDataRegistration(1, baseViewModelDdiIconStatusLive);
                // A null status unboxes to 0, which matches neither 1 nor 2.
                int ddiIconStatus = ViewDataBinding.safeUnbox(
                        baseViewModelDdiIconStatusLive != null ? baseViewModelDdiIconStatusLive.getValue() : null);
                ddiStatusIs2 = ddiIconStatus == 2;
                ddiStatusIs1 = ddiIconStatus == 1;
                ddiStatusNot2 = ddiIconStatus != 2;
                if (ddiStatusFlags != 0L) {
                    // Derived ddi bits are set here: 0x200000000 for status 2, else 0x100000000;
                    // 0x20000 for status 1, else 0x10000; 0x2000000 for not 2, else 0x1000000. The
                    // map state is read further down only when 0x100000000, 0x2000000 or 0x20000
                    // is set.
                    if (ddiStatusIs2) {
                        dirtyFlags |= 0x200000000L;
                    } else {
                        dirtyFlags |= 0x100000000L;
                    }
                }
                if ((dirtyFlags & 0x2822L) != 0L) {
                    if (ddiStatusIs1) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                if ((dirtyFlags & 0x2822L) != 0L) {
                    if (ddiStatusNot2) {
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
            } else {
                ddiStatusNot2 = false;
                ddiStatusIs1 = false;
                ddiStatusIs2 = false;
            }
            // The route view is fetched from UAvpModule only when the base model is present and
            // bit 0x2800 is dirty.
            if ((dirtyFlags & 0x2800L) != 0L && baseViewModel != null) {
                previewRouteView = UAvpModule.getPreviewRouteView();
            } else {
                previewRouteView = null;
            }
            if ((dirtyFlags & 0x2840L) != 0L) {
                // Pictures come from the base model's map holder; with no base model the LiveData
                // is unregistered and the list is null.
                LiveData<? extends List<?>> bitmapLive = baseViewModel != null ? baseViewModel.uavpMapHolder.bitmapLive : null;
                updateLiveDataRegistration(6, bitmapLive);
                pictureBitmaps = bitmapLive != null ? bitmapLive.getValue() : null;
            } else {
                pictureBitmaps = null;
            }
        } else {
            pictureBitmaps = null;
            previewRouteView = null;
            ddiStatusNot2 = false;
            ddiStatusIs1 = false;
            ddiStatusIs2 = false;
        }

        FullScreenListener fullScreenListener;
        RetryClickCallback retryCallback;
        // Both callbacks are prepared only when the fragment or a full rebind is dirty. With a
        // null fragment they stay null, and divider5 then receives null for all three fragment
        // bindings.
        if ((dirtyFlags & 0x3000L) != 0L && fragment != null) {
            retryCallback = this.retryCallback;
            if (retryCallback == null) {
                retryCallback = new RetryClickCallback();
                this.retryCallback = retryCallback;
            }
            retryCallback.fragment = fragment;
            fullScreenListener = this.fullScreenListener;
            if (fullScreenListener == null) {
                fullScreenListener = new FullScreenListener();
                this.fullScreenListener = fullScreenListener;
            }
            fullScreenListener.fragment = fragment;
        } else {
            fullScreenListener = null;
            retryCallback = null;
        }

        // 0x10200000 is the distance-present or the not-summoned bit; the value is read again so
        // that allTextsNull below can be recomputed from current texts.
        if ((dirtyFlags & 0x10200000L) != 0L) {
            if (viewModel != null) {
                distanceTextLive = viewModel.distanceText;
            }
            updateLiveDataRegistration(3, distanceTextLive);
            if (distanceTextLive != null) {
                distanceText = distanceTextLive.getValue();
            }
        }
        // The same re-read for total time, keyed on the not-summoned or total-time-present bits.
        if ((dirtyFlags & 0x204000L) != 0L) {
            if (viewModel != null) {
                totalTimeTextLive = viewModel.totalTimeText;
            }
            updateLiveDataRegistration(4, totalTimeTextLive);
            if (totalTimeTextLive != null) {
                totalTimeText = totalTimeTextLive.getValue();
            }
        }

        boolean mapStateIs2;
        boolean recordEnabled;
        boolean recordVisible;
        // Entered when any of three ddi-derived bits is set. Status 1 with state 1 makes
        // recordEnabled true; status 0 with state 2 makes mapStateIs2 true and recordVisible
        // false.
        if ((dirtyFlags & 0x102020000L) != 0L) {
            LiveData<Integer> baseViewModelMapDisplayStateLive = baseViewModel != null ? baseViewModel.mapDisplayStateLive : null;
            // A map state change reaches this block through bit 32 in mask 0x2822, which sets the
            // ddi-derived bits tested above.
            updateLiveDataRegistration(5, baseViewModelMapDisplayStateLive);
            int mapDisplayState = ViewDataBinding.safeUnbox(
                    baseViewModelMapDisplayStateLive != null ? baseViewModelMapDisplayStateLive.getValue() : null);
            mapStateIs2 = (dirtyFlags & 0x100000000L) != 0L && mapDisplayState == 2;
            recordVisible = (dirtyFlags & 0x2000000L) != 0L && mapDisplayState != 2;
            recordEnabled = (dirtyFlags & 0x20000L) != 0L && mapDisplayState == 1;
        } else {
            recordEnabled = false;
            mapStateIs2 = false;
            recordVisible = false;
        }

        // Keyed on the park-time-present or not-summoned bits; when not summoned, allTextsNull is
        // recomputed from the three re-read values.
        if ((dirtyFlags & 0x4200000L) != 0L) {
            if (viewModel != null) {
                parkTimeTextLive = viewModel.parkTimeText;
            }
            updateLiveDataRegistration(9, parkTimeTextLive);
            if (parkTimeTextLive != null) {
                parkTimeText = parkTimeTextLive.getValue();
            }
            if ((dirtyFlags & 0x200000L) != 0L && viewModel != null) {
                allTextsNull = viewModel.allTextsNull(distanceText, totalTimeText, parkTimeText);
            }
        }

        if ((dirtyFlags & 0x2410L) != 0L) {
            // A missing total time is replaced with the no-data string, resolved from plateText's
            // resources, before it is bound to plateText.
            if (totalTimeTextMissing) {
                totalTimeText = this.plateText.getResources().getString(R.string.uavp_no_data);
            }
        } else {
            totalTimeText = null;
        }

        long ddiFlags = dirtyFlags & 0x2822L;
        Drawable ddiRecordDrawable;
        int ddiRecordTextColor;
        boolean loadingVisible;
        if (ddiFlags != 0L) {
            // Narrows the map-state results by ddi status: recordEnabled needs status 1, and
            // recordVisible needs any status other than 2.
            if (!ddiStatusIs1) {
                recordEnabled = false;
            }
            if (!ddiStatusNot2) {
                recordVisible = false;
            }
            // The loading view shows when the status is 2, or otherwise when the map state is 2.
            // For example, status 2 with state 1 shows loading and hides the record icon and text.
            loadingVisible = ddiStatusIs2 ? true : mapStateIs2;
            if (ddiFlags != 0L) {
                dirtyFlags |= recordEnabled ? 8912896L : 4456448L;
            }
            Context context = this.statusIcon.getContext();
            // The enabled and disabled record states pick different icons and text colours; the
            // colour is resolved through mboundView15's resources.
            int recordIconRes = recordEnabled ? R.drawable.svg_ic_ddi_record : R.drawable.svg_ic_ddi_record_disable;
            ddiRecordDrawable = AppCompatResources.getDrawable(context, recordIconRes);
            int recordColorRes = recordEnabled ? R.color.theme_tp_feedback_text_color : R.color.black_40alpha;
            ddiRecordTextColor = ViewDataBinding.getColorFromResource(this.mboundView15, recordColorRes);
        } else {
            ddiRecordDrawable = null;
            recordVisible = false;
            ddiRecordTextColor = 0;
            loadingVisible = false;
        }

        long summonFlags = dirtyFlags & 0x2619L;
        boolean dividersVisible;
        // The two dividers show only when not summoned and the view model reports allTextsNull;
        // otherwise they are gone.
        if (summonFlags != 0L && isNotSummon) {
            dividersVisible = allTextsNull;
        } else {
            dividersVisible = false;
        }

        long parkTimeFlags = dirtyFlags & 0x2600L;
        if (parkTimeFlags != 0L) {
            // The same no-data substitution for park time, which is bound to feeText.
            if (parkTimeTextMissing) {
                parkTimeText = this.feeText.getResources().getString(R.string.uavp_no_data);
            }
        } else {
            parkTimeText = null;
        }

        long distanceFlags = dirtyFlags & 0x2408L;
        if (distanceFlags != 0L) {
            // The same substitution for distance, which is bound to timeText.
            if (distanceTextMissing) {
                distanceText = this.timeText.getResources().getString(R.string.uavp_no_data);
            }
        } else {
            distanceText = null;
        }

        // Bit 0x2000 is set only by invalidateAll, so the click listeners are attached on a full
        // rebind and not on every pass.
        if ((dirtyFlags & 0x2000L) != 0L) {
            this.actionButton.setOnClickListener(this.retryClickListener);
            this.mboundView13.setOnClickListener(this.ddiRecordClickListener);
        }
        if (distanceFlags != 0L) {
            TextViewBindingAdapter.setText(this.timeText, distanceText);
        }
        if ((dirtyFlags & 0x2401L) != 0L) {
            // The same not-summoned flag hides the two text views and divider5 while summoned.
            BindAdapterUtil.setVisibleGone(this.distanceText, parkStateVisible);
            BindAdapterUtil.setVisibleGone(this.feeText, parkStateVisible);
            TextViewBindingAdapter.setText(this.parkingNameText, titleText);
            BindAdapterUtil.setVisibleGone((HorizontalScrollImageLayout) this.divider5, parkStateVisible);
        }
        if (parkTimeFlags != 0L) {
            TextViewBindingAdapter.setText(this.feeText, parkTimeText);
        }
        if ((dirtyFlags & 0x2581L) != 0L) {
            TextViewBindingAdapter.setText(this.durationText, finishTips);
        }
        if ((dirtyFlags & 0x2410L) != 0L) {
            TextViewBindingAdapter.setText(this.plateText, totalTimeText);
        }
        // The record icon, the loading view and mboundView15 share mask 0x2822 because all of them
        // derive from the ddi status and the map state.
        if ((dirtyFlags & 0x2822L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.statusIcon, ddiRecordDrawable);
            BindAdapterUtil.setVisibleGone(this.statusIcon, recordVisible);
            BindAdapterUtil.setVisibleGone(this.loadingView, loadingVisible);
            this.mboundView15.setTextColor(ddiRecordTextColor);
            BindAdapterUtil.setVisibleGone(this.mboundView15, recordVisible);
        }
        if ((dirtyFlags & 0x2800L) != 0L) {
            BindAdapterUtil.setPreviewRouteView(this.contentLayout, previewRouteView);
        }
        if (summonFlags != 0L) {
            BindAdapterUtil.setVisibleGone(this.divider1, dividersVisible);
            BindAdapterUtil.setVisibleGone(this.divider2, dividersVisible);
        }
        if ((dirtyFlags & 0x2618L) != 0L) {
            // The group shows exactly when allTextsNull is true, independent of the summon state
            // that gates the dividers.
            BindAdapterUtil.setVisibleGone(this.mboundView7, allTextsNull);
        }
        // divider5 is treated as a HorizontalScrollImageLayout; its background and the message
        // passed to setDownPicMsg follow the transaction result computed above.
        if ((dirtyFlags & 0x2404L) != 0L) {
            ViewBindingAdapter.setBackground((HorizontalScrollImageLayout) this.divider5, pictureBackground);
            ((HorizontalScrollImageLayout) this.divider5).setDownPicMsg(transactionMsg);
        }
        if ((dirtyFlags & 0x3000L) != 0L) {
            ((HorizontalScrollImageLayout) this.divider5).setLifecycleOwner(fragment);
            ((HorizontalScrollImageLayout) this.divider5).setOnRetryClick(retryCallback);
            ((HorizontalScrollImageLayout) this.divider5).setShowFullScreen(fullScreenListener);
        }
        // The picture list is pushed on every change of the map holder's bitmap LiveData, of the
        // base model, or on a full rebind.
        if ((dirtyFlags & 0x2840L) != 0L) {
            ((HorizontalScrollImageLayout) this.divider5).setPictureBitmaps(pictureBitmaps);
        }
    }

    @Override
    public final void onIndexedClick(int index, View view) {
        // index is the value given to the IndexedClickListener: 1 for actionButton, 2 for
        // mboundView13. A null fragment makes either tap a no-op.
        switch (index) {
            case 1: {
                ParkFinishFragment fragment = this.fragment;
                if (fragment != null) {
                    fragment.dismiss();
                }
                break;
            }
            case 2: {
                Fragment fragment1 = this.fragment;
                if (fragment1 != null) {
                    // The record tap reaches the activity only when it is a
                    // SourceSdkBaseUAvpActivity; any other host ignores it.
                    FragmentActivity fragmentActivity = fragment1.getActivity();
                    if (fragmentActivity instanceof SourceSdkBaseUAvpActivity) {
                        ((SourceSdkBaseUAvpActivity) fragmentActivity).onDdiRecordClick();
                    }
                }
                break;
            }
        }
    }

    /**
     * Handed to divider5 as its retry callback; executeBindings sets fragment before wiring the
     * instance.
     */
    public static final class RetryClickCallback implements Callback {
        public ParkFinishFragment fragment;

        @Override
        public final void callback() {
            // Forwards to the fragment last assigned in executeBindings.
            fragment.retryDownloadPic();
        }
    }

    /**
     * Carries the fragment into divider5's full-screen hook; executeBindings assigns the fragment
     * before handing the instance over.
     */
    public static final class FullScreenListener implements RoundCornerCameraImage.CameraImageListener {
        public ParkFinishFragment fragment;
    }
}
