package com.huawei.ads.rpa.net.data.access;

import com.huawei.ads.rpa.net.data.AdsBaseResponse;

/**
 * Response with the access id of this device for multi-device parking.
 */
public class AccessResponse extends AdsBaseResponse<String> {
}
