/*
 * Concrete RPA activity that sends commands through the AdsRpaInterface kept in VariableUtil and
 * can hand the session over to RdaActivity. onCreate stores the key type from the launching intent
 * and caches the interface; each send method does nothing while that interface is null. jumpToRda
 * sets isJumpRda, so the onPause checks here and in the parent skip their shutdown steps when the
 * activity finishes because of the jump.
 */
package com.huawei.ads.rpa;

import android.content.Intent;
import android.os.Bundle;

import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.rda.RdaActivity;
import com.huawei.ads.rpacommon.constants.CarKeyType;
import com.huawei.ads.rpacommon.service.AdsRpaInterface;
import com.huawei.ads.rpacommon.utils.ByteUtils;
import com.huawei.ads.rpacommon.utils.VariableUtil;

public class RpaActivity extends RpaActivityOrigin {
    private static final String TAG = "RpaActivity";

    /**
     * Read once in onCreate; if VariableUtil later holds a different interface, this field is not
     * updated.
     */
    public AdsRpaInterface adsRpaInterface;

    @Override
    public void jumpToRda() {
        // Set before startActivity so the onPause that follows the jump skips sending the stop
        // command.
        isJumpRda = true;
        Intent intent = new Intent(RpaActivity.this, RdaActivity.class);
        intent.putExtra("carType", VariableUtil.getCarType());
        intent.putExtra("KEY_TYPE", VariableUtil.getCarKeyType());
        // LOG_PATH is forwarded only when the launching intent carried one.
        if (null != getIntent() && null != getIntent().getStringExtra("LOG_PATH")) {
            intent.putExtra("LOG_PATH", getIntent().getStringExtra("LOG_PATH"));
        }
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without KEY_TYPE, VariableUtil keeps whatever key type it already held.
        if (null != getIntent().getStringExtra("KEY_TYPE")) {
            String type = getIntent().getStringExtra("KEY_TYPE");
            CarKeyType keyType = CarKeyType.getEnum(type);
            VariableUtil.setCarKeyType(keyType);
        }
        adsRpaInterface = VariableUtil.getAdsRpaInterface();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The parent's onPause, run first, clears the page-started flag under the same condition;
        // this then sends the stop command.
        if (isFinishing() && !isJumpRda) {
            sendRpaStop();
        }
    }

    @Override
    public void sendContinuous(byte[] data) {
        if (adsRpaInterface != null) {
            adsRpaInterface.sendContinuous(data);
        }
    }

    public void sendRpaStart() {
        if (null != adsRpaInterface) {
            adsRpaInterface.sendRpaStart();
        }
    }

    public void sendRpaStop() {
        if (null != adsRpaInterface) {
            adsRpaInterface.sendRpaStop(ByteUtils.hexStringToByteArray("010102"));
        }
        // Logged whether or not the command was sent.
        AdsLogUtil.d(TAG, "send rpa stop cmd.");
    }
}
