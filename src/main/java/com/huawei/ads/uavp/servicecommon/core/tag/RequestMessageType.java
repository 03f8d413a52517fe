/*
 * Chinese message texts for request outcomes such as errors, timeouts and successful fetches.
 * Because the values are display text, any change in wording also changes what equals()
 * comparisons match.
 */
package com.huawei.ads.uavp.servicecommon.core.tag;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@StringDef({RequestMessageType.NORMAL_ERROR, RequestMessageType.TIME_OUT, RequestMessageType.NET_ERROR,
        RequestMessageType.DATA_SUCCESS, RequestMessageType.PIC_SUCCESS, RequestMessageType.NULL})
public @interface RequestMessageType {
    String NORMAL_ERROR = "接口请求异常";
    String TIME_OUT = "请求超时";
    String NET_ERROR = "网络异常";
    String DATA_SUCCESS = "获取数据成功";
    String PIC_SUCCESS = "下载图片成功";
    String NULL = "";
}
