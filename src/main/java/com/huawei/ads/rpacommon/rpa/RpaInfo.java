package com.huawei.ads.rpacommon.rpa;

/**
 * Posted each time a new car frame has been unpacked, so the screens re-run their checks on the
 * latest data (DataProcessor.getBtRawData).
 */
public class RpaInfo {
}
