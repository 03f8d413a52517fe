package com.huawei.ads.sdk.epa.data.rtc;

import com.huawei.ads.rpa.net.data.AdsBaseResponse;
import com.huawei.ads.rtsa.data.RtcRoomInfo;

/**
 * Response with the RTSA room to join for the car's camera stream.
 */
public class RtcRoomResponse extends AdsBaseResponse<RtcRoomInfo> {
}
