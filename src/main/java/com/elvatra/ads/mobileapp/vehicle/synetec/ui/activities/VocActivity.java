/*
 * Shows a vertical list of VOC entries for the car passed in the intent extra "CAR", with a tab
 * group and a scroll listener attached to the list. The ViewModel comes from the application's
 * ViewModelStore and outlives this screen. For that reason the screen clears its vocList and
 * vocItems LiveData on every resume and on destroy. Each resume then reloads the count and the
 * list for tab index 0.
 */
package com.elvatra.ads.mobileapp.vehicle.synetec.ui.activities;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.elvatra.ads.mobileapp.common.base.BaseApplication;
import com.elvatra.ads.mobileapp.common.base.BaseBindActivity;
import com.elvatra.ads.mobileapp.common.bean.bo.CarBo;
import com.elvatra.ads.mobileapp.common.utils.AppStringUtil;
import com.elvatra.ads.mobileapp.common.utils.AppUtils2;
import com.elvatra.ads.mobileapp.vehicle.R;
import com.elvatra.ads.mobileapp.vehicle.synetec.ui.adapters.VocAdapter;
import com.elvatra.ads.mobileapp.vehicle.synetec.ui.viewmodel.VocViewModel;
import com.elvatra.ads.mobileapp.vehicle.databinding.VehicleActivityVocBinding;

import viewbinding.ViewBindingFactory;

import app.dialog.ViewModels;

import mine.issue.CheckChangeListener;

import synetec.listeners.VocObservers;
import synetec.listeners.VocScrollListener;

/**
 * VOC
 */
public class VocActivity extends BaseBindActivity<VehicleActivityVocBinding> {

    /**
     * 默认下标
     */
    public static final int DEFAULT_INDEX = 0;

    /**
     * viewModel
     */
    public VocViewModel viewModel;

    /**
     * VOC数据适配器
     */
    public VocAdapter adapter;

    /**
     * car
     */
    public CarBo car;

    @Override
    public final ViewBindingFactory createViewController() {
        return ViewBindingFactory.create(this, R.layout.vehicle_activity_voc);
    }

    @Override
    public final void initViewBinding(Bundle savedInstanceState) {
        binding.setActivity(this);
        binding.setViewModel(viewModel);
        adapter = new VocAdapter(this);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addOnScrollListener(new VocScrollListener(this));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.tabGroup.setOnCheckedChangeListener(new CheckChangeListener(this, 1));
    }

    @Override
    public final void onViewBound() {
        BaseApplication application = (BaseApplication) AppStringUtil.application;
        viewModel = (VocViewModel) ViewModels.getViewModel(application.viewModelStore,
                ViewModels.createFactory(application), VocViewModel.class);

        // The three observers differ only in their index: 0 for vocList, 1 for vocItems, 2 for
        // listLoading.
        viewModel.dataModel.vocList.observe(AppUtils2.getLifecycleOwner(this), new VocObservers(this, 0));
        viewModel.dataModel.vocItems.observe(AppUtils2.getLifecycleOwner(this), new VocObservers(this, 1));
        viewModel.dataModel.listLoading.observe(AppUtils2.getLifecycleOwner(this), new VocObservers(this, 2));

        // car stays null if the intent has no "CAR" extra; onResume passes it to both loads
        // unchanged.
        car = (CarBo) getIntent().getSerializableExtra("CAR");
    }

    @Override
    public final boolean isImmersiveStatusBar() {
        return true;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Reset because the shared ViewModel outlives this activity and would otherwise hand these
        // values to the next instance.
        viewModel.dataModel.vocList.setValue(null);
        viewModel.dataModel.vocItems.setValue(null);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Clearing first keeps the list from showing a previous visit's data while the new load
        // runs; the list is then requested for DEFAULT_INDEX, which is 0, on every resume.
        viewModel.dataModel.vocList.setValue(null);
        viewModel.dataModel.vocItems.setValue(null);
        viewModel.loadVocCount(car);
        viewModel.loadVocList(car, DEFAULT_INDEX);
    }
}
