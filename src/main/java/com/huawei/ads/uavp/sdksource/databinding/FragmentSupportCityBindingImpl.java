/*
 * Binds a city-list screen layout to a view model and its hosting fragment, and tracks what must
 * be refreshed in a bit set of dirty flags. Setters and LiveData change callbacks only OR bits
 * into mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under
 * the same lock, then updates just the views they affect. Two integer LiveData values from the
 * view model decide whether the loading view and the record button are shown, and which record
 * icon is used. Clicks on the back button and the container arrive through onIndexedClick, and a
 * click on the hint view opens a search fragment.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;

import com.huawei.ads.uavp.embed.BindAdapterUtil;
import com.huawei.ads.uavp.embed.FragmentNavigator;
import com.huawei.ads.uavp.embed.IndexedClickListener;
import com.huawei.ads.uavp.sdksource.base.BaseBindingFragment;
import com.huawei.ads.uavp.sdksource.view.BaseUAvpViewModel;
import com.huawei.ads.uavp.sdksource.view.SourceSdkBaseUAvpActivity;
import com.huawei.ads.uavp.sdksource.view.parkinglot.ParkingCitySearchFragment;
import com.huawei.ads.uavp.sdksource.view.parkinglot.SupportCityFragment;
import com.huawei.ads.uavp.sdksource.widget.HwLoadingProgressView;
import com.huawei.ads.uavp.sdksource.widget.LetterListView;
import com.huawei.releaseadssdk.R;

/**
 * Bit meanings in mDirtyFlags: 0x1 ddi status LiveData changed, 0x2 map display state changed, 0x4
 * view model set, 0x8 fragment set, 0x10 full invalidation. Higher bits are set only on the local
 * copy inside executeBindings, to record which branch of a status comparison was taken.
 */
public class FragmentSupportCityBindingImpl extends FragmentSupportCityBinding implements IndexedClickListener.IndexedClickCallback {

    /**
     * Views without binding expressions, placed in slots 6 to 9 of the bindings array that
     * mapBindings fills.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.v_searchbar, 6);
        sViewsWithIds.put(R.id.iv_search_icon, 7);
        sViewsWithIds.put(R.id.total_city_lv, 8);
        sViewsWithIds.put(R.id.total_city_letters_lv, 9);
    }

    /**
     * One listener instance is reused across passes; executeBindings only swaps its fragment
     * reference, so hintView keeps the same listener object.
     */
    public SearchFragmentClickListener searchFragmentSearchCityAndroidViewViewOnClickListener;
    // listeners
    @Nullable
    public final IndexedClickListener ddiRecordCallback;
    /**
     * Index 1 selects the dismiss branch of onIndexedClick; it is attached to backButton.
     */
    @Nullable
    public final IndexedClickListener backCallback;
    /**
     * -1 sets every bit until the constructor's invalidateAll narrows it to 0x10.
     */
    public long mDirtyFlags = -1L;

    public FragmentSupportCityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 to 5 for the tagged views, 6 to 9 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    public FragmentSupportCityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                          View root,
                                          Object[] bindings) {
        // Slot order passed up: 3 container, 1 back button, 4 clear button, 5 loading view, 9
        // letter index, 8 city list, 2 hint view.
        super(bindingComponent, root, bindings[3] != null ? FrameLayout.class.cast(bindings[3]) : null,
             bindings[1] != null ? AppCompatImageView.class.cast(bindings[1]) : null,
             bindings[4] != null ? AppCompatImageView.class.cast(bindings[4]) : null,
             bindings[5] != null ? HwLoadingProgressView.class.cast(bindings[5]) : null,
             bindings[9] != null ? LetterListView.class.cast(bindings[9]) : null,
             bindings[8] != null ? ListView.class.cast(bindings[8]) : null,
             bindings[2] != null ? TextView.class.cast(bindings[2]) : null);
        // The tags were only needed to locate the views while mapping, so they are cleared once
        // each view is held in a field.
        this.containerLayout.setTag(null);
        this.backButton.setTag(null);
        this.clearButton.setTag(null);
        this.loadingView.setTag(null);
        ConstraintLayout llSearcherContainer = ConstraintLayout.class.cast(bindings[0]);
        llSearcherContainer.setTag(null);
        this.hintView.setTag(null);
        setRootTag(root);
        // The number passed here is the index that onIndexedClick switches on.
        ddiRecordCallback = new IndexedClickListener(this, 2);
        backCallback = new IndexedClickListener(this, 1);
        // Sets 0x10 so the first pass binds everything, including the click listeners.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x10 alone satisfies both the 0x17 and 0x18 masks
            // and so forces every block in executeBindings to run.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot given to updateLiveDataRegistration: 0 for the ddi status,
        // 1 for the map display state.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelDdiIconStatusLive((LiveData<Integer>) object, fieldId);
            case 1:
                return onChangeViewModelMapDisplayStateLive((LiveData<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelDdiIconStatusLive(LiveData<Integer> ViewModelDdiIconStatusLive, int fieldId) {
        // Only field id 0 dirties the binding; any other id returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMapDisplayStateLive(LiveData<Integer> ViewModelMapDisplayStateLive,
                                                         int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than 33 or 32 returns false, so the caller can tell the variable was not
        // consumed.
        if (33 == variableId) {
            setViewModel((BaseUAvpViewModel) variable);
        } else if (32 == variableId) {
            setFragment((SupportCityFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable BaseUAvpViewModel ViewModel) {
        // The field is assigned before the flag is raised, so the next executeBindings reads the
        // new model.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Flags are copied and zeroed together under the lock; a change arriving during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer viewModelDdiIconStatusLiveGetValue = null;
        BaseUAvpViewModel viewModel = mViewModel;
        SupportCityFragment fragment = mFragment;
        // status == 1
        boolean viewModelDdiIconStatusFlag2 = false;
        // status != 2
        boolean viewModelDdiIconStatusFlag3 = false;
        // status == 2
        boolean viewModelDdiIconStatusFlag1 = false;
        LiveData<Integer> viewModelDdiIconStatusLiveData = null;
        Integer viewModelMapDisplayStateLiveGetValue = 0;
        int dblVal = 0;
        LiveData<Integer> viewModelMapDisplayStateLiveData = null;
        // Runs when the model is set, when either LiveData changes, or on full invalidation. A
        // map-state change also re-reads the ddi status, because the visibility results combine
        // both values.
        if ((dirtyFlags & 0x17L) != 0) {
            if (viewModel != null) {
                viewModelDdiIconStatusLiveData = viewModel.ddiIconStatusLive;
            }
            // Re-registers slot 0 on the current LiveData, so replacing the view model moves the
            // observer; a null view model registers null.
            updateLiveDataRegistration(0, viewModelDdiIconStatusLiveData);
            viewModelDdiIconStatusLiveGetValue = viewModelDdiIconStatusLiveData != null ?
                    viewModelDdiIconStatusLiveData.getValue() : null;
            // safeUnbox turns a null value into 0, which takes the "neither 1 nor 2" path and sets
            // bits 0x20, 0x80 and 0x400.
            int newValue = ViewDataBinding.safeUnbox(viewModelDdiIconStatusLiveGetValue);
            viewModelDdiIconStatusFlag2 = (newValue == (1));
            viewModelDdiIconStatusFlag1 = (newValue == (2));
            viewModelDdiIconStatusFlag3 = (newValue != (2));
            // Each pair records one comparison as a branch bit: 0x40 or 0x20 for status 1, 0x100
            // or 0x80 for status 2, and 0x400 or 0x200 for not 2.
            if ((dirtyFlags & 0x17L) != 0) {
                if (viewModelDdiIconStatusFlag2) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x17L) != 0) {
                if (viewModelDdiIconStatusFlag1) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x17L) != 0) {
                if (viewModelDdiIconStatusFlag3) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
        }
        SearchFragmentClickListener searchFragmentSearchCityAndroidViewViewOnClickListenerValue = null;
        // Runs for a fragment change or full invalidation. When the fragment is null the value
        // stays null, and hintView ends up with no listener.
        if ((dirtyFlags & 0x18L) != 0) {
            if (fragment != null) {
                if (searchFragmentSearchCityAndroidViewViewOnClickListener == null) {
                    searchFragmentSearchCityAndroidViewViewOnClickListener = new SearchFragmentClickListener();
                }
                searchFragmentSearchCityAndroidViewViewOnClickListenerValue = searchFragmentSearchCityAndroidViewViewOnClickListener;
                searchFragmentSearchCityAndroidViewViewOnClickListenerValue.value = fragment;
            }
        }
        // The map display state is only read when one of the branches below needs it
        boolean viewModelMapDisplayStateFlag2 = false;
        boolean viewModelMapDisplayStateFlag1 = false;
        boolean viewModelMapDisplayStateFlag4 = false;
        // Example: status 2 sets 0x20, 0x100 and 0x200, none of which is in 0x4c0, so the map
        // LiveData is neither read nor re-registered. Status 1 (0x40, 0x80, 0x400) and status 0
        // (0x20, 0x80, 0x400) both read it.
        if ((dirtyFlags & 0x4c0L) != 0) {
            if (viewModel != null) {
                viewModelMapDisplayStateLiveData = viewModel.mapDisplayStateLive;
            }
            updateLiveDataRegistration(1, viewModelMapDisplayStateLiveData);
            viewModelMapDisplayStateLiveGetValue = viewModelMapDisplayStateLiveData != null ?
                    viewModelMapDisplayStateLiveData.getValue() : null;
            dblVal = ViewDataBinding.safeUnbox(viewModelMapDisplayStateLiveGetValue);
            // Each flag needs its branch bit as well as its map value. Flag1 can hold only when
            // the status is 1, and Flag2 and Flag4 only when the status is not 2.
            viewModelMapDisplayStateFlag2 = (dirtyFlags & 0x80L) != 0 && (dblVal == (2));
            viewModelMapDisplayStateFlag1 = (dirtyFlags & 0x40L) != 0 && (dblVal == (1));
            viewModelMapDisplayStateFlag4 = (dirtyFlags & 0x400L) != 0 && (dblVal != (2));
        }
        Drawable viewModelDdiIconStatusFlag4ContextClearButtonGetContextGetDrawableR_drawableSvg_ic_ddi_record = null;
        boolean viewModelDdiIconStatusFlag2ViewVisible = false;
        boolean viewModelMapDisplayStateFlag19View1View2ViewGone = false;
        if ((dirtyFlags & 0x17L) != 0) {
            // loading view shows while either state is 2, the record icon hides then
            viewModelDdiIconStatusFlag2ViewVisible = viewModelDdiIconStatusFlag1 ? true : viewModelMapDisplayStateFlag2;
            // The record button shows only when neither value is 2. With status 0, map 1 gives
            // true and map 2 gives false.
            viewModelMapDisplayStateFlag19View1View2ViewGone = viewModelDdiIconStatusFlag3 ? viewModelMapDisplayStateFlag4 : false;
            // The full record icon is used only when status and map state are both 1. Any other
            // pair, including null values read as 0, gets the disabled drawable.
            boolean ddiRecordEnabled = viewModelDdiIconStatusFlag2 ? viewModelMapDisplayStateFlag1 : false;
            if ((dirtyFlags & 0x17L) != 0) {
                dirtyFlags |= ddiRecordEnabled ? 0x1000L : 0x800L;
            }
            if (ddiRecordEnabled) {
                viewModelDdiIconStatusFlag4ContextClearButtonGetContextGetDrawableR_drawableSvg_ic_ddi_record = AppCompatResources.getDrawable(clearButton.getContext(), R.drawable.svg_ic_ddi_record);
            } else {
                viewModelDdiIconStatusFlag4ContextClearButtonGetContextGetDrawableR_drawableSvg_ic_ddi_record = AppCompatResources.getDrawable(clearButton.getContext(), R.drawable.svg_ic_ddi_record_disable);
            }
        }
        // Bit 0x10 comes only from invalidateAll, so the indexed click listeners are attached on
        // the first pass and after later full invalidations, not on every rebind.
        if ((dirtyFlags & 0x10L) != 0) {
            containerLayout.setOnClickListener(ddiRecordCallback);
            backButton.setOnClickListener(backCallback);
        }
        if ((dirtyFlags & 0x17L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(clearButton, viewModelDdiIconStatusFlag4ContextClearButtonGetContextGetDrawableR_drawableSvg_ic_ddi_record);
            BindAdapterUtil.setVisibleGone(clearButton, viewModelMapDisplayStateFlag19View1View2ViewGone);
            BindAdapterUtil.setVisibleGone(loadingView, viewModelDdiIconStatusFlag2ViewVisible);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Passing null here removes any earlier listener when no fragment is bound.
            hintView.setOnClickListener(searchFragmentSearchCityAndroidViewViewOnClickListenerValue);
        }
    }

    @Override
    public final void setFragment(@Nullable SupportCityFragment Fragment) {
        // Same pattern as setViewModel, using bit 0x8, which drives the hint view listener block.
        this.mFragment = Fragment;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public final void onIndexedClick(int index, View view) {
        switch (index) {
            case 1: {
                // Index 1 comes from backCallback and closes the bound fragment; with no fragment
                // bound the click does nothing.
                BaseBindingFragment selectCityFragment = this.mFragment;
                if (selectCityFragment != null) {
                    selectCityFragment.dismiss();
                }
                break;
            }
            case 2: {
                Fragment fragmentArg = mFragment;
                if (fragmentArg != null) {
                    // The click is forwarded only when the host activity is a
                    // SourceSdkBaseUAvpActivity. Any other host, or a fragment with no activity,
                    // ignores the click.
                    FragmentActivity target = fragmentArg.getActivity();
                    if (target instanceof SourceSdkBaseUAvpActivity) {
                        ((SourceSdkBaseUAvpActivity) target).onDdiRecordClick();
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Holds the fragment assigned in executeBindings; that assignment happens before the listener
     * is attached to hintView.
     */
    public static final class SearchFragmentClickListener implements android.view.View.OnClickListener {
        public SupportCityFragment value;

        @Override
        public final void onClick(View arg0) {
            Fragment source = this.value;
            // A new search fragment is built on each click, so repeated taps each create their own
            // instance.
            Fragment searchFragment = new ParkingCitySearchFragment();
            Bundle bundle = new Bundle();
            bundle.putString("searchFrom", "SupportCityFragment");
            searchFragment.setArguments(bundle);
            // Shown through the parent fragment manager into the tagged container, so the manager
            // that holds this fragment places the search screen, not this fragment itself.
            FragmentNavigator.showFragment(source.getParentFragmentManager(), searchFragment, R.id.fragment_container_view_tag);
        }
    }
}
