package com.huawei.ads.uavp.uavpbase.log;

/**
 * 日志落盘地址
 */
public class LogPath {
    /**
     * 默认的日志相对路径
     */
    public static final String DEFAULT_LOG_PATH = "log/uavp/";
}
