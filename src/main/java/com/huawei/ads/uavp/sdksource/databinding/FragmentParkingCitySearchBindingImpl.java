/*
 * Binds the parking-city search layout to a view model, a ParkingCitySearchFragment and four
 * boolean flags, attaching click and text listeners and toggling view visibility. Each setter
 * stores its value, sets a bit in dirtyFlags under the object lock and requests a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose inputs
 * changed. The view model's ddiIconStatusLive and mapDisplayStateLive are observed as local fields
 * 0 and 1, and onFieldChange turns their updates into dirty bits 1 and 2. The listener classes
 * hold the current fragment and call back into its state and methods.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;

import com.huawei.ads.uavp.controlcommon.bean.bo.UAvpParkingCityItem;
import com.huawei.ads.uavp.embed.BindAdapterUtil;
import com.huawei.ads.uavp.embed.IndexedClickListener;
import com.huawei.ads.uavp.sdksource.view.BaseUAvpViewModel;
import com.huawei.ads.uavp.sdksource.view.SourceSdkBaseUAvpActivity;
import com.huawei.ads.uavp.sdksource.view.parkinglot.ParkingCitySearchFragment;
import com.huawei.ads.uavp.sdksource.widget.DrawableTextView;
import com.huawei.ads.uavp.sdksource.widget.HwLoadingProgressView;
import com.huawei.ads.uavp.sdksource.widget.ParkingCollectionWidget;
import com.huawei.ads.uavp.uavpbase.utils.CheckUtil;
import com.huawei.releaseadssdk.R;

import java.util.ArrayList;
import java.util.List;

public class FragmentParkingCitySearchBindingImpl extends FragmentParkingCitySearchBinding
    implements IndexedClickListener.IndexedClickCallback {

    /**
     * Maps layout ids of views without binding tags to their slots in the 20-element array that
     * mapBindings fills; entries are added in the static block.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * The four listeners are created on first use in executeBindings and then reused, with their
     * fragment field pointed at the current fragment on every rebind.
     */
    public BackClickListener backClickListener;

    public ClearClickListener clearClickListener;

    public OnTextChangedImpl textWatcher;

    public ResetClickListener resetClickListener;

    /**
     * Pending-change bits: 1 and 2 for the two LiveData values, 4 view model, 8 fragment, 16
     * error, 32 loading, 64 retry, 128 empty, 256 everything. Bits from 512 upward are set only
     * inside executeBindings, to record which branch a value took.
     */
    public long dirtyFlags = -1L;

    /**
     * Ids 2 and 1 route clicks from these listeners into onIndexedClick.
     */
    @Nullable
    public final IndexedClickListener ddiRecordCallback;

    @Nullable
    public final IndexedClickListener backCallback;

    public FragmentParkingCitySearchBindingImpl(@Nullable DataBindingComponent dataBindingComponent,
        @NonNull View view) {
        // mapBindings walks the view tree and places each tagged view, and each view listed in
        // viewIdMap, into its slot of a 20-element array.
        this(dataBindingComponent, view,
            ViewDataBinding.mapBindings(dataBindingComponent, view, 20, null, viewIdMap));
    }

    public FragmentParkingCitySearchBindingImpl(@Nullable DataBindingComponent dataBindingComponent,
        View view,
        Object[] objArr) {
        super(dataBindingComponent,
            view,
            (DrawableTextView) objArr[11],
            (FrameLayout) objArr[5],
            (ConstraintLayout) objArr[12],
            (AppCompatImageView) objArr[1],
            (ImageView) objArr[3],
            (HwLoadingProgressView) objArr[7],
            (AppCompatImageView) objArr[6],
            (LinearLayout) objArr[13],
            (ConstraintLayout) objArr[10],
            (ParkingCollectionWidget) objArr[9],
            (ListView) objArr[8],
            (TextView) objArr[19],
            (EditText) objArr[2],
            (TextView) objArr[4],
            (View) objArr[17]);
        // Clearing the tags that mapBindings used for lookup leaves the views' tag slots free for
        // other code.
        this.refreshButton.setTag(null);
        this.loadingContainer.setTag(null);
        this.clickableLayout.setTag(null);
        this.emptyIcon.setTag(null);
        this.errorIcon.setTag(null);
        this.loadingView.setTag(null);
        this.retryIcon.setTag(null);
        this.emptyContainer.setTag(null);
        this.errorContainer.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        this.collectionWidget.setTag(null);
        this.cityList.setTag(null);
        this.searchInput.setTag(null);
        this.descText.setTag(null);
        setRootTag(view);
        this.ddiRecordCallback = new IndexedClickListener(this, 2);
        this.backCallback = new IndexedClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings sets up every view and attaches the
        // fixed callbacks.
        invalidateAll();
    }

    /**
     * Id 1 closes the screen through the fragment. Id 2 forwards to the hosting activity only when
     * it is a SourceSdkBaseUAvpActivity. Both ids do nothing while no fragment is set.
     */
    @Override
    public final void onIndexedClick(int i, View view) {
        if (i != 1) {
            if (i == 2 && this.fragment != null) {
                FragmentActivity activity = this.fragment.getActivity();
                if (activity instanceof SourceSdkBaseUAvpActivity) {
                    ((SourceSdkBaseUAvpActivity) activity).onDdiRecordClick();
                }
            }
        } else if (this.fragment != null) {
            this.fragment.onCloseClick();
        }
    }

    @Override
    public final void setViewModel(@Nullable BaseUAvpViewModel baseUAvpViewModel) {
        this.viewModel = baseUAvpViewModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        // 33 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public final void setFragment(@Nullable ParkingCitySearchFragment parkingCitySearchFragment) {
        this.fragment = parkingCitySearchFragment;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    /**
     * Stores the flag in the error field and sets bit 16, which feeds clickableLayout's visibility
     * in executeBindings.
     */
    @Override
    public final void setLoading(boolean z) {
        this.error = z;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Stores the flag in the loading field and sets bit 32, which drives the visibility of
     * emptyContainer and collectionWidget.
     */
    @Override
    public final void setErrorState(boolean z) {
        this.loading = z;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    /**
     * Stores the flag in the retry field and sets bit 64. That field shows cityList and gates the
     * three other visibility results.
     */
    @Override
    public final void setEmptyState(boolean z) {
        this.retry = z;
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * Stores the flag in the empty field and sets bit 128, which drives errorContainer's
     * visibility.
     */
    @Override
    public final void setRetryState(boolean z) {
        this.empty = z;
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    /**
     * Attached to errorIcon. Its fragment must be assigned by executeBindings before the first
     * click.
     */
    public static final class ClearClickListener implements View.OnClickListener {
        public ParkingCitySearchFragment fragment;

        @Override
        public final void onClick(View view) {
            ParkingCitySearchFragment searchFragment = this.fragment;
            searchFragment.binding.searchInput.setText("");
            searchFragment.searchKeyword = "";
        }
    }

    /**
     * Attached to searchInput as its text watcher. It filters locally when the fragment says so,
     * and otherwise only shows or hides errorIcon.
     */
    public static class OnTextChangedImpl implements TextViewBindingAdapter.OnTextChanged {

        public ParkingCitySearchFragment fragment;

        @Override
        public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            ParkingCitySearchFragment searchFragment = this.fragment;
            searchFragment.getClass();
            // A null text is stored as an empty keyword.
            searchFragment.searchKeyword = charSequence == null ? "" : charSequence.toString();
            if (searchFragment.isLocalSearch()) {
                List<UAvpParkingCityItem> arrayList = new ArrayList<>();
                // An empty query empties the list and calls setErrorState(false).
                if (TextUtils.isEmpty(charSequence)) {
                    searchFragment.binding.setErrorState(false);
                    ParkingCitySearchFragment.CityListAdapter cityAdapter = searchFragment.cityAdapter;
                    cityAdapter.items = new ArrayList<>();
                    cityAdapter.notifyDataSetChanged();
                    return;
                }
                // Without loaded city data the list and state are left as they were.
                if (searchFragment.viewModel.parkingCity == null
                    || CheckUtil.isEmpty(searchFragment.viewModel.parkingCity.getParkingCityItemList())) {
                    return;
                }
                List<UAvpParkingCityItem> parkingCityList =
                    searchFragment.viewModel.parkingCity.getParkingCityItemList();
                for (int i4 = 0; i4 < parkingCityList.size(); i4++) {
                    // Uses a case-sensitive substring match on zhName. For example, with names
                    // "AB" and "BC", typing "B" keeps both and typing "C" keeps only "BC".
                    if (parkingCityList.get(i4).getZhName().contains(charSequence)) {
                        arrayList.add(parkingCityList.get(i4));
                    }
                }
                // No match calls setErrorState(true), which sets the loading field and so shows
                // emptyContainer.
                searchFragment.binding.setErrorState(CheckUtil.isEmpty(arrayList));
                ParkingCitySearchFragment.CityListAdapter cityAdapter2 = searchFragment.cityAdapter;
                cityAdapter2.items = arrayList;
                cityAdapter2.notifyDataSetChanged();
                return;
            }
            // 4 is View.INVISIBLE and 0 is View.VISIBLE, so errorIcon, which clears the text,
            // appears only while there is text.
            searchFragment.binding.errorIcon.setVisibility(TextUtils.isEmpty(charSequence) ? 4 : 0);
        }
    }

    /**
     * Recomputes only the views whose masks intersect the pending bits. It first records the
     * branch each LiveData value takes as extra bits in j, then combines the results into
     * visibility flags and one drawable.
     */
    @Override
    public final void executeBindings() {
        long j;
        boolean z;
        boolean z2;
        boolean z3;
        ClearClickListener clearClickListener;
        OnTextChangedImpl onTextChangedImpl;
        ResetClickListener resetClickListener;
        BackClickListener backClickListener;
        Drawable drawable;
        // Taking and clearing the bits under the lock means changes that arrive during binding set
        // fresh bits for the next pass.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BaseUAvpViewModel baseUAvpViewModel = this.viewModel;
        ParkingCitySearchFragment parkingCitySearchFragment = this.fragment;
        boolean z4 = this.error;
        boolean z5 = this.loading;
        boolean z6 = this.retry;
        boolean z7 = this.empty;
        // 263 is 256|4|2|1: invalidation, a new view model, or a change in either LiveData.
        long j2 = 263 & j;
        if (j2 != 0) {
            LiveData<Integer> liveData = baseUAvpViewModel != null ? baseUAvpViewModel.ddiIconStatusLive : null;
            // Registers an observer on the LiveData as local field 0, so later changes reach
            // onFieldChange.
            updateLiveDataRegistration(0, liveData);
            Integer value = liveData != null ? liveData.getValue() : null;
            // A missing view model or value unboxes to 0.
            int safeUnbox = ViewDataBinding.safeUnbox(value);
            z = safeUnbox == 1;
            z2 = safeUnbox == 2;
            z3 = safeUnbox != 2;
            // Branch bits: 65536 or 32768 for status == 1, 262144 or 131072 for == 2, and 1048576
            // or 524288 for != 2.
            if (j2 != 0) {
                j = z ? j | 65536 : j | 32768;
            }
            if ((263 & j) != 0) {
                j = z2 ? j | 262144 : j | 131072;
            }
            if ((263 & j) != 0) {
                j = z3 ? j | 1048576 : j | 524288;
            }
        } else {
            z = false;
            z2 = false;
            z3 = false;
        }
        // 264 is 256|8, so listeners are rebuilt only on invalidation or a new fragment.
        long j3 = 264 & j;
        // A null fragment leaves all four listeners null, so the views below lose their handlers.
        if (j3 == 0 || parkingCitySearchFragment == null) {
            clearClickListener = null;
            resetClickListener = null;
            onTextChangedImpl = null;
            backClickListener = null;
        } else {
            clearClickListener = this.clearClickListener;
            if (clearClickListener == null) {
                clearClickListener = new ClearClickListener();
                this.clearClickListener = clearClickListener;
            }
            clearClickListener.fragment = parkingCitySearchFragment;
            onTextChangedImpl = this.textWatcher;
            if (onTextChangedImpl == null) {
                onTextChangedImpl = new OnTextChangedImpl();
                this.textWatcher = onTextChangedImpl;
            }
            onTextChangedImpl.fragment = parkingCitySearchFragment;
            resetClickListener = this.resetClickListener;
            if (resetClickListener == null) {
                resetClickListener = new ResetClickListener();
                this.resetClickListener = resetClickListener;
            }
            resetClickListener.fragment = parkingCitySearchFragment;
            backClickListener = this.backClickListener;
            if (backClickListener == null) {
                backClickListener = new BackClickListener();
                this.backClickListener = backClickListener;
            }
            backClickListener.fragment = parkingCitySearchFragment;
        }
        // 336 is 256|64|16. z8 is the negated error flag.
        long j4 = 336 & j;
        boolean z8 = j4 != 0 && !z4;
        if (j4 != 0) {
            j = z8 ? j | 4096 : j | 2048;
        }
        // 352 is 256|64|32. z9 is the negated loading flag.
        long j5 = 352 & j;
        boolean z9 = j5 != 0 && !z5;
        if (j5 != 0) {
            j = z9 ? j | 1024 : j | 512;
        }
        long j6 = 448 & j;
        if (j6 != 0 && j6 != 0) {
            j = z7 ? j | 16384 : j | 8192;
        }
        // The second live value is only read when a branch of the first one needs it
        long j7 = 1245184 & j;
        boolean z10;
        boolean z15;
        boolean z16;
        // The map state is read only while one of the three branch bits is set. With ddi status 2
        // none of them is set, and mapDisplayStateLive stays unread and unregistered.
        if (j7 != 0) {
            LiveData<Integer> liveData2 = baseUAvpViewModel != null ? baseUAvpViewModel.mapDisplayStateLive : null;
            updateLiveDataRegistration(1, liveData2);
            int safeUnbox2 = ViewDataBinding.safeUnbox(liveData2 != null ? liveData2.getValue() : null);
            // Each result also needs its branch bit. For example, ddi 1 and map 1 gives z10 true;
            // ddi 0 and map 2 gives z15 true.
            z15 = (j & 131072) != 0 && safeUnbox2 == 2;
            z10 = (j & 65536) != 0 && safeUnbox2 == 1;
            z16 = (j & 1048576) != 0 && safeUnbox2 != 2;
        } else {
            z10 = false;
            z15 = false;
            z16 = false;
        }
        // 21504 is 16384|4096|1024. The negated retry flag is needed only when empty, not-error or
        // not-loading came out true.
        long j8 = 21504 & j;
        boolean z11 = j8 != 0 ? !z6 : false;
        // collectionWidget shows when neither loading nor retry is set, clickableLayout when
        // neither error nor retry is set, and errorContainer when empty is set without retry.
        boolean z12 = (j & 352) != 0 ? z9 && z11 : false;
        boolean z13 = (j & 336) != 0 ? z8 && z11 : false;
        boolean z14 = (448 & j) != 0 ? z7 && z11 : false;
        boolean z17;
        // loadingView shows when ddi or map equals 2. retryIcon shows only when neither equals 2,
        // and it gets the enabled drawable only when both equal 1. For example, ddi 1 and map 1
        // gives the enabled icon; ddi 0 gives the disabled one.
        if (j2 != 0) {
            if (!z) {
                z10 = false;
            }
            z17 = z2 ? true : z15;
            if (!z3) {
                z16 = false;
            }
            if (j2 != 0) {
                j = z10 ? j | 4194304 : j | 2097152;
            }
            drawable = z10 ? AppCompatResources.getDrawable(this.retryIcon.getContext(), R.drawable.svg_ic_ddi_record) : AppCompatResources.getDrawable(this.retryIcon.getContext(), R.drawable.svg_ic_ddi_record_disable);
        } else {
            z17 = false;
            z16 = false;
            drawable = null;
        }
        // Bit 256 comes only from invalidation, so these id-based callbacks are attached once and
        // never depend on the fragment.
        if ((256 & j) != 0) {
            this.loadingContainer.setOnClickListener(this.ddiRecordCallback);
            this.emptyIcon.setOnClickListener(this.backCallback);
        }
        if (j3 != 0) {
            this.refreshButton.setOnClickListener(resetClickListener);
            this.errorIcon.setOnClickListener(clearClickListener);
            // Replaces any earlier watcher on searchInput, so only the current instance reacts to
            // typing.
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, onTextChangedImpl, null, null);
            this.descText.setOnClickListener(backClickListener);
        }

        if (j5 != 0) {
            BindAdapterUtil.setVisibleGone(this.collectionWidget, z12);
        }
        if (j6 != 0) {
            BindAdapterUtil.setVisibleGone(this.errorContainer, z14);
        }
        // 320 is 256|64: cityList follows the retry flag directly.
        if ((j & 320) != 0) {
            BindAdapterUtil.setVisibleGone(this.cityList, z6);
        }
        if (j4 != 0) {
            BindAdapterUtil.setVisibleGone(this.clickableLayout, z13);
        }
        if (j2 != 0) {
            BindAdapterUtil.setVisibleGone(this.loadingView, z17);
            ImageViewBindingAdapter.setImageDrawable(this.retryIcon, drawable);
            BindAdapterUtil.setVisibleGone(this.retryIcon, z16);
        }
        // 288 is 256|32: emptyContainer follows the loading flag directly.
        if ((j & 288) != 0) {
            BindAdapterUtil.setVisibleGone(this.emptyContainer, z5);
        }

    }

    /**
     * Reports true while any bit, including a LiveData bit not yet bound, is pending.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    /**
     * Assigns rather than ORs, because every mask in executeBindings includes 256 and this bit
     * alone forces a full rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 256;
        }
        super.requestRebind();
    }

    /**
     * Local fields 0 and 1 are the two LiveData registrations. Only field id 0, the whole-object
     * change that LiveData reports, marks them dirty.
     */
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        switch (i) {
            case 0:
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                    }
                    return true;
                }
                return false;
            case 1:
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    /**
     * Routes each variable id to its setter; the Boolean values are unboxed on the way. Returns
     * false for ids this layout does not declare.
     */
    @Override
    public final boolean setVariable(int i, @Nullable Object obj) {
        if (33 == i) {
            setViewModel((BaseUAvpViewModel) obj);
        } else if (32 == i) {
            setFragment((ParkingCitySearchFragment) obj);
        } else if (6 == i) {
            setLoading((Boolean) obj);
        } else if (20 == i) {
            setErrorState((Boolean) obj);
        } else if (9 == i) {
            setEmptyState((Boolean) obj);
        } else {
            if (21 != i) {
                return false;
            }
            setRetryState((Boolean) obj);
        }
        return true;
    }

    /**
     * Attached to descText; closes the screen through the fragment.
     */
    public static final class BackClickListener implements View.OnClickListener {
        public ParkingCitySearchFragment fragment;

        @Override
        public final void onClick(View view) {
            this.fragment.onCloseClick();
        }
    }

    /**
     * Attached to refreshButton. It clears three flags, drops the list's loading footer and
     * reloads from page 1.
     */
    public static final class ResetClickListener implements View.OnClickListener {
        public ParkingCitySearchFragment fragment;

        @Override
        public final void onClick(View view) {
            ParkingCitySearchFragment searchFragment = this.fragment;
            FragmentParkingCitySearchBinding searchCityBinding =
                searchFragment.binding;
            searchCityBinding.setLoading(false);
            searchCityBinding.setErrorState(false);
            searchCityBinding.setRetryState(false);
            searchFragment.binding.collectionWidget.removeLoadingFoot();
            searchFragment.pageIndex = 1;
            searchFragment.loadData();
        }
    }

    static {
        // Slots 14 to 19 hold views without binding expressions. Of these, the constructor only
        // hands slots 17 and 19 to the parent.
        viewIdMap.put(R.id.cl_top_actionbar, 14);
        viewIdMap.put(R.id.v_searchbar, 15);
        viewIdMap.put(R.id.iv_search_icon, 16);
        viewIdMap.put(R.id.v_search_line, 17);
        viewIdMap.put(R.id.textView, 18);
        viewIdMap.put(R.id.tv_desc, 19);
    }
}
