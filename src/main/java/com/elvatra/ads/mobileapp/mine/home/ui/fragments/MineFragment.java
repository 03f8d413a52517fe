/*
 * Drives the "mine" home tab. It resolves a fragment-scoped MineViewModel and the app-wide
 * AppViewModel, then observes three LiveData sources (user data, registered cars and user info)
 * through MineObserver instances that take this fragment. initViewBinding dereferences
 * appViewModel and its car object, so it depends on initViewModel having set them first. Every
 * resume asks again for the content count and the authorization. Showing the tab again calls
 * signOutByAuthCode with the current auth code. Bound cars appear in a horizontal RecyclerView
 * that snaps to the nearest item.
 */
package com.elvatra.ads.mobileapp.mine.home.ui.fragments;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import app.viewmodel.AuthorizationCallback;
import app.viewmodel.AppDataModel;

import com.google.android.material.sidesheet.ResultDispatcher;
import com.elvatra.ads.mobileapp.common.base.AppViewModel;
import com.elvatra.ads.mobileapp.common.base.BaseApplication;
import com.elvatra.ads.mobileapp.common.base.BaseBindFragment;
import com.elvatra.ads.mobileapp.common.bean.bo.CarBo;
import com.elvatra.ads.mobileapp.common.bean.bo.UserBo;
import com.elvatra.ads.mobileapp.common.dao.UserSessionStore;
import com.elvatra.ads.mobileapp.common.net.CallbackDispatcher;
import com.elvatra.ads.mobileapp.common.utils.AppUtils2;
import com.elvatra.ads.mobileapp.common.utils.PrefsUtil;
import com.elvatra.ads.mobileapp.mine.R;
import com.elvatra.ads.mobileapp.mine.databinding.MineFragmentMineBinding;
import com.elvatra.ads.mobileapp.mine.home.ui.activities.CarsInfoActivity;
import com.elvatra.ads.mobileapp.mine.home.ui.adapters.MineMyCarsAdapter;
import com.elvatra.ads.mobileapp.mine.home.ui.viewmodel.MineViewModel;

import app.dialog.ViewModels;
import app.log.AppLogger;

import viewbinding.ViewBindingFactory;

import java.util.ArrayList;
import java.util.List;

import network.NetworkUtils;

import user.UserManager;

import minedata.ActionRepository;
import minedata.ResponseCallback;

import telleno.MineObserver;

/**
 * 首页 - 我的
 */
public class MineFragment extends BaseBindFragment<MineFragmentMineBinding> {
    /**
     * Passed as the integer argument of the user-data MineObserver; the car-list and user-info
     * observers get 2 and 1 instead.
     */
    public static final int DEFAULT_VALUE = 0;
    public MineViewModel viewModel;
    public AppViewModel appViewModel;
    public MineMyCarsAdapter myCarsAdapter;

    @Override
    public final ViewBindingFactory createViewController() { return ViewBindingFactory.of(this, R.layout.mine_fragment_mine); }

    @Override
    public final boolean isImmersiveStatusBar() {
        return true;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering in onCreate meets the Activity Result API rule that callbacks must be
        // registered before the fragment is started; ResultDispatcher receives this fragment and
        // 15.
        registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResultDispatcher(this, 15));
    }


    /**
     * 初始化 ViewModel
     */
    @Override
    public final void initViewModel() {
        // 初始化和绑定 ViewModel
        viewModel = (MineViewModel) ViewModels.obtainViewModel(this, MineViewModel.class);

        // Resolved through the host Application, while viewModel above is resolved against this
        // fragment.
        appViewModel = ViewModels.obtainAppViewModel((BaseApplication) hostActivity.getApplication());
        appViewModel.dataModel.userLiveData.observe(AppUtils2.getViewLifecycle(this), new MineObserver(this, DEFAULT_VALUE));

        // 已绑定的车辆列表
        appViewModel.getAppCarBo().getRegisteredCars().observe(AppUtils2.getViewLifecycle(this), new MineObserver(this, 2));

        // 用户信息
        ((ActionRepository) viewModel.obtainScope(ActionRepository.class)).userInfo.observe(AppUtils2.getViewLifecycle(this), new MineObserver(this, 1));
    }

    @Override
    public final void onHiddenChanged(boolean hidden) {
        // The status bar is set transparent on every hide or show change, not only when the tab
        // becomes visible.
        super.onHiddenChanged(hidden);
        // 强制状态栏透明
        hostActivity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        if (!hidden) {
            // appViewModel is null until initViewModel has run, so a hidden-state change that
            // comes earlier skips the sign-out call.
            if (appViewModel != null) {
                appViewModel.signOutByAuthCode(UserManager.getInstance().getAuthCode());
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // 用户信息
        CallbackDispatcher dispatcher = new CallbackDispatcher(5);
        ActionRepository actionRepository = (ActionRepository) viewModel.obtainScope(ActionRepository.class);
        // ResponseCallback (tag 2) takes the countMyContent response into the repository, and the
        // dispatcher created above is passed as the third argument.
        actionRepository.requestWithCallback(actionRepository.apiService.countMyContent(), new ResponseCallback(actionRepository, 2), dispatcher);

        AppDataModel appRepository = appViewModel.dataModel;
        // The authorization request passes null as its third argument, so only
        // AuthorizationCallback gets the response.
        appRepository.requestWithCallback(appRepository.mobileAppApi.getAuthorization(), new AuthorizationCallback(appRepository), null);
        // 是否展示页面发布按钮
        AppLogger.log("MineFragment", AppLogger.concat("我的发布入口是否显示：", appViewModel.dataModel.publishEntry.getValue()), 'I');

        UserBo currentUser = UserSessionStore.currentUser;
        // 设置当前主页 page
        PrefsUtil.putInt("current_main_fragment_page", 0);
    }

    /**
     * 初始化视图绑定
     */
    @Override
    public final void initViewBinding(Bundle intentBundle) {
        // 设置绑定
        binding.setFragment(this);
        // The layout reads the fragment, the app view model and the car object through these
        // binding variables.
        binding.setViewModel(appViewModel);
        binding.setCarBo(appViewModel.getAppCarBo());

        // 用户信息
        if (UserSessionStore.getCurrentUser() != null && NetworkUtils.isNotBlank(UserSessionStore.getCurrentUser().getNickname())) {
            // Nickname and avatar are set only when a current user exists and the nickname is not
            // blank; otherwise the views keep their layout defaults.
            binding.nicknameView.setText(UserSessionStore.getCurrentUser().getNickname());
            NetworkUtils.loadImage(appContext, UserSessionStore.getCurrentUser().getAvatarUri(), binding.avatarView, null);
        }

        // “我的车列表” 获取绑定车辆列表，如果为空就创建一个
        List<CarBo> carBoList = (List) appViewModel.getAppCarBo().getRegisteredCars().getValue();
        // When the list is non-empty, the adapter gets the same list instance that the LiveData
        // holds, not a copy.
        if (NetworkUtils.isEmpty(carBoList)) {
            carBoList = new ArrayList<>();
        }
        myCarsAdapter = new MineMyCarsAdapter(this);
        // Clears view holders pooled from an earlier adapter before the new adapter is attached.
        binding.carList.getRecycledViewPool().clear();
        myCarsAdapter.carList = carBoList;
        binding.carList.setAdapter(myCarsAdapter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(hostActivity);
        // Horizontal orientation lays the cars out in one scrolling row, which the snap helper
        // below relies on.
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        binding.carList.setLayoutManager(layoutManager);
        // 横向滚动停止时吸附到最近的 Item
        SnapHelper snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(binding.carList);
        // “我的车” 进入车辆管理
        binding.getRoot().findViewById(R.id.tv_my_car_manager)
                .setOnClickListener(v -> startActivity(new Intent(hostActivity, CarsInfoActivity.class)));

    }
}
