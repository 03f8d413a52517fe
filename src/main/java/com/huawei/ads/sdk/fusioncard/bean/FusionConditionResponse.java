package com.huawei.ads.sdk.fusioncard.bean;

import com.huawei.ads.rpa.net.data.AdsBaseResponse;

/**
 * Response envelope whose data field holds the license and permission bean; a null data field is
 * rejected by the checks in AdsHttpRequest.
 */
public class FusionConditionResponse extends AdsBaseResponse {
    public LicenseAndPermissionVo data;

    public LicenseAndPermissionVo getData() {
        return data;
    }

    public void setData(LicenseAndPermissionVo data) {
        this.data = data;
    }
}
