/*
 * Holds the cars info screen's views (action button, close button and cars container) and three
 * variables: the activity, a shared view model and a car object. The subclass constructor supplies
 * the views, and the abstract setters fill the variables. In the subclass, only setActivity also
 * schedules a rebind.
 */
package com.elvatra.ads.mobileapp.mine.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.elvatra.ads.mobileapp.common.base.AppViewModel;
import com.elvatra.ads.mobileapp.common.bean.bo.AppCarBo;
import com.elvatra.ads.mobileapp.mine.home.ui.activities.CarsInfoActivity;

public abstract class MineActivityCarsInfoBinding extends ViewDataBinding {

    public final AppCompatButton actionButton;

    public final AppCompatImageView closeButton;

    public final LinearLayoutCompat carsContainer;

    public CarsInfoActivity activity;

    public AppViewModel mViewModel;

    public AppCarBo mCarBo;

    public MineActivityCarsInfoBinding(Object _bindingComponent, View _root, AppCompatButton actionButton, AppCompatImageView closeButton, LinearLayoutCompat carsContainer) {
        // Zero observable fields are tracked, so a variable change is seen only when a setter
        // reports it.
        super(_bindingComponent, _root, 0);
        this.actionButton = actionButton;
        this.closeButton = closeButton;
        this.carsContainer = carsContainer;
    }

    public abstract void setActivity(CarsInfoActivity bindActivity);

    public abstract void setViewModel(AppViewModel viewModel);

    public abstract void setCarBo(AppCarBo carBo);
}
