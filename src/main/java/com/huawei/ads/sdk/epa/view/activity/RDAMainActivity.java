/*
 * Runs the RDA remote parking screen. onCreate sets the feature type to RDA before the base class
 * starts, and finishes early when the view model is not ready. Otherwise it reads vehicle info
 * from the intent, starts the EPA and RTSA command services, registers with EventBus and seeds an
 * empty BtRawData frame. The back button feeds the shared RdaPageFsm singleton, and the first
 * SsState event requests room info once. stopRdaCommand sends a DRIVING_EXIT command and defers
 * the base-class stop by 200 ms on the main looper.
 */
package com.huawei.ads.sdk.epa.view.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.huawei.ads.ddi.dialog.ui.DdiButton;
import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.rpa.net.data.VehicleInfo;
import com.huawei.ads.rpa.net.proto.DciSsState;
import com.huawei.ads.rpa.net.proto.RtsaRdaCtrlCmd;
import com.huawei.ads.rpa.net.proto.RtsaRmtCtrlCmdOuterClass;
import com.huawei.ads.rpa.net.service.command.EPACommandManager;
import com.huawei.ads.rpa.net.utils.AdsParamUtil;
import com.huawei.ads.rpacommon.btdata.DataProcessor;
import com.huawei.ads.rpacommon.btdata.FeatureType;
import com.huawei.ads.rpacommon.btdata.datatype.BtRawData;
import com.huawei.ads.rpacommon.command.driveoperation.DriveOperation;
import com.huawei.ads.rpacommon.constants.ChannelEnum;
import com.huawei.ads.rpacommon.rda.fsm.RdaPageAction;
import com.huawei.ads.rpacommon.rda.fsm.RdaPageFsm;
import com.huawei.ads.rpacommon.rda.fsm.RdaPageState;
import com.huawei.ads.rpacommon.rpa.RpaState;
import com.huawei.ads.rpacommon.ui.common.OnNoDoubleClickListener;
import com.huawei.ads.rpacommon.utils.VariableUtil;
import com.huawei.ads.sdk.epa.service.EpaVehicleService;
import com.huawei.ads.sdk.epa.service.command.DriveCmdRtsa;
import com.huawei.ads.sdk.epa.service.command.RtsaCommandManager;
import com.huawei.ads.sdk.epa.utils.EpaUtil;
import com.huawei.ads.sdk.epa.view.RdaBaseMainActivity;
import com.huawei.ads.sdk.epa.view.fragment.rda.RdaRemoteVideoFragment;
import com.huawei.ads.sdk.epa.view.fragment.rda.RdaRtsaCarFragment;
import com.huawei.ads.sdk.epa.view.fragment.rda.RdaRtsaCtrlFragment;
import com.huawei.ads.sdk.utils.AdsDisplayUtil;
import com.huawei.releaseadssdk.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 遥控泊车页
 *
 */
public class RDAMainActivity extends RdaBaseMainActivity {
    public static final String TAG = "RDAMainActivity";

    /**
     * Supplies the vehicle info string read from the intent and wires the DDI button listener.
     */
    public EpaVehicleService epaVehicleService = new EpaVehicleService();

    private DdiButton ddiButton;

    public AppMainActivityViewModel mViewModel;

    /**
     * Set on the first SsState event so room info is requested once per activity instance; nothing
     * here resets it.
     */
    public boolean requestRoom = false;

    // 私有handle
    private final Handler subHandler = new Handler(Looper.getMainLooper());


    /**
     * 添加订阅监听
     */
    private void addObserver() {
        // The null check lets a layout without a back view skip the listener.
        View backBtn = findViewById(R.id.back);
        if (backBtn != null) {
            backBtn.setOnClickListener(new OnNoDoubleClickListener() {
                @Override
                public void filterRepeatClick(View view) {
                    // The tap goes to the page state machine as INTERRUPT_BTN_BACK instead of
                    // finishing the activity here.
                    RdaPageFsm.getInstance().exeRdaPageFsm(RdaPageAction.INTERRUPT_BTN_BACK);
                }
            });
        }
    }

    private void initDdi() {
        // Must run after vehicleInfo is parsed in onCreate, because the listener is handed
        // mViewModel.vehicleInfo.
        ddiButton = findViewById(R.id.epa_ddi_button);
        // 初始化ddiButton
        epaVehicleService.initDdiListener(this, ddiButton, mViewModel.vehicleInfo);
        // The button follows the activity lifecycle until onPause removes it when the activity
        // finishes.
        getLifecycle().addObserver(ddiButton);
    }

    /**
     * Gives the static helper a route to the base-class stopRdaCommand past this class's override.
     */
    private void superStopRdaCommand() {
        super.stopRdaCommand();
    }

    @Override
    public Integer getRdaLayout() {
        return R.layout.activity_rda_main;
    }

    @Override
    public void handleRdaPageState(RdaPageState rdaPageState) {
        super.handleRdaPageState(rdaPageState);
        // The base class handles the state first; only PREPARE then starts the view model's
        // power-on countdown.
        if (RdaPageState.PREPARE.equals(rdaPageState)) {
            AdsLogUtil.d(TAG, "send pwr on");
            mViewModel.startPwrCountdownTask();
        }
    }

    /**
     * Delivered on the main thread; every event stops the WSS heart sending, but only the first
     * one requests room info.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleSsState(DciSsState.SsState ssState) {
        AdsLogUtil.d(TAG, "handle car is pwr on");
        // 发送加入房间请求
        if (!requestRoom) {
            AdsLogUtil.d(TAG, "request room info");
            requestRoom = true;
            mViewModel.requestRoomInfo();
        }
        mViewModel.wssRequest.stopSendWssHeartDetect();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // These steps run before super.onCreate, so the view model and feature type are already
        // set when the base class starts.
        VariableUtil.setAdsRpaInterface(null);
        mViewModel = new ViewModelProvider(this).get(AppMainActivityViewModel.class);
        mViewModel.initMainActivity(this);
        AdsParamUtil.featureType = FeatureType.RDA;
        super.onCreate(savedInstanceState);
        // A view model that is not initialized or has no data interface ends the activity before
        // any command service, EventBus or DDI setup.
        if (!mViewModel.isInit || mViewModel.dataInterface == null) {
            finish();
            return;
        }
        // 初始化数据
        EpaUtil.initAdsLogPath(RDAMainActivity.this);
        // Parsed here because initDdi and the command services below read this object.
        mViewModel.vehicleInfo = new Gson().fromJson(epaVehicleService.getVehicleInfo(getIntent()), VehicleInfo.class);
        // 初始化车控rpa指令服务
        mViewModel.initEpaCommand();
        // 初始化遥控泊车指令服务
        mViewModel.initRtsaCommand();
        // 查看基础车辆状态
        mViewModel.checkCarStatus();
        //  注册EventBus
        EventBus.getDefault().unregister(this);
        // The unregister just above keeps this call from failing if the instance is already a
        // subscriber, since EventBus rejects a second registration of the same object.
        EventBus.getDefault().register(RDAMainActivity.this);
        // 初始化遥控泊车指令
        DriveCmdRtsa.getInstance();
        // 初始化现场数据
        DataProcessor.getInstance().updateBtRawData(new BtRawData());
        // Replaces any earlier raw data with an empty BtRawData, then notifies an RDA frame built
        // from it.
        DataProcessor.getInstance().notifyRdaFrame();
        initDdi();
        // 初始化界面交互
        mViewModel.initObserver(this);
    }

    @Override
    public void onPause() {
        // WSS detection stops on every pause and startOnResume restarts it; the cleanup below runs
        // only when finishing, so an ordinary pause keeps EventBus and the shared statics.
        mViewModel.wssRequest.stopWssDetect();
        super.onPause();
        if (!isFinishing()) {
            return;
        }
        // Resets process-wide statics so the next screen starts with no listener, an UNKNOWN
        // channel and no joined room.
        AdsParamUtil.setAdsRpaListener(null);
        VariableUtil.selectedChannel = ChannelEnum.UNKNOWN;
        AdsParamUtil.joinRoomSuccess = false;
        mViewModel.removeEpaObserver(this);
        RpaState.setEpa(false);
        // 取消EventBus
        EventBus.getDefault().unregister(RDAMainActivity.this);
        if (ddiButton != null) {
            getLifecycle().removeObserver(ddiButton);
        }
    }

    @Override
    public void parkPause() {
        super.parkPause();
    }

    @Override
    public void renderUI(Bundle savedInstanceState) {
        // Runs on every call with no savedInstanceState check, creating new fragments each time;
        // commitNow attaches each one before the method returns.
        findViewById(R.id.epa_context).setBackgroundResource(R.color.ads_background);
        mRdaCtrlFragment = new RdaRtsaCtrlFragment();
        mRdaCarFragment = new RdaRtsaCarFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.epa_car_ani, mRdaCarFragment).commitNow();
        getSupportFragmentManager().beginTransaction().replace(R.id.epa_state_tips_container, mRdaCtrlFragment).commitNow();
        getSupportFragmentManager().beginTransaction().replace(R.id.epa_car_video, new RdaRemoteVideoFragment()).commitNow();
    }

    @Override
    public void sendExitRpaCommand() {
        // After the base exit command, any queued RTSA commands are dropped.
        super.sendExitRpaCommand();
        // 退出接口
        RtsaCommandManager.getInstance().clearQueue();
    }

    @Override
    public void startOnResume() {
        // Repeats on each resume: the back listener is attached again, the EPA command timer
        // starts with 100 and false, and the WSS detection that onPause stopped restarts.
        super.startOnResume();
        // 添加观察者
        addObserver();
        // 设置顶部状态栏透明
        AdsDisplayUtil.transparencyBar(this, R.color.ads_background);
        // 开启发送服务命令定时器
        EPACommandManager.getInstance().startUpEpaCommand(100, false);

        // 开启wss心跳检测
        mViewModel.wssRequest.startUpWssDetect(true);
        // 开启发送心跳
        mViewModel.wssRequest.startSendWssHeartDetect();
    }

    @Override
    public void stopRdaCommand() {
        // The queue and DriveCmdRtsa sending are cleared before the exit command is built.
        RtsaCommandManager.getInstance().clearQueue();
        DriveCmdRtsa.getInstance().stopSend();
        RtsaRdaCtrlCmd.RdaCtrlCmd cmd = RtsaRdaCtrlCmd.RdaCtrlCmd.newBuilder()
                .setCmdCode(DriveOperation.DRIVING_EXIT.getValue())
                .build();
        RtsaRmtCtrlCmdOuterClass.RtsaRmtCtrlCmd rtsaRmtCtrlCmd = RtsaRmtCtrlCmdOuterClass.RtsaRmtCtrlCmd.newBuilder()
                .setRdaCtrlCmd(cmd)
                .build();
        // The base-class stop is deferred 200 ms through subHandler, so it runs after this send
        // call has returned.
        RtsaCommandManager.getInstance().sendCommand(true, rtsaRmtCtrlCmd, 3);
        subHandler.postDelayed(() -> callSuperStopRdaCommand(this), 200);
    }

    /**
     * Static so the lambda can call the private superStopRdaCommand on the given instance.
     */
    public static void callSuperStopRdaCommand(RDAMainActivity rdaMainActivity) {
        rdaMainActivity.superStopRdaCommand();
    }
}
