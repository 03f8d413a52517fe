/*
 * Binds the search screen's views to a view model and a search fragment, redrawing only the parts
 * whose inputs changed. Setters and LiveData change callbacks set bits in mDirtyFlags and request
 * a rebind. executeBindings takes and clears those bits, reads only the LiveData values they call
 * for, and derives visibility, the record icon and the search hint from them. It then writes only
 * to the views those bits touch. The fragment supplies the result adapter, the label checks for
 * four filter check boxes and the target of two reused listener objects, and two indexed click
 * callbacks send clicks to the fragment and its activity.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;

import com.huawei.ads.uavp.embed.BindAdapterUtil;
import com.huawei.ads.uavp.embed.FloorTaskInfo;
import com.huawei.ads.uavp.embed.IndexedClickListener;
import com.huawei.ads.uavp.sdksource.view.BaseUAvpViewModel;
import com.huawei.ads.uavp.sdksource.view.SourceSdkBaseUAvpActivity;
import com.huawei.ads.uavp.sdksource.view.UAvpSearchFragment;
import com.huawei.ads.uavp.sdksource.view.UAvpSearchViewModel;
import com.huawei.ads.uavp.sdksource.widget.HwLoadingProgressView;
import com.huawei.ads.uavp.uavpbase.widget.CancelledRadioGroup;
import com.huawei.ads.uavp.viewcommon.itemdecoration.DRecycleView;
import com.huawei.releaseadssdk.R;

/**
 * UAvp Search Fragment DataBinding
 */
public class FragmentUavpSearchBindingImpl extends FragmentUavpSearchBinding implements IndexedClickListener.IndexedClickCallback {

    /**
     * Views that have ids but no binding expressions get slots 12 to 14 in the 15-entry array that
     * mapBindings fills, after the bound views in slots 0 to 11.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_searchbar, 12);
        sViewsWithIds.put(R.id.iv_search_icon, 13);
        sViewsWithIds.put(R.id.hs_radio, 14);
    }

    /**
     * Click callback with source 2, attached to rootLayout; onIndexedClick turns it into a record
     * click on the hosting activity.
     */
    @Nullable
    public final IndexedClickListener mCallback2;

    /**
     * Click callback with source 1, attached to backIcon; onIndexedClick dismisses the fragment.
     */
    @Nullable
    public final IndexedClickListener mCallback1;

    /**
     * Created once and then only retargeted through its value field, so the text watcher on
     * searchInput stays the same object when the fragment changes.
     */
    public OnTextChangedImpl mUAvpSearchFragmentTagKeywordAndroid;

    /**
     * Created once and retargeted like the text watcher above; it is the check listener handed to
     * filterRadioGroup.
     */
    public CheckedChangeListener mUAvpSearchFragmentGetUiAdapterAndroidWidgetC;

    /**
     * Bits 0x01 to 0x10 mark the five observed LiveData slots 0 to 4, 0x20 a new view model, 0x40
     * a new fragment and 0x80 a full refresh; bits from 0x100 up are set only on the local copy
     * inside executeBindings. The -1 start value sets every bit until the constructor's
     * invalidateAll replaces it with 0x80.
     */
    public long mDirtyFlags = -1L;

    public FragmentUavpSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the array that the second constructor
        // unpacks by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    public FragmentUavpSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the widget type the layout declares there; a layout whose view
        // types differ fails here with a ClassCastException.
        super(bindingComponent, root, (FrameLayout) bindings[3], (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[4], (HwLoadingProgressView) bindings[5], (CancelledRadioGroup) bindings[6], (CheckBox) bindings[9], (CheckBox) bindings[7], (CheckBox) bindings[10], (CheckBox) bindings[8], (DRecycleView) bindings[11], (EditText) bindings[2]);
        // Bound views get their tags reset to null once mapBindings has used them to locate the
        // views.
        this.rootLayout.setTag(null);
        this.backIcon.setTag(null);
        this.searchIcon.setTag(null);
        this.loadingView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.filterRadioGroup.setTag(null);
        this.checkBoxOne.setTag(null);
        this.checkBoxTwo.setTag(null);
        this.checkBoxThree.setTag(null);
        this.checkBoxFour.setTag(null);
        this.resultList.setTag(null);
        this.searchInput.setTag(null);
        // Links the root view to this binding object.
        setRootTag(root);
        // Both callbacks exist before invalidateAll, so the first full rebind under bit 0x80 has
        // listeners to attach.
        this.mCallback2 = new IndexedClickListener(this, 2);
        this.mCallback1 = new IndexedClickListener(this, 1);
        // Forces the first executeBindings to run every block.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // The flags are read under the same lock the writers use, so a bit set on another thread
        // is seen here.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 33 selects the view model and id 32 the fragment; any other id returns false. A value
        // of the wrong type for a known id throws a ClassCastException.
        if (33 == variableId) {
            setViewModel((BaseUAvpViewModel) variable);
        } else if (32 == variableId) {
            setFragment((UAvpSearchFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable BaseUAvpViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x20 is in masks 0xBF, 0xA9 and 0xB6, so every LiveData block reruns and
            // re-registers its observers on the new model's LiveData.
            this.mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public final void setFragment(@Nullable UAvpSearchFragment fragment) {
        this.mFragment = fragment;
        synchronized (this) {
            // 0x40 is only in mask 0xC0, so a new fragment redoes the check boxes, adapter and
            // listeners without touching the LiveData reads.
            this.mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing loses nothing, because 0x80 is in every mask
            // executeBindings tests.
            this.mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings:
        // 0 icon status, 1 string, 2 loading flag, 3 map display state, 4 task.
        switch (localFieldId) {
            case 0 :
                return onChangeDdiIconStatusLive((LiveData) object, fieldId);
            case 1 :
                return onChangeStringLive((LiveData) object, fieldId);
            case 2 :
                return onChangeIsLoadingFlagLive((LiveData) object, fieldId);
            case 3 :
                return onChangeMapDisplayStateLive((LiveData) object, fieldId);
            case 4 :
                return onChangeTaskLive((LiveData) object, fieldId);
            default :
                return false;
        }
    }

    // fieldId 0 means the whole observed value changed
    private boolean onChangeDdiIconStatusLive(LiveData ddiIconStatusLive, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x01L;
            }
            // Returning true makes the framework schedule a rebind for the bit just set.
            return true;
        }
        return false;
    }

    private boolean onChangeStringLive(LiveData stringLive, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x02L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIsLoadingFlagLive(LiveData isLoadingFlagLive, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x04L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMapDisplayStateLive(LiveData mapDisplayStateLive, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x08L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTaskLive(LiveData taskLive, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onIndexedClick(int source, View view) {
        // Sources match the numbers given to the two IndexedClickListener instances in the
        // constructor.
        switch(source) {
            case 1 :
                // The field is read once into a local, so the null check and the call use the same
                // reference.
                final UAvpSearchFragment instance = this.mFragment;

                if (instance != null) {
                    instance.dismiss();
                }
                break;
            case 2 :
                final Fragment instance1 = this.mFragment;

                if (instance1 != null) {
                    FragmentActivity objIndexedClick = instance1.getActivity();

                    // Hosts that are not a SourceSdkBaseUAvpActivity make this click do nothing.
                    if (objIndexedClick instanceof SourceSdkBaseUAvpActivity) {
                        ((SourceSdkBaseUAvpActivity) objIndexedClick).onDdiRecordClick();
                    }
                }
                break;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are written sets fresh bits and schedules another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BaseUAvpViewModel viewModel = this.mViewModel;
        UAvpSearchFragment fragment = this.mFragment;
        boolean ddiStatusIsOne;
        boolean ddiStatusIsTwo;
        boolean ddiStatusNotTwo;
        boolean notLoading;
        // 0xBF is every input bit except the fragment-only 0x40, so a pass caused only by
        // setFragment skips the LiveData reads.
        if ((dirtyFlags & 0xBFL) != 0) {
            // 0xA9 covers full refresh, view model, map display state and icon status, which are
            // the inputs of the icon and visibility results.
            if ((dirtyFlags & 0xA9L) != 0) {
                LiveData viewModelDdiIconStatusLive = null;
                if (viewModel != null) {
                    viewModelDdiIconStatusLive = viewModel.ddiIconStatusLive;
                }
                // Passing null when there is no view model drops the observer left on slot 0.
                updateLiveDataRegistration(0, viewModelDdiIconStatusLive);
                // safeUnbox turns a null value into 0, which counts as neither 1 nor 2.
                int ddiIconStatus = ViewDataBinding.safeUnbox(viewModelDdiIconStatusLive != null ? (Integer) viewModelDdiIconStatusLive.getValue() : null);
                ddiStatusIsOne = ddiIconStatus == 1;
                ddiStatusIsTwo = ddiIconStatus == 2;
                ddiStatusNotTwo = ddiIconStatus != 2;
                if ((dirtyFlags & 0xA9L) != 0) {
                    // The derived bits record each boolean so later masks can test them: 0x200 or
                    // 0x100 for status 1, 0x800 or 0x400 for status 2, 0x8000 or 0x4000 for status
                    // not 2.
                    if (ddiStatusIsOne) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0xA9L) != 0) {
                    if (ddiStatusIsTwo) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0xA9L) != 0) {
                    if (ddiStatusNotTwo) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
            } else {
                ddiStatusNotTwo = false;
                ddiStatusIsOne = false;
                ddiStatusIsTwo = false;
            }
            // 0xB6 covers full refresh, view model, task, loading flag and string, which are the
            // inputs of the search hint.
            if ((dirtyFlags & 0xB6L) != 0) {
                LiveData viewModelIsLoadingFlagLive = null;
                if (viewModel != null) {
                    viewModelIsLoadingFlagLive = viewModel.isLoadingFlagLive;
                }
                updateLiveDataRegistration(2, viewModelIsLoadingFlagLive);
                // A null loading flag unboxes to false, so a missing flag counts as not loading.
                notLoading = !ViewDataBinding.safeUnbox(viewModelIsLoadingFlagLive != null ? (Boolean) viewModelIsLoadingFlagLive.getValue() : null);
                // 0x2000 (not loading) later selects reading stringLive and 0x1000 (loading)
                // selects reading taskLive, so only one of the two is observed at a time.
                if ((dirtyFlags & 0xB6L) != 0) {
                    if (notLoading) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
            } else {
                notLoading = false;
            }
        } else {
            ddiStatusNotTwo = false;
            notLoading = false;
            ddiStatusIsOne = false;
            ddiStatusIsTwo = false;
        }
        boolean hasChargingPoints;
        UAvpSearchFragment.Adapter uiAdapter;
        CheckedChangeListener uAvpSearchFragmentGetUiAdapterAndroidWidgetC;
        boolean hasStairsPoints;
        OnTextChangedImpl uAvpSearchFragmentTagKeywordAndroid;
        boolean hasElevatorPoints;
        boolean hasEntranceAndExitPoints;
        // Runs on a full refresh or a new fragment, and only while a fragment is set.
        if ((dirtyFlags & 0xC0L) != 0 && fragment != null) {
            // Each filter check box is shown only when the fragment reports points for that box's
            // label string.
            hasChargingPoints = fragment.hasLabelPoints(this.checkBoxOne.getResources().getString(R.string.uavp_tag_charging));
            uiAdapter = fragment.adapter;
            uAvpSearchFragmentGetUiAdapterAndroidWidgetC = this.mUAvpSearchFragmentGetUiAdapterAndroidWidgetC;
            if (uAvpSearchFragmentGetUiAdapterAndroidWidgetC == null) {
                uAvpSearchFragmentGetUiAdapterAndroidWidgetC = new CheckedChangeListener();
                this.mUAvpSearchFragmentGetUiAdapterAndroidWidgetC = uAvpSearchFragmentGetUiAdapterAndroidWidgetC;
            }
            uAvpSearchFragmentGetUiAdapterAndroidWidgetC.value = fragment;
            hasStairsPoints = fragment.hasLabelPoints(this.checkBoxFour.getResources().getString(R.string.uavp_tag_stairs));
            uAvpSearchFragmentTagKeywordAndroid = this.mUAvpSearchFragmentTagKeywordAndroid;
            if (uAvpSearchFragmentTagKeywordAndroid == null) {
                uAvpSearchFragmentTagKeywordAndroid = new OnTextChangedImpl();
                this.mUAvpSearchFragmentTagKeywordAndroid = uAvpSearchFragmentTagKeywordAndroid;
            }
            uAvpSearchFragmentTagKeywordAndroid.value = fragment;
            hasElevatorPoints = fragment.hasLabelPoints(this.checkBoxTwo.getResources().getString(R.string.uavp_tag_elevator));
            hasEntranceAndExitPoints = fragment.hasLabelPoints(this.checkBoxThree.getResources().getString(R.string.uavp_tag_entrance_and_exit));
        } else {
            hasEntranceAndExitPoints = false;
            hasChargingPoints = false;
            hasElevatorPoints = false;
            uiAdapter = null;
            uAvpSearchFragmentGetUiAdapterAndroidWidgetC = null;
            hasStairsPoints = false;
            uAvpSearchFragmentTagKeywordAndroid = null;
        }
        String viewModelStringLiveGetValue;
        // The plain string only feeds the hint while not loading, so it is read and observed only
        // then.
        if ((dirtyFlags & 0x2000L) != 0) {
            LiveData viewModelStringLive = null;
            if (viewModel != null) {
                viewModelStringLive = viewModel.stringLive;
            }
            updateLiveDataRegistration(1, viewModelStringLive);
            if (viewModelStringLive != null) {
                viewModelStringLiveGetValue = (String) viewModelStringLive.getValue();
            } else {
                viewModelStringLiveGetValue = null;
            }
        } else {
            viewModelStringLiveGetValue = null;
        }
        boolean showLoadingView;
        boolean showDdiRecord;
        boolean showSearchIcon;
        // 0x8600 means status 1 or status not 2. With status 2 the map state cannot change any
        // result, so it is neither read nor re-registered.
        if ((dirtyFlags & 0x8600L) != 0) {
            LiveData viewModelMapDisplayStateLive = null;
            if (viewModel != null) {
                viewModelMapDisplayStateLive = viewModel.mapDisplayStateLive;
            }
            updateLiveDataRegistration(3, viewModelMapDisplayStateLive);
            int mapDisplayState = ViewDataBinding.safeUnbox(viewModelMapDisplayStateLive != null ? (Integer) viewModelMapDisplayStateLive.getValue() : null);
            // After the adjustments further down, the loading view shows when status or map state
            // is 2, the record icon is enabled only when both are 1, and the search icon shows
            // only when neither is 2.
            showLoadingView = (dirtyFlags & 0x400L) != 0 && mapDisplayState == 2;
            showDdiRecord = (dirtyFlags & 0x200L) != 0 && mapDisplayState == 1;
            showSearchIcon = (dirtyFlags & 0x8000L) != 0 && mapDisplayState != 2;
        } else {
            showSearchIcon = false;
            showLoadingView = false;
            showDdiRecord = false;
        }
        String searchHint;
        // The task's URL becomes the hint only while loading, so the task is read and observed
        // only then.
        if ((dirtyFlags & 0x1000L) != 0) {
            LiveData viewModelTaskLive = null;
            if (viewModel != null) {
                viewModelTaskLive = viewModel.taskLive;
            }
            updateLiveDataRegistration(4, viewModelTaskLive);
            FloorTaskInfo taskLiveGetValue = null;
            if (viewModelTaskLive != null) {
                taskLiveGetValue = (FloorTaskInfo) viewModelTaskLive.getValue();
            }
            searchHint = (taskLiveGetValue != null) ? taskLiveGetValue.getUrl() : null;
        } else {
            searchHint = null;
        }
        Drawable drawableGetDrawable;
        // Example: status 1 and map state 1 give an enabled record drawable, a visible search icon
        // and a hidden loading view. Status 0 and map state 2 give the disabled drawable, a hidden
        // search icon and a visible loading view.
        if ((dirtyFlags & 0xA9L) != 0) {
            if (!ddiStatusIsOne) {
                showDdiRecord = false;
            }
            if (ddiStatusIsTwo) {
                showLoadingView = true;
            }
            if (!ddiStatusNotTwo) {
                showSearchIcon = false;
            }
            if ((dirtyFlags & 0xA9L) != 0) {
                dirtyFlags |= showDdiRecord ? 0x20000L : 0x10000L;
            }
            // The drawable is loaded through searchIcon's context, so it follows that view's
            // theme.
            drawableGetDrawable = AppCompatResources.getDrawable(this.searchIcon.getContext(), showDdiRecord ? R.drawable.svg_ic_ddi_record : R.drawable.svg_ic_ddi_record_disable);
        } else {
            drawableGetDrawable = null;
            showSearchIcon = false;
            showLoadingView = false;
        }
        // Example: loading true shows the task URL as the hint, or null if there is no task.
        // Loading false or null shows the view model's string.
        if ((dirtyFlags & 0xB6L) != 0) {
            if (notLoading) {
                searchHint = viewModelStringLiveGetValue;
            }
        } else {
            searchHint = null;
        }
        // Only a full refresh sets these, since their listeners never change after construction.
        if ((dirtyFlags & 0x80L) != 0) {
            this.rootLayout.setOnClickListener(this.mCallback2);
            this.backIcon.setOnClickListener(this.mCallback1);
            BindAdapterUtil.setEditorActionListener(this.searchInput);
        }
        // The icon and both visibility flags are written together, because all three derive from
        // the same two inputs.
        if ((dirtyFlags & 0xA9L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.searchIcon, drawableGetDrawable);
            BindAdapterUtil.setVisibleGone(this.searchIcon, showSearchIcon);
            BindAdapterUtil.setVisibleGone(this.loadingView, showLoadingView);
        }
        // A null fragment here removes the check listener, the adapter and the text watcher set by
        // an earlier pass.
        if ((dirtyFlags & 0xC0L) != 0) {
            this.filterRadioGroup.setOnCheckedChanged(uAvpSearchFragmentGetUiAdapterAndroidWidgetC);
            BindAdapterUtil.setVisibleGone(this.checkBoxOne, hasChargingPoints);
            BindAdapterUtil.setVisibleGone(this.checkBoxTwo, hasElevatorPoints);
            BindAdapterUtil.setVisibleGone(this.checkBoxThree, hasEntranceAndExitPoints);
            BindAdapterUtil.setVisibleGone(this.checkBoxFour, hasStairsPoints);
            this.resultList.setAdapter(uiAdapter);
            // Only the on-text-changed hook is installed; the before, after and attribute-change
            // hooks are passed as null.
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, uAvpSearchFragmentTagKeywordAndroid, null, null);
        }
        // The hint is written whenever any of its inputs changed, including to null.
        if ((dirtyFlags & 0xB6L) != 0) {
            this.searchInput.setHint(searchHint);
        }
    }

    /**
     * Check listener for the filter group that forwards the checked box's label to the search view
     * model.
     */
    public static final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
        public UAvpSearchFragment value;

        @Override
        public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
            // value must already have been set by executeBindings, and getSearchViewModel must
            // return non-null, or this throws.
            UAvpSearchViewModel viewModel = this.value.getSearchViewModel();
            // Unchecking writes an empty string, so the tag keyword is cleared rather than left at
            // the old label.
            String tag = isChecked ? button.getText().toString() : "";
            viewModel.tagKeyword.setValue(tag);
        }
    }

    /**
     * Text hook for searchInput that mirrors each edit into the search view model.
     */
    public static class OnTextChangedImpl implements TextViewBindingAdapter.OnTextChanged {
        public UAvpSearchFragment value;

        @Override
        public final void onTextChanged(CharSequence charSequence, int n, int n1, int n2) {
            UAvpSearchViewModel viewModel = this.value.getSearchViewModel();
            // The whole current text is pushed on every change, not the changed range, so the
            // three int arguments are unused.
            String inputKeyword = charSequence.toString();
            viewModel.inputKeyword.setValue(inputKeyword);
        }
    }
}
