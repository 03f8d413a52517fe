/*
 * Main screen with a bottom navigation bar over three tab fragments: discover, parking and mine.
 * Fragments are added to one container on first use, tagged by their list index. Switching hides
 * every tagged fragment, then shows or adds the chosen one. The chosen index survives recreation
 * through the saved-state bundle and a stored page preference. onCreate registers network
 * callbacks, one of them shared through a static owner field. onViewBound wires view-model
 * observers, a privacy request and a token-fetch thread.
 */
package com.elvatra.ads.mobileapp.mainpage.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import com.google.android.material.navigation.NavigationBarView;
import com.huawei.business.remotecontrol.protect.ProtectPredicate;
import com.elvatra.ads.mobileapp.R;
import com.elvatra.ads.mobileapp.common.base.AppViewModel;
import com.elvatra.ads.mobileapp.common.base.BaseApplication;
import com.elvatra.ads.mobileapp.common.base.BaseBindActivity;
import com.elvatra.ads.mobileapp.common.bean.bo.UserBo;
import com.elvatra.ads.mobileapp.common.dao.UserSessionStore;
import com.elvatra.ads.mobileapp.common.utils.AppUtils2;
import com.elvatra.ads.mobileapp.common.utils.PrefsUtil;
import com.elvatra.ads.mobileapp.databinding.MainActivityMainBinding;
import com.elvatra.ads.mobileapp.discovery.recommendation.ui.fragments.DiscoverFragment;
import com.elvatra.ads.mobileapp.mainpage.ui.viewmodel.MainViewModel;
import com.elvatra.ads.mobileapp.mine.home.ui.fragments.MineFragment;
import com.elvatra.ads.mobileapp.vehicle.synetec.ui.fragments.ParkingFragment;
import com.elvatra.ads.mobileapp.vehicle.synetec.ui.viewmodel.VocViewModel;

import app.dialog.ViewModels;


import app.log.AppLogger;

import app.mainpage.callbacks.MainNavCallbacks;
import app.mainpage.callbacks.MainObserver;
import app.mainpage.callbacks.TaggedValue;
import app.mainpage.callbacks.TokenFetchThread;

import viewbinding.ViewBindingFactory;

import java.util.ArrayList;
import java.util.Arrays;

import user.UserManager;

import netstate.NetworkCallback;
import netstate.EventBusHolder;

public class MainActivity extends BaseBindActivity<MainActivityMainBinding> {
    public static final int DEFAULT_TAB = 0;

    public AppViewModel appViewModel;
    public MainViewModel mainViewModel;

    public VocViewModel vocViewModel;// 车控停车
    /**
     * A fragment's index in this list is both its tag and its tab position: 0 discover, 1 parking,
     * 2 mine. The list is filled once in initViewBinding.
     */
    public final ArrayList<Fragment> fragments = new ArrayList<>();

    public ParkingFragment parkingFragment;
    /**
     * Time of the previous back press in epoch milliseconds. It is 0 until the first press, so the
     * first press always shows the exit hint.
     */
    public long lastBackPressTime;

    /**
     * Index last passed to showFragment. It is written to the saved-state bundle, so a recreated
     * activity reopens that tab.
     */
    public int savedInstancePosition;

    public boolean delayInit = false;
    public boolean isFromLogin = false;
    public NetworkCallback networkCallback;
    public EventBusHolder defaultNetworkCallback;
    public ConnectivityManager connectivityManager;
    /**
     * Static so it spans activity instances. It records which MainActivity registered most
     * recently, and only that instance unregisters the shared EventBusHolder callback.
     */
    private static MainActivity defaultCallbackOwner;

    @Override
    public final ViewBindingFactory createViewController() {
        return ViewBindingFactory.create(this, R.layout.main_activity_main);
    }

    /**
     * Builds the tab fragments and shows the starting one, then sets up the navigation bar. After
     * that it resets the stored page preference to 0 and applies orientation styling and a
     * root-path check.
     */
    @Override
    public final void initViewBinding(@Nullable Bundle savedInstanceState) {
        AppLogger.log("MainActivity", AppLogger.format("MainActivity 创建调用 initViewBinding()"), 'I');
        AppLogger.log("MainActivity", AppLogger.format(" 首次打开并初始化默认fragment"), 'I');
        parkingFragment = new ParkingFragment();


        fragments.add(new DiscoverFragment());
        fragments.add(parkingFragment);
        fragments.add(new MineFragment());
        int selectedPosition = 0;
        if (savedInstanceState != null) {
            selectedPosition = savedInstanceState.getInt("selected_position");
        }

        initFragment(selectedPosition, fragments);

        initTabBar();
        // This runs after initFragment and initTabBar have read the preference, so a stored page
        // is consumed by this start.
        PrefsUtil.putInt("current_main_fragment_page", 0);
        setStatusBarLight(AppUtils2.isPortrait());

        // 根据常见的系统路径判断设备是否已 root
        boolean result = Arrays.stream(new String[]{"/sbin/", "/system/bin/", "/system/xbin/", "/data/local/xbin/",
                "/data/local/bin/", "/system/sbin/", "/data/local/"}).anyMatch(new ProtectPredicate(2));
        if (result) {
            AppLogger.log("MainActivity", AppLogger.format("device rooted"), 'W');
            AppUtils2.showStringToast(R.string.root_phone_tips);
        }

    }

    /**
     * Shows the stored page preference when it is non-zero and in range; otherwise it shows the
     * given position.
     */
    private void initFragment(int selectedPosition, ArrayList<Fragment> fragments) {
        int checkedPosition = selectedPosition;
        final UserBo currentUser = UserSessionStore.currentUser;

        final int currentViewPage = PrefsUtil.getInt("current_main_fragment_page");
        // 取缓存中的 “当前主页的 Fragment”
        if (currentViewPage != 0 && currentViewPage - 1 < fragments.size()) {
            checkedPosition = currentViewPage - 1;
        }
        AppLogger.log("MainActivity", AppLogger.format("initFragment: ", currentViewPage), 'I');
        showFragment(checkedPosition);
    }

    private void initTabBar() {
        binding.bottomNavigation.setItemIconTintList(null);
        binding.bottomNavigation.setLabelVisibilityMode(NavigationBarView.LABEL_VISIBILITY_LABELED);
        final int currentViewPage = PrefsUtil.getInt("current_main_fragment_page");
        // Stored values 0 and 1 both select the discover item, 2 selects the ads item and 3 the
        // user item. Any other value leaves the bar's default selection.
        if (currentViewPage == 0) {
            binding.bottomNavigation.setSelectedItemId(R.id.act_main_tab_discover);
        }
        if (currentViewPage == 1) {
            binding.bottomNavigation.setSelectedItemId(R.id.act_main_tab_discover);
        }
        if (currentViewPage == 2) {
            binding.bottomNavigation.setSelectedItemId(R.id.act_main_tab_ads);
        }
        if (currentViewPage == 3) {
            binding.bottomNavigation.setSelectedItemId(R.id.act_main_tab_user);
        }
        AppLogger.log("MainActivity", AppLogger.format("initTabBar: ", currentViewPage), 'I');

        // The listener is attached after the initial selection, so setting the selected item above
        // does not go through MainNavCallbacks.
        binding.bottomNavigation.setOnItemSelectedListener(new MainNavCallbacks(this));
    }


    /**
     * Uses two transactions. The first hides each fragment already tagged "0" to "n-1" and caps it
     * at STARTED, so only the visible tab reaches RESUMED. The second shows and resumes the
     * target, or adds it on first use. Example: the first call with position 1 finds no tag "1",
     * so it adds fragments.get(1) under tag "1".
     */
    public final void showFragment(int position) {
        this.savedInstancePosition = position;
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        int i = 0;
        while (i < fragments.size()) {
            Fragment fragment = getSupportFragmentManager().findFragmentByTag("" + i);
            if (fragment != null) {
                ft.hide(fragment);
                if (fragment.isAdded()) {
                    ft.setMaxLifecycle(fragment, Lifecycle.State.STARTED);
                }
            }
            i++;
        }
        // commitAllowingStateLoss lets a tab switch go through after state has been saved, where
        // commit would throw. The switch may then be missing after a restore.
        ft.commitAllowingStateLoss();
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Fragment fragment = fm.findFragmentByTag(String.valueOf(position));
        if (fragment != null) {
            transaction.show(fragment);
            transaction.setMaxLifecycle(fragment, Lifecycle.State.RESUMED);
        } else {
            transaction.add(R.id.act_main_fl_main_container, fragments.get(position), String.valueOf(position));
        }

        transaction.commitAllowingStateLoss();
    }

    /**
     * Obtains the application-wide and activity view models and starts the observers and
     * background work. It then passes the current auth code to signOutByAuthCode.
     */
    @Override
    public final void onViewBound() {
        appViewModel = ViewModels.obtainAppViewModel((BaseApplication) getApplication());
        mainViewModel = (MainViewModel) ViewModels.obtainViewModel(this, MainViewModel.class);

        // Reset before observing, so the observer first receives FALSE rather than whatever the
        // shared view model held before.
        appViewModel.dataModel.agreedToPrivacy.setValue(Boolean.FALSE);
        // 监听用户是否同意隐私
        appViewModel.dataModel.agreedToPrivacy.observe(AppUtils2.getLifecycleOwner(this), new MainObserver(this, 2));

        appViewModel.requestPrivacy();
        new TokenFetchThread(this).start();


        vocViewModel = (VocViewModel) ViewModels.obtainViewModel(this, VocViewModel.class);

        // 监听车列表刷新返回结果
        appViewModel.getAppCarBo().getRegisteredCars().observe(AppUtils2.getLifecycleOwner(this), new MainObserver(this, 0));
        vocViewModel.dataModel.grayAuthResult.observe(AppUtils2.getLifecycleOwner(this), new MainObserver(this, 1));

        // Registers a TaggedValue wrapper around appViewModel with the EventBusHolder singleton.
        // This is the same object registered as the shared network callback in onCreate.
        EventBusHolder.getInstance().addListener(new TaggedValue(appViewModel, 0));
        appViewModel.signOutByAuthCode(UserManager.getInstance().getAuthCode());
    }


    @Override
    public final void onSaveInstanceState(@NonNull Bundle outState, @NonNull PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        AppLogger.log("MainActivity", AppLogger.format("onSaveInstanceState — activity 重启了正在保存当前状态"), 'I');
    }

    /**
     * Portrait shows the navigation bar and turns on the light status-bar appearance. Landscape
     * hides the bar and turns that appearance off.
     */
    public final void setStatusBarLight  (boolean isPortrait  ) {
        if (isPortrait  ) {
            binding.bottomNavigation.setVisibility(View.VISIBLE);// 底部导航栏
            WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
            controller.setAppearanceLightStatusBars(true);
        } else {
            binding.bottomNavigation.setVisibility(View.GONE);// 底部导航栏
            WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
            controller.setAppearanceLightStatusBars(false);
        }
    }

    /**
     * Double press to exit. It does nothing until initViewBinding has created parkingFragment.
     */
    @Override
    public final void overrideSuperOnBackPressed() {
        if (parkingFragment == null) return;

        // 首页实现连续按两次退出应用
        long currentTime = System.currentTimeMillis();
        // 将这次点击的时间与上次点击的时间进行比较
        if (currentTime - lastBackPressTime < 2000L) {
            // 如果本次点击与上次点击的时间差小于2秒，则执行退出应用的操作
            finish();
        } else {
            AppUtils2.showStringToast(R.string.exit_tips);
            // 更新上次点击的时间
            lastBackPressTime = currentTime;
        }

    }

    @Override
    public final void onBackPressed() {
        // In landscape, back only rotates to portrait and sets orientationLocked. It does not
        // navigate.
        if (AppUtils2.isLandscape()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            AppUtils2.orientationLocked = true;
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        AppLogger.log("MainActivity", AppLogger.format("onConfigurationChanged newConfig = " + newConfig), 'D');
        setStatusBarLight(newConfig.orientation == Configuration.ORIENTATION_PORTRAIT);

    }

    /**
     * 从保存的状态恢复且仍处于初次加载时，重新打开启动页
     * */
    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        AppLogger.log("MainActivity", AppLogger.format("bundle is null ", savedInstanceState == null), 'I');

        // A restored instance during the initial load restarts LaunchActivity with CLEAR_TOP and
        // finishes. The flag is cleared first, so a later restore does not repeat this.
        if (!(savedInstanceState == null)) {
            if (AppViewModel.isInitialLoad) {
                Intent intent = new Intent(this, LaunchActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                AppViewModel.isInitialLoad = false;
                startActivity(intent);
                finish();
            }
        }
        networkCallback = new NetworkCallback();
        defaultNetworkCallback = EventBusHolder.getInstance();
        connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            // Both callbacks are registered before super.onCreate. The shared callback stays registered
            // once and is unregistered in onDestroy by the latest instance.
            connectivityManager.registerDefaultNetworkCallback(networkCallback);
            // ConnectivityManager throws when the same callback object is registered twice. So the
            // shared EventBusHolder is registered only when no instance owns it, and each new
            // instance then takes ownership.
            if (defaultCallbackOwner == null) {
                connectivityManager.registerDefaultNetworkCallback(defaultNetworkCallback);
            }
            defaultCallbackOwner = this;
        }
        super.onCreate(savedInstanceState);

        isFromLogin = getIntent().getBooleanExtra("is_from_login", false);
        appViewModel.setLoadingState(false);
        AppLogger.log("MainActivity", AppLogger.format("onCreate_mIsFromLogin: ", isFromLogin), 'I');

        if (!isFromLogin) {
            if (appViewModel != null) {
                appViewModel.initKpiLogger();
            }
        }


    }

    /**
     * Unregisters this instance's callback, and the shared one only if this instance still owns
     * it. Example: if a new MainActivity was created before this one is destroyed, ownership has
     * moved, so the shared callback stays registered.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (connectivityManager != null) {
            try {
                connectivityManager.unregisterNetworkCallback(networkCallback);
                if (defaultCallbackOwner == this) {
                    defaultCallbackOwner = null;
                    connectivityManager.unregisterNetworkCallback(defaultNetworkCallback);
                }
            } catch (Exception exception) {
                // Unregistering a callback that is not registered throws. Here the failure is only
                // logged.
                AppLogger.log("MainActivity", AppLogger.format("unregisterNetworkCallback Catch An Exception", exception.getMessage()), 'W');

            }
        }
        connectivityManager = null;

    }

    /**
     * Saves the current tab index under the key that initViewBinding reads back on recreation.
     */
    @Override
    public final void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putInt("selected_position", savedInstancePosition);
        super.onSaveInstanceState(outState);
    }

}
