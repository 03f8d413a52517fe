/*
 * Binds the parking screen's layout: it locates the views and five included sub-bindings, holds
 * six variables, and tracks what needs re-binding in the bit mask mDirtyFlags. Setters and
 * LiveData observers only set bits and request a rebind. executeBindings later reads and clears
 * the mask, recomputes just the values whose inputs are dirty, applies them, and then runs each
 * include's pending bindings. The car list, empty state and car-control visibility follow whether
 * the parking view model's current car is null, the parking service follows freeEnable, and the
 * VOC service follows vocAuthLive. The fragment, app car and view models are passed down into the
 * includes.
 */
package com.elvatra.ads.mobileapp.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.huawei.uikit.phone.hwoverscrolllayout.widget.HwOverScrollLayout;
import com.elvatra.ads.mobileapp.common.bean.bo.AppCarBo;
import com.elvatra.ads.mobileapp.common.bean.bo.CarBo;
import com.elvatra.ads.mobileapp.common.databinding.CommonLoadingViewBinding;
import com.elvatra.ads.mobileapp.common.view.banner.AdsBanner;
import com.elvatra.ads.mobileapp.common.widget.indicator.AdsDrawableIndicator;
import com.elvatra.ads.mobileapp.vehicle.R;
import com.elvatra.ads.mobileapp.vehicle.synetec.ui.fragments.ParkingFragment;
import com.elvatra.ads.mobileapp.vehicle.synetec.ui.viewmodel.ADSReportViewModel;
import com.elvatra.ads.mobileapp.vehicle.synetec.ui.viewmodel.ParkingRightViewModel;
import com.elvatra.ads.mobileapp.vehicle.synetec.ui.viewmodel.ParkingViewModel;
import com.elvatra.ads.mobileapp.vehicle.synetec.ui.viewmodel.VocViewModel;

public class VehicleFragmentParkingBindingImpl extends VehicleFragmentParkingBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Records which included layouts sit inside which parent slot: slot 0 holds the
        // car-control include at slot 7, slot 3 holds the report, VOC and parking service includes
        // at slots 8 to 10, and slot 4 holds the nothing include at slot 11. 16 is the total slot
        // count also passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, new String[] {"vehicle_include_car_control"}, new int[] {7}, new int[] {R.layout.vehicle_include_car_control});
        sIncludes.setIncludes(3, new String[] {"vehicle_include_report_service", "vehicle_include_voc_service", "vehicle_include_parking_service"},
            new int[] {8, 9,10}, new int[] {R.layout.vehicle_include_report_service, R.layout.vehicle_include_voc_service,R.layout.vehicle_include_parking_service});
        sIncludes.setIncludes(4, new String[] {"vehicle_include_nothing"}, new int[] {11}, new int[] {R.layout.vehicle_include_nothing});
        // Maps view ids to binding slots for views found by id. include_loading takes slot 6 and
        // is wrapped as a plain view in the constructor rather than treated as an include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include_loading, 6);
        sViewsWithIds.put(R.id.sv_parking, 12);
        sViewsWithIds.put(R.id.vehicle_ads_fusion_car_lv, 13);
        sViewsWithIds.put(R.id.banner_head_parking, 14);
        sViewsWithIds.put(R.id.indicator, 15);
    }
    /**
     * Starts at -1, with every bit set. Bits 0x1 to 0x200 follow local observer ids 0 to 9, and
     * 0x400 to 0x8000 follow the six variables in the order their setters appear. 0x10000 means
     * rebind everything, and every mask tested in executeBindings contains it.
     */
    public long mDirtyFlags = -1L;
    public final HwOverScrollLayout overScrollLayout;
    public final Group carList;
    public final Group emptyState;

    public VehicleFragmentParkingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and returns a 16-slot array, indexed as in
        // sIncludes and sViewsWithIds, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private VehicleFragmentParkingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 may be null when the loading view is absent, so it is only wrapped with
        // CommonLoadingViewBinding.bind when present.
        super(bindingComponent, root
            , (AdsBanner) bindings[14]
            , (VehicleIncludeCarControlBinding) bindings[7]
            , bindings[6] != null ? CommonLoadingViewBinding.bind((View) bindings[6]) : null
            , (VehicleIncludeNothingBinding) bindings[11]
            , (VehicleIncludeParkingServiceBinding) bindings[10]
            , (VehicleIncludeReportServiceBinding) bindings[8]
            , (VehicleIncludeVocServiceBinding) bindings[9]
            , (AdsDrawableIndicator) bindings[15]
            , (LinearLayout) bindings[4]
            , (LinearLayoutCompat) bindings[3]
            , (ScrollView) bindings[12]
            , (LinearLayout) bindings[13]
            );
        // Clears the tags mapBindings used to locate these views.
        this.carList = (Group) bindings[2];
        this.carList.setTag(null);
        this.emptyState = (Group) bindings[5];
        this.emptyState.setTag(null);
        // Together with the onFieldChange cases for local ids 2, 4, 5, 7 and 8, registering each
        // include as contained lets a change inside it mark this binding dirty.
        setContainedBinding(this.carControl);
        setContainedBinding(this.nothingView);
        setContainedBinding(this.parkingService);
        setContainedBinding(this.reportService);
        setContainedBinding(this.vocService);
        this.contentLayout.setTag(null);
        this.toolbarLayout.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.overScrollLayout = (HwOverScrollLayout) bindings[1];
        this.overScrollLayout.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; the views receive no values until executeBindings runs.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any partial bits are replaced by the single all bit,
                // and every section of executeBindings recomputes.
                mDirtyFlags = 0x10000L;
        }
        // Each include keeps its own mask, so each one is invalidated separately.
        carControl.invalidateAll();
        reportService.invalidateAll();
        vocService.invalidateAll();
        parkingService.invalidateAll();
        nothingView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this mask or any include has work; the includes are checked after the
            // lock is released.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (carControl.hasPendingBindings()) {
            return true;
        }
        if (reportService.hasPendingBindings()) {
            return true;
        }
        if (vocService.hasPendingBindings()) {
            return true;
        }
        if (parkingService.hasPendingBindings()) {
            return true;
        }
        if (nothingView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Variable ids match those passed to notifyPropertyChanged in the setters. An unknown id
        // returns false with no side effects, and a value of the wrong type throws
        // ClassCastException from the cast.
        boolean variableSet = true;
        if (7 == variableId) {
            setReportViewModel((ADSReportViewModel) variable);
        }
        else if (6 == variableId) {
            setParkingRightViewModel((ParkingRightViewModel) variable);
        }
        else if (5 == variableId) {
            setParkingViewModel((ParkingViewModel) variable);
        }
        else if (1 == variableId) {
            setAppCar((AppCarBo) variable);
        }
        else if (8 == variableId) {
            setVocViewModel((VocViewModel) variable);
        }
        else if (4 == variableId) {
            setFragment((ParkingFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setReportViewModel(ADSReportViewModel ReportViewModel) {
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public final void setParkingRightViewModel(ParkingRightViewModel ParkingRightViewModel) {
        // Each setter stores the value, sets its dirty bit under the lock, notifies the variable
        // id, and then requests a rebind; the views change only later, in executeBindings.
        this.parkingRightViewModel = ParkingRightViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public final void setParkingViewModel(ParkingViewModel ParkingViewModel) {
        this.parkingViewModel = ParkingViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public final void setAppCar(AppCarBo AppCar) {
        this.appCar = AppCar;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public final void setVocViewModel(VocViewModel VocViewModel) {
        this.vocViewModel = VocViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public final void setFragment(ParkingFragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Gives every include the same owner, so their LiveData observers follow the same
        // lifecycle as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        carControl.setLifecycleOwner(lifecycleOwner);
        reportService.setLifecycleOwner(lifecycleOwner);
        vocService.setLifecycleOwner(lifecycleOwner);
        parkingService.setLifecycleOwner(lifecycleOwner);
        nothingView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches an observer callback by the local id used at registration. Ids 0, 1, 3, 6 and
        // 9 are LiveData registered in executeBindings, and the rest are contained includes.
        // Returning true tells the caller a rebind is needed; an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCurrentCarFling((LiveData<CarBo>) object, fieldId);
            case 1 :
                return onChangeCurrentCarScroll((LiveData<CarBo>) object, fieldId);
            case 2 :
                return onChangeVocService((VehicleIncludeVocServiceBinding) object, fieldId);
            case 3 :
                return onChangeVocViewModelVocAuth((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeReportService((VehicleIncludeReportServiceBinding) object, fieldId);
            case 5 :
                return onChangeNothingView((VehicleIncludeNothingBinding) object, fieldId);
            case 6 :
                return onChangeParkingRightViewModelFreeEnable((LiveData<Boolean>) object, fieldId);
            case 7 :
                return onChangeCarControl((VehicleIncludeCarControlBinding) object, fieldId);
            case 8 :
                return onChangeParkingService((VehicleIncludeParkingServiceBinding) object, fieldId);
            case 9 :
                return onChangeParkingViewModelCarLv((LiveData<CarBo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCurrentCarFling(LiveData<CarBo> CurrentCarFling, int fieldId) {
        // Only field id 0, a change of the whole object, sets a bit; any other field id returns
        // false and is ignored. The handlers below work the same way.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCurrentCarScroll(LiveData<CarBo> CurrentCarScroll, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVocService(VehicleIncludeVocServiceBinding VocService, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVocViewModelVocAuth(MutableLiveData<Boolean> VocViewModelVocAuth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReportService(VehicleIncludeReportServiceBinding ReportService, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNothingView(VehicleIncludeNothingBinding NothingView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeParkingRightViewModelFreeEnable(LiveData<Boolean> ParkingRightViewModelFreeEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCarControl(VehicleIncludeCarControlBinding CarControl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeParkingService(VehicleIncludeParkingServiceBinding ParkingService, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeParkingViewModelCarLv(LiveData<CarBo> ParkingViewModelCarLv, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshots and clears the mask under the lock, so a change that arrives during
            // binding sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Copies the variables into locals once, so the whole pass works from one set of values.
        ParkingRightViewModel parkingRightViewModel = this.parkingRightViewModel;
        ParkingViewModel parkingViewModel = this.parkingViewModel;
        AppCarBo appCar = this.appCar;
        VocViewModel vocViewModel = this.vocViewModel;
        ParkingFragment fragment = this.fragment;

        // 0x10840 is the all bit, the parking-right view model bit and the freeEnable observer
        // bit, so the parking service visibility recomputes when either the view model or its
        // LiveData changes.
        long freeEnableDirtyFlags = dirtyFlags & 0x10840L;
        int parkingServiceVisibility;
        if (freeEnableDirtyFlags != 0L) {
            LiveData parkingRightViewModelFreeEnable;
            if (parkingRightViewModel != null) {
                parkingRightViewModelFreeEnable = parkingRightViewModel.dataModel.freeEnable;
            } else {
                parkingRightViewModelFreeEnable = null;
            }
            // Re-points local id 6 at the current LiveData; with a null view model, null is
            // registered.
            updateLiveDataRegistration(6, parkingRightViewModelFreeEnable);
            // safeUnbox turns a null Boolean into false, so a missing view model or an unset value
            // hides the parking service.
            boolean freeEnable = ViewDataBinding.safeUnbox(parkingRightViewModelFreeEnable != null ? (Boolean) parkingRightViewModelFreeEnable.getValue() : null);
            if (freeEnableDirtyFlags != 0L) {
                dirtyFlags |= freeEnable ? 0x10000000L : 0x8000000L;
            }
            parkingServiceVisibility = freeEnable ? View.VISIBLE : View.GONE;
        } else {
            // The view is updated only under the same mask test, so this value never reaches it.
            parkingServiceVisibility = 0;
        }

        // The current car LiveData is registered under three local ids, one per group of dependent views.
        boolean overFlingEnable;
        boolean overScrollEnable;
        int emptyStateVisibility;
        int carListVisibility;
        // 0x11203 is the union of the three masks below, and each block recomputes only what its
        // own observer id drives. For example, setParkingViewModel sets 0x1000, which reaches all
        // three blocks, while a callback on id 1 sets 0x2 and recomputes only the over-scroll
        // flag.
        if ((dirtyFlags & 0x11203L) != 0L) {
            long flingDirtyFlags = dirtyFlags & 0x11001L;
            if (flingDirtyFlags != 0L) {
                LiveData carSyneTecLv;
                if (parkingViewModel != null) {
                    carSyneTecLv = parkingViewModel.getCurrentCarLiveData();
                } else {
                    carSyneTecLv = null;
                }
                updateLiveDataRegistration(0, carSyneTecLv);
                // Over-fling is allowed only while the current car is non-null; a null view model
                // or LiveData counts as no car.
                overFlingEnable = (carSyneTecLv != null ? (CarBo) carSyneTecLv.getValue() : null) != null;
                if (flingDirtyFlags != 0L) {
                    dirtyFlags |= overFlingEnable ? 0x1000000L : 0x800000L;
                }
            } else {
                overFlingEnable = false;
            }

            long scrollDirtyFlags = dirtyFlags & 0x11002L;
            if (scrollDirtyFlags != 0L) {
                LiveData currentCarLv;
                if (parkingViewModel != null) {
                    currentCarLv = parkingViewModel.getCurrentCarLiveData();
                } else {
                    currentCarLv = null;
                }
                updateLiveDataRegistration(1, currentCarLv);
                // Same rule as over-fling: no current car means over-scroll is off.
                overScrollEnable = (currentCarLv != null ? (CarBo) currentCarLv.getValue() : null) != null;
                if (scrollDirtyFlags != 0L) {
                    dirtyFlags |= overScrollEnable ? 0x100000L : 0x80000L;
                }
            } else {
                overScrollEnable = false;
            }

            long visibilityDirtyFlags = dirtyFlags & 0x11200L;
            if (visibilityDirtyFlags != 0L) {
                LiveData parkingViewModelCarLv;
                if (parkingViewModel != null) {
                    parkingViewModelCarLv = parkingViewModel.getCurrentCarLiveData();
                } else {
                    parkingViewModelCarLv = null;
                }
                updateLiveDataRegistration(9, parkingViewModelCarLv);
                CarBo parkingViewModelCarLvGetValue;
                if (parkingViewModelCarLv != null) {
                    parkingViewModelCarLvGetValue = (CarBo) parkingViewModelCarLv.getValue();
                } else {
                    parkingViewModelCarLvGetValue = null;
                }
                // noCar and hasCar are exact opposites, so exactly one of the empty state and the
                // car list is VISIBLE. For example, a null current car gives an empty state that
                // is VISIBLE and a car list that is GONE.
                boolean noCar = parkingViewModelCarLvGetValue == null;
                boolean hasCar = parkingViewModelCarLvGetValue != null;
                if (visibilityDirtyFlags != 0L) {
                    dirtyFlags |= noCar ? 0x4000000L : 0x2000000L;
                }
                if ((dirtyFlags & 0x11200L) != 0L) {
                    dirtyFlags |= hasCar ? 0x40000L : 0x20000L;
                }
                emptyStateVisibility = noCar ? View.VISIBLE : View.GONE;
                carListVisibility = hasCar ? View.VISIBLE : View.GONE;
            } else {
                emptyStateVisibility = 0;
                carListVisibility = 0;
            }
        } else {
            overFlingEnable = false;
            emptyStateVisibility = 0;
            overScrollEnable = false;
            carListVisibility = 0;
        }

        long vocAuthDirtyFlags = dirtyFlags & 0x14008L;
        int vocServiceVisibility;
        if (vocAuthDirtyFlags != 0L) {
            LiveData vocViewModelVocAuth;
            if (vocViewModel != null) {
                vocViewModelVocAuth = vocViewModel.dataModel.vocAuthLive;
            } else {
                vocViewModelVocAuth = null;
            }
            updateLiveDataRegistration(3, vocViewModelVocAuth);
            // A null vocAuthLive value unboxes to false and hides the VOC service.
            boolean vocAuth = ViewDataBinding.safeUnbox(vocViewModelVocAuth != null ? (Boolean) vocViewModelVocAuth.getValue() : null);
            if (vocAuthDirtyFlags != 0L) {
                dirtyFlags |= vocAuth ? 0x400000L : 0x200000L;
            }
            vocServiceVisibility = vocAuth ? View.VISIBLE : View.GONE;
        } else {
            vocServiceVisibility = 0;
        }

        long fragmentDirtyFlags = 0x18000L & dirtyFlags;
        // The car-control include's root shares the car list's visibility, so it is hidden
        // whenever there is no current car.
        if ((dirtyFlags & 0x11200L) != 0L) {
            this.carControl.getRoot().setVisibility(carListVisibility);
            this.carList.setVisibility(carListVisibility);
            this.emptyState.setVisibility(emptyStateVisibility);
        }
        // appCar reaches the car-control include only when it or the all bit is dirty; the include
        // then rebuilds its text from appCar's current car.
        if ((dirtyFlags & 0x12000L) != 0L) {
            this.carControl.setAppCar(appCar);
        }
        // The same fragment goes to four includes; nothingView does not receive it.
        if (fragmentDirtyFlags != 0L) {
            this.carControl.setParkingFragment(fragment);
            this.parkingService.setFragment(fragment);
            this.reportService.setFragment(fragment);
            this.vocService.setFragment(fragment);
        }
        if ((dirtyFlags & 0x11000L) != 0L) {
            // The car-control include fills in its text only while this view model is set.
            this.carControl.setParkingViewModel(parkingViewModel);
        }
        if ((dirtyFlags & 0x10840L) != 0L) {
            this.parkingService.getRoot().setVisibility(parkingServiceVisibility);
        }
        // The parking service gets its view model on the view model bit alone, while its root
        // visibility above also follows freeEnable.
        if ((dirtyFlags & 0x10800L) != 0L) {
            this.parkingService.setViewModel(parkingRightViewModel);
        }
        if ((dirtyFlags & 0x14000L) != 0L) {
            this.vocService.setViewModel(vocViewModel);
        }
        if ((dirtyFlags & 0x14008L) != 0L) {
            this.vocService.getRoot().setVisibility(vocServiceVisibility);
        }
        if ((dirtyFlags & 0x11001L) != 0L) {
            // Top and bottom over-fling are switched together, and the same holds for over-scroll
            // below.
            this.overScrollLayout.setBottomOverFlingEnable(overFlingEnable);
            this.overScrollLayout.setTopOverFlingEnable(overFlingEnable);
        }
        if ((dirtyFlags & 0x11002L) != 0L) {
            this.overScrollLayout.setBottomOverScrollEnable(overScrollEnable);
            this.overScrollLayout.setTopOverScrollEnable(overScrollEnable);
        }
        // Includes run their pending bindings after this pass has pushed new variables into them,
        // so those values are bound in this same pass.
        executeBindingsOn(carControl);
        executeBindingsOn(reportService);
        executeBindingsOn(vocService);
        executeBindingsOn(parkingService);
        executeBindingsOn(nothingView);
    }
}
