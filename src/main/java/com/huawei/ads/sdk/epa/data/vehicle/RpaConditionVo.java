package com.huawei.ads.sdk.epa.data.vehicle;

import com.huawei.ads.rpa.net.data.AdsBaseResponse;

/**
 * Response with the car's remote parking condition.
 */
public class RpaConditionVo extends AdsBaseResponse<RpaCondition> {
}
