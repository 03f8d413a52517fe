/*
 * Shows one car's details. onViewBound fetches the view models and reads the car from the
 * launching intent, initViewBinding pushes it into CarsInfoViewModel.carsStatus, and onResume
 * derives carsMessage from its plate number. initViewBinding uses carsInfoViewModel and car, so it
 * depends on onViewBound having run first. A successful activity result that carries a car under
 * the same key replaces both the field and the LiveData value.
 */
package com.elvatra.ads.mobileapp.mine.home.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.activity.result.contract.ActivityResultContracts;

import com.elvatra.ads.mobileapp.common.base.AppViewModel;
import com.elvatra.ads.mobileapp.common.base.BaseApplication;
import com.elvatra.ads.mobileapp.common.base.BaseBindActivity;
import com.elvatra.ads.mobileapp.common.bean.bo.CarBo;
import com.elvatra.ads.mobileapp.mine.R;
import com.elvatra.ads.mobileapp.mine.databinding.MineLayoutCarDetailedInfoBinding;
import com.elvatra.ads.mobileapp.mine.home.ui.viewmodel.CarsInfoViewModel;

import viewbinding.ViewBindingFactory;

import app.dialog.ViewModels;

import java.util.Objects;

public class CarDetailedInfoActivity extends BaseBindActivity<MineLayoutCarDetailedInfoBinding> {

	/**
	 * 用户中心-详细车辆信息
	 */
	public CarDetailedInfoActivity() {
	}

	public AppViewModel appViewModel;

	public CarsInfoViewModel carsInfoViewModel;

	public CarBo car;

	@Override
    public final ViewBindingFactory createViewController() {
        return ViewBindingFactory.create(this, R.layout.mine_layout_car_detailed_info);
    }

	@Override
	public final void initViewBinding(Bundle savedInstanceState) {
		binding.setActivity(this);
		binding.setViewModel(carsInfoViewModel);
		if (car != null) {
			carsInfoViewModel.carsStatus.setValue(car);
		}
	}

	@Override
	public final void onViewBound() {
		carsInfoViewModel = (CarsInfoViewModel) ViewModels.obtainViewModel(this, CarsInfoViewModel.class);
		appViewModel = ViewModels.obtainAppViewModel((BaseApplication) getApplication());
		// The car must arrive as a Serializable inside a bundle extra, with both keyed
		// mineCarStaticInfo; a missing bundle throws NullPointerException here.
		car = (CarBo) Objects.requireNonNull(getIntent().getBundleExtra("mineCarStaticInfo")).getSerializable(
				"mineCarStaticInfo");
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), result -> {
                    int resultCode = result.getResultCode();
                    Intent data = result.getData();
                    if (resultCode == android.app.Activity.RESULT_OK && data != null) {
                        // Only RESULT_OK with data updates the car, and the data must use the same
                        // bundle-and-key layout as the launch intent or requireNonNull throws.
                        CarBo carBoTemp = (CarBo) Objects.requireNonNull(data.getBundleExtra("mineCarStaticInfo")).getSerializable(
                                "mineCarStaticInfo");
                        car = carBoTemp;
                        carsInfoViewModel.carsStatus.setValue(carBoTemp);
                    }
                });
	}

	@Override
	public final void onResume() {
		super.onResume();
		// Throws if carsStatus holds no car, for example when the launch bundle held a null under
		// the key, so initViewBinding skipped setting it.
		CarBo carBo = (CarBo) carsInfoViewModel.carsStatus.getValue();
		Objects.requireNonNull(carBo);
		String licensePlateNumber = carBo.getLicensePlateNumber();
		// A null or empty plate shows the unbound-plate text instead of a number.
		if (TextUtils.isEmpty(licensePlateNumber)) {
			carsInfoViewModel.carsMessage.setValue(getString(R.string.mine_license_plate_unbind));
		} else {
			carsInfoViewModel.carsMessage.setValue(licensePlateNumber);
		}
	}
}
