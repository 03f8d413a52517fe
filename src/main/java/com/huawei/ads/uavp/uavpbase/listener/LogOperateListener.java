package com.huawei.ads.uavp.uavpbase.listener;

/**
 * Called for each log file that is deleted.
 */
public interface LogOperateListener {
    /**
     * 删除日志文件回调
     *
     * @param path        日志路径
     * @param size        日志大小
     * @param lastModined 日志最后修改时间
     */
    void deleteLog(String path, long size, long lastModined);
}
