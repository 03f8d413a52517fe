/*
 * Tells both the AMap location client and the search service settings that the privacy statement
 * was shown and agreed to. Every flag is passed as true, so consent is declared whenever this
 * runs; call it before creating a location client or a search.
 */
package com.huawei.ads.location.utils;

import android.content.Context;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.services.core.ServiceSettings;

/**
 * AMap's privacy compliance: the location and search SDKs refuse to work until the app says the
 * user was shown and agreed to the privacy statement (the host app asks for consent at start); the
 * map SDK in use has no such gate.
 */
public class PrivacyStatementUtils {
    private PrivacyStatementUtils() {
    }

    public static void privacyCompliance(Context context) {
        AMapLocationClient.updatePrivacyShow(context, true, true);
        AMapLocationClient.updatePrivacyAgree(context, true);
        ServiceSettings.updatePrivacyShow(context, true, true);
        ServiceSettings.updatePrivacyAgree(context, true);
    }
}
