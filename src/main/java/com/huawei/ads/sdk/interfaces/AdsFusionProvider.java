/*
 * Contract for refreshing the fusion list from license data and for reading or refreshing an
 * access token per auth mode.
 */
package com.huawei.ads.sdk.interfaces;

import com.huawei.ads.rpa.net.constant.AuthModeEnum;
import com.huawei.ads.sdk.fusioncard.bean.LicenseAndPermissionVo;

/**
 * ads fusion AdsFusionProvider
 */
public interface AdsFusionProvider {


    void refreshFusionList(LicenseAndPermissionVo licenseAndPermissionVo);

    String getAccessToken(AuthModeEnum mAuthMode);

    void refreshAccessToken(AuthModeEnum mAuthMode);

}
