/*
 * Shows the user's registered cars. onViewBound fetches the app-wide and per-screen view models
 * and attaches CarsInfoObserver instances to the loading flag, the error message, the car list and
 * the registered-cars source. initViewBinding then binds the app view model and its car object to
 * the layout. initViewBinding uses appViewModel, so it depends on onViewBound having set it first.
 */
package com.elvatra.ads.mobileapp.mine.home.ui.activities;

import android.os.Bundle;

import androidx.activity.result.contract.ActivityResultContracts;

import com.google.android.material.sidesheet.ResultDispatcher;
import com.elvatra.ads.mobileapp.common.base.AppViewModel;
import com.elvatra.ads.mobileapp.common.base.BaseApplication;
import com.elvatra.ads.mobileapp.common.base.BaseBindActivity;
import com.elvatra.ads.mobileapp.common.bean.bo.CarBo;
import com.elvatra.ads.mobileapp.common.utils.AppUtils2;
import com.elvatra.ads.mobileapp.mine.R;
import com.elvatra.ads.mobileapp.mine.databinding.MineActivityCarsInfoBinding;
import com.elvatra.ads.mobileapp.mine.home.ui.viewmodel.CarsInfoViewModel;

import viewbinding.ViewBindingFactory;

import app.dialog.ViewModels;

import mine.issue.CarsInfoObserver;

import java.util.List;

public class CarsInfoActivity extends BaseBindActivity<MineActivityCarsInfoBinding> {

    public AppViewModel appViewModel;

    public CarsInfoViewModel carsInfoViewModel;

    public CarBo selectedCar;

	public List<CarBo> cars;

    @Override
    public final ViewBindingFactory createViewController() {
        return ViewBindingFactory.create(this, R.layout.mine_activity_cars_info);
    }

	@Override
	public final void initViewBinding(Bundle savedInstanceState) {
        binding.setActivity(this);
        binding.setViewModel(appViewModel);

        // The layout gets the car object itself, while its registered-cars LiveData is observed
        // separately in onViewBound.
        binding.setCarBo(appViewModel.getAppCarBo());
    }


    @Override
	public final void onViewBound() {
		carsInfoViewModel = (CarsInfoViewModel) ViewModels.obtainViewModel(this, CarsInfoViewModel.class);
		appViewModel = ViewModels.obtainAppViewModel((BaseApplication) getApplication());
		// Each source gets its own CarsInfoObserver, built with this activity and a distinct code
		// from 0 to 3. All of them are tied to the lifecycle that AppUtils2.getViewLifecycle
		// returns for this activity.
		appViewModel.dataModel.loading.observe(AppUtils2.getViewLifecycle(this), new CarsInfoObserver(this, 0));
		appViewModel.dataModel.errorMessage.observe(AppUtils2.getViewLifecycle(this), new CarsInfoObserver(this, 1));
		carsInfoViewModel.carsData.observe(AppUtils2.getViewLifecycle(this), new CarsInfoObserver(this, 2));

		appViewModel.getAppCarBo().getRegisteredCars().observe(AppUtils2.getViewLifecycle(this), new CarsInfoObserver(this, 3));
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // Registered during onCreate, before the activity starts; the result is handled by
        // ResultDispatcher with code 14.
        registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), new ResultDispatcher(this, 14));
	}
}
