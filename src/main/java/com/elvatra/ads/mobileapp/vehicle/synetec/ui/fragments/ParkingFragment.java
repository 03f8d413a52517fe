/*
 * Drives the parking screen. It gets view models, wires their live data to ParkingObserver
 * instances told apart by an index, registers three token, login and safe-code broadcast
 * receivers, and starts the Ads and UAvp SDKs. initViewBinding reads appViewModel, so it depends
 * on initViewModel having run first. When the current car changes, switchCar reloads free-parking
 * info, the VOC authorisation and count, and the report. For a different VIN it also runs
 * checkVehicleInfo: with an unexpired stored safe token it goes straight to the vehicle's static
 * info, and otherwise it queries the safe code first. onDestroy undoes the receiver registration
 * and clears pending handler work.
 */
package com.elvatra.ads.mobileapp.vehicle.synetec.ui.fragments;

import android.app.Application;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListPopupWindow;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.rpacommon.utils.ContextUtil;
import com.huawei.ads.sdk.Ads;
import com.huawei.ads.sdk.AdsBean;
import com.huawei.ads.sdk.AdsEnv;
import com.huawei.ads.uavp.controlcommon.bean.bo.UAvpInitParam;
import com.huawei.ads.uavp.controlcommon.constants.ADSEnvironmentType;
import com.huawei.ads.uavp.sdksource.UAvp;
import com.huawei.ads.uavp.uavpbase.enums.AuthModeEnum;
import com.huawei.business.basebiz.bean.Vehicle;
import com.huawei.business.digitalkeyx.digitalkeyx.ble.scan.NotificationChannelHelper;
import com.huawei.business.remotecontrol.api.ApiFactory;
import com.huawei.business.vehmgmt.api.VehMngApiFactory;
import com.elvatra.ads.mobileapp.common.adsdialog.AdsDialog;
import com.elvatra.ads.mobileapp.common.base.AppViewModel;
import com.elvatra.ads.mobileapp.common.base.BaseApplication;
import com.elvatra.ads.mobileapp.common.base.BaseBindFragment;
import com.elvatra.ads.mobileapp.common.bean.abs.TokenAbs;
import com.elvatra.ads.mobileapp.common.bean.bo.CarBo;
import com.elvatra.ads.mobileapp.common.bean.bo.UserBo;
import com.elvatra.ads.mobileapp.common.dao.UserSessionStore;
import com.elvatra.ads.mobileapp.common.net.CallbackDispatcher;
import com.elvatra.ads.mobileapp.common.utils.AppStringUtil;
import com.elvatra.ads.mobileapp.common.utils.AppUtils2;
import com.elvatra.ads.mobileapp.common.utils.PrefsUtil;
import com.elvatra.ads.mobileapp.common.utils.ThreadUtil;
import com.elvatra.ads.mobileapp.common.view.banner.AdsBanner;
import com.elvatra.ads.mobileapp.common.view.banner.util.AdsBannerLifecycleObserverAdapter;
import com.elvatra.ads.mobileapp.vehicle.R;
import com.elvatra.ads.mobileapp.vehicle.synetec.domain.bo.GrayAuthReqBo;
import com.elvatra.ads.mobileapp.vehicle.synetec.ui.activities.UAvpActivity;
import com.elvatra.ads.mobileapp.vehicle.synetec.ui.viewmodel.ADSReportViewModel;
import com.elvatra.ads.mobileapp.vehicle.synetec.ui.viewmodel.ParkingRightViewModel;
import com.elvatra.ads.mobileapp.vehicle.synetec.ui.viewmodel.ParkingViewModel;
import com.elvatra.ads.mobileapp.vehicle.synetec.ui.viewmodel.VocViewModel;
import com.elvatra.ads.mobileapp.vehicle.databinding.VehicleFragmentParkingBinding;

import viewbinding.ViewBindingFactory;

import callback.StaticInfoCallback;

import app.dialog.AdsDialogs;
import app.dialog.ViewModels;

import app.log.AppLogger;

import app.parking.VocDataCallback;
import app.parking.VocDataModel;

import network.NetworkUtils;

import parking.AdsInitCallback;
import parking.BannerImageAdapter;
import app.parking2.ParkingDialogHandler;
import app.parking2.ParkingLayoutTask;
import app.parking2.ParkingObserver;
import parking.ParkingReceiver;

import account.safecode.SafeCodeCallback;

import app.account.session.SwitchCallback;
import app.account.session.TspSession;

import user.UserManager;

import com.elvatra.ads.mobileapp.common.widget.indicator.AdsDrawableIndicator;

import java.util.ArrayList;
import java.util.Date;

public class ParkingFragment extends BaseBindFragment<VehicleFragmentParkingBinding> {
    /**
     * Index passed to the first ParkingObserver, for the current-car live data.
     */
    public static final int DEFAULT_VALUE = 0;

    public AppViewModel appViewModel;

    public ParkingRightViewModel parkingRightViewModel;

    public ParkingViewModel parkingViewModel;

    public VocViewModel vocViewModel;

    public ADSReportViewModel adsReportViewModel;

    /**
     * Car currently shown. It stays null until switchCar accepts one, and onResume uses null to
     * decide whether to show the update-car tip.
     */
    public CarBo car;

    /**
     * Kept so onResume does not stack a second tip dialog and switchCar can dismiss it once a car
     * is known.
     */
    public AdsDialog updateCarDialog;

    public ListPopupWindow popupWindow;

    public AdsDialog tipDialog;

    public AdsDialog secondaryDialog;

    /**
     * Gates updateShowNothing. initViewModel resets it to false, so the empty-state view is not
     * evaluated until something sets it to true.
     */
    public boolean showErrorMsgCallBack = false;

    public boolean pendingFlag = false;

    public ActivityResultLauncher activityResultLauncher;

    /**
     * Each receiver carries the fragment and an index. All three are registered in initViewModel
     * and unregistered in onDestroy.
     */
    public final ParkingReceiver tspNeedLoginReceiver = new ParkingReceiver(this, 2);

    public final ParkingReceiver tspTokenChangedReceiver = new ParkingReceiver(this, 1);

    public final ParkingReceiver safeCodeChangeReceiver = new ParkingReceiver(this, 0);

    @Override
    public final ViewBindingFactory createViewController() {
        return ViewBindingFactory.create(this, R.layout.vehicle_fragment_parking);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration happens in onCreate because the activity-result API requires launchers to
        // be registered before the fragment is started.
        activityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ParkingDialogHandler(this, 0)
        );
        // This only warns the user; setup continues while offline.
        if (!NetworkUtils.isNetworkConnected()) {
            AppUtils2.showStringToast(com.elvatra.ads.mobileapp.common.R.string.common_network_not_connect);
        }
    }

    @Override
    public final boolean isImmersiveStatusBar() {
        return true;
    }

    @Override
    public final boolean isActive() {
        return false;
    }

    @Override
    public final void onDestroy() {
        AppLogger.log("ParkingFragment", AppLogger.concat(new Object[]{"onDestroy"}), 'I');
        super.onDestroy();
        // Removes the handler that ThreadUtil keys by this fragment and drops all its pending
        // callbacks and messages, so none of them run against a destroyed fragment.
        Handler handler = ThreadUtil.handlers.remove(this);
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        UserBo user = UserSessionStore.currentUser;
        // unregisterReceiver throws IllegalArgumentException for a receiver that was never
        // registered, for example if initViewModel did not run. Each receiver has its own try so a
        // failure on one does not skip the others.
        try {
            AppStringUtil.application.unregisterReceiver(this.tspTokenChangedReceiver);
        } catch (IllegalArgumentException e) {
            AppLogger.log("a", AppLogger.concat(new Object[]{"no need to unregisterTspTokenChanged", e}), 'W');
        }
        try {
            AppStringUtil.application.unregisterReceiver(this.tspNeedLoginReceiver);
        } catch (IllegalArgumentException e) {
            AppLogger.log("a", AppLogger.concat(new Object[]{"no need to unregisterTspTokenChanged", e}), 'W');
        }
        try {
            AppStringUtil.application.unregisterReceiver(this.safeCodeChangeReceiver);
        } catch (IllegalArgumentException e) {
            AppLogger.log("a", AppLogger.concat(new Object[]{"no need to unregisterTspTokenChanged", e}), 'W');
        }
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    @Override
    public final void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The status bar is made transparent both when the fragment is shown and when it is
        // hidden.
        requireActivity().getWindow().setStatusBarColor(Color.TRANSPARENT);
        // Obtains the view model lazily only when the fragment becomes visible and none exists
        // yet.
        if (!hidden && parkingViewModel == null) {
            parkingViewModel = (ParkingViewModel) ViewModels.obtainViewModel(this, ParkingViewModel.class);
        }

    }

    @Override
    public final void onResume() {
        AppLogger.log("ParkingFragment", AppLogger.concat(new Object[]{"onResume"}), 'I');
        super.onResume();
        // With no car selected, the user's cars are asked for again before the update-car tip is
        // shown.
        if (car == null && appViewModel != null) {
            appViewModel.signOutByAuthCode(UserManager.getInstance().getAuthCode());
        }

        if (car == null) {
            // A tip dialog that still holds a live dialog is already on screen, so nothing more is
            // done.
            if (updateCarDialog != null && updateCarDialog.getDialog() != null) {
                return;
            }

            updateCarDialog = AdsDialogs.show(getActivity(), R.layout.vehicle_dialog_update_car_system_tip, new CallbackDispatcher(10));
        } else if (parkingRightViewModel != null && parkingRightViewModel.getFreeInfoLiveData() != null && parkingRightViewModel.getFreeInfoLiveData().getValue() != null) {
            parkingRightViewModel.loadFreeInfo(car.getVehicleIdentificationNumber(), true);
        }

    }

    @Override
    public final void initViewBinding(Bundle savedInstanceState) {
        binding.setFragment(this);
        // Each of these view models is assigned in initViewModel, which must already have run.
        binding.setParkingViewModel(parkingViewModel);
        binding.setVocViewModel(vocViewModel);
        binding.setParkingRightViewModel(parkingRightViewModel);
        binding.setReportViewModel(adsReportViewModel);
        binding.setAppCar(appViewModel.getAppCarBo());
        AdsBanner basicsBanner = binding.banner;
        ArrayList<Integer> banners = new ArrayList<>();
        banners.add(R.mipmap.vehicle_jpg_ads_home2home);
        banners.add(R.mipmap.vehicle_jpg_ads_aes);
        banners.add(R.mipmap.vehicle_png_ads_aeb);
        // The banner is configured through its fields. The adapter is set, loop mode is turned off
        // when looping is disabled, the banner's data observer is registered, and the pager starts
        // at startPosition without animation.
        BannerImageAdapter imageAdapter = new BannerImageAdapter(banners);
        basicsBanner.adapter = imageAdapter;
        if (!basicsBanner.loopEnabled) {
            basicsBanner.getAdapter().loopMode = 0;
        }
        basicsBanner.getAdapter().registerAdapterDataObserver(basicsBanner.dataObserver);
        basicsBanner.viewPager.setAdapter(imageAdapter);
        basicsBanner.getViewPager2().setCurrentItem(basicsBanner.startPosition, false);
        basicsBanner.refreshIndicator();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // Ties banner behaviour to the view lifecycle, not the fragment's, so it follows view
        // destruction and recreation.
        if (viewLifecycleOwner != null) {
            viewLifecycleOwner.getLifecycle().addObserver(new AdsBannerLifecycleObserverAdapter(viewLifecycleOwner, basicsBanner));
        }

        AdsDrawableIndicator indicator = binding.indicator;
        // Removes the banner's built-in indicator view and uses the layout's separate indicator
        // instead. attachToBanner is false because that view already lives in the layout. The
        // second refreshIndicator applies the swap.
        if (basicsBanner.getIndicator() != null) {
            basicsBanner.removeView(basicsBanner.getIndicator().getIndicatorView());
        }

        indicator.getAdsIndicatorConfig().attachToBanner = false;
        basicsBanner.indicator = indicator;
        basicsBanner.refreshIndicator();
        // post runs the layout task only after the scroll view has been laid out.
        binding.scrollView.post(new ParkingLayoutTask(this, 1));
        binding.nothingView.getRoot().setOnClickListener(new com.google.android.material.datepicker.ClickDispatcher(this, 23));
    }

    @Override
    public final void initViewModel() {
        appViewModel = ViewModels.obtainAppViewModel((BaseApplication) hostActivity.getApplication());
        // This view model is scoped to the fragment. The VOC, parking-right and report models come
        // from the application's ViewModelStore, so their data is shared and outlives this
        // fragment.
        parkingViewModel = (ParkingViewModel) ViewModels.obtainViewModel(this, ParkingViewModel.class);
        // Observers bound to the view lifecycle stop receiving updates once the view is destroyed.
        parkingViewModel.getCurrentCarLiveData().observe(AppUtils2.getViewLifecycle(this),
                new ParkingObserver(this, DEFAULT_VALUE)
        );
        BaseApplication application = (BaseApplication) AppStringUtil.application;
        vocViewModel = (VocViewModel) ViewModels.getViewModel(application.viewModelStore,
                ViewModels.createFactory(application), VocViewModel.class);
        VocViewModel viewModel = vocViewModel;
        viewModel.dataModel.vocAuthLive.observe(
                AppUtils2.getViewLifecycle(this),
                new ParkingObserver(this, 1)
        );
        parkingRightViewModel = (ParkingRightViewModel) ViewModels.getViewModel(application.viewModelStore,
                ViewModels.createFactory(application), ParkingRightViewModel.class);
        parkingRightViewModel.getFreeInfoLiveData().observe(
                AppUtils2.getViewLifecycle(this),
                new ParkingObserver(this, 2)
        );
        adsReportViewModel = (ADSReportViewModel) ViewModels.getViewModel(application.viewModelStore,
                ViewModels.createFactory(application), ADSReportViewModel.class);
        adsReportViewModel.dataModel.report.observe(
                AppUtils2.getViewLifecycle(this),
                new ParkingObserver(this, 3)
        );
        adsReportViewModel.dataModel.claimResult.observe(
                AppUtils2.getViewLifecycle(this),
                new ParkingObserver(this, 4)
        );
        showErrorMsgCallBack = false;
        // This observer uses the fragment itself as owner, so it follows the fragment lifecycle
        // rather than the view's.
        parkingRightViewModel.dataModel.errorMessage.observe(
                this,
                new ParkingObserver(this, 5)
        );
        parkingRightViewModel.dataModel.freeEnable.observe(
                AppUtils2.getViewLifecycle(this),
                new ParkingObserver(this, 6)
        );
        parkingRightViewModel.dataModel.freeLoading.observe(AppUtils2.getViewLifecycle(this),
                new ParkingObserver(this, 7)
        );
        UserBo user = UserSessionStore.currentUser;
        IntentFilter tokenFilter = new IntentFilter("com.elvatra.ads.mobileapp.TSP_TOKEN_CHANGED");
        int sdkInt = Build.VERSION.SDK_INT;
        // Below API 33 each receiver is registered with a permission string, so only broadcasts
        // from senders holding that permission reach it. From API 33 on, registration is delegated
        // to NotificationChannelHelper.
        if (sdkInt < 33) {
            AppStringUtil.application.registerReceiver(tspTokenChangedReceiver, tokenFilter,
                    "com.elvatra.ads.mobileapp.permission.TOKEN_PERMISSION", null);
        } else {
            NotificationChannelHelper.registerTokenReceiver(AppStringUtil.application, tspTokenChangedReceiver, tokenFilter);
        }
        IntentFilter loginFilter = new IntentFilter("com.elvatra.ads.mobileapp.TSP_NEED_LOGIN");
        if (sdkInt < 33) {
            AppStringUtil.application.registerReceiver(tspNeedLoginReceiver, loginFilter,
                    "com.elvatra.ads.mobileapp.permission.LOGIN_PERMISSION", null);
        } else {
            NotificationChannelHelper.registerLoginReceiver(AppStringUtil.application, tspNeedLoginReceiver, loginFilter);
        }
        IntentFilter safeCodeFilter = new IntentFilter("com.elvatra.ads.mobileapp.SAFE_CODE_CHANGE");
        if (sdkInt < 33) {
            AppStringUtil.application.registerReceiver(safeCodeChangeReceiver, safeCodeFilter,
                    "com.elvatra.ads.mobileapp.permission.SAFE_PERMISSION", null);
        } else {
            NotificationChannelHelper.registerSafeReceiver(AppStringUtil.application, safeCodeChangeReceiver, safeCodeFilter);
        }
        // SDK logging is set up before Ads.init: logs are written to storage under the app's
        // external files directory, at the same relative path that is passed to Ads.init.
        ContextUtil.setApplication(AppStringUtil.application);
        AdsLogUtil.init(AppStringUtil.application);
        AdsLogUtil.setIsWriteSD(true);
        AdsLogUtil.setFilePath(
                AppStringUtil.application.getExternalFilesDir("/xcar/log/adsrpalog").getPath()
        );
        AdsLogUtil.setIsLogging(true);
        // Both SDKs report back to this fragment through AdsInitCallback. UAvp receives
        // UAvpActivity as the activity class to use.
        Ads.init(AppStringUtil.application, new AdsInitCallback(this), "/xcar/log/adsrpalog", AdsEnv.PRO);
        UAvp.init(UAvpActivity.class, new AdsInitCallback(this));
    }

    /**
     * Builds UAvp parameters from the bean's vehicle id and type, the nickname, an empty string,
     * the production environment, the auth mode and 99, then passes them to the Ads singleton. The
     * log masks the serialised bean and the nickname.
     */
    public static void updateUavp(ParkingFragment parkingFragment, AdsBean adsBean, String nickName, AuthModeEnum authMode) {
        Application application = AppStringUtil.application;
        ADSEnvironmentType adsEnvironmentType = ADSEnvironmentType.PRODUCT;
        String cVehicleId = adsBean.getcVehicleId();
        UAvpInitParam param = new UAvpInitParam(
                cVehicleId,
                adsBean.getVehicleType(),
                nickName,
                "",
                adsEnvironmentType,
                authMode,
                99
        );
        AppLogger.log("ParkingFragment", AppLogger.concat(new Object[]{"updateUavp->", AppStringUtil.maskCard(new Gson().toJson(adsBean)), "\t", AppStringUtil.maskName(nickName), "\t", adsEnvironmentType.getEnvType(), "\t", authMode.name(), "\t", 99}), 'D');
        Ads.getInstance().updateUAvpParam(param);
    }

    /**
     * A null car is only logged. A car equal to the current one returns without reloading. Any
     * other car becomes current and triggers the reloads below.
     */
    public final void switchCar(CarBo carBo) {
        if (carBo == null) {
            AppLogger.log("ParkingFragment", AppLogger.concat(new Object[]{"switchCar carBo null return "}), 'I');
        } else {
            // True when no car was set or the VIN differs. For example, switching from a car to a
            // modified copy with the same VIN leaves this false: the data is reloaded, but the
            // bottom layout is not hidden and checkVehicleInfo does not run.
            boolean otherVin = car == null || !carBo.getVehicleIdentificationNumber().equals(car.getVehicleIdentificationNumber());
            if (otherVin) {
                binding.bottomLayout.setVisibility(View.GONE);
            }

            if (carBo.equals(car)) {
                AppLogger.log("ParkingFragment", AppLogger.concat(new Object[]{"switchCar return "}), 'I');
            } else {
                AppLogger.log("ParkingFragment", AppLogger.concat(new Object[]{"switchCar from ", car, " to ", carBo}), 'I');
                car = carBo.clone();
                parkingRightViewModel.loadFreeInfo(car.getVehicleIdentificationNumber(), false);
                VocViewModel viewModel = vocViewModel;
                VocDataModel dataModel = viewModel.dataModel;
                AppLogger.log("j", AppLogger.concat(new Object[]{"setVocGrayAuth ", Boolean.FALSE}), 'I');
                // VOC authorisation is cleared first, so the VOC section reads as unauthorised
                // until the gray-auth reply arrives. Only a car that is both owned and authorised
                // sends that request.
                dataModel.voiceEnabled = false;
                dataModel.vocAuthLive.setValue(false);
                AppLogger.log("VocViewModel", AppLogger.concat(new Object[]{"", carBo.isOwner(), " - ", carBo.isAuth()}), 'I');
                if (carBo.isOwner() && carBo.isAuth()) {
                    AppLogger.log("VocViewModel", AppLogger.concat(new Object[]{"reqGrayAuth"}), 'I');
                    GrayAuthReqBo reqBo = GrayAuthReqBo.createVocReq(carBo.getVehicleIdentificationNumber());
                    AppLogger.log("VocViewModel", AppLogger.concat(new Object[]{"getVocGrayAuthRequester ", reqBo}), 'D');
                    dataModel.requestWithCallback(viewModel.vocService.queryGrayAuth(reqBo),
                            new VocDataCallback(dataModel, "reqGrayAuth", 4), null);
                }
                vocViewModel.loadVocCount(carBo);
                // The report section is hidden before the new report is requested.
                binding.reportService.getRoot().setVisibility(View.GONE);
                adsReportViewModel.loadReport(carBo, -1, -1);
                // Once a car is known, the update-car tip from onResume no longer applies.
                if (updateCarDialog != null) {
                    updateCarDialog.dismiss();
                }
                // Another car: its car-cloud information (safe code, then static information),
                // from which the bottom layout's card comes.
                if (otherVin) {
                    checkVehicleInfo();
                }
            }
        }
    }

    /**
     * Does nothing until showErrorMsgCallBack is true. It then always hides the loading view and
     * shows the empty-state view only when all four signals are off: VOC auth false, free parking
     * false, report section not VISIBLE and bottom layout not VISIBLE. If any one of them is on,
     * the empty-state view is hidden.
     */
    public final void updateShowNothing() {
        if (!showErrorMsgCallBack) {
            AppLogger.log("ParkingFragment", AppLogger.concat(new Object[]{"mIsShowErrorMsgCallBack is false "}), 'I');
        } else {
            boolean vocAuth = vocViewModel.dataModel.vocAuthLive.getValue();
            boolean freeEnable = parkingRightViewModel.dataModel.freeEnable.getValue();
            boolean reportShow = binding.reportService.getRoot().getVisibility() == View.VISIBLE;
            boolean vocShow = binding.bottomLayout.getVisibility() == View.VISIBLE;
            binding.loadingView.getRoot().setVisibility(View.GONE);
            AppLogger.log("ParkingFragment", AppLogger.concat("updateShowNothing : " + vocAuth + " "
                    + freeEnable + " " + reportShow + " " + vocShow), 'I');

            // 全车不可用
            if (!vocAuth && !freeEnable && !reportShow && !vocShow) {
                binding.nothingView.getRoot().setVisibility(View.VISIBLE);
                binding.nothingView.ivError.setVisibility(View.VISIBLE);
                binding.nothingView.tvTitle.setVisibility(View.VISIBLE);
            } else {
                binding.nothingView.getRoot().setVisibility(View.GONE);
                binding.nothingView.ivError.setVisibility(View.GONE);
                binding.nothingView.tvTitle.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Relies on car being non-null, which holds when switchCar calls it. A stored safe token
     * counts as valid if it is non-empty and the current epoch milliseconds are not past the
     * stored expiry. For example, with expireAt 1000, a time of 1000 still passes and 1001 does
     * not. A valid token goes straight to the vehicle lookup; an empty or expired one leads to a
     * safe-code query.
     */
    public final void checkVehicleInfo() {
        String s = PrefsUtil.getStringSafe(UserSessionStore.userSafeTokenKey());
        if (!s.isEmpty()) {
            String key = UserSessionStore.userSafeTokenKey() + "expireAt";
            long expireAt = PrefsUtil.getLong(key);
            long nowTime = (new Date()).getTime();
            if (nowTime <= expireAt) {
                String vin = car.getVehicleIdentificationNumber();
                TspSession.getInstance();
                Vehicle vehicle = TspSession.findVehicleByVin(vin);
                // A vehicle already cached in the session for this VIN goes straight to the
                // static-info request. Otherwise the vehicle list is fetched, and a chained
                // callback carries the VIN so the lookup can continue afterwards.
                if (vehicle != null) {
                    requestVehicleStaticInfo(vehicle);
                } else {
                    SwitchCallback vinCallback = new SwitchCallback(3, "getVehicles", this, vin);
                    TspSession.getInstance();
                    VehMngApiFactory.getVehMng().getVehicles(new SwitchCallback(2, "getVehicles", this, vinCallback));
                }

                return;
            }
        }

        TspSession.getInstance();
        ApiFactory.getSafeCodeMng().querySafeCode(new SafeCodeCallback(this, "hasSetSafeCode", 3));
    }

    /**
     * Uses the stored TSP token's account id, or an empty string when there is no token or the id
     * is null or empty. It passes that id to the static-info callback together with the vehicle
     * id.
     */
    public final void requestVehicleStaticInfo(Vehicle vehicle) {
        long vehicleId = vehicle.getVehicleId();
        TspSession.getInstance();
        TokenAbs tspToken = UserSessionStore.getTspToken();
        String accountId = tspToken == null ? "" : tspToken.getAccountId();
        String validAccountId = !TextUtils.isEmpty(accountId) ? accountId : "";
        TspSession.getInstance();
        VehMngApiFactory.getVehMng().getVehicleStaticInfo(vehicleId, new StaticInfoCallback(this, vehicleId, validAccountId));
    }
}
