/*
 * Hosts the remote parking screen and ties its lifecycle to AppMainActivityViewModel and
 * EPACommandManager. onCreate initialises the view model before the base class and finishes early
 * without a listener. It then loads the vehicle from the intent, configures commands, requests the
 * RTC room and registers for EventBus events. The first qualifying EpaMode event starts
 * certificate sync and a version check, and page-state changes toggle the video, car animation and
 * title views. Resume and pause start and stop command sending and WSS detection, with full
 * teardown only when the activity is finishing.
 */
package com.huawei.ads.sdk.epa.view.activity;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.huawei.ads.ddi.dialog.ui.DdiButton;
import com.huawei.ads.rpa.net.constant.FunctionEnum;
import com.huawei.ads.rpa.net.data.VehicleInfo;
import com.huawei.ads.rpa.net.data.vehicleInfo.EpaMode;
import com.huawei.ads.rpa.net.proto.AdsVersion.Version;
import com.huawei.ads.rpa.net.proto.RtsaRmtCtrlCmdOuterClass.RtsaRmtCtrlCmd;
import com.huawei.ads.rpa.net.proto.RtsaRpaCtrlCmd.RpaCtrlCmd;
import com.huawei.ads.rpa.net.proto.VehicleDataNotifyOuterClass.VersionReq;
import com.huawei.ads.rpa.net.service.command.EPACommandManager;
import com.huawei.ads.rpa.net.utils.AdsParamUtil;
import com.huawei.ads.rpa.net.utils.DataUnpackJson;
import com.huawei.ads.rpacommon.btdata.FeatureType;
import com.huawei.ads.rpacommon.command.operation.RpaOperation;
import com.huawei.ads.rpacommon.constants.ChannelEnum;
import com.huawei.ads.rpacommon.rpa.CoreObserverManager;
import com.huawei.ads.rpacommon.rpa.RpaState;
import com.huawei.ads.rpacommon.rpa.fsm.RpaPageAction;
import com.huawei.ads.rpacommon.rpa.fsm.RpaPageFsm;
import com.huawei.ads.rpacommon.rpa.fsm.RpaPageState;
import com.huawei.ads.rpacommon.utils.VariableUtil;
import com.huawei.ads.sdk.epa.service.EpaVehicleService;
import com.huawei.ads.sdk.epa.utils.EpaUtil;
import com.huawei.ads.sdk.epa.utils.VersionUtils;
import com.huawei.ads.sdk.epa.view.EpaBaseMainActivity;
import com.huawei.ads.sdk.epa.view.fragment.EpaCarFragment;
import com.huawei.ads.sdk.epa.view.fragment.epa.EPARemoteVideoFragment;
import com.huawei.ads.sdk.epa.view.fragment.epa.EPATipFragment;
import com.huawei.ads.sdk.utils.AdsDisplayUtil;
import com.huawei.ads.sdk.utils.AdsUtil;
import com.huawei.releaseadssdk.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 遥控泊车主界面
 */
public class EPAMainActivity extends EpaBaseMainActivity {

    private static final String TAG = "EPAMainActivity";

    public AppMainActivityViewModel mViewModel;

    private DdiButton ddiButton;

    /**
     * Latches after the first EPA mode event that is acted on, so later events with mode 1 are
     * ignored.
     */
    public boolean requestRoom = false;

    /**
     * Public flag, false unless set from outside this class; checkEpaVersion sends at most one
     * version request each time it is set.
     */
    public boolean sendVersion = false;

    public EpaVehicleService epaVehicleService = new EpaVehicleService();

    @Override
    public Integer getRpaLayout() {
        return R.layout.activity_epa_main;
    }

    @Override
    public void bindListener() {
        // The title back button always sets AdsUtil.isJumpApp and sends the back interrupt to the
        // page state machine.
        findViewById(getBackId()).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdsUtil.isJumpApp = true;
                RpaPageFsm.getInstance().exeRpaPageFsm(RpaPageAction.INTERRUPT_BTN_BACK);
            }
        });
    }

    /**
     * 刷新epa模式
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEpaMode(EpaMode epaMode) {
        // Acts only on mode 1, only once, and only after the room join succeeded; handleVersion
        // ignores its argument, so null simply starts certificate sync.
        if (epaMode.getEpaMode() == 1 && !requestRoom && AdsParamUtil.joinRoomSuccess) {
            mViewModel.isEpa = true;
            mViewModel.handleVersion(null);
            requestRoom = true;
            checkEpaVersion(epaMode);
        }
    }

    /**
     * 校验版本
     */
    public void checkEpaVersion(EpaMode epaMode) {
        if (epaMode.getVersion() == null || epaMode.getVersion().isEmpty()) {
            return;
        }
        // Picks the first entry whose bizType equals the EPA enum name; without such an entry the
        // check stops.
        Version currentVersion = null;
        for (Version version : epaMode.getVersion()) {
            if (FunctionEnum.EPA.name().equals(version.getBizType())) {
                currentVersion = version;
                break;
            }
        }
        if (currentVersion == null) {
            return;
        }
        // The required version is 2.0. When VersionUtils reports it unmet and sendVersion is set,
        // a VersionReq stating 2.0 is sent and the flag is cleared.
        boolean versionIsSuited = VersionUtils.isSatisfied(2, 0, currentVersion);
        // 车机版本不满足时发送版本请求
        if (!versionIsSuited && sendVersion) {
            sendVersion = false;
            VersionReq versionreq = VersionReq.newBuilder()
                    .setCurrentMajorVer(2).setCurrentMinorVer(0).build();
            EPACommandManager.getInstance().sendVersionReqOperate(versionreq);
        }
    }

    @Override
    public void handleRpaState(RpaPageState rpaPageState) {
        super.handleRpaState(rpaPageState);
        // 处理隐藏/展示视频流和车辆动画类
        if (!EpaUtil.isShowVideoEpa(rpaPageState)) {
            // The car animation shows whenever this state hides the video, and is removed while
            // the video shows.
            findViewById(R.id.epa_car_ani).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.epa_car_ani).setVisibility(View.GONE);
        }

        // 处理标题和返回键控件显示
        if (EpaUtil.notShowEpaTitle.contains(rpaPageState)) {
            findViewById(R.id.epa_title_layout).setVisibility(View.GONE);
        } else {
            findViewById(R.id.epa_title_layout).setVisibility(View.VISIBLE);
        }

        // 停止车停稳的动画
        if (EpaUtil.epaFinishPageVisible.contains(rpaPageState)) {
            // Runs after the visibility choice above, so on a finish page the animation is hidden
            // even when no video shows, and an end image is marked as needed.
            findViewById(R.id.epa_car_ani).setVisibility(View.GONE);
            EpaUtil.isNeedSaveImage = true;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The view model and feature type are set up before super.onCreate runs. If initialisation
        // failed or no listener was registered, the activity closes before any command setup.
        VariableUtil.setAdsRpaInterface(null);
        mViewModel = new ViewModelProvider(this).get(AppMainActivityViewModel.class);
        mViewModel.initMainActivity(this);
        AdsParamUtil.featureType = FeatureType.RPA;
        super.onCreate(savedInstanceState);
        if (!mViewModel.isInit || mViewModel.dataInterface == null) {
            finish();
            return;
        }
        EpaUtil.initAdsLogPath(this);
        // The vehicle comes from the intent as JSON and replaces any value the view model held;
        // the command setup and room request below use it.
        mViewModel.vehicleInfo = new Gson().fromJson(epaVehicleService.getVehicleInfo(getIntent()), VehicleInfo.class);
        mViewModel.initEpaCommand();
        mViewModel.checkCarStatus();
        mViewModel.requestRoomInfo();
        // Unregistering first avoids EventBus rejecting a second registration of the same
        // subscriber.
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().register(this);
        DataUnpackJson.getInstance().notifyRpa();
        initDdi();
    }


    private void initDdi() {
        ddiButton = findViewById(R.id.epa_ddi_button);
        epaVehicleService.initDdiListener(this, ddiButton, mViewModel.vehicleInfo);
        // The button follows this activity's lifecycle until onPause removes it on finishing.
        getLifecycle().addObserver(ddiButton);
    }


    @Override
    public void parkPause() {
        super.parkPause();
        EPACommandManager.getInstance().stopEpaCommand();
    }

    @Override
    public void onPause() {
        // WSS detection stops on every pause and restarts in startOnResume; the rest runs only
        // when the activity is finishing.
        mViewModel.wssRequest.stopWssDetect();
        super.onPause();
        if (!isFinishing()) {
            return;
        }
        // Clears the shared listener, channel and room flags so a later session starts afresh,
        // then drops observers and the EventBus subscription.
        EPACommandManager.getInstance().setCallback(null);
        AdsParamUtil.setAdsRpaListener(null);
        VariableUtil.selectedChannel = ChannelEnum.UNKNOWN;
        AdsParamUtil.joinRoomSuccess = false;

        mViewModel.removeEpaObserver(this);
        RpaState.setEpa(false);
        EventBus.getDefault().unregister(this);
        if (ddiButton != null) {
            getLifecycle().removeObserver(ddiButton);
        }
    }

    @Override
    public void renderUI(Bundle savedInstanceState) {
        // Fragments are added synchronously with commitNow only on first creation; after
        // recreation the fragment manager restores them and only exitTimeMillis is read back.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.epa_state_tips_container, new EPATipFragment()).commitNow();
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.epa_car_ani, new EpaCarFragment()).commitNow();
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.epa_car_video, new EPARemoteVideoFragment()).commitNow();
        } else {
            exitTimeMillis = savedInstanceState.getLong("exitTimeMillis");
        }
    }

    @Override
    public void startOnResume() {
        super.startOnResume();
        AdsDisplayUtil.transparencyBar(this, R.color.ads_background);
        EPACommandManager.getInstance().startUpEpaCommand(100L, false);
        mViewModel.wssRequest.startUpWssDetect(true);
    }

    @Override
    public void onBackPressed() {
        // The system back key sets isJumpApp only when the current page state shows the title; on
        // title-less pages it clears it.
        AdsUtil.isJumpApp = !EpaUtil.notShowEpaTitle.contains(CoreObserverManager.getInstance().getRpaPageState().getValue());
        super.onBackPressed();
    }

    @Override
    public void sendContinuous(byte[] bytes) {
    }

    @Override
    public void sendCmdPauseCmd() {
        super.sendCmdPauseCmd();
        // After the base pause, the pause code is wrapped in an RpaCtrlCmd inside an
        // RtsaRmtCtrlCmd and sent through EPACommandManager.
        RpaCtrlCmd rpaCtrlCmd = RpaCtrlCmd.newBuilder()
                .setCmdCode(RpaOperation.RPA_CMD_PAUSE.getValue())
                .build();
        RtsaRmtCtrlCmd rtsaRmtCtrlCmd = RtsaRmtCtrlCmd.newBuilder()
                .setRpaCtrlCmd(rpaCtrlCmd)
                .build();
        EPACommandManager.getInstance().sendCommand(false, rtsaRmtCtrlCmd, 3);
    }
}
