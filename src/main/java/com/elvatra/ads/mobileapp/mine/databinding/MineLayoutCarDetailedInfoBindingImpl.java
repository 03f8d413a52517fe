/*
 * Binds the carsStatus and carsMessage LiveData of CarsInfoViewModel to the car-detail rows and
 * toolbar, and routes three clicks through onClick. Setters and LiveData callbacks OR bits into
 * mDirtyFlags and request a rebind. executeBindings takes those bits, re-registers the LiveData
 * observers, reads the current values and updates only the views whose mask is hit. The bits are
 * 0x1 carsStatus changed, 0x2 carsMessage changed, 0x4 activity, 0x8 view model and 0x10 full
 * rebind. The activity is read only when a click arrives, so setting it changes no view.
 */
package com.elvatra.ads.mobileapp.mine.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.elvatra.ads.mobileapp.common.R;
import com.elvatra.ads.mobileapp.common.bean.bo.CarBo;
import com.elvatra.ads.mobileapp.common.utils.AppStringUtil;
import com.elvatra.ads.mobileapp.common.utils.AppUtils2;
import com.elvatra.ads.mobileapp.common.widget.ButtonView;
import com.elvatra.ads.mobileapp.mine.home.ui.activities.CarDetailedInfoActivity;
import com.elvatra.ads.mobileapp.mine.home.ui.viewmodel.CarsInfoViewModel;

import listener.ClickListener;

import handler.ClickHandler;

public class MineLayoutCarDetailedInfoBindingImpl extends MineLayoutCarDetailedInfoBinding implements ClickHandler {

    /**
     * Starts at -1, but the constructor's invalidateAll overwrites it with 0x10 before any pass
     * runs.
     */
    public long mDirtyFlags = -1L;
    // listeners
    public final ClickListener mCallback3;
    public final ClickListener mCallback1;
    public final ClickListener mCallback2;

    public MineLayoutCarDetailedInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots: 0 is the root ConstraintLayout, 1 and 2 are the back icon and title, and 3
        // to 7 are the rows in the order the super call casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, null));
    }
    private MineLayoutCarDetailedInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ButtonView) bindings[7]
            , (ButtonView) bindings[5]
            , (ButtonView) bindings[6]
            , (ButtonView) bindings[4]
            , (ButtonView) bindings[3]
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[2]
            );
        this.rowCarAccountRole.setTag(null);
        this.rowCarId.setTag(null);
        this.rowCarModel.setTag(null);
        this.rowCarPlateNumber.setTag(null);
        this.rowCarStatus.setTag(null);
        this.toolbarIvBack.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.toolbarTvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ClickListener(this, 3, 2);
        mCallback1 = new ClickListener(this, 1, 2);
        mCallback2 = new ClickListener(this, 2, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x10 sits in every mask checked by executeBindings, so a full invalidate
                // refreshes every view and attaches the click listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 4 is the activity variable and 5 is the view model; any other id returns false.
        if (4 == variableId) {
            setActivity((CarDetailedInfoActivity) variable);
        }
        else if (5 == variableId) {
            setViewModel((CarsInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setActivity(CarDetailedInfoActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public final void setViewModel(CarsInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for carsStatus and 1
        // for carsMessage.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCarsStatus((MutableLiveData<CarBo>) object, fieldId);
            case 1 :
                return onChangeViewModelCarsMessage((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCarsStatus(MutableLiveData<CarBo> ViewModelCarsStatus, int fieldId) {
        // Only fieldId 0 sets a bit; returning true tells the base class that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCarsMessage(MutableLiveData<String> ViewModelCarsMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Masks: 0x19 covers carsStatus, the view model and a full rebind; 0x1a covers
        // carsMessage, the view model and a full rebind; 0x1b is their union.
        CarsInfoViewModel viewModel = mViewModel;
        String vehicleIdentificationNumber = null;
        String vehicleName = null;
        String modelCode = null;
        String viewModelCarsMessageValue = null;
        String accountRoleText = null;

        if ((dirtyFlags & 0x1bL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                LiveData<CarBo> viewModelCarsStatus = null;
                if (viewModel != null) {
                    // read viewModel.carsStatus
                    viewModelCarsStatus = viewModel.carsStatus;
                }
                // Re-registers slot 0 on the current LiveData on each pass, which drops the old
                // observer when the view model or its LiveData changed; null unregisters it.
                updateLiveDataRegistration(0, viewModelCarsStatus);

                CarBo viewModelCarsStatusValue = null;
                if (viewModelCarsStatus != null) {
                    // read viewModel.carsStatus.getValue()
                    viewModelCarsStatusValue = viewModelCarsStatus.getValue();
                }

                if (viewModelCarsStatusValue != null) {
                    // read viewModel.carsStatus.getValue().vehicleIdentificationNumber
                    vehicleIdentificationNumber = viewModelCarsStatusValue.getVehicleIdentificationNumber();
                    // read viewModel.carsStatus.getValue().vehicleName
                    vehicleName = viewModelCarsStatusValue.getVehicleName();
                    // read viewModel.carsStatus.getValue().modelCode
                    modelCode = viewModelCarsStatusValue.getModelCode();
                }
            }
            // The role is recomputed when carsStatus or the view model changes, or on a full
            // rebind.
            if ((dirtyFlags & 0x19L) != 0 && viewModel != null) {
                LiveData<CarBo> viewModelCarsStatus = viewModel.carsStatus;
                CarBo viewModelCarsStatusValue = viewModelCarsStatus.getValue();
                // Role text: 0 gives owner, 1 relative and 2 temporary. Any other role, or a null
                // carsStatus value, leaves an empty string, and a null view model leaves null.
                accountRoleText = "";
                if (viewModelCarsStatusValue != null) {
                    // read viewModel.carsStatus.getValue().accountRole
                    int accountRole = viewModelCarsStatus.getValue().getAccountRole();
                    if (accountRole == 0) {
                        accountRoleText = AppStringUtil.application.getString(com.elvatra.ads.mobileapp.mine.R.string.mine_account_role_owner);
                    } else if (accountRole == 1) {
                        accountRoleText = AppStringUtil.application.getString(com.elvatra.ads.mobileapp.mine.R.string.mine_account_role_relative);
                    } else if (accountRole == 2) {
                        accountRoleText = AppStringUtil.application.getString(com.elvatra.ads.mobileapp.mine.R.string.mine_account_role_temp);
                    }
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData<String> viewModelCarsMessage = null;
                if (viewModel != null) {
                    // read viewModel.carsMessage
                    viewModelCarsMessage = viewModel.carsMessage;
                }
                updateLiveDataRegistration(1, viewModelCarsMessage);

                if (viewModelCarsMessage != null) {
                    // read viewModel.carsMessage.getValue()
                    viewModelCarsMessageValue = viewModelCarsMessage.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            ButtonView.setDesc(this.rowCarAccountRole, accountRoleText);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            ButtonView.setDesc(this.rowCarModel, modelCode);
            ButtonView.setDesc(this.rowCarId, vehicleIdentificationNumber);
            // The plate-number row and the toolbar title both show vehicleName.
            ButtonView.setDesc(this.rowCarPlateNumber, vehicleName);
            TextViewBindingAdapter.setText(this.toolbarTvTitle, vehicleName);
        }
        // Listeners are set only on a full rebind and stay attached afterwards.
        if ((dirtyFlags & 0x10L) != 0) {
            this.rowCarStatus.setOnClickListener(mCallback3);
            this.rowCarPlateNumber.setOnClickListener(mCallback2);
            this.toolbarIvBack.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The status row's description is the carsMessage value, which is null when the view
            // model or its LiveData is missing.
            ButtonView.setDesc(this.rowCarStatus, viewModelCarsMessageValue);
        }
    }

    @Override
    public final void onClick(int id) {
        // Each case runs only while an activity is set: case 1 is the back icon, 2 the
        // plate-number row and 3 the status row.
        switch (id){
            case 1: {
                // activity
                CarDetailedInfoActivity activity = mActivity;

                if (activity != null) {
                    activity.onBackPressed();
                }

                break;
            }
            case 2: {
                // activity
                CarDetailedInfoActivity activity1 = mActivity;

                if (activity1 != null) {
                    // Cases 2 and 3 show the same common_to_be_implemented string, each through a
                    // different toast helper.
                    AppUtils2.showToast(AppStringUtil.application.getString(R.string.common_to_be_implemented), 0);
                }

                break;
            }
            case 3: {
                // activity
                CarDetailedInfoActivity activity2 = mActivity;

                if (activity2 != null) {
                    AppUtils2.showStringToast(R.string.common_to_be_implemented);
                }

                break;
            }
        }
    }
}
