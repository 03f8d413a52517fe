/*
 * Fills the mine screen from three variables (carBo, viewModel, fragment) and opens other
 * activities when its views are clicked. Each setter stores its value, sets a dirty bit and
 * requests a rebind, and LiveData changes arrive through onFieldChange and set their own bits.
 * executeBindings takes and clears the bits in one locked step. It then recomputes only what those
 * bits touch: the visibility of three views from the publish entry flag, the visibility of a Group
 * from the registered car list, and the click listeners on the first pass.
 */
package com.elvatra.ads.mobileapp.mine.databinding;

import android.content.Context;
import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.elvatra.ads.mobileapp.common.base.AppViewModel;
import com.elvatra.ads.mobileapp.common.base.BaseFragment;
import com.elvatra.ads.mobileapp.common.bean.bo.AppCarBo;
import com.elvatra.ads.mobileapp.common.bean.bo.CarBo;
import com.elvatra.ads.mobileapp.common.widget.CircleImageView;
import com.elvatra.ads.mobileapp.mine.R;
import com.elvatra.ads.mobileapp.mine.home.ui.activities.IssueActivity;
import com.elvatra.ads.mobileapp.mine.home.ui.activities.MyPublishActivity;
import com.elvatra.ads.mobileapp.mine.home.ui.activities.VersionActivity;
import com.elvatra.ads.mobileapp.mine.home.ui.fragments.MineFragment;
import com.elvatra.ads.mobileapp.mine.home.ui.viewmodel.MineViewModel;
import com.elvatra.ads.mobileapp.mine.settings.ui.activities.SettingsActivity;

import listener.ClickListener;

import java.util.List;

import handler.ClickHandler;

/**
 * Binds the mine layout: three variables, two observed LiveData slots and seven click callbacks,
 * all routed through onClick by id.
 */
public class MineFragmentMineBindingImpl extends MineFragmentMineBinding implements ClickHandler {

    /**
     * Maps view ids that carry no binding tag to slots 9 to 16 of the array built by mapBindings;
     * slots 0 to 8 are the views whose tags the constructor clears.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final AppCompatImageView mboundView1;
    @NonNull
    public final Group mboundView2;
    @Nullable
    public final ClickListener mCallback4;
    @Nullable
    public final ClickListener mCallback2;
    @Nullable
    public final ClickListener mCallback6;
    @Nullable
    public final ClickListener mCallback7;
    @Nullable
    public final ClickListener mCallback5;
    @Nullable
    public final ClickListener mCallback3;
    @Nullable
    public final ClickListener mCallback1;
    /**
     * Each bit marks pending work: 0x1 car list value changed, 0x2 publish entry value changed,
     * 0x8 viewModel set, 0x10 carBo set, 0x20 fragment set, 0x40 full refresh from invalidateAll.
     * Starting at -1 keeps hasPendingBindings true until the constructor's invalidateAll replaces
     * it with 0x40.
     */
    public long dirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.act_mine_iv_avatar, 9);
        sViewsWithIds.put(R.id.iv_avatar_auth, 10);
        sViewsWithIds.put(R.id.act_mine_tv_nickname, 11);
        sViewsWithIds.put(R.id.iv_my_car_bg, 12);
        sViewsWithIds.put(R.id.tv_my_car_manager, 13);
        sViewsWithIds.put(R.id.rv_my_car, 14);
        sViewsWithIds.put(R.id.ll_car_indicator, 15);
        sViewsWithIds.put(R.id.iv_mine_menu_privacy, 16);
    }

    public MineFragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the size of the slot array, one past the highest slot used in sViewsWithIds (16).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private MineFragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[0],
            (CircleImageView) bindings[9],
            (AppCompatTextView) bindings[11],
            (AppCompatImageView) bindings[7],
            (AppCompatImageView) bindings[5],
            (RecyclerView) bindings[14],
            (AppCompatTextView) bindings[6],
            (AppCompatTextView) bindings[8],
            (AppCompatTextView) bindings[3],
            (AppCompatTextView) bindings[4]
        );

        // Clearing the tags removes the markers mapBindings used to find these views, and
        // setRootTag lets the library look this binding up from the root view.
        rootLayout.setTag(null);
        publishIcon.setTag(null);
        privacyIcon.setTag(null);
        mboundView1 = (AppCompatImageView) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (Group) bindings[2];
        mboundView2.setTag(null);
        issueText.setTag(null);
        publishText.setTag(null);
        publishCountText.setTag(null);
        versionText.setTag(null);
        setRootTag(root);

        // The second argument is the click id passed to onClick. Each id must match a case in
        // the switch below.
        mCallback4 = new ClickListener(this, 4, 2);
        mCallback2 = new ClickListener(this, 2, 2);
        mCallback6 = new ClickListener(this, 6, 2);
        mCallback7 = new ClickListener(this, 7, 2);
        mCallback5 = new ClickListener(this, 5, 2);
        mCallback3 = new ClickListener(this, 3, 2);
        mCallback1 = new ClickListener(this, 1, 2);

        // This sets only 0x40, which is part of every mask in executeBindings, so the first pass
        // attaches the listeners and computes both visibilities.
        invalidateAll();
    }

    @Override
    public final void setCarBo(@Nullable AppCarBo carBo) {
        this.mCarBo = carBo;
        // Bit 0x10 is part of the 0x51 mask, so the next pass re-reads registeredCars from the new
        // carBo and moves the slot 0 observer to it.
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        // Property id 1 matches the id that setVariable routes to setCarBo; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(@Nullable AppViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x8 feeds the 0x4a mask, so a new view model makes the next pass re-read its
            // publish entry and re-register the slot 1 observer.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final void onClick(int clickId) {
        // Each case reads mFragment at click time and does nothing if it is null; otherwise it
        // starts the named activity from the fragment's appContext. Ids 2, 3 and 4 all open
        // MyPublishActivity, and ids 5 and 6 both open IssueActivity.
        switch (clickId) {
            case 1: {
                BaseFragment baseFragment = this.mFragment;
                if (baseFragment != null) {
                    Context context = baseFragment.appContext;
                    context.startActivity(new Intent(context, SettingsActivity.class));
                }
                break;
            }
            case 2: {
                BaseFragment baseFragment2 = this.mFragment;
                if (baseFragment2 != null) {
                    Context context2 = baseFragment2.appContext;
                    context2.startActivity(new Intent(context2, MyPublishActivity.class));
                }
                break;
            }
            case 3: {
                BaseFragment baseFragment3 = this.mFragment;
                if (baseFragment3 != null) {
                    Context context3 = baseFragment3.appContext;
                    context3.startActivity(new Intent(context3, MyPublishActivity.class));
                }
                break;
            }
            case 4: {
                BaseFragment baseFragment4 = this.mFragment;
                if (baseFragment4 != null) {
                    Context context4 = baseFragment4.appContext;
                    context4.startActivity(new Intent(context4, MyPublishActivity.class));
                }
                break;
            }
            case 5: {
                BaseFragment baseFragment5 = this.mFragment;
                if (baseFragment5 != null) {
                    Context context5 = baseFragment5.appContext;
                    context5.startActivity(new Intent(context5, IssueActivity.class));
                }
                break;
            }
            case 6: {
                BaseFragment baseFragment6 = this.mFragment;
                if (baseFragment6 != null) {
                    Context context6 = baseFragment6.appContext;
                    context6.startActivity(new Intent(context6, IssueActivity.class));
                }
                break;
            }
            case 7: {
                BaseFragment baseFragment7 = this.mFragment;
                if (baseFragment7 != null) {
                    Context context7 = baseFragment7.appContext;
                    context7.startActivity(new Intent(context7, VersionActivity.class));
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public final void setFragment(@Nullable MineFragment fragment) {
        this.mFragment = fragment;
        synchronized (this) {
            // Only onClick reads mFragment, so bit 0x20 is in none of the masks in executeBindings
            // and this rebind changes no view.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and cleared under the lock, so any bit a setter or observer sets after
        // this point survives for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LiveData<Boolean> liveDataPublishEntry2viewModelPublishEntry = null;
        List<CarBo> carBoValueOrZeroEmpty = null;
        int carBoValueOrZeroEmptyFlag = 0;
        boolean viewModelPublishEntryValueOrDefault0 = false;
        int viewModelPublishEntryValueOrDefault0Flag = 0;
        AppCarBo carBo = mCarBo;
        AppViewModel viewModel = mViewModel;
        LiveData<List<CarBo>> carBoRegisteredCars = null;

        // 0x4a covers a full refresh, a new viewModel or a changed publish entry. A null viewModel
        // leaves the LiveData null, and registering null in slot 1 drops any earlier observer.
        if ((dirtyFlags & 0x4aL) != 0) {
            if (viewModel != null) {
                // read viewModel.publishEntry
                liveDataPublishEntry2viewModelPublishEntry = viewModel.dataModel.publishEntry;
            }
            updateLiveDataRegistration(1, liveDataPublishEntry2viewModelPublishEntry);

            // safeUnbox turns a null LiveData or a null value into false, so the three views stay
            // hidden until the entry is true. For example, a value of true gives 0 (VISIBLE) and a
            // null value gives 8 (GONE).
            viewModelPublishEntryValueOrDefault0 = ViewDataBinding.safeUnbox(liveDataPublishEntry2viewModelPublishEntry != null ? liveDataPublishEntry2viewModelPublishEntry.getValue() : null);
            if ((dirtyFlags & 0x4aL) != 0) {
                if (viewModelPublishEntryValueOrDefault0) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }

            // read !viewModel.publishEntry.getValue() ? View.GONE : View.VISIBLE
            viewModelPublishEntryValueOrDefault0Flag = !viewModelPublishEntryValueOrDefault0 ? 8 : 0;
        }
        // 0x51 covers a full refresh, a new carBo or a changed car list. Slot 0 follows
        // carBo.getRegisteredCars() the same way slot 1 follows the publish entry.
        if ((dirtyFlags & 0x51L) != 0) {
            if (carBo != null) {
                // read carBo.registeredCars
                carBoRegisteredCars = carBo.getRegisteredCars();
            }
            updateLiveDataRegistration(0, carBoRegisteredCars);

            if (carBoRegisteredCars != null) {
                // read carBo.registeredCars.getValue()
                carBoValueOrZeroEmpty = carBoRegisteredCars.getValue();
            }

            // A null carBo, a null LiveData, or a null or empty list all count as no cars. A list
            // of three cars makes the Group visible, and an empty list hides it.
            boolean carBoHasCars = carBoValueOrZeroEmpty != null && carBoValueOrZeroEmpty.size() > 0;
            if ((dirtyFlags & 0x51L) != 0) {
                if (carBoHasCars) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }

            // read carBo.registeredCars.getValue().size() > 0 ? View.VISIBLE : View.GONE
            carBoValueOrZeroEmptyFlag = carBoHasCars ? View.VISIBLE : View.GONE;
        }
        // The callbacks are final, so they are attached only on the full refresh and variable
        // changes never re-attach them. The mapping is mboundView1 to 1, publishCountText to 2,
        // versionText to 3, privacyIcon to 4, issueText to 5, publishIcon to 6 and publishText to
        // 7.
        if ((dirtyFlags & 0x40L) != 0) {
            this.publishIcon.setOnClickListener(mCallback6);
            this.privacyIcon.setOnClickListener(mCallback4);
            this.mboundView1.setOnClickListener(mCallback1);
            this.issueText.setOnClickListener(mCallback5);
            this.publishText.setOnClickListener(mCallback7);
            this.publishCountText.setOnClickListener(mCallback2);
            this.versionText.setOnClickListener(mCallback3);
        }
        // Views are written only after all values are computed, and the publish flag drives
        // privacyIcon, publishCountText and versionText together.
        if ((dirtyFlags & 0x4aL) != 0) {
            this.privacyIcon.setVisibility(viewModelPublishEntryValueOrDefault0Flag);
            this.publishCountText.setVisibility(viewModelPublishEntryValueOrDefault0Flag);
            this.versionText.setVisibility(viewModelPublishEntryValueOrDefault0Flag);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            // mboundView2 is a ConstraintLayout Group, so its visibility applies to every view it
            // references in the layout.
            this.mboundView2.setVisibility(carBoValueOrZeroEmptyFlag);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any set bit, including the initial -1, means a pass is due.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning instead of or-ing discards pending bits. Nothing is lost, because 0x40 is
            // in every mask that reads those bits, and 0x20 drives no view.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, 0 for the car list and 1
        // for the publish entry; any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeCarBoRegisteredCars((LiveData<List<CarBo>>) object, fieldId);
            case 1:
                return onChangeViewModelPublishEntry((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCarBoRegisteredCars(LiveData<List<CarBo>> CarBoRegisteredCars, int fieldId) {
        // fieldId 0 means the LiveData value changed. Setting 0x1 and returning true makes the
        // base class schedule a pass that recomputes the Group visibility.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPublishEntry(MutableLiveData<Boolean> ViewModelPublishEntry, int fieldId) {
        // This works like slot 0, except that bit 0x2 leads to recomputing the three views that
        // depend on the publish entry.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids follow the property ids used by the setters (1 carBo, 2 viewModel, 4 fragment), and
        // a value of the wrong type throws on the cast. Id 5 is accepted and cast; any other id
        // returns false, so the caller knows this layout has no such variable.
        boolean variableSet = true;
        if (5 == variableId) {
            // declared in the layout but not bound to any view
            MineViewModel mineViewModel = (MineViewModel) variable;
        } else if (2 == variableId) {
            setViewModel((AppViewModel) variable);
        } else if (1 == variableId) {
            setCarBo((AppCarBo) variable);
        } else if (4 == variableId) {
            setFragment((MineFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
