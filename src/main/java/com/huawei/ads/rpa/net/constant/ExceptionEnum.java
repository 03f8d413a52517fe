/*
 * Failure cases shown to the user, each pairing a numeric value with four string resource IDs: a
 * title and message for the rpa view and another pair for the rda view. Fields are public and also
 * exposed through getters, so callers may read either way.
 */
package com.huawei.ads.rpa.net.constant;

import com.huawei.releaseadssdk.R;

public enum ExceptionEnum {
    NONE(0x01, R.string.rpa_unavailable_title,
            R.string.desc_rpa_apa_error, R.string.rda_unavailable_title, R.string.rda_unavailable_msg_v1),

    /**
     * NONE uses separate rpa and rda texts, while the location cases share one message across both
     * views and LOSS_NET_EXCEPTION shares both title and message.
     */
    LOCATION_EXCEPTION_NULL(0x02, R.string.rpa_unavailable_title,
            R.string.location_exception_null, R.string.rda_unavailable_title, R.string.location_exception_null),

    LOCATION_EXCEPTION_DISTANCE(0X03,
            R.string.rpa_unavailable_title,
            R.string.location_exception_distance,
            R.string.rda_unavailable_title,
            R.string.location_exception_distance),
        
    LOSS_NET_EXCEPTION(0x04,R.string.epa_loss_net_title,
            R.string.epa_loss_net_msg,R.string.epa_loss_net_title,
            R.string.epa_loss_net_msg);

    /**
     * val runs 0x01 to 0x04 in declaration order.
     */
    public int val;
    /**
     * rpa 标题
     */
    public int rpaTitle;

    /**
     * rpa 错误信息描述
     */
    public int rpaMsg;

    /**
     * rda 标题
     */
    public int rdaTitle;

    /**
     * rda 错误信息描述
     */
    public int rdaMsg;


    ExceptionEnum(int val, int rpaTitle, int rpaMsg, int rdaTitle, int rdaMsg) {
        this.val = val;
        this.rpaTitle = rpaTitle;
        this.rpaMsg = rpaMsg;
        this.rdaTitle = rdaTitle;
        this.rdaMsg = rdaMsg;
    }

    public int getRdaMsg() {
        return rdaMsg;
    }

    public int getRdaTitle() {
        return rdaTitle;
    }

    public int getRpaMsg() {
        return rpaMsg;
    }

    public int getRpaTitle() {
        return rpaTitle;
    }

    public int getVal() {
        return val;
    }
}
