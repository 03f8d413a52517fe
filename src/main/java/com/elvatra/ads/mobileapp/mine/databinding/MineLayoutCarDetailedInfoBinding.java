/*
 * Declares the car-detail screen binding: five ButtonView rows, a back icon and a title, plus the
 * activity and view-model variables that the generated subclass binds. The subclass fills these
 * final fields once through the constructor from its mapped views. setActivity and setViewModel
 * store the variables and schedule a rebind.
 */
package com.elvatra.ads.mobileapp.mine.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.elvatra.ads.mobileapp.common.widget.ButtonView;
import com.elvatra.ads.mobileapp.mine.home.ui.activities.CarDetailedInfoActivity;
import com.elvatra.ads.mobileapp.mine.home.ui.viewmodel.CarsInfoViewModel;

public abstract class MineLayoutCarDetailedInfoBinding extends ViewDataBinding {

    public final ButtonView rowCarAccountRole;

    public final ButtonView rowCarId;

    public final ButtonView rowCarModel;

    public final ButtonView rowCarPlateNumber;

    public final ButtonView rowCarStatus;

    public CarDetailedInfoActivity mActivity;

    public CarsInfoViewModel mViewModel;

    public final AppCompatImageView toolbarIvBack;

    public final AppCompatTextView toolbarTvTitle;

    /**
     * Parameters come in the order the subclass casts its slots, so rowCarModel precedes rowCarId,
     * unlike the field declarations.
     */
    public MineLayoutCarDetailedInfoBinding(Object _bindingComponent, View _root
        , ButtonView rowCarAccountRole, ButtonView rowCarModel, ButtonView rowCarId
        , ButtonView rowCarStatus, ButtonView rowCarPlateNumber, AppCompatImageView toolbarIvBack
        , AppCompatTextView toolbarTvTitle
    ) {
        // The 2 is the count of observable local fields, which the subclass uses as slots 0 and 1
        // for the carsStatus and carsMessage LiveData.
        super(_bindingComponent, _root, 2);
        this.rowCarAccountRole = rowCarAccountRole;
        this.rowCarModel = rowCarModel;
        this.rowCarId = rowCarId;
        this.rowCarStatus = rowCarStatus;
        this.rowCarPlateNumber = rowCarPlateNumber;
        this.toolbarIvBack = toolbarIvBack;
        this.toolbarTvTitle = toolbarTvTitle;
    }

    public abstract void setActivity(CarDetailedInfoActivity Activity);

    public abstract void setViewModel(CarsInfoViewModel ViewModel);

}
