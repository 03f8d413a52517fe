/*
 * Binds the license plate editing screen's views to a loading flag, a view model and its owning
 * fragment, and routes four clicks back to that fragment. Setters and LiveData callbacks only OR
 * bits into mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock and refreshes just the views whose inputs changed. Two view model LiveData
 * values, the DDI icon status and the map display state, together decide the loading spinner, the
 * record icon and the feedback text. Each IndexedClickListener carries an index that
 * onIndexedClick maps to a fragment action.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;

import com.huawei.ads.uavp.controlcommon.UAvpModule;
import com.huawei.ads.uavp.embed.BindAdapterUtil;
import com.huawei.ads.uavp.embed.IndexedClickListener;
import com.huawei.ads.uavp.sdksource.view.BaseUAvpViewModel;
import com.huawei.ads.uavp.sdksource.view.SourceSdkBaseUAvpActivity;
import com.huawei.ads.uavp.sdksource.view.parkingpayment.LicensePlateEditingFragment;
import com.huawei.ads.uavp.sdksource.view.parkingpayment.LicensePlateView;
import com.huawei.ads.uavp.sdksource.widget.HwLoadingProgressView;
import com.huawei.ads.uavp.uavpbase.utils.CheckUtil;
import com.huawei.releaseadssdk.R;

public class FragmentLicensePlateEditBindingImpl extends FragmentLicensePlateEditBinding implements IndexedClickListener.IndexedClickCallback {

    /**
     * Maps the layout ids of views that have no binding expression to their slots in the 13-entry
     * array that mapBindings fills, so those views are still found and stored. Slot 12 becomes the
     * LicensePlateView input.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit set of pending work: 0x1 means the DDI status LiveData changed, 0x2 the map state
     * LiveData, 0x4 loading, 0x8 the view model, 0x10 the fragment and 0x20 a full refresh. It
     * starts at -1, so every bit is pending before the first pass. executeBindings ORs derived
     * bits from 1024 upward only into its local copy.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final TextView mLicenseFeedback;
    /**
     * Each listener keeps its index: mCallback2 is 1 (back), mCallback5 is 2 (record), mCallback4
     * is 3 (unbind) and mCallback3 is 4 (confirm). onIndexedClick switches on that index.
     */
    @Nullable
    public final IndexedClickListener mCallback4;
    @Nullable
    public final IndexedClickListener mCallback2;
    @Nullable
    public final IndexedClickListener mCallback5;
    @Nullable
    public final IndexedClickListener mCallback3;

    static {
        sViewsWithIds.put(R.id.rl_title_bar, 9);
        sViewsWithIds.put(R.id.textView, 10);
        sViewsWithIds.put(R.id.cl_edit_view, 11);
        sViewsWithIds.put(R.id.input_view, 12);
    }

    public FragmentLicensePlateEditBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // mapBindings walks the view tree into 13 slots, using view tags and sViewsWithIds to
        // place each view.
        this(component, view, mapBindings(component, view, 13, null, sViewsWithIds));
    }

    public FragmentLicensePlateEditBindingImpl(DataBindingComponent component, View view, Object[] objects) {
        super(component, view, (ConstraintLayout) objects[0], (FrameLayout) objects[2], (FrameLayout) objects[6], (ConstraintLayout) objects[7], (LicensePlateView) objects[12], (AppCompatImageView) objects[1], (AppCompatImageView) objects[3], (HwLoadingProgressView) objects[5], (AppCompatButton) objects[8]);
        // Clears the tags that mapBindings read, once each view is held in a field.
        rootLayout.setTag(null);
        contentFlListBike.setTag(null);
        overlayFrame.setTag(null);
        mContentPlate.setTag(null);
        mBack.setTag(null);
        mClose.setTag(null);
        mLoadingView.setTag(null);
        mLicenseFeedback = (TextView) objects[4];
        mLicenseFeedback.setTag(null);
        confirmButton.setTag(null);
        // Ties this binding to the root view so the binding can later be retrieved from that view.
        setRootTag(view);
        mCallback4 = new IndexedClickListener(this, 3);
        mCallback2 = new IndexedClickListener(this, 1);
        mCallback5 = new IndexedClickListener(this, 2);
        mCallback3 = new IndexedClickListener(this, 4);
        // Marks everything dirty and schedules the first executeBindings, which attaches the click
        // listeners and sets the initial view state.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x20 lies in every mask executeBindings tests (43, 36 and
            // 32), so the next pass redoes all views and re-registers both LiveData observers.
            mDirtyFlags = 0x20l;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for the DDI status
        // LiveData and 1 for the map state. Returning true tells the base class a rebind is
        // needed. Unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelDdiIconStatusLive((LiveData) object, fieldId);
            case 1:
                return onChangeViewModelMapDisplayStateLive((LiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelDdiIconStatusLive(LiveData liveData, int fieldId) {
        // Only fieldId 0 marks the status dirty. Any other id is ignored and reports no change.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMapDisplayStateLive(LiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2l;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object object) {
        boolean variableSet = true;
        // Ids 24, 8 and 31 select loading, view model and fragment. Any other id changes nothing
        // and returns false, so the caller knows the variable is unknown here.
        if (24 == variableId) {
            // Unboxed later in executeBindings, where a null loading value counts as false.
            mLoading = (Boolean) object;
            synchronized (this) {
                mDirtyFlags |= 0x4l;
            }
            notifyPropertyChanged(24);
            super.requestRebind();
        } else if (8 == variableId) {
            setViewModel((BaseUAvpViewModel) object);
        } else if (31 == variableId) {
            setFragment((LicensePlateEditingFragment) object);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable BaseUAvpViewModel viewModel) {
        // Bit 0x8 is part of mask 43, so a new view model makes executeBindings re-read both
        // LiveData values and move the observers onto the new model's LiveData.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8l;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final void setFragment(@Nullable LicensePlateEditingFragment fragment) {
        // Bit 0x10 is in none of executeBindings' masks. The fragment is read only when a click
        // arrives, so a change needs no view refresh.
        this.mFragment = fragment;
        synchronized (this) {
            mDirtyFlags |= 0x10l;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Because the flags are taken and cleared under the lock, changes that arrive while
            // bindings run set fresh bits and schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0x0;
        }
        boolean loading = ViewDataBinding.safeUnbox(mLoading);
        BaseUAvpViewModel viewModel = mViewModel;
        // Mask 43 is 1 + 2 + 8 + 32: either LiveData changing, a new view model, or a full
        // refresh.
        long ddiIconStatusDirty = dirtyFlags & 43;
        boolean loadingViewVisible = true;
        boolean recordViewsVisible = false;
        boolean ddiIconStatusIsTwo;
        boolean ddiIconStatusIsOne;
        boolean ddiIconStatusNotTwo;
        if (ddiIconStatusDirty != 0) {
            LiveData<Integer> viewModelDdiIconStatusLive = null;
            if (viewModel != null) {
                viewModelDdiIconStatusLive = viewModel.ddiIconStatusLive;
            }
            // Moves observer slot 0 onto the current view model's LiveData, or drops it when the
            // model is null, so later value changes reach onFieldChange.
            updateLiveDataRegistration(0, viewModelDdiIconStatusLive);
            // A missing LiveData or a null value unboxes to 0, which counts as neither 1 nor 2.
            final int ddiIconStatus = ViewDataBinding.safeUnbox(viewModelDdiIconStatusLive != null ? viewModelDdiIconStatusLive.getValue() : null);
            ddiIconStatusIsTwo = ddiIconStatus == 2;
            ddiIconStatusIsOne = ddiIconStatus == 1;
            ddiIconStatusNotTwo = ddiIconStatus != 2;
            // These bits live only in the local copy and decide whether the map state below is
            // needed. Bits 1024 and 32768 are set when the status is not 2, and bit 8192 when it
            // is 1.
            if (ddiIconStatusDirty != 0) {
                if (ddiIconStatusIsTwo) {
                    dirtyFlags |= 2048;
                }
                else {
                    dirtyFlags |= 1024;
                }
            }
            if ((dirtyFlags & 43) != 0) {
                if (ddiIconStatusIsOne) {
                    dirtyFlags |= 8192;
                }
                else {
                    dirtyFlags |= 4096;
                }
            }
            if ((dirtyFlags & 43) != 0) {
                if (ddiIconStatusNotTwo) {
                    dirtyFlags |= 32768;
                }
                else {
                    dirtyFlags |= 16384;
                }
            }
        } else {
            ddiIconStatusNotTwo = false;
            ddiIconStatusIsTwo = false;
            ddiIconStatusIsOne = false;
        }
        boolean mapDisplayStateNotTwo;
        boolean recordEnabled;
        boolean mapDisplayStateIsTwo;
        // 0xa400 is 1024 | 8192 | 32768, so the map state is read and observed only when the DDI
        // status is not 2. When the status is 2, all three results stay false.
        if ((dirtyFlags & 0xa400L) != 0) {
            LiveData<Integer> viewModelMapDisplayStateLive = null;
            if (viewModel != null) {
                viewModelMapDisplayStateLive = viewModel.mapDisplayStateLive;
            }
            updateLiveDataRegistration(1, viewModelMapDisplayStateLive);
            final int mapDisplayState = ViewDataBinding.safeUnbox(viewModelMapDisplayStateLive != null ? viewModelMapDisplayStateLive.getValue() : null);
            // Each result requires its matching status bit, so it already folds in the DDI
            // condition. For example, status 1 with map state 1 gives recordEnabled true.
            mapDisplayStateNotTwo = (dirtyFlags & 32768) != 0 && mapDisplayState != 2;
            recordEnabled = (dirtyFlags & 8192) != 0 && mapDisplayState == 1;
            mapDisplayStateIsTwo = (dirtyFlags & 1024) != 0 && mapDisplayState == 2;
        } else {
            mapDisplayStateIsTwo = false;
            mapDisplayStateNotTwo = false;
            recordEnabled = false;
        }
        long bindingDirty = dirtyFlags & 43;
        int feedbackTextColor;
        Drawable recordDrawable;
        if (bindingDirty != 0) {
            // The spinner shows when the DDI status is 2, or otherwise when the map state is 2.
            // Recording is enabled only when both values are 1. The close icon and feedback text
            // show only when neither value is 2. Example: status 0 with map 2 shows the spinner
            // and hides the icon and text.
            if (!ddiIconStatusIsTwo) {
                loadingViewVisible = mapDisplayStateIsTwo;
            }
            if (!ddiIconStatusIsOne) {
                recordEnabled = false;
            }
            if (ddiIconStatusNotTwo) {
                recordViewsVisible = mapDisplayStateNotTwo;
            }
            if (bindingDirty != 0) {
                dirtyFlags |= recordEnabled ? 640L : 320L;
            }
            // An enabled record picks the theme feedback color and the active record icon.
            // Otherwise the text takes black_40alpha and the icon its disabled form.
            feedbackTextColor = getColorFromResource(mLicenseFeedback, recordEnabled ? R.color.theme_tp_feedback_text_color : R.color.black_40alpha);
            recordDrawable = AppCompatResources.getDrawable(mClose.getContext(), recordEnabled ? R.drawable.svg_ic_ddi_record : R.drawable.svg_ic_ddi_record_disable);
        } else {
            loadingViewVisible = false;
            feedbackTextColor = 0;
            recordDrawable = null;
        }
        // Bit 32 comes only from the initial -1 or from invalidateAll, so listeners are attached
        // on a full refresh rather than on every change.
        if ((dirtyFlags & 32) != 0) {
            contentFlListBike.setOnClickListener(mCallback5);
            overlayFrame.setOnClickListener(mCallback4);
            mBack.setOnClickListener(mCallback2);
            confirmButton.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 36) != 0) {
            // Mask 36 (loading or a full refresh) updates only the plate content view, passing the
            // unboxed loading flag.
            BindAdapterUtil.setVisibleGone(mContentPlate, loading);
        }
        if ((dirtyFlags & 43) != 0) {
            ImageViewBindingAdapter.setImageDrawable(mClose, recordDrawable);
            BindAdapterUtil.setVisibleGone(mClose, recordViewsVisible);
            BindAdapterUtil.setVisibleGone(mLoadingView, loadingViewVisible);
            mLicenseFeedback.setTextColor(feedbackTextColor);
            BindAdapterUtil.setVisibleGone(mLicenseFeedback, recordViewsVisible);
        }
    }

    @Override
    public final void onIndexedClick(int index, View view) {
        // With a null fragment, every click does nothing.
        LicensePlateEditingFragment fragment = mFragment;
        switch (index) {
            case 1: {
                if (fragment != null) {
                    fragment.dismiss();
                }
                break;
            }
            case 2: {
                if (fragment != null) {
                    FragmentActivity activity = fragment.getActivity();
                    // The record action runs only when the fragment's activity is a
                    // SourceSdkBaseUAvpActivity; any other host ignores it.
                    if (activity instanceof SourceSdkBaseUAvpActivity) {
                        ((SourceSdkBaseUAvpActivity) activity).onDdiRecordClick();
                    }
                }
                break;
            }
            case 3: {
                if (fragment != null) {
                    fragment.showUnbindDialog();
                }
                break;
            }
            case 4: {
                // The requesting flag blocks repeat taps once a request has started. An empty
                // licensePlate means a new plate: the button shows the adding text and
                // savedLicensePlate is registered. Otherwise savedLicensePlate is sent as an
                // update.
                if (fragment != null && !fragment.requesting) {
                    fragment.requesting = true;
                    if (CheckUtil.isEmpty(fragment.licensePlate)) {
                        fragment.binding.confirmButton.setText(fragment.getString(R.string.adding));
                        UAvpModule.registerLicenseplates(fragment.savedLicensePlate);
                    }
                    else {
                        UAvpModule.updateLicenseplates(fragment.savedLicensePlate);
                    }
                }
                break;
            }
        }
    }
}
