/*
 * Supplies the tokens and vehicle commands that BaseUAvpActivity asks for. Access tokens come from
 * the TSP session or the user manager depending on the auth mode, and refreshes go through the
 * account API. Power-on, power-off and protect-data signing go to the remote-control API, each
 * with an AvpCallbackListener wrapping the caller's TransactionCallback. VIN strings are parsed as
 * long vehicle ids; a parse failure is logged with the VIN masked, and the command is not sent.
 */
package com.elvatra.ads.mobileapp.vehicle.synetec.ui.activities;

import com.huawei.ads.uavp.sdksource.view.BaseUAvpActivity;
import com.huawei.ads.uavp.uavpbase.enums.AuthModeEnum;
import com.huawei.ads.uavp.uavpbase.transaction.TransactionCallback;
import com.huawei.business.account.api.impl.AccountApiFactory;
import com.huawei.business.remotecontrol.api.ApiFactory;
import com.elvatra.ads.mobileapp.common.utils.AppStringUtil;

import java.util.Map;

import synetec.listeners.AvpCallbackListener;

import app.log.AppLogger;

import app.account.session.SwitchCallback;
import app.account.session.TspSession;

import user.UserManager;

/**
 * UAVP
 */
public class UAvpActivity extends BaseUAvpActivity {
    /**
     * Shared by both power commands; isPowerOn picks the direction. When vin is not a number the
     * listener is never built, so transactionCallback gets nothing from this call.
     */
    public static void sendAvpCommand(String vin, TransactionCallback transactionCallback, boolean isPowerOn) {
        try {
            TspSession tspSession = TspSession.getInstance();
            long vid = Long.parseLong(vin);
            AvpCallbackListener listener = new AvpCallbackListener("requestAVP", transactionCallback, 1);
            ApiFactory.getRemoteCtrlMng().avp(vid, isPowerOn, listener);
        } catch (NumberFormatException numberFormatException) {
            AppLogger.print("UAvpActivity", AppLogger.format("NumberFormatException :" + AppStringUtil.maskName(vin)), 'E');
        }
    }

    @Override
    public final String getAccessToken(AuthModeEnum authMode) {
        // Only TSP_MOBILE uses the TSP session token; every other mode falls back to the user
        // manager's token.
        if (authMode == AuthModeEnum.TSP_MOBILE) {
            TspSession tspSession = TspSession.getInstance();
            return TspSession.getAccessToken();
        } else {
            return UserManager.getInstance().getAccessToken();
        }
    }

    @Override
    public final void refreshAccessToken(TransactionCallback transactionCallback) {
        TspSession tspSession = TspSession.getInstance();
        AccountApiFactory.createAccountApi()
                .refreshToken(new SwitchCallback(0, "refreshToken", tspSession, transactionCallback));
    }

    @Override
    public final boolean sendPowerOffCommand(String vin, TransactionCallback transactionCallback) {
        AppLogger.print("UAvpActivity", AppLogger.format("sendPowerOffCommand "), 'I');
        sendAvpCommand(vin, transactionCallback, false);
        // Returns true even when sendAvpCommand could not parse the VIN and sent nothing.
        return true;
    }

    @Override
    public final boolean sendPowerOnCommand(String vin, TransactionCallback transactionCallback) {
        AppLogger.print("UAvpActivity", AppLogger.format("sendPowerOnCommand "), 'I');
        sendAvpCommand(vin, transactionCallback, true);
        return true;
    }

    @Override
    public final void signProtectData(String vin, Map sessionData, String protectData, boolean isRemoteInit,
            TransactionCallback transactionCallback) {
        try {
            // Unlike sendAvpCommand, a null or empty VIN is sent as vehicle id 0 instead of
            // failing the parse; other non-numeric values still end in the catch.
            long vid = (vin == null || vin.isEmpty()) ? 0L : Long.parseLong(vin);
            ApiFactory.getRemoteCtrlMng()
                    .signProtectDataNoSms(vid, sessionData, protectData, isRemoteInit,
                            new AvpCallbackListener("signProtectData", transactionCallback, 0));
        } catch (NumberFormatException e) {
            AppLogger.print("UAvpActivity", AppLogger.format("NumberFormatException :" + AppStringUtil.maskName(vin)), 'E');
        }
    }
}
