/*
 * Runs the RPA remote parking screen. Startup follows the RDA screen: the feature type is set to
 * RPA before super.onCreate, the activity ends early when the view model is not ready, and it
 * starts the command services, EventBus and an empty BtRawData frame. handleRpaState adds view
 * work per page state: PREPARE starts the power-on countdown, video states get a transparent
 * car-animation background, and listed states hide the title. Fragments are created only on a
 * fresh start. Pausing also sends an RPA pause command through RtsaCommandManager.
 */
package com.huawei.ads.sdk.epa.view.activity;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.huawei.ads.ddi.dialog.ui.DdiButton;
import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.rpa.net.data.VehicleInfo;
import com.huawei.ads.rpa.net.proto.DciSsState;
import com.huawei.ads.rpa.net.proto.RtsaRmtCtrlCmdOuterClass;
import com.huawei.ads.rpa.net.proto.RtsaRpaCtrlCmd;
import com.huawei.ads.rpa.net.service.command.EPACommandManager;
import com.huawei.ads.rpa.net.utils.AdsParamUtil;
import com.huawei.ads.rpacommon.btdata.DataProcessor;
import com.huawei.ads.rpacommon.btdata.FeatureType;
import com.huawei.ads.rpacommon.btdata.datatype.BtRawData;
import com.huawei.ads.rpacommon.command.operation.RpaOperation;
import com.huawei.ads.rpacommon.constants.ChannelEnum;
import com.huawei.ads.rpacommon.rpa.RpaState;
import com.huawei.ads.rpacommon.rpa.fsm.RpaPageState;
import com.huawei.ads.rpacommon.utils.VariableUtil;
import com.huawei.ads.sdk.epa.service.EpaVehicleService;
import com.huawei.ads.sdk.epa.service.command.RtsaCommandManager;
import com.huawei.ads.sdk.epa.utils.EpaUtil;
import com.huawei.ads.sdk.epa.view.EpaBaseMainActivity;
import com.huawei.ads.sdk.epa.view.fragment.rpa.RpaRemoteVideoFragment;
import com.huawei.ads.sdk.epa.view.fragment.rpa.RpaRtsaCarFragment;
import com.huawei.ads.sdk.epa.view.fragment.rpa.RpaTipFragment;
import com.huawei.ads.sdk.utils.AdsDisplayUtil;
import com.huawei.releaseadssdk.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 遥控泊车页
 */
public class RPAMainActivity extends EpaBaseMainActivity {
    public static final String TAG = "RPAMainActivity";

    private DdiButton ddiButton;

    public AppMainActivityViewModel mViewModel;

    /**
     * Supplies the vehicle info string from the intent and wires the DDI button listener.
     */
    public EpaVehicleService epaVehicleService = new EpaVehicleService();

    /**
     * Set on the first SsState event so room info is requested once per instance; nothing here
     * resets it.
     */
    public boolean requestRoom = false;

    private void initDdi() {
        // Needs mViewModel.vehicleInfo, which onCreate parses before calling this.
        ddiButton = findViewById(R.id.epa_ddi_button);
        // 初始化ddiButton
        epaVehicleService.initDdiListener(RPAMainActivity.this, ddiButton, mViewModel.vehicleInfo);
        // The button follows the activity lifecycle until onPause removes it when finishing.
        getLifecycle().addObserver(ddiButton);
    }

    @Override
    public Integer getRpaLayout() {
        return R.layout.activity_rpa_main;
    }


    @Override
    public void handleRpaState(RpaPageState rpaPageState) {
        // The base class handles the state first; the view updates below then run for every state,
        // not only PREPARE.
        super.handleRpaState(rpaPageState);
        if (rpaPageState.equals(RpaPageState.PREPARE)) {
            AdsLogUtil.d(TAG, "send pwr on");
            mViewModel.startPwrCountdownTask();
        }

        // 显示视频或者车辆动画
        View epaCarAni = findViewById(R.id.epa_car_ani);
        // The car-animation container is transparent for states EpaUtil.isShowVideoRpa accepts and
        // filled with ads_background for all others.
        if (EpaUtil.isShowVideoRpa(rpaPageState)) {
            epaCarAni.setBackgroundResource(R.color.transparent_common);
        } else {
            epaCarAni.setBackgroundResource(R.color.ads_background);
        }

        // 显示或者隐藏title
        if (EpaUtil.notShowRpaTitle.contains(rpaPageState)) {
            findViewById(R.id.epa_title_layout).setVisibility(View.GONE);
        } else {
            findViewById(R.id.epa_title_layout).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Delivered on the main thread; each event stops the WSS heart sending, while only the first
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
        // These steps run before super.onCreate, so the view model and the RPA feature type are
        // already set when the base class starts.
        VariableUtil.setAdsRpaInterface(null);
        mViewModel = new ViewModelProvider(this).get(AppMainActivityViewModel.class);
        mViewModel.initMainActivity(this);
        AdsParamUtil.featureType = FeatureType.RPA;
        super.onCreate(savedInstanceState);
        // A view model that is not initialized or has no data interface ends the activity before
        // any service, EventBus or DDI setup.
        if (!mViewModel.isInit || mViewModel.dataInterface == null) {
            finish();
            return;
        }
        // 初始化数据
        EpaUtil.initAdsLogPath(RPAMainActivity.this);
        // Parsed before initDdi and the command services, which read this object.
        mViewModel.vehicleInfo = new Gson().fromJson(epaVehicleService.getVehicleInfo(getIntent()), VehicleInfo.class);
        // 初始化车控rpa指令服务
        mViewModel.initEpaCommand();
        // 初始化遥控泊车指令服务
        mViewModel.initRtsaCommand();
        // 查看基础车辆状态
        mViewModel.checkCarStatus();
        //  注册EventBus
        EventBus.getDefault().unregister(this);
        // The unregister just above keeps EventBus from rejecting a duplicate registration of this
        // instance.
        EventBus.getDefault().register(RPAMainActivity.this);
        // 初始化现场数据
        DataProcessor.getInstance().updateBtRawData(new BtRawData());
        // Replaces any earlier raw data with an empty BtRawData and notifies an RPA frame built
        // from it.
        DataProcessor.getInstance().notifyRpaFrame();
        // ddi初始化
        initDdi();
        // 初始化界面交互
        mViewModel.initObserver(this);
    }

    @Override
    public void onPause() {
        // WSS detection stops on every pause and is restarted in startOnResume; the cleanup below
        // runs only when the activity is finishing.
        mViewModel.wssRequest.stopWssDetect();
        super.onPause();
        if (!isFinishing()) {
            return;
        }
        // Clears process-wide statics so a later screen starts with no listener, an UNKNOWN
        // channel and no joined room.
        AdsParamUtil.setAdsRpaListener(null);
        VariableUtil.selectedChannel = ChannelEnum.UNKNOWN;
        AdsParamUtil.joinRoomSuccess = false;
        mViewModel.removeEpaObserver(this);
        RpaState.setEpa(false);
        // 取消EventBus
        EventBus.getDefault().unregister(RPAMainActivity.this);
        if (ddiButton != null) {
            getLifecycle().removeObserver(ddiButton);
        }
    }

    @Override
    public void renderUI(Bundle savedInstanceState) {
        // Fragments are added only on a fresh start, because the fragment manager restores them on
        // recreation. In that case only exitTimeMillis is read back, and getLong gives 0 if the
        // key was never saved.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.epa_state_tips_container, new RpaTipFragment()).commitNow();
            getSupportFragmentManager().beginTransaction().replace(R.id.epa_car_ani, new RpaRtsaCarFragment()).commitNow();
            getSupportFragmentManager().beginTransaction().replace(R.id.epa_car_video, new RpaRemoteVideoFragment()).commitNow();
        } else {
            exitTimeMillis = savedInstanceState.getLong("exitTimeMillis");
        }
    }

    @Override
    public void sendCmdPauseCmd() {
        super.sendCmdPauseCmd();
        // The pause is wrapped as an RPA control command and sent after the base-class pause,
        // using false and 3 where the RDA exit uses true and 3.
        RtsaRpaCtrlCmd.RpaCtrlCmd pause = RtsaRpaCtrlCmd.RpaCtrlCmd.newBuilder().setCmdCode(RpaOperation.RPA_CMD_PAUSE.getValue()).build();
        RtsaRmtCtrlCmdOuterClass.RtsaRmtCtrlCmd cmdPause = RtsaRmtCtrlCmdOuterClass.RtsaRmtCtrlCmd.newBuilder().setRpaCtrlCmd(pause).build();
        RtsaCommandManager.getInstance().sendCommand(false, cmdPause, 3);
    }

    @Override
    public void startOnResume() {
        // Unlike the RDA screen, no back listener is attached here; resume restarts the EPA
        // command timer with 100 and false, plus the WSS detection that onPause stopped.
        super.startOnResume();
        // 设置顶部状态栏透明
        AdsDisplayUtil.transparencyBar(this, R.color.ads_background);
        // 开启发送服务命令定时器
        EPACommandManager.getInstance().startUpEpaCommand(100, false);


        // 开启wss心跳检测
        mViewModel.wssRequest.startUpWssDetect(true);
        // 开启发送心跳
        mViewModel.wssRequest.startSendWssHeartDetect();
    }
}
