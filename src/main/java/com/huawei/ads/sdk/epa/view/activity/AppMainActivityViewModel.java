/*
 * Prepares the remote parking screen's view model and drives certificate sync with the vehicle.
 * initMainActivity resets shared static flags and builds the HTTP helper, and getVehicleInfo seeds
 * the room request that requestRoomInfo later sends. A room-info update or a version notice starts
 * the cycle. startSyncE2e has the protected data signed and caches the resulting CertInfo and
 * signature, then sendE2eData pushes them through EPACommandManager. syncE2eRes repeats this until
 * AdsObserver reports success or its timer runs out.
 */
package com.huawei.ads.sdk.epa.view.activity;

import android.app.Activity;
import android.os.CountDownTimer;

import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.rpa.net.MainActivityViewModel;
import com.huawei.ads.rpa.net.data.VehicleInfo;
import com.huawei.ads.rpa.net.data.cert.CertInfo;
import com.huawei.ads.rpa.net.data.vehicleInfo.VehicleData;
import com.huawei.ads.rpa.net.proto.CloudEncryptOperationOuterClass.CloudEncryptOperation;
import com.huawei.ads.rpa.net.service.WssCommand;
import com.huawei.ads.rpa.net.service.callback.RpaTransactionCallback;
import com.huawei.ads.rpa.net.service.command.EPACommandManager;
import com.huawei.ads.rpa.net.service.observer.AdsObserver;
import com.huawei.ads.rpa.net.service.web.HttpRequest;
import com.huawei.ads.rpa.net.utils.AdsParamUtil;
import com.huawei.ads.rpa.net.utils.DataUnpackJson;
import com.huawei.ads.rpa.net.utils.DataUtils;
import com.huawei.ads.rpacommon.btdata.DataProcessor;
import com.huawei.ads.rpacommon.btdata.datatype.BtRawData;
import com.huawei.ads.rpacommon.constants.ChannelEnum;
import com.huawei.ads.rpacommon.utils.ChannelSelectUtil;
import com.huawei.ads.rpacommon.utils.TimeUtil;
import com.huawei.ads.rpacommon.utils.VariableUtil;
import com.huawei.ads.rtsa.data.RtcRoomInfo;
import com.huawei.ads.sdk.epa.data.rtc.RtcRoomRequest;
import com.huawei.ads.sdk.epa.service.EpaHttpRequest;
import com.huawei.ads.sdk.epa.service.command.RtsaCommandManager;
import com.huawei.ads.sdk.epa.service.observer.EPAObserver;
import com.huawei.ads.sdk.epa.utils.EpaUtil;
import com.huawei.ads.sdk.utils.AdsUtil;

import java.util.Map;

/**
 * AppMainActivity初始化viewModel
 *
 */
public class AppMainActivityViewModel extends MainActivityViewModel {

    private final String TAG ="AppMainActivityViewModel";

    /**
     * 是否是epa
     */
    public boolean isEpa = false;

    /**
     * Never reassigned in this class, so the EPA and RTSA command managers are always configured
     * with true.
     */
    private boolean isNeedCert = true;

    /**
     * Filled by a successful signing in startSyncE2e and read by each tick of syncE2eRes; while
     * this or signInfo is null, a tick signs again instead of resending.
     */
    private CertInfo certInfo;

    private String signInfo;

    public RtcRoomRequest requestInfo;

    public EpaHttpRequest epaHttpRequest;

    @Override
    public void initMainActivity(Activity activity) {
        // Taken from the shared listener before super.initMainActivity runs; EPAMainActivity
        // finishes itself when this ends up null.
        dataInterface = AdsParamUtil.adsRpaListener;
        super.initMainActivity(activity);
        // Created after the superclass step, from the inherited env, okHttpClient and
        // authorizationInfo fields.
        epaHttpRequest = new EpaHttpRequest(env, okHttpClient, authorizationInfo);
        initVariable();

        initAdsParam();

        initSaveImageStatus();
    }

    @Override
    public void checkCarStatusDelay() {
        startSyncE2e();
    }

    @Override
    public VehicleInfo getVehicleInfo(Activity activity) {
        VehicleInfo vehicleInfo = super.getVehicleInfo(activity);
        AdsUtil.initCarTypeAndImg(vehicleInfo);
        // A new room request is made on each call and tied to this vehicle, and requestRoomInfo
        // depends on it existing. The user id is the current time in milliseconds as a decimal
        // string.
        requestInfo = new RtcRoomRequest();
        requestInfo.setRpaVehicleId(vehicleInfo.getVehicleId());
        requestInfo.setUserId(String.valueOf(System.currentTimeMillis()));
        return vehicleInfo;
    }

    public void initObserver(LifecycleOwner activity) {
        // Every room-info update seen while the owner is active restarts the certificate retry
        // timer.
        EPAObserver.getInstance().getRtcroomInfo().observe(activity, res->{
            onRtcRoomInfo(res);
        });
    }

    /**
     * 版本校验成功后同步证书
     */
    @Override
    public void handleVersion(VehicleData vesionData) {
        AdsLogUtil.d(TAG, "receive car version");
        // 同步证书
        checkCarStatusDelay();
    }

    public void requestRoomInfo() {
        requestInfo.setFunction(1);
        epaHttpRequest.startEpaRtcRequest(HttpRequest.initHeader(vehicleInfo), requestInfo);
    }

    public void initRtsaCommand() {
        // Resets the unpacker's Wi-Fi data and points the RTSA manager at this vehicle and
        // listener, with no command object set.
        DataUnpackJson.getInstance().updateWifiData(new BtRawData());
        RtsaCommandManager.getInstance().setNeedHeart(isNeedCert);
        RtsaCommandManager.getInstance().setVehicleId(vehicleInfo.getVehicleId());
        RtsaCommandManager.getInstance().setCallback(dataInterface);
        RtsaCommandManager.getInstance().setRtsaCommand(null);
    }

    public void initEpaCommand() {
        EPACommandManager.getInstance().setNeedCert(isNeedCert);
        EPACommandManager.getInstance().setVehicleId(vehicleInfo.getVehicleId());
        EPACommandManager.getInstance().setCallback(dataInterface);
        EPACommandManager.getInstance().setWssCommand(new WssCommand(wssRequest));
        DataProcessor.getInstance().updateBtRawData(new BtRawData());
    }

    public void initAdsParam() {
        // Clears process-wide state so a new session starts with no channel chosen, no room joined
        // and the jump flag off; EPAMainActivity acts on an EPA mode only once joinRoomSuccess is
        // true again.
        ChannelSelectUtil.isBleAvailable = false;
        ChannelSelectUtil.isWifiAvailable = false;
        AdsParamUtil.joinRoomSuccess = false;
        VariableUtil.selectedChannel = ChannelEnum.UNKNOWN;
        VariableUtil.setIsJumpRda(false);
    }

    public void initSaveImageStatus() {
        EpaUtil.isNeedSaveImage = false;
        EpaUtil.epaEndOrErrorImageName = "";
    }



    /**
     * 同步证书
     */
    public void startSyncE2e() {
        AdsLogUtil.d(TAG, "start startSyncE2e");
        // Signs the protected data for this vehicle; a failure posts false to the shared sync flag
        // that the retry timer reads.
        signProtectDataSyncCert(vehicleInfo.getVehicleId(), new RpaTransactionCallback<Map<String,Object>>() {
            @Override
            public void onFailure(int errorCode, String message) {
                AdsLogUtil.d(TAG, "sign failed:" + errorCode + ", message is " + message);
                AdsObserver.getInstance().getSyncCertSuccess().postValue(false);
            }

            @Override
            public void onSuccess(Map<String,Object> result) {
                // A null result leaves the cache untouched and sends nothing, so the next timer
                // tick signs again.
                if (result == null) {
                    return;
                }
                AdsLogUtil.d(TAG, "signSuccess");
                // protectDataStr holds CertInfo JSON, and the account id is overwritten with the
                // vehicle's user id before the cert is cached and sent. A missing signInfo key
                // becomes the text "null" through String.valueOf, not a null reference.
                certInfo = new Gson().fromJson(String.valueOf(result.get("protectDataStr")), CertInfo.class);
                certInfo.setAccountId(vehicleInfo.getUserId());
                signInfo = String.valueOf(result.get("signInfo"));
                sendE2eData(certInfo, signInfo);
            }
        });
        AdsLogUtil.d(TAG, "end startSyncE2e");
    }

    private void sendE2eData(CertInfo certInfoNew, String signInfoRes) {
        // The certificate index is published to DataUtils before sending. The payload is the cert
        // re-serialised as JSON, including the stamped account id, and the sign is the signature
        // text.
        DataUtils.index = certInfoNew.getIndex();
        CloudEncryptOperation cloudEncryptOperation = CloudEncryptOperation.newBuilder()
                .setPayload(new Gson().toJson(certInfoNew))
                .setSign(signInfoRes)
                .build();
        // 发送同步证书请求
        EPACommandManager.getInstance().sendE2eSyc(cloudEncryptOperation);

    }

    public void onRtcRoomInfo(RtcRoomInfo infoRes) {
        syncE2eRes();
    }

    public void syncE2eRes() {
        TimeUtil.cancelTimer(mCountDownTimer);
        // Any earlier countdown is cancelled first, so only one timer runs. It ticks about once a
        // second for up to 39 seconds. Each tick stops the timer once the sync flag is true, and
        // otherwise signs again or resends the cached pair.
        mCountDownTimer = new CountDownTimer(39000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (Boolean.TRUE.equals(AdsObserver.getInstance().getSyncCertSuccess().getValue())) {
                    TimeUtil.cancelTimer(mCountDownTimer);
                    return;
                }
                if (certInfo == null || signInfo == null) {
                    startSyncE2e();
                } else {
                    sendE2eData(certInfo, signInfo);
                }
            }

            @Override
            public void onFinish() {
                // Reached only if no tick saw success within 39 seconds; the failure is only
                // logged.
                AdsLogUtil.d(TAG, "checkCarStatus failed");
            }
        };
        mCountDownTimer.start();
    }


    @Override
    public void removeEpaObserver(LifecycleOwner activity) {
        super.removeEpaObserver(activity);
        EPAObserver.getInstance().getRtcroomInfo().removeObservers(activity);
    }
}
