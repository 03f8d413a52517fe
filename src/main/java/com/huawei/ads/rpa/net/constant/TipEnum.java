/*
 * Lists the five link states a screen tip can show, from a normal link through a weak one to the
 * cloud's refusals.
 */
package com.huawei.ads.rpa.net.constant;

/**
 * State of the cloud link that the screens show as a tip: normal, weak, or refused by the cloud
 * (forbidden, not authorised, too many requests).
 */
public enum TipEnum {
    HTTP_NORMAL,
    HTTP_WEAK,
    HTTP_FORBIDDEN,
    HTTP_FAILED,
    HTTP_TOO_MANY
}
