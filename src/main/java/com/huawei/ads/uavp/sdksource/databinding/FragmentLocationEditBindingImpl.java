/*
 * Binds the location-edit layout to a favorite record and its editing fragment. It shows or hides
 * the label strip and confirm text from the record, and routes clicks into the fragment. Setters
 * record which input changed as a bit in mDirtyFlags and request a rebind; executeBindings then
 * clears the flags under the lock and reapplies only the parts those bits cover. The included
 * label-group binding is kept in step by forwarding invalidation, lifecycle owner, pending checks
 * and execution to it. The toggle listeners flip check icons whose selected state onIndexedClick
 * later reads to decide what changed and what to save.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.huawei.ads.uavp.controlcommon.UAvpModule;
import com.huawei.ads.uavp.controlcommon.bean.bo.UAvpFavoriteInfo;
import com.huawei.ads.uavp.embed.BindAdapterUtil;
import com.huawei.ads.uavp.sdksource.view.FragmentDismissCallback;
import com.huawei.ads.uavp.embed.IndexedClickListener;
import com.huawei.ads.uavp.sdksource.view.LocationEditFragment;
import com.huawei.ads.uavp.embed.ListenerMarker;
import com.huawei.ads.uavp.sdksource.widget.DrawableTextView;
import com.huawei.ads.uavp.uavpbase.log.Log;
import com.huawei.ads.uavp.uavpbase.utils.KeyboardUtil;
import com.huawei.ads.uavp.uavpbase.utils.ToastUtil;
import com.huawei.releaseadssdk.R;

/**
 * The action text is the one click target wired through mCallback1, which is built with this class
 * as its callback and index 1; onIndexedClick does not look at the index.
 */
public class FragmentLocationEditBindingImpl extends FragmentLocationEditBinding implements IndexedClickListener.IndexedClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps view ids to array slots 10 to 16 for views that have an id but no binding expression,
     * so mapBindings still fills them in.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @Nullable
    public final IndexedClickListener mCallback1;

    /**
     * Bits of pending work: 1 label group changed, 2 favorite info set, 4 fragment set, 8
     * everything must be rebound. The all-ones start value is replaced by 8 when the constructor
     * calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final View mboundView1;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView2;

    /**
     * Listener objects are created on the first bind that has a fragment and are then reused; only
     * their value field is pointed at the current fragment.
     */
    public CollectTagClickListener mFragmentCollectTagClickAndroidViewViewOnClickListener;

    public ConfirmClickListener mFragmentOnConfirmClickAndroidViewViewOnClickListener;

    public DefaultToggleListener mFragmentOnDefaultToggleClickAndroidViewViewOnClickListener;

    public PickupToggleListener mFragmentOnPickupToggleClickAndroidViewViewOnClickListener;

    public StoppingToggleListener mFragmentOnStoppingToggleClickAndroidViewViewOnClickListener;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(17);
        sIncludes = includedLayouts;
        // The include is registered on slot 7, the horizontal scroll view, and its binding is
        // stored in slot 9, which the constructor casts to the label-group binding.
        String[] strArr = {"theme_layout_select_park_labelgroup"};
        int[] iArr = {9};
        int[] iArr2 = {com.huawei.releaseadssdk.R.layout.theme_layout_select_park_labelgroup};
        includedLayouts.setIncludes(7, strArr, iArr, iArr2);
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.ll_edit_position, 10);
        sViewsWithIds.put(R.id.tv_edit_title, 11);
        sViewsWithIds.put(R.id.et_name, 12);
        sViewsWithIds.put(R.id.tv_err_info, 13);
        sViewsWithIds.put(R.id.iv_park_rank_check, 14);
        sViewsWithIds.put(R.id.iv_summon_pickup_rank_check, 15);
        sViewsWithIds.put(R.id.iv_summon_dropoff_rank_check, 16);
    }

    public FragmentLocationEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings walks the inflated view tree and fills a 17-entry array by slot, using the
        // include and id tables above.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 17, sIncludes, sViewsWithIds));
    }

    public FragmentLocationEditBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot numbers must match the tables and the layout: for example slot 12 is the name field
        // and slot 9 the included label group. A mismatch fails here with a ClassCastException.
        super(dataBindingComponent, view, (EditText) objArr[12], (HorizontalScrollView) objArr[7], (ThemeLayoutSelectParkLabelgroupBinding) objArr[9], (AppCompatImageView) objArr[14], (AppCompatImageView) objArr[16], (AppCompatImageView) objArr[15], (LinearLayout) objArr[10], (LinearLayout) objArr[3], (LinearLayout) objArr[5], (LinearLayout) objArr[4], (DrawableTextView) objArr[8], (AppCompatTextView) objArr[11], (TextView) objArr[13], (AppCompatTextView) objArr[6]);
        // Bound views carry tags in the layout so mapBindings can find them; the tags are cleared
        // once the views are captured.
        this.labelScrollView.setTag((Object) null);
        // Registering the include lets its changes reach onFieldChange as field id 0.
        setContainedBinding(this.labelGroup);
        this.tagContainer.setTag((Object) null);
        this.saveContainer.setTag((Object) null);
        this.historyContainer.setTag((Object) null);
        RelativeLayout relativeLayout = (RelativeLayout) objArr[0];
        relativeLayout.setTag((Object) null);
        View view2 = (View) objArr[1];
        this.mboundView1 = view2;
        view2.setTag((Object) null);
        androidx.appcompat.widget.AppCompatImageView appCompatImageView = (androidx.appcompat.widget.AppCompatImageView) objArr[2];
        this.mboundView2 = appCompatImageView;
        appCompatImageView.setTag((Object) null);
        this.actionText.setTag((Object) null);
        this.confirmText.setTag((Object) null);
        setRootTag(view);
        // Created before invalidateAll so the first executeBindings can attach it to the action
        // text.
        this.mCallback1 = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Only property id 0 of the included binding counts as a change. It marks bit 1 and returns
     * true so a rebind is scheduled.
     */
    private boolean onChangeLabelGroup(ThemeLayoutSelectParkLabelgroupBinding themeLayoutSelectParkLabelgroupBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        boolean z;
        boolean z2;
        PickupToggleListener pickupToggleListener;
        ConfirmClickListener confirmClickListener;
        DefaultToggleListener defaultToggleListener;
        CollectTagClickListener collectTagClickListener;
        StoppingToggleListener stoppingToggleListener;
        synchronized (this) {
            // Flags are read and cleared in one locked step, so a setter that runs during the
            // rebind leaves its bit for the next pass instead of losing it.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        UAvpFavoriteInfo uAvpFavoriteInfo = this.mFavoriteInfo;
        LocationEditFragment locationEditFragment = this.mFragment;
        // Bit 2 (favorite) or bit 8 (full) means visibility must be recomputed; 10 is 2 | 8.
        long j2 = j & 10;
        boolean z3 = false;
        if (j2 != 0) {
            // With no favorite, both isSpot and isNormalElement count as false, so z becomes true
            // and z2 false.
            if (uAvpFavoriteInfo != null) {
                boolean isSpot = uAvpFavoriteInfo.isSpot();
                z3 = uAvpFavoriteInfo.isNormalElement();
                z2 = isSpot;
            } else {
                z2 = false;
            }
            // Example: a favorite whose isNormalElement is true gives z false, so false is passed
            // for both the label strip and the confirm text.
            z = !z3;
        } else {
            z = false;
            z2 = false;
        }
        // Bit 4 (fragment) or bit 8; 12 is 4 | 8. A null fragment leaves all five listeners null,
        // and passing null below clears those click handlers.
        long j3 = j & 12;
        if (j3 == 0 || locationEditFragment == null) {
            pickupToggleListener = null;
            confirmClickListener = null;
            defaultToggleListener = null;
            collectTagClickListener = null;
            stoppingToggleListener = null;
        } else {
            PickupToggleListener pickupToggleListener2 = this.mFragmentOnPickupToggleClickAndroidViewViewOnClickListener;
            if (pickupToggleListener2 == null) {
                pickupToggleListener2 = new PickupToggleListener();
                this.mFragmentOnPickupToggleClickAndroidViewViewOnClickListener = pickupToggleListener2;
            }
            // Only the target is replaced, so binding a new fragment allocates no new listeners.
            pickupToggleListener2.value = locationEditFragment;
            ConfirmClickListener confirmClickListener2 = this.mFragmentOnConfirmClickAndroidViewViewOnClickListener;
            if (confirmClickListener2 == null) {
                confirmClickListener2 = new ConfirmClickListener();
                this.mFragmentOnConfirmClickAndroidViewViewOnClickListener = confirmClickListener2;
            }
            confirmClickListener2.value = locationEditFragment;
            DefaultToggleListener defaultToggleListener2 = this.mFragmentOnDefaultToggleClickAndroidViewViewOnClickListener;
            if (defaultToggleListener2 == null) {
                defaultToggleListener2 = new DefaultToggleListener();
                this.mFragmentOnDefaultToggleClickAndroidViewViewOnClickListener = defaultToggleListener2;
            }
            defaultToggleListener2.value = locationEditFragment;
            CollectTagClickListener collectTagClickListener2 = this.mFragmentCollectTagClickAndroidViewViewOnClickListener;
            if (collectTagClickListener2 == null) {
                collectTagClickListener2 = new CollectTagClickListener();
                this.mFragmentCollectTagClickAndroidViewViewOnClickListener = collectTagClickListener2;
            }
            collectTagClickListener2.value = locationEditFragment;
            StoppingToggleListener stoppingToggleListener2 = this.mFragmentOnStoppingToggleClickAndroidViewViewOnClickListener;
            if (stoppingToggleListener2 == null) {
                stoppingToggleListener2 = new StoppingToggleListener();
                this.mFragmentOnStoppingToggleClickAndroidViewViewOnClickListener = stoppingToggleListener2;
            }
            stoppingToggleListener2.value = locationEditFragment;
            collectTagClickListener = collectTagClickListener2;
            pickupToggleListener = pickupToggleListener2;
            confirmClickListener = confirmClickListener2;
            defaultToggleListener = defaultToggleListener2;
            stoppingToggleListener = stoppingToggleListener2;
        }
        if (j2 != 0) {
            // The label strip and the confirm text get the same flag, so they are shown or hidden
            // together.
            BindAdapterUtil.setVisibleGone(this.labelScrollView, z);
            this.labelGroup.setContainerVisible(z2);
            BindAdapterUtil.setVisibleGone(this.confirmText, z);
        }
        if (j3 != 0) {
            this.labelGroup.setOnCollectTagClick(collectTagClickListener);
            this.tagContainer.setOnClickListener(defaultToggleListener);
            this.saveContainer.setOnClickListener(stoppingToggleListener);
            this.historyContainer.setOnClickListener(pickupToggleListener);
            // Both the first bound view and the image close the editor through the same confirm
            // listener, which saves nothing.
            this.mboundView1.setOnClickListener(confirmClickListener);
            this.mboundView2.setOnClickListener(confirmClickListener);
        }
        // Bit 8 is set only by invalidateAll, so these fragment-independent bindings run only on a
        // full rebind.
        if ((j & 8) != 0) {
            this.labelGroup.setTagsEnabled(true);
            this.actionText.setOnClickListener(this.mCallback1);
        }
        // Runs on every pass so pending changes in the included layout apply even when none of
        // this binding's bits were set.
        executeBindingsOn(this.labelGroup);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the included binding also counts as pending here.
        return this.labelGroup.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 8 alone already enters every branch of
            // executeBindings.
            this.mDirtyFlags = 8;
        }
        // The include is invalidated too so its views are fully rebound in the same pass.
        this.labelGroup.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Field id 0 is the included label group registered in the constructor; no other field is
        // observed.
        if (i != 0) {
            return false;
        }
        return onChangeLabelGroup((ThemeLayoutSelectParkLabelgroupBinding) obj, i2);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes data under the same lifecycle.
        this.labelGroup.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, @Nullable Object obj) {
        // Ids 5 and 32 are the generated ids of the favorite info and fragment variables. Any
        // other id returns false, telling the caller the variable is not used here.
        if (5 == i) {
            setFavoriteInfo((UAvpFavoriteInfo) obj);
            return true;
        } else if (32 != i) {
            return false;
        } else {
            setFragment((LocationEditFragment) obj);
            return true;
        }
    }

    @Override // com.huawei.ads.uavp.sdksource.databinding.FragmentLocationEditBinding
    public final void setFavoriteInfo(@Nullable UAvpFavoriteInfo uAvpFavoriteInfo) {
        this.mFavoriteInfo = uAvpFavoriteInfo;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // Property 5 is announced before the rebind that recomputes visibility is requested.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override // com.huawei.ads.uavp.sdksource.databinding.FragmentLocationEditBinding
    public final void setFragment(@Nullable LocationEditFragment locationEditFragment) {
        this.mFragment = locationEditFragment;
        synchronized (this) {
            // Bit 4 makes the next pass retarget or clear all five fragment listeners.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    /**
     * value is set by executeBindings before the listener is attached and is read at click time.
     * The listener is attached only when a fragment was present, so value is non-null when a click
     * arrives.
     */
    public static final class PickupToggleListener implements View.OnClickListener {

        public LocationEditFragment value;

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            View pickupCheck = this.value.binding.summonPickupRankCheck;
            // onIndexedClick reads this selected state to compare and save the pickup flag.
            pickupCheck.setSelected(!pickupCheck.isSelected());
        }
    }

    public static final class ConfirmClickListener implements View.OnClickListener {

        public LocationEditFragment value;

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            // Closes without saving: the keyboard is hidden first, then the optional dismiss
            // callback runs, then the fragment is dismissed.
            LocationEditFragment locationEditFragment = this.value;
            KeyboardUtil.hide(locationEditFragment.binding.getRoot());
            ListenerMarker dismissCallback = locationEditFragment.callback;
            if (dismissCallback != null) {
                ((FragmentDismissCallback) dismissCallback).onFragmentDismiss();
            }
            locationEditFragment.dismiss();
        }
    }

    public static final class DefaultToggleListener implements View.OnClickListener {

        public LocationEditFragment value;

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            // This park check decides the default flag for type 0 favorites.
            View parkCheck = this.value.binding.parkRankCheck;
            parkCheck.setSelected(!parkCheck.isSelected());
        }
    }

    public static final class CollectTagClickListener implements View.OnClickListener {

        public LocationEditFragment value;

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            // Passes the clicked view through unchanged.
            this.value.onCollectTagClick(view);
        }
    }

    public static final class StoppingToggleListener implements View.OnClickListener {

        public LocationEditFragment value;

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            // The drop-off check's selected state alone sets the stopping-point flag.
            View dropoffCheck = this.value.binding.summonDropoffRankCheck;
            dropoffCheck.setSelected(!dropoffCheck.isSelected());
        }
    }

    // Saves the edited favorite; when nothing was changed the editor is just closed.
    @Override // com.huawei.ads.uavp.embed.IndexedClickListener.IndexedClickCallback
    public final void onIndexedClick(int i, View view) {
        // The fragment is read at click time; with no fragment bound the click does nothing.
        LocationEditFragment locationEditFragment = this.mFragment;
        if (locationEditFragment != null) {
            // The typed name is trimmed before comparing, so spaces added around an unchanged name
            // still count as the same name.
            boolean sameName = locationEditFragment.displayName.equals(locationEditFragment.binding.locationEdit.getText().toString().trim());
            // Type 0 compares only the default flag; any other type compares both the pickup and
            // stopping flags.
            int type = locationEditFragment.favoriteInfo.getType();
            boolean tagChanged = true;
            // A disabled park or pickup check counts as selected: the expected flag is true when
            // the check is disabled or selected. Example: type 0, park check disabled and
            // isDefault true gives sameFlags true.
            boolean sameFlags = type == 0
                    ? locationEditFragment.favoriteInfo.isDefault() == (!locationEditFragment.binding.parkRankCheck.isEnabled()
                    || locationEditFragment.binding.parkRankCheck.isSelected())
                    : locationEditFragment.favoriteInfo.isPickupPoint() == (!locationEditFragment.binding.summonPickupRankCheck.isEnabled()
                    || locationEditFragment.binding.summonPickupRankCheck.isSelected())
                    && locationEditFragment.favoriteInfo.isStoppingPoint() == locationEditFragment.binding.summonDropoffRankCheck.isSelected();
            // Tags are ints, so == compares their values.
            boolean sameTag = locationEditFragment.favoriteInfo.getTag() == locationEditFragment.favoriteTag;
            if (sameName && sameFlags && sameTag) {
                Log.i("LocationEditFragment", "onConfirmClick edit data same.");
                KeyboardUtil.hide(locationEditFragment.binding.getRoot());
                ListenerMarker dismissCallback = locationEditFragment.callback;
                if (dismissCallback != null) {
                    ((FragmentDismissCallback) dismissCallback).onFragmentDismiss();
                }
                locationEditFragment.dismiss();
            } else {
                String name = locationEditFragment.binding.locationEdit.getText().toString().trim();
                // An empty trimmed name blocks saving. The message is shown both in the hint text
                // and as a toast, and the editor stays open.
                if (TextUtils.isEmpty(name)) {
                    String message = locationEditFragment.getString(R.string.please_input) + locationEditFragment.typeLabel + locationEditFragment.getString(R.string.name);
                    locationEditFragment.binding.hintText.setText(message);
                    locationEditFragment.binding.hintText.setVisibility(View.VISIBLE);
                    ToastUtil.showUiToast(message);
                } else if (locationEditFragment.isDuplicateName(name)) {
                    ToastUtil.showUiToast(locationEditFragment.typeLabel + "\u540d\u79f0\u91cd\u590d");
                } else {
                    // Name source type 2 is set only when the name really changed, so a save
                    // caused by flags or tag alone keeps the old source type.
                    if (!locationEditFragment.displayName.equals(locationEditFragment.binding.locationEdit.getText().toString().trim())) {
                        locationEditFragment.favoriteInfo.setNameSourceType(2);
                    }
                    locationEditFragment.displayName = name;
                    locationEditFragment.favoriteInfo.setName(name);
                    if (locationEditFragment.favoriteInfo.getType() == 0) {
                        // Uses the same disabled-or-selected rule as the comparison above, so the
                        // saved flags match what was compared.
                        locationEditFragment.favoriteInfo.setDefault(!locationEditFragment.binding.parkRankCheck.isEnabled()
                                || locationEditFragment.binding.parkRankCheck.isSelected());
                    } else {
                        locationEditFragment.favoriteInfo.setPickupPoint(!locationEditFragment.binding.summonPickupRankCheck.isEnabled()
                                || locationEditFragment.binding.summonPickupRankCheck.isSelected());
                        locationEditFragment.favoriteInfo.setStoppingPoint(locationEditFragment.binding.summonDropoffRankCheck.isSelected());
                    }
                    // The old tag is read before setTag overwrites it; otherwise tagChanged would
                    // always end up false.
                    int tag = locationEditFragment.favoriteInfo.getTag();
                    int favoriteTag = locationEditFragment.favoriteTag;
                    if (tag == favoriteTag) {
                        tagChanged = false;
                    }
                    locationEditFragment.favoriteInfo.setTag(favoriteTag);
                    UAvpFavoriteInfo favoriteInfo = locationEditFragment.favoriteInfo;
                    if (favoriteInfo == null) {
                        Log.e("CollectionManagerVm", "updateFavorite favoriteInfo == null");
                    } else {
                        // tagChanged tells the update whether the tag moved; for example tag 1
                        // changed to tag 3 passes true.
                        UAvpModule.updateFavorite(favoriteInfo, tagChanged);
                    }
                    locationEditFragment.getView();
                    // After saving, the editor closes the same way as in the unchanged case.
                    KeyboardUtil.hide(locationEditFragment.binding.getRoot());
                    ListenerMarker dismissCallback = locationEditFragment.callback;
                    if (dismissCallback != null) {
                        ((FragmentDismissCallback) dismissCallback).onFragmentDismiss();
                    }
                    locationEditFragment.dismiss();
                }
            }
        }
    }
}
