/*
 * Binds the discovery screen layout to an AppViewModel and a DiscoverFragment. Three Boolean
 * LiveData values on the model's AppDataModel drive several things: the post-video button's icon
 * and visibility, a progress layout and bar, and the two action buttons with their labels. The
 * fragment becomes the target of three click listeners. Setters and LiveData callbacks only OR
 * bits into mDirtyFlags and request a rebind. executeBindings later snapshots and clears those
 * bits under the object's lock, then updates only the views whose mask bits are set; bit 0x20 from
 * invalidateAll lies inside every mask, so it refreshes all of them.
 */
package com.elvatra.ads.mobileapp.discovery.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.viewmodel.AppDataModel;

import com.google.android.material.tabs.TabLayout;
import com.elvatra.ads.mobileapp.common.base.AppViewModel;
import com.elvatra.ads.mobileapp.common.base.BaseViewModel;
import com.elvatra.ads.mobileapp.common.widget.roundcornerview.RoundCornerImageView;
import com.elvatra.ads.mobileapp.discovery.R;
import com.elvatra.ads.mobileapp.discovery.recommendation.ui.fragments.DiscoverFragment;
import com.elvatra.ads.mobileapp.discovery.shortvideo.ui.widget.CustomScrollViewPager;

import listener.ActionCallable;

public class DiscoveryFragmentDiscoveryBindingImpl extends DiscoveryFragmentDiscoveryBinding {

    /**
     * Maps layout ids of views that carry no binding tag to their slots 6 to 9 in the bindings
     * array, after the tagged views in slots 0 to 5.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // listeners
    public ActionCallable secondaryActionListener;
    /**
     * Each of the three listener fields starts null, is created once in executeBindings and then
     * reused, with only its target switched when the fragment changes.
     */
    public ActionCallable primaryActionListener;
    public ActionCallable postVideoListener;
    // dirty flags: 0x1 report, 0x2 publish entry, 0x4 ready state, 0x8 view model, 0x10 fragment, 0x20 invalidate all
    public long mDirtyFlags = -1L;

    static {
        // The private constructor casts these same slot numbers, so changing a number here means
        // changing the matching cast and superclass argument.
        sViewsWithIds.put(R.id.vp_discover_home, 6);
        sViewsWithIds.put(R.id.tl_discover_home, 7);
        sViewsWithIds.put(R.id.iv_video, 8);
        sViewsWithIds.put(R.id.tv_progress, 9);
    }

    public DiscoveryFragmentDiscoveryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 10 is the size of the bindings array, covering slots 0 to 9 of the tagged and id-mapped
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private DiscoveryFragmentDiscoveryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the superclass constructor's parameters; slot 0 holds the root
        // ConstraintLayout, which is not passed up and only has its tag cleared below.
        super(bindingComponent, root
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[1]
            , (RoundCornerImageView) bindings[8]
            , (RelativeLayout) bindings[2]
            , (ProgressBar) bindings[5]
            , (TabLayout) bindings[7]
            , (AppCompatTextView) bindings[9]
            , (CustomScrollViewPager) bindings[6]
            );
        this.primaryActionButton.setTag(null);
        this.secondaryActionButton.setTag(null);
        this.postVideoButton.setTag(null);
        this.progressLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.postVideoProgressBar.setTag(null);
        setRootTag(root);
        // Sets bit 0x20 and schedules the first executeBindings pass, which fills every bound view
        // from the current variables.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits, which loses nothing because 0x20
                // falls inside every mask executeBindings tests.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts at -1, so this reports pending work until the first
            // executeBindings pass zeroes it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 2 and 4 match the ids the two setters pass to notifyPropertyChanged; any other id
        // changes nothing and returns false.
        if (2 == variableId) {
            setViewModel((AppViewModel) variable);
        }
        else if (4 == variableId) {
            setFragment((DiscoverFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(AppViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Only marks bit 0x8; the LiveData registrations are moved to the new model's fields
            // during the next executeBindings pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final void setFragment(DiscoverFragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            // The fragment is not read until executeBindings, where bit 0x10 makes the three
            // listeners retarget to it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0 for
        // report, 1 for publish entry, 2 for ready state; unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelReportLiveData((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPublishEntry((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelReadyState((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelReportLiveData(MutableLiveData<Boolean> ViewModelReportLiveData, int fieldId) {
        // Only fieldId 0 sets the report bit 0x1 and returns true; any other id leaves the flags
        // as they are.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelPublishEntry(MutableLiveData<Boolean> ViewModelPublishEntry, int fieldId) {
        // Same pattern, setting bit 0x2 for the publish entry.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelReadyState(MutableLiveData<Boolean> ViewModelReadyState, int fieldId) {
        // Same pattern, setting bit 0x4 for the ready state.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and zero under the lock, so bits set by setters or LiveData callbacks while
        // this pass runs stay in mDirtyFlags and trigger another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseViewModel viewModel = this.viewModel;
        DiscoverFragment fragment = this.fragment;
        Drawable postVideoIcon;
        int reportVisibility;
        int publishEntryVisibility;
        int readyStateVisibility;
        // 0x2f is 0x20, 0x8, 0x4, 0x2 and 0x1 together, meaning any model-related change; without
        // one, the defaults below are never applied because every model mask test further down
        // fails.
        if ((dirtyFlags & 0x2fL) != 0L) {
            // 0x29 covers a full refresh, a new view model, or a change to the report LiveData.
            long reportFlags = dirtyFlags & 0x29L;
            int gone = 8;
            if (reportFlags != 0L) {
                LiveData viewModelReportLiveData;
                if (viewModel != null) {
                    // The cast requires viewModel.dataModel to be a AppDataModel. Any other type
                    // throws ClassCastException.
                    viewModelReportLiveData = ((AppDataModel) viewModel.dataModel).reportLiveData;
                } else {
                    viewModelReportLiveData = null;
                }
                // Moves observation in slot 0 to the current LiveData, or to none when the model
                // is null, so its later changes come back through onFieldChange with localFieldId
                // 0.
                updateLiveDataRegistration(0, viewModelReportLiveData);
                // safeUnbox turns a null LiveData or null value into false. For example, true
                // gives the disable icon and visibility 0 (VISIBLE), while a null model gives
                // false, so the enable icon and 8 (GONE).
                boolean reportValue = ViewDataBinding.safeUnbox(
                        viewModelReportLiveData != null ? (Boolean) viewModelReportLiveData.getValue() : null);
                if (reportFlags != 0L) {
                    dirtyFlags |= reportValue ? 8704L : 4352L;
                }
                postVideoIcon = AppCompatResources.getDrawable(postVideoButton.getContext(),
                        reportValue ? R.drawable.discovery_ic_post_video_disable
                        : R.drawable.discovery_ic_post_video_enable);
                if (reportValue) {
                    reportVisibility = 0;
                } else {
                    reportVisibility = 8;
                }
            } else {
                reportVisibility = 0;
                postVideoIcon = null;
            }
            // 0x2a covers a full refresh, a new view model, or a publish entry change in slot 1;
            // true shows the post-video button and its label, false hides them with 8 (GONE).
            long publishFlags = dirtyFlags & 0x2aL;
            if (publishFlags != 0L) {
                LiveData viewModelPublishEntry;
                if (viewModel != null) {
                    viewModelPublishEntry = ((AppDataModel) viewModel.dataModel).publishEntry;
                } else {
                    viewModelPublishEntry = null;
                }
                updateLiveDataRegistration(1, viewModelPublishEntry);
                boolean publishEntryValue = ViewDataBinding.safeUnbox(
                        viewModelPublishEntry != null ? (Boolean) viewModelPublishEntry.getValue() : null);
                if (publishFlags != 0L) {
                    dirtyFlags |= publishEntryValue ? 2048L : 1024L;
                }
                if (!publishEntryValue) {
                    publishEntryVisibility = 8;
                } else {
                    publishEntryVisibility = 0;
                }
            } else {
                publishEntryVisibility = 0;
            }
            // 0x2c does the same for the ready state in slot 2, whose value shows the action
            // buttons and their two labels with 0 or hides them with gone.
            long readyFlags = dirtyFlags & 0x2cL;
            if (readyFlags != 0L) {
                LiveData viewModelReadyState;
                if (viewModel != null) {
                    viewModelReadyState = ((AppDataModel) viewModel.dataModel).readyState;
                } else {
                    viewModelReadyState = null;
                }
                updateLiveDataRegistration(2, viewModelReadyState);
                boolean readyStateValue = ViewDataBinding.safeUnbox(
                        viewModelReadyState != null ? (Boolean) viewModelReadyState.getValue() : null);
                if (readyFlags != 0L) {
                    dirtyFlags |= readyStateValue ? 128L : 64L;
                }
                readyStateVisibility = readyStateValue ? 0 : gone;
            } else {
                readyStateVisibility = 0;
            }
        } else {
            readyStateVisibility = 0;
            publishEntryVisibility = 0;
            reportVisibility = 0;
            postVideoIcon = null;
        }
        // 0x30 covers a full refresh or a new fragment.
        long fragmentFlags = dirtyFlags & 0x30L;
        ActionCallable secondaryListener;
        ActionCallable primaryListener;
        ActionCallable postVideoClickListener;
        // With a null fragment the listeners stay null, and the click listeners on the three
        // buttons are removed below.
        if (fragmentFlags != 0L && fragment != null) {
            secondaryListener = this.secondaryActionListener;
            if (secondaryListener == null) {
                // Each button gets its own int argument (2 secondary, 0 primary, 1 post video);
                // the object is kept in its field, so later passes only reassign its target.
                secondaryListener = new ActionCallable(2);
                this.secondaryActionListener = secondaryListener;
            }
            secondaryListener.target = fragment;
            primaryListener = this.primaryActionListener;
            if (primaryListener == null) {
                primaryListener = new ActionCallable(0);
                this.primaryActionListener = primaryListener;
            }
            primaryListener.target = fragment;
            postVideoClickListener = this.postVideoListener;
            if (postVideoClickListener == null) {
                postVideoClickListener = new ActionCallable(1);
                this.postVideoListener = postVideoClickListener;
            }
            postVideoClickListener.target = fragment;
        } else {
            primaryListener = null;
            postVideoClickListener = null;
            secondaryListener = null;
        }
        // The retry and cancel labels are not bound fields, so they are looked up from the root on
        // each pass that touches ready state.
        if ((dirtyFlags & 0x2cL) != 0L) {
            this.primaryActionButton.setVisibility(readyStateVisibility);
            this.secondaryActionButton.setVisibility(readyStateVisibility);
            getRoot().findViewById(R.id.tv_retry_post_word).setVisibility(readyStateVisibility);
            getRoot().findViewById(R.id.tv_cancel_post_word).setVisibility(readyStateVisibility);
        }
        // Runs for a full refresh or fragment change even when the fragment is null, applying the
        // null listeners chosen above.
        if (fragmentFlags != 0L) {
            this.primaryActionButton.setOnClickListener(primaryListener);
            this.secondaryActionButton.setOnClickListener(secondaryListener);
            this.postVideoButton.setOnClickListener(postVideoClickListener);
        }
        // Report state sets the icon and both progress views together, so the progress layout and
        // bar always share one visibility.
        if ((dirtyFlags & 0x29L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.postVideoButton, postVideoIcon);
            this.progressLayout.setVisibility(reportVisibility);
            this.postVideoProgressBar.setVisibility(reportVisibility);
        }
        // Publish entry state shows or hides the post-video button with its label, while the
        // button's icon comes from report state above.
        if ((dirtyFlags & 0x2aL) != 0L) {
            this.postVideoButton.setVisibility(publishEntryVisibility);
            getRoot().findViewById(R.id.tv_post_video_word).setVisibility(publishEntryVisibility);
        }
    }
}
