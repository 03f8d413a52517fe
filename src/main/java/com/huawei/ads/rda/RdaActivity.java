/*
 * Remote driving assistance screen that takes the host's link interface from VariableUtil at
 * creation and sends outgoing frames and the stop command through it, dropping them when no
 * interface is set. Switching to remote parking forwards the car type, key type and log path, and
 * raises isJumpRpa. This screen's onPause and its parent's both check that flag, so the session
 * survives the switch, while a finish that is not a switch sends the stop command.
 */
package com.huawei.ads.rda;

import android.content.Intent;
import android.os.Bundle;

import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.rpa.RpaActivity;
import com.huawei.ads.rpacommon.constants.CarKeyType;
import com.huawei.ads.rpacommon.service.AdsRpaInterface;
import com.huawei.ads.rpacommon.utils.ByteUtils;
import com.huawei.ads.rpacommon.utils.VariableUtil;

/**
 * Remote driving assistance screen that sends its frames over the car link of the host
 * (VariableUtil's AdsRpaInterface) and hands back to remote parking.
 */
public class RdaActivity extends RdaActivityOrigin {
    private static final String TAG = "RdaActivity";

    /**
     * Null when the host has set no interface, which is why every send checks it first.
     */
    public AdsRpaInterface adsRpaInterface;

    @Override
    public void jumpToRpa() {
        // Set before leaving, so that onPause, once this activity finishes, does not stop the
        // session.
        isJumpRpa = true;
        Intent intent = new Intent(RdaActivity.this, RpaActivity.class);
        // The enums travel as their names; the receiving screen converts them back, as onCreate
        // here does for KEY_TYPE.
        intent.putExtra("carType", VariableUtil.getCarType().name());
        intent.putExtra("KEY_TYPE", VariableUtil.getCarKeyType().name());
        // LOG_PATH is copied only when present, so a missing extra does not put a null value on
        // the next intent.
        if (null != getIntent() && null != getIntent().getStringExtra("LOG_PATH")) {
            intent.putExtra("LOG_PATH", getIntent().getStringExtra("LOG_PATH"));
        }
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The key type from the intent replaces the shared value; without the extra, the
        // previously stored key type stays in effect.
        if (null != getIntent().getStringExtra("KEY_TYPE")) {
            VariableUtil.setCarKeyType(CarKeyType.getEnum(getIntent().getStringExtra("KEY_TYPE")));
        }
        adsRpaInterface = VariableUtil.getAdsRpaInterface();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (isFinishing() && !isJumpRpa) {
            sendRpaStop();
        }
    }

    @Override
    public void sendContinuous(byte[] data) {
        if (adsRpaInterface != null) {
            adsRpaInterface.sendContinuous(data);
        }
    }

    public void sendRpaStop() {
        if (null != adsRpaInterface) {
            adsRpaInterface.sendRpaStop(ByteUtils.hexStringToByteArray("010102"));
        }
        // This line is logged even when no interface is set and nothing was sent.
        AdsLogUtil.d(TAG, "send rda stop cmd.");
    }
}
