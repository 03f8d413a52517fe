package com.huawei.ads.rpa.net.data.vtoken;

import com.huawei.ads.rpa.net.data.AdsBaseResponse;

/**
 * Response with the vToken of the v3 authorisation (fusion card requests).
 */
public class VTokenV3Response extends AdsBaseResponse<VTokenResponse.VToken> {
}
