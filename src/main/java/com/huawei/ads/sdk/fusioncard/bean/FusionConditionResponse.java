package com.huawei.ads.sdk.fusioncard.bean;

import com.huawei.ads.rpa.net.data.AdsBaseResponse;

/**
 * Response envelope whose data field holds the license and permission bean; a null data field is
 * rejected by the checks in AdsHttpRequest. The data field is the envelope's own (AdsBaseResponse):
 * a second field of that name here would make Gson refuse the class.
 */
public class FusionConditionResponse extends AdsBaseResponse<LicenseAndPermissionVo> {
}
